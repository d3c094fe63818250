package unnamed;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayCompat {
    /**
     * Stream 3 is AudioManager.STREAM_MUSIC.
     */
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        // The result is thrown away; only the call itself happens.
        displayCutout.getSafeInsetBottom();
    }

    public static void enableLayoutInCutout(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setLayoutInCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
