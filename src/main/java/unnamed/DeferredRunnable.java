/*
 * Captures a target, an index and an element so a later run() can forward them to one of two
 * static calls.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DeferredRunnable implements Runnable {
    public final Object element;
    public final int index;
    public final int mode;
    public final Object target;

    public DeferredRunnable(Object target, int index, Object element, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.element = element;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 needs a DeviceProfileWriter target. Any other mode needs a CopyOnWriteArraySet
        // target and a ListenerSet.Event element, or the casts throw ClassCastException.
        switch (this.mode) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.index, this.element);
                return;
            default:
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.index, (ListenerSet.Event) this.element);
                return;
        }
    }
}
