/*
 * Adapts one OnBackInvokedCallback to one of three back targets, chosen by mode at construction.
 * Mode 0 treats target as a MaterialBackHandler, mode 1 as a BackAction, and any other mode as a
 * Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final Object target;

    public BackCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        // The target must have the type this mode casts to, or a ClassCastException is thrown.
        switch (this.mode) {
            case 0:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 1:
                OnBackPressedDispatcher.Api33Impl.a((BackAction) this.target);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
