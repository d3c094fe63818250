/*
 * Tests the chapter reader screen through the app's own navigation. Each test starts on the index
 * screen that the splash opens, clicks a button, and passes the started intent to Screens.open, so
 * the reader gets exactly what the app sent. Assertions read the reader's RecyclerView: its row
 * count, its first visible row, and the top-left pixel of the first row's image, which tells
 * chapters apart by colour. Saved bookmarks are read back through a DatabaseHelper on the index
 * screen's context, and toasts and dialogs through Robolectric's shadows.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.FavoriteActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.MainActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SignsActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databse.DatabaseHelper;
import prirotra.com.www.afahasibtum.and.azan.wazifa.model.FavoriteModel;

@RunWith(RobolectricTestRunner.class)
public class SignsActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test runs the splash again on fresh app
     * data. On a first start the splash opens the index screen, as SplashActivityTest checks, so
     * this cast holds.
     */
    private final MainActivity main = (MainActivity) Screens.open(Screens.splashToNext());
    private final DatabaseHelper db = new DatabaseHelper(main);

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so each click here must
     * be matched by exactly one read.
     */
    private SignsActivity fromIndexButton(int button) {
        main.findViewById(button).performClick();
        return (SignsActivity) Screens.open(shadowOf(main).getNextStartedActivity());
    }

    private static RecyclerView pages(Activity reader) {
        return reader.findViewById(R.id.recyclerView);
    }

    /**
     * After scrollToPosition(n) and an idle looper, this returns n, which the tests compare with
     * saved and restored positions.
     */
    private static int firstVisible(Activity reader) {
        return ((LinearLayoutManager) pages(reader).getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** The colour of the page shown in the first row; each chapter's pages have their own colour. */
    private static int firstPageColour(Activity reader) {
        // getChildAt(0) is the topmost laid-out row, so this reads the row at firstVisible. It
        // requires that row's image to hold a BitmapDrawable.
        ImageView page = pages(reader).getChildAt(0).findViewById(R.id.signImage);
        return ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static void click(Activity reader, int button) {
        reader.findViewById(button).performClick();
        // Idling after the click lets anything the click posted run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fromAnIndexButtonItShowsThatChapterFromItsFirstPage() {
        // Read Chapter 2 down, then Back to the same index screen, which stays alive.
        main.findViewById(R.id.idIndx001).performClick();
        // A controller is used here instead of Screens.open so this earlier reader can be scrolled
        // to row 4 and then destroyed. The asserts below then show that a reader opened from an
        // index button starts at row 0, not at a row left by an earlier reader.
        ActivityController<SignsActivity> earlier =
                Robolectric.buildActivity(SignsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        pages(earlier.get()).scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        earlier.pause().stop().destroy();

        SignsActivity reader = fromIndexButton(R.id.idIndx002);
        assertEquals(7, pages(reader).getAdapter().getItemCount());
        assertEquals(0, firstVisible(reader));
        assertEquals(Color.rgb(21, 101, 192), firstPageColour(reader));
    }

    @Test
    public void fromAFavouriteItOpensAtTheSavedPage() {
        // The second argument is the chapter index and the third is the row. The reader opened
        // from this favourite must start at row 3.
        db.inserFavourite("Evening", 4, 3);
        main.findViewById(R.id.favouriteBtn).performClick();
        FavoriteActivity favourites = (FavoriteActivity) Screens.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = favourites.findViewById(R.id.favouritesList);
        // The first child is this favourite, because each test starts with an empty database.
        list.getChildAt(0).performClick();

        SignsActivity reader = (SignsActivity) Screens.open(shadowOf(favourites).getNextStartedActivity());
        assertEquals(3, firstVisible(reader));
    }

    @Test
    public void resumedFromTheSplashItReopensTheSameChapterAndPage() {
        main.findViewById(R.id.idIndx005).performClick();
        ActivityController<SignsActivity> reader =
                Robolectric.buildActivity(SignsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        pages(reader.get()).scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        // The reader is only paused, not stopped. By this point it must already have saved its
        // chapter and row, because the splash below reads them.
        reader.pause();

        Intent resumed = Screens.splashToNext();
        // The intent carries no "index" extra, so the reader must find its chapter in saved state
        // rather than in the intent.
        assertFalse(resumed.hasExtra("index"));
        SignsActivity again = (SignsActivity) Screens.open(resumed);
        assertEquals(4, firstVisible(again));
        // Row 4 shows page 4 of chapter 6, since the ad row is row 2.
        assertEquals(Color.rgb(66, 197, 209), firstPageColour(again));
    }

    @Test
    public void previousAndNextStayWithinTheChaptersAndHomeReturnsToTheIndex() {
        // In the first chapter, Previous only shows a toast and the page colour stays the same.
        // Next then shows the colour of the following chapter.
        SignsActivity reader = fromIndexButton(R.id.idIndx000);
        click(reader, R.id.prevBtn);
        assertEquals("This is the first chapter", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.rgb(198, 40, 40), firstPageColour(reader));
        click(reader, R.id.nextBtn);
        assertEquals(Color.rgb(46, 125, 50), firstPageColour(reader));

        // In the last chapter, Next shows a toast and the page colour stays the same.
        SignsActivity last = fromIndexButton(R.id.idIndx006);
        click(last, R.id.nextBtn);
        assertEquals("This is the last chapter", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.rgb(93, 64, 55), firstPageColour(last));

        // Home starts the index screen and finishes the reader.
        click(last, R.id.homeBtn);
        assertEquals(MainActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
        assertTrue(last.isFinishing());
    }

    /**
     * The dialog is taken as the latest one Robolectric recorded, so no other dialog may open
     * between the click and this lookup.
     */
    private static void bookmark(Activity reader, String name) {
        click(reader, R.id.fab);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEditText(dialog.getWindow().getDecorView())).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if there is none.
     * A view that is neither an EditText nor a group ends its branch, because the loop condition
     * fails.
     */
    private static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theBookmarkButtonStoresANamedFavouriteAtTheFirstVisiblePage() {
        SignsActivity reader = fromIndexButton(R.id.idIndx003);
        pages(reader).scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();

        // A name made only of spaces is rejected with a toast, and no favourite is stored.
        bookmark(reader, "  ");
        assertEquals("Enter a name for the bookmark", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllFavourites().isEmpty());

        bookmark(reader, "Night");
        FavoriteModel favourite = db.getAllFavourites().get(0);
        assertEquals("Night", favourite.getFavoriteName());
        // Index 3 comes from button idIndx003 and position 4 from the scroll, so the favourite
        // stores the chapter and the first visible row.
        assertEquals(3, favourite.getIndex());
        assertEquals(4, favourite.getScrollingPosition());
    }

    @Test
    public void shareSendsAScreenshotAndExitAsksThenCloses() {
        SignsActivity reader = fromIndexButton(R.id.idIndx001);
        // The roots are cleared so the share resolves files against this test's data folder.
        Screens.forgetFileProviderRoots();
        click(reader, R.id.shareBtn);
        // The share click starts a chooser, and the send intent is carried in the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));

        click(reader, R.id.exitBtn);
        // Exit first opens a confirmation dialog; the reader finishes only after its positive
        // button is pressed.
        assertFalse(reader.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reader.isFinishing());
    }
}
