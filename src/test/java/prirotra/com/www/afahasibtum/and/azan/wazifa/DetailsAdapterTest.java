/*
 * Tests that DetailsAdapter places one ad row among the pages. The item count is pages plus one,
 * and the view type is 1 at the ad row and 0 elsewhere. Page rows bind the pages in order,
 * skipping the ad row. An empty page list gives no rows at all, not even the ad.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import prirotra.com.www.afahasibtum.and.azan.wazifa.adapter.DetailsAdapter;

@RunWith(RobolectricTestRunner.class)
public class DetailsAdapterTest {
    @Test
    public void theAdRowSitsFourPagesFromTheEndOrFirstAndEveryPageShowsAroundIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With 10 pages the ad row is 10-4 = 6. With 3 pages, 3-4 would be negative, so the ad row
        // falls to 0.
        assertEveryPageShowsOnceAroundTheAdRow(activity, 10, 6);
        assertEveryPageShowsOnceAroundTheAdRow(activity, 3, 0);
        assertEquals(0, new DetailsAdapter(activity, new ArrayList<>()).getItemCount());
    }

    private static void assertEveryPageShowsOnceAroundTheAdRow(Activity activity, int pageCount, int adRow) {
        ArrayList<Bitmap> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            pages.add(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }
        DetailsAdapter adapter = new DetailsAdapter(activity, pages);
        FrameLayout parent = new FrameLayout(activity);

        assertEquals(pageCount + 1, adapter.getItemCount());
        for (int row = 0; row <= pageCount; row++) {
            assertEquals(row == adRow ? 1 : 0, adapter.getItemViewType(row));
            if (row != adRow) {
                // Type 0 is passed because only page rows are bound here.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
                adapter.bindViewHolder(holder, row);
                ImageView image = holder.itemView.findViewById(R.id.signImage);
                // Rows before the ad map straight to pages, and rows after it shift back by one.
                // With the ad at 6, row 7 shows page 6 and row 10 shows page 9.
                assertSame(pages.get(row < adRow ? row : row - 1), ((BitmapDrawable) image.getDrawable()).getBitmap());
            }
        }
    }
}
