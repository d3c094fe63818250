/*
 * Static helpers for API-level display and audio calls: the minimum music stream volume and
 * display cutout settings on window layout params.
 */
package unnamed;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayCompat {
    /**
     * Returns the lowest volume index allowed for STREAM_MUSIC.
     */
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    /**
     * SHORT_EDGES lets the window extend into the cutout on the short edges of the screen.
     */
    public static void enableLayoutInCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setLayoutInCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
