/*
 * Drives the favourites screen through the app. Each test reaches the index screen with Screens,
 * clicks Favourites and launches the recorded intent. The tests cover the empty state, opening the
 * reader at a saved place, swipe deletion and back navigation.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.FavoriteActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.MainActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SignsActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databse.DatabaseHelper;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Pref;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a fresh index screen. db
     * shares that screen's context.
     */
    private final MainActivity main = (MainActivity) Screens.open(Screens.splashToNext());
    private final DatabaseHelper db = new DatabaseHelper(main);

    /** Opens the favourites screen from the index screen's Favourites button. */
    private FavoriteActivity favourites() {
        main.findViewById(R.id.favouriteBtn).performClick();
        // performClick only records the intent. Screens.open has to launch it to get the activity.
        return (FavoriteActivity) Screens.open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withNoFavouritesTheEmptyTextShows() {
        FavoriteActivity favourites = favourites();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.emptyViewText).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.favouritesList).getVisibility());
    }

    @Test
    public void tappingAFavouriteOpensTheReaderAtItsPlace() {
        // The favourites are inserted before the screen opens, so its list holds them from the
        // start.
        db.inserFavourite("Morning", 3, 4);
        db.inserFavourite("Evening", 5, 1);
        FavoriteActivity favourites = favourites();
        RecyclerView list = favourites.findViewById(R.id.favouritesList);
        // Row 1 is Evening, the second one inserted, so the list keeps insertion order.
        assertEquals("Evening", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());

        // Morning was saved as chapter 3, position 4. The chapter travels in the intent and the
        // position through Pref, which SignsActivity reads when the intent is marked as a
        // favourite.
        list.getChildAt(0).performClick();
        Intent reader = shadowOf(favourites).getNextStartedActivity();
        assertEquals(SignsActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(3, reader.getIntExtra("index", -1));
        assertEquals(4, Pref.getInstance(main).getScrolledPosition());
    }

    @Test
    public void swipingDeletesAFavourite() throws Exception {
        db.inserFavourite("Morning", 3, 4);
        db.inserFavourite("Evening", 5, 1);
        FavoriteActivity favourites = favourites();
        RecyclerView list = favourites.findViewById(R.id.favouritesList);
        // The swipe callback is the private mCallback of the ItemTouchHelper, found as the list's
        // first item decoration. Reading it by reflection ties the test to that AndroidX field
        // name.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));

        // Swipes in either direction delete. After Morning goes, Evening becomes row 0 and the
        // adapter holds one item.
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals("Evening", db.getAllFavourites().get(0).getFavoriteName());
        assertEquals(1, list.getAdapter().getItemCount());

        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        assertTrue(db.getAllFavourites().isEmpty());
        // Once the last favourite is deleted, the empty text shows again.
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.emptyViewText).getVisibility());
    }

    @Test
    public void theBackImageReturnsToTheIndexAndBackOnlyShowsAToast() {
        FavoriteActivity favourites = favourites();
        // System back does not leave the screen; it only shows the toast.
        favourites.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Use INDEX button to back", ShadowToast.getTextOfLatestToast());

        favourites.findViewById(R.id.backImage).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
        assertTrue(favourites.isFinishing());
    }
}
