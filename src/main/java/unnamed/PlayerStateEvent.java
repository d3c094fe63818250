/*
 * Holds a SimpleBasePlayer.State and an index and serves two roles. As a ValueSupplier, get picks
 * one of three static SimpleBasePlayer methods by caseId. As a ListenerSet.Event, invoke passes
 * the state, the index and the listener to SimpleBasePlayer.V and ignores caseId.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ValueSupplier, ListenerSet.Event {
    public final int caseId;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateEvent(SimpleBasePlayer.State state, int index, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.index = index;
    }

    @Override
    public SimpleBasePlayer.State get() {
        switch (this.caseId) {
            case 0:
                return SimpleBasePlayer.w(this.state, this.index);
            case 2:
                return SimpleBasePlayer.M(this.state, this.index);
            // Reached for caseId 1 and for any value other than 0 or 2.
            default:
                return SimpleBasePlayer.u(this.state, this.index);
        }
    }

    @Override
    public void invoke(Object obj) {
        SimpleBasePlayer.V(this.state, this.index, (Player.Listener) obj);
    }
}
