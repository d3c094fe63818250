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
    public void tenPagesGetOneAdRowAtSixAndTheRowsAfterItShowTheLaterPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Bitmap> pages = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            pages.add(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }
        DetailsAdapter adapter = new DetailsAdapter(activity, pages);
        FrameLayout parent = new FrameLayout(activity);

        assertEquals(11, adapter.getItemCount());
        for (int row = 0; row < 11; row++) {
            assertEquals(row == 6 ? 1 : 0, adapter.getItemViewType(row));
            if (row != 6) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
                adapter.bindViewHolder(holder, row);
                ImageView image = holder.itemView.findViewById(R.id.signImage);
                assertSame(pages.get(row < 6 ? row : row - 1), ((BitmapDrawable) image.getDrawable()).getBitmap());
            }
        }
        assertEquals(0, new DetailsAdapter(activity, new ArrayList<>()).getItemCount());
    }
}
