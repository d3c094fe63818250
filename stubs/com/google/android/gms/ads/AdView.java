// Stand-in for the Google Mobile Ads SDK's banner, which is not served here: a plain view group
// that layouts inflate. It shows no ad, and the app sets no listener to hear of the failed load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
