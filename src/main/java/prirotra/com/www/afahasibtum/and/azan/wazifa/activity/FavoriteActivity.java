/*
 * Shows the favorites stored in the database as a vertical list and lets a left or right swipe
 * delete one from both the database and the list. The on-screen back image leaves for
 * MainActivity, first showing an interstitial ad if one has loaded. onCreate builds the view,
 * starts the ads SDK (whose callback loads the first interstitial), and creates the adapter before
 * filling favoriteModelList, which the adapter and the swipe handler share. The system back press
 * is consumed with a toast, so the back image is the way out of this screen.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;
import prirotra.com.www.afahasibtum.and.azan.wazifa.adapter.FavortieAdapter;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databinding.ActivityFavoriteBinding;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databse.DatabaseHelper;
import prirotra.com.www.afahasibtum.and.azan.wazifa.model.FavoriteModel;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Pref;

public class FavoriteActivity extends AppCompatActivity {

    private static final String TAG = "FavoriteActivity";

    private ActivityFavoriteBinding binding;
    private FavortieAdapter adapter;
    /**
     * The adapter is given this exact list object, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter drawing the old one.
     */
    private List<FavoriteModel> favoriteModelList=new ArrayList<>();
    private DatabaseHelper databaseHelper;

    /**
     * Null until a load succeeds, and set back to null on a failed load or once an ad has shown;
     * showInterstitial uses it to choose between showing an ad and leaving at once.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUI();

        // Initialize database helper.
        databaseHelper = new DatabaseHelper(this);

        // Initialization finishes asynchronously; the first interstitial load waits for its
        // callback instead of running here.
        MobileAds.initialize(this, this::initAdsCallback);

        // Must run before loadFavorites so that the adapter exists when the loaded list is
        // announced to it.
        setupRecyclerView();
        loadFavorites();

        Toast.makeText(this, "Swipe left or right to delete a favorite", Toast.LENGTH_SHORT).show();
        binding.backImage.setOnClickListener(this::onBackClick);
        setupBackPressedCallback();
    }

    private void initAdsCallback(InitializationStatus initializationStatus) {
        loadInterstitialAd();
    }

    private void onBackClick(View view) {
        showInterstitial();
    }

    private void loadFavorites() {
        // If getAllFavourites returns null the list keeps its old contents, and the empty-state
        // check below still runs.
        if (databaseHelper != null) {
            ArrayList<FavoriteModel> favs = databaseHelper.getAllFavourites();
            if (favs != null) {
                favoriteModelList.clear();
                favoriteModelList.addAll(favs);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Shows the empty text in place of the list when nothing is stored; the swipe handler
        // repeats this toggle after each deletion.
        if (favoriteModelList.isEmpty()) {
            binding.emptyViewText.setVisibility(View.VISIBLE);
            binding.favouritesList.setVisibility(View.GONE);
        } else {
            binding.emptyViewText.setVisibility(View.GONE);
            binding.favouritesList.setVisibility(View.VISIBLE);
        }
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getString(R.string.inters_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    private void setupRecyclerView() {
        binding.favouritesList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FavortieAdapter(favoriteModelList, this);
        binding.favouritesList.setAdapter(adapter);

        // Swipe to delete: left or right
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Drag flags are 0, so items cannot be moved; false reports that nothing moved.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The adapter position is used as the index into favoriteModelList, which holds
                // because the adapter draws that same list.
                int position = viewHolder.getAdapterPosition();
                FavoriteModel model = favoriteModelList.get(position);

                // Success means at least one row was removed, for example a count of 1 gives true
                // and 0 gives false.
                boolean deleted = databaseHelper.deleteFavorite(model.id) > 0;
                if (deleted) {
                    // The item leaves the list before the adapter is told, so the removal
                    // animation sees the shorter list.
                    favoriteModelList.remove(position);
                    adapter.notifyItemRemoved(position);

                    if (favoriteModelList.isEmpty()) {
                        binding.emptyViewText.setVisibility(View.VISIBLE);
                        binding.favouritesList.setVisibility(View.GONE);
                    } else {
                        binding.emptyViewText.setVisibility(View.GONE);
                        binding.favouritesList.setVisibility(View.VISIBLE);
                    }

                    Toast.makeText(FavoriteActivity.this, "Favorite deleted", Toast.LENGTH_SHORT).show();
                } else {
                    // The item stays in the list; notifying a change at its position redraws the
                    // swiped-away row back in place.
                    Toast.makeText(FavoriteActivity.this, "Failed to delete", Toast.LENGTH_SHORT).show();
                    // Revert UI if delete failed
                    adapter.notifyItemChanged(position);
                }
            }
        };
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.favouritesList);
    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            goToMainActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show.
                            goToMainActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The reference is cleared as soon as the ad is on screen, so a second
                            // back tap cannot reuse it, and the next interstitial starts loading.
                            mInterstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
            mInterstitialAd.show(FavoriteActivity.this);
            Toast.makeText(this, "Loading Ad. Thanks for Support", Toast.LENGTH_SHORT).show();
        } else {
            // With no loaded ad, the back tap goes straight to MainActivity.
            goToMainActivity();
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Ends this activity so it is not left beneath MainActivity.
        finish();
    }


    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar; the sticky immersive flag lets an edge swipe show it only
        // briefly.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the hidden-navigation flags whenever the window regains focus, for example
        // after the ad or a dialog closes.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves this screen's name in Pref each time it goes to the background.
        Pref.getInstance(this).setActivity("FavoriteActivity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupBackPressedCallback() {
        // The enabled callback is bound to this activity's lifecycle and consumes every back
        // press, so system back never closes this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Disable default behavior
                Toast.makeText(FavoriteActivity.this, "Use INDEX button to back", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
