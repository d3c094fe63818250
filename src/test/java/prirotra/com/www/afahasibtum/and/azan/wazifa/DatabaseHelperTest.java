/*
 * Tests DatabaseHelper on the application context. Pages are unique by file name and come back
 * sorted by it. Deleting an absent favourite removes nothing. Clearing keeps the ID counter, while
 * dropping restarts it. The asserted IDs assume each test begins with an empty database.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prirotra.com.www.afahasibtum.and.azan.wazifa.databse.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void signsAreKeyedByFileNameAndComeBackSortedByIt() {
        db.insertSigns("chapter_2", "b.png", 1);
        db.insertSigns("chapter_1", "a.png", 0);
        // b.png already exists under chapter_2, so this insert returns -1. The earlier row stays,
        // with its chapter_2 folder and id 1.
        assertEquals(-1, db.insertSigns("chapter_3", "b.png", 2));

        assertEquals(2, db.getAllSigns().size());
        // a.png comes first even though it was inserted second, which shows the rows are ordered
        // by file name.
        assertEquals("a.png", db.getAllSigns().get(0).getFileName());
        assertEquals("chapter_2", db.getAllSigns().get(1).getFolderName());
        assertEquals(1, db.getAllSigns().get(1).getSisgnId());
    }

    @Test
    public void deletingAnUnknownFavouriteDeletesNothing() {
        long id = db.inserFavourite("Morning", 1, 2);
        // No row has id+1, so delete reports 0 rows affected and the favourite survives.
        assertEquals(0, db.deleteFavorite((int) id + 1));
        assertEquals(1, db.getAllFavourites().size());
    }

    @Test
    public void clearingEmptiesBothTablesAndDroppingRecreatesThem() {
        db.insertSigns("chapter_1", "a.png", 0);
        db.inserFavourite("Morning", 1, 2);
        db.clearAllData();
        assertTrue(db.getAllSigns().isEmpty());
        assertTrue(db.getAllFavourites().isEmpty());
        // The first favourite in this test got id 1, and after clearAllData the next one gets 2.
        // So clearing deletes rows but does not reset the ID counter.
        assertEquals(2, db.inserFavourite("Evening", 1, 2));

        db.dropALL();
        assertTrue(db.getAllFavourites().isEmpty());
        // After dropALL both tables hand out id 1 again, which shows they were recreated.
        assertEquals(1, db.inserFavourite("Night", 3, 4));
        assertEquals(1, db.insertSigns("chapter_1", "a.png", 0));
    }
}
