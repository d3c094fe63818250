/*
 * Tests which screen the splash opens and the chapter import it runs on a first start.
 * Screens.splashToNext runs the splash until it starts the next screen. Fresh app data in each
 * test makes the first call a first start, which imports every chapter and opens the index screen.
 * Later starts follow the screen name saved in Pref. DatabaseHelper and Pref share the application
 * context, so the test sees what the splash wrote.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.FavoriteActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.MainActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SignsActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databse.DatabaseHelper;
import prirotra.com.www.afahasibtum.and.azan.wazifa.model.SignModel;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Pref;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstStartImportsEveryChapterThenOpensTheIndex() {
        assertEquals(MainActivity.class.getName(), screen(Screens.splashToNext()));

        Set<Integer> chapters = new HashSet<>();
        for (SignModel sign : db.getAllSigns()) {
            // Each sign's folder name must equal the entry of Pref.SignNameList at its chapter id,
            // so these ids index that array directly.
            assertEquals(Pref.SignNameList[sign.getSisgnId()], sign.getFolderName());
            chapters.add(sign.getSisgnId());
        }
        // 42 rows spread over 7 distinct chapter ids.
        assertEquals(7, chapters.size());
        assertEquals(42, db.getAllSigns().size());
        assertTrue(Pref.getInstance(app).getSaved());
    }

    @Test
    public void offlineFirstStartStillImportsTheBundledChapters() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The import still runs, and the
        // splash shows a toast.
        shadowOf(cm).setActiveNetworkInfo(null);

        assertEquals(MainActivity.class.getName(), screen(Screens.splashToNext()));
        assertEquals("Kindly Connect Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(42, db.getAllSigns().size());
    }

    @Test
    public void laterStartsReopenTheLastScreenWithoutImporting() {
        // This first start does the import, so the starts below are not first starts.
        Screens.splashToNext();
        // This favourite must still be there after the later starts, which shows those starts
        // clear nothing.
        db.inserFavourite("Morning", 2, 3);
        Pref pref = Pref.getInstance(app);

        pref.setActivity("SignsActivity");
        assertEquals(SignsActivity.class.getName(), screen(Screens.splashToNext()));
        pref.setActivity("FavoriteActivity");
        assertEquals(FavoriteActivity.class.getName(), screen(Screens.splashToNext()));
        assertEquals(1, db.getAllFavourites().size());
    }

    @Test
    public void aNewerVersionClearsTheSavedStateAndImportsAgain() {
        Screens.splashToNext();
        db.inserFavourite("Morning", 2, 3);
        Pref.getInstance(app).setActivity("FavoriteActivity");
        // Writing 0 as the saved version code makes the next start act as after an upgrade. As the
        // asserts show, favourites are cleared, the signs are imported again, and the index screen
        // opens despite the saved screen name.
        app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit().putInt("versionCode", 0).commit();

        assertEquals(MainActivity.class.getName(), screen(Screens.splashToNext()));
        assertTrue(db.getAllFavourites().isEmpty());
        assertEquals(42, db.getAllSigns().size());
    }
}
