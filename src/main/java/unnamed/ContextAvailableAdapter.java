/*
 * Adapts one OnContextAvailableListener to one of two activity callbacks, chosen by mode. Mode 0
 * passes the activity and context to ComponentActivity.a. Any other mode casts the activity to
 * FragmentActivity and calls FragmentActivity.d.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableAdapter implements OnContextAvailableListener {
    public final int mode;
    public final ComponentActivity activity;

    public ContextAvailableAdapter(ComponentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.mode) {
            case 0:
                ComponentActivity.a(this.activity, context);
                return;
            default:
                // The activity must be a FragmentActivity here, or the cast throws
                // ClassCastException.
                FragmentActivity.d((FragmentActivity) this.activity, context);
                return;
        }
    }
}
