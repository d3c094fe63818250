/*
 * Tests the index screen. Each chapter button opens the reader with its index. The favourites,
 * share, rate, blog and channel buttons fire their intents. Exit needs confirmation, and system
 * back only shows a toast.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.FavoriteActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.MainActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SignsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity main = (MainActivity) Screens.open(Screens.splashToNext());

    /**
     * Robolectric records the started intent without launching it, so each call returns the last
     * intent the click produced.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachIndexButtonOpensItsChapter() {
        // The buttons are listed in chapter order, so the i-th button must pass index i. With
        // seven buttons that covers index 0 to 6.
        int[] buttons = {R.id.idIndx000, R.id.idIndx001, R.id.idIndx002, R.id.idIndx003,
                R.id.idIndx004, R.id.idIndx005, R.id.idIndx006};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = click(buttons[i]);
            assertEquals(SignsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("index", -1));
        }
    }

    @Test
    public void favouritesShareAndLinksOpenTheirTargets() {
        assertEquals(FavoriteActivity.class.getName(), click(R.id.favouriteBtn).getComponent().getClassName());

        Screens.forgetFileProviderRoots();
        // The share button starts a chooser whose EXTRA_INTENT holds the send intent. Its stream
        // URI must use the file provider authority, and the cached PNG must be non-empty.
        Intent send = click(R.id.shareBtn).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri screenshot = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("prirotra.com.www.afahasibtum.and.azan.wazifa.fileprovider", screenshot.getAuthority());
        assertTrue(new File(main.getCacheDir(), "share_screenshot.png").length() > 0);

        // The rate button uses the market scheme with this app's package name.
        assertEquals("market://details?id=" + main.getPackageName(), click(R.id.rateApp).getDataString());
        assertEquals(Intent.ACTION_VIEW, click(R.id.visitBlog).getAction());
        assertEquals("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/", click(R.id.visitChannel).getDataString());
    }

    @Test
    public void exitAsksThenClosesTheApp() {
        main.findViewById(R.id.exitBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog alone must not close anything.
        assertFalse(main.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any queued main-thread work from the button click run before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnlyShowsAToast() {
        // Back must neither close the app nor skip the toast.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Use EXIT button in App", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
