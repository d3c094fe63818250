/*
 * One class implements many single-method callback interfaces, so each instance can stand in for
 * any of them. Every callback casts the stored target to the type that method expects and forwards
 * the call, usually to a static method on that type. The target must match the interface the
 * instance is used through, or the cast throws ClassCastException. Only run(Canvas) reads mode.
 * The other callbacks ignore it, so mode only has to be correct for canvas operations.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.ConsentInformation;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.MainActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.adapter.DetailsAdapter;

public final class DelegatingCallback implements AccessibilityViewCommand, NativeAd.OnNativeAdLoadedListener, InputConnectionCompat.OnCommitContentListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, AnimatableView.Listener, ListenerSet.IterationFinishedEvent, CallbackContract, StaticLayoutBuilderConfigurer, Interpolator {
    public final int mode;
    public final Object target;

    /**
     * The target type must fit the callback this instance is registered as. For example, an
     * OnCornerSizeChangeListener use needs a MaterialButton target.
     */
    public DelegatingCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Passes the StaticLayout builder, together with the target as a TextInputLayout, to
     * TextInputLayout.b.
     */
    @Override // com.google.android.material.internal.StaticLayoutBuilderConfigurer
    public final void configure(StaticLayout.Builder builder) {
        TextInputLayout.b((TextInputLayout) this.target, builder);
    }

    /**
     * Here the target is a String. It is passed with the input fraction to Transition.d, and that
     * float is returned unchanged.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.d((String) this.target, f);
    }

    /**
     * Casts the listener argument to Player.Listener and forwards it, the flag set and the
     * SimpleBasePlayer target.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    /**
     * Starts the target Animator again each time the end of an animation is reported.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    /**
     * The returned boolean comes straight from InputConnectionCompat.a, called with the target
     * View.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    /**
     * Once consent info has updated, the MainActivity target is passed to its static
     * showConsentForm.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        MainActivity.showConsentForm((MainActivity) this.target);
    }

    /**
     * Each reported corner size goes to MaterialButton.b together with the target button.
     */
    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void onCornerSizeChange(float f) {
        MaterialButton.b((MaterialButton) this.target, f);
    }

    /**
     * Hands the loaded ad and the target view holder to showNativeAd.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        DetailsAdapter.AdViewHolder.showNativeAd((DetailsAdapter.AdViewHolder) this.target, nativeAd);
    }

    /**
     * The result of BottomSheetDragHandleView.a is returned as the command's outcome.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Mode 4 selects MaskableFrameLayout. Every other mode, 0 included, falls to
        // NavigationView, so a wrong mode gives a ClassCastException rather than a silent no-op.
        switch (this.mode) {
            case 4:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }
}
