/*
 * Click listener that holds a SignsActivity and a fixed index. Each click routes to one of the
 * activity's static click handlers.
 */
package unnamed;

import android.view.View;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SignsActivity;

public final class SignsClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so each button needs its own listener instance.
     */
    public final int index;
    public final SignsActivity activity;

    public SignsClickListener(SignsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 4 each map to their own handler. Any other value, negative ones included,
        // falls through to the exit handler.
        switch (this.index) {
            case 0:
                SignsActivity.onPrevClick(this.activity, view);
                return;
            case 1:
                SignsActivity.onNextClick(this.activity, view);
                return;
            case 2:
                SignsActivity.onHomeClick(this.activity, view);
                return;
            case 3:
                SignsActivity.onFavouriteClick(this.activity, view);
                return;
            case 4:
                SignsActivity.onShareClick(this.activity, view);
                return;
            default:
                SignsActivity.onExitClick(this.activity, view);
                return;
        }
    }
}
