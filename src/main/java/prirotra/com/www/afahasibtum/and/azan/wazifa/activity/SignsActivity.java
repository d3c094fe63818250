/*
 * Shows every page of one chapter as a decoded bitmap in a scrolling list. Prev and next move
 * between chapters within the bounds of Pref.SignNameList. The favourite button stores a bookmark
 * name, the chapter and the first visible row in the database. onPause writes the same chapter and
 * row to Pref. The layout manager must exist before showPages runs, since showPages scrolls
 * through it, and saveFavorite and onPause read their positions from it.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import prirotra.com.www.afahasibtum.and.azan.wazifa.adapter.DetailsAdapter;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databinding.ActivityDetailBinding;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databse.DatabaseHelper;
import prirotra.com.www.afahasibtum.and.azan.wazifa.model.SignModel;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Pref;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Utils;
import unnamed.SignsClickListener;

/**
 * The reader: shows the pages of one chapter, the one whose index in Pref.SignNameList is index.
 * Its six buttons go through SignsClickListener to the static handlers below.
 */
public class SignsActivity extends AppCompatActivity {

    ActivityDetailBinding binding;
    private DatabaseHelper databaseHelper;
    private LinearLayoutManager layoutManager;
    /**
     * The chapter on screen, matched against each SignModel's getSisgnId. After onCreate it
     * changes only through openChapter, once that method has checked the bounds.
     */
    private int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        databaseHelper = new DatabaseHelper(this);

        Pref pref = Pref.getInstance(this);
        // The index screen and a favourite pass the chapter as "index". A chapter button opens it at
        // its first page; a favourite, marked by "isFavorite", at the page it put in Pref.
        // SplashActivity, resuming the last screen, passes nothing, so the chapter and page saved in
        // onPause are used.
        index = getIntent().getIntExtra("index", pref.getIndex());
        // This must come before showPages. showPages scrolls through this manager, and
        // saveFavorite and onPause read findFirstVisibleItemPosition from it.
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        boolean fromIndex = getIntent().hasExtra("index") && !getIntent().hasExtra("isFavorite");
        showPages(fromIndex ? 0 : pref.getScrolledPosition());

        binding.prevBtn.setOnClickListener(new SignsClickListener(this, 0));
        binding.nextBtn.setOnClickListener(new SignsClickListener(this, 1));
        binding.homeBtn.setOnClickListener(new SignsClickListener(this, 2));
        binding.fab.setOnClickListener(new SignsClickListener(this, 3));
        binding.shareBtn.setOnClickListener(new SignsClickListener(this, 4));
        binding.exitBtn.setOnClickListener(new SignsClickListener(this, 5));

        // The initialization callback is empty, and the ad request goes out straight away without
        // waiting for it.
        MobileAds.initialize(this, initializationStatus -> {
        });
        binding.adView.loadAd(new AdRequest.Builder().build());
    }

    /** Lists the pages of chapter index, decoded from their asset files, and scrolls to position. */
    private void showPages(int position) {
        // Scans every stored page and keeps those whose id equals index, in the order getAllSigns
        // returns them. The database test shows that order is by file name. A page whose asset
        // fails to open is skipped without notice, so the list can be shorter than the chapter's
        // rows. decodeStream's result is added as it is.
        ArrayList<Bitmap> pages = new ArrayList<>();
        for (SignModel sign : databaseHelper.getAllSigns()) {
            if (sign.getSisgnId() == index) {
                try (InputStream in = getAssets().open(sign.getFolderName() + "/" + sign.getFileName())) {
                    pages.add(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                }
            }
        }
        // Each call builds a new adapter, so changing chapter replaces the whole list. The scroll
        // is applied only after the adapter is set.
        binding.recyclerView.setAdapter(new DetailsAdapter(this, pages));
        layoutManager.scrollToPosition(position);
    }

    private void openChapter(int chapter) {
        // With seven names in Pref.SignNameList, prev from chapter 0 asks for -1 and next from
        // chapter 6 asks for 7. Both only toast, and index and the list stay as they were.
        if (chapter < 0) {
            Toast.makeText(this, "This is the first chapter", Toast.LENGTH_SHORT).show();
        } else if (chapter >= Pref.SignNameList.length) {
            Toast.makeText(this, "This is the last chapter", Toast.LENGTH_SHORT).show();
        } else {
            // index is set before showPages because showPages filters by it. A new chapter always
            // opens at row 0.
            index = chapter;
            showPages(0);
        }
    }

    private void showFavoriteDialog() {
        EditText input = new EditText(this);
        input.setHint("Bookmark name");
        new AlertDialog.Builder(this)
                .setTitle("Add to Favourites")
                .setView(input)
                .setPositiveButton("Save", (dialog, which) -> saveFavorite(input.getText().toString().trim()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The name arrives already trimmed, so a name of only spaces becomes empty and is refused with
     * a toast. Nothing is stored in that case.
     */
    private void saveFavorite(String name) {
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter a name for the bookmark", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stores the first visible row, which is the position the favourites screen later puts
        // into Pref as the scrolled position. If nothing is visible, RecyclerView reports
        // NO_POSITION, which is -1.
        databaseHelper.inserFavourite(name, index, layoutManager.findFirstVisibleItemPosition());
        Toast.makeText(this, "Added to favourites", Toast.LENGTH_SHORT).show();
    }

    /**
     * The handlers are static and take the activity explicitly. Prev and next both go through
     * openChapter's bounds check.
     */
    public static void onPrevClick(SignsActivity activity, View view) {
        activity.openChapter(activity.index - 1);
    }

    public static void onNextClick(SignsActivity activity, View view) {
        activity.openChapter(activity.index + 1);
    }

    public static void onHomeClick(SignsActivity activity, View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void onFavouriteClick(SignsActivity activity, View view) {
        activity.showFavoriteDialog();
    }

    public static void onShareClick(SignsActivity activity, View view) {
        Utils.shareScreenshot(activity);
    }

    public static void onExitClick(SignsActivity activity, View view) {
        // Only the dialog's positive button calls exitApp. Cancel just dismisses the dialog.
        Utils.showExitDialog(activity, (dialog, which) -> Utils.exitApp(activity));
    }

    @Override
    public void onPause() {
        super.onPause();
        // SplashActivity reads these on the next launch to reopen this chapter at this page.
        Pref pref = Pref.getInstance(this);
        // Each of the three values is written by its own apply call.
        pref.setActivity("SignsActivity");
        pref.setIndex(index);
        pref.setScrolledPosition(layoutManager.findFirstVisibleItemPosition());
    }
}
