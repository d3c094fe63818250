/*
 * Runs the launch screen: it starts the mobile ads SDK, opens the database helper, requests an
 * app-open ad, and then either shows the ad or moves on. Moving on means importing the bundled
 * image assets into the database if they are not saved yet, then opening the screen last recorded
 * in Pref. Three main-thread timers race to move on: a 2-second minimum, a 500 ms pause after the
 * ad loads, and a 5-second timeout. The flags isAdShowing, isAdDismissed and isDataLoading keep
 * the ad to one showing and let checkVersionAndData do its work once. A higher app version code
 * clears the preferences, resets Pref and empties the database, and the import then runs on a
 * background thread before returning to the main thread to navigate.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.io.IOException;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databse.DatabaseHelper;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Pref;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Utils;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /**
     * When showAdOrNext fires. If the ad has not loaded by then, it moves on without one, and a
     * later load finds isAdDismissed set and is not shown.
     */
    private static final long MIN_SPLASH_TIME = 2000; // 2 seconds minimum
    /**
     * Fallback for when neither an ad nor a load failure has moved things along; a redundant call
     * here stops at the isDataLoading guard.
     */
    private static final long AD_TIMEOUT = 5000; // 5 seconds timeout for ad loading

    private DatabaseHelper db;
    private AppOpenAd appOpenAd;
    /**
     * Set by the load callback; the ad is shown only when this is true and appOpenAd is non-null.
     */
    private boolean isAdLoaded = false;
    /**
     * True from the call to show until dismissal or failure; while it is set, the timers leave the
     * next step to the ad's callbacks.
     */
    private boolean isAdShowing = false;
    /**
     * Set once the ad is finished with or skipped; after that, no path shows the ad again.
     */
    private boolean isAdDismissed = false;
    /**
     * Set on the first entry to checkVersionAndData and not reset in this class, so the version
     * check, import and navigation happen once per activity instance.
     */
    private boolean isDataLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        hideSystemUI();
        initializeComponents();
        loadAppOpenAd();

        // After the minimum splash time, show the ad or move on
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showAdOrNext();
        }, MIN_SPLASH_TIME);

        // Timeout timer - after 5 seconds, force proceed
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Once an ad has been dismissed or has failed to show, checkVersionAndData has already
            // run, so this check skips it. While an ad is still on screen, its dismissal moves on
            // instead, so the next screen never opens underneath the ad.
            if (!isAdDismissed && !isAdShowing && !isFinishing()) {
                checkVersionAndData();
            }
        }, AD_TIMEOUT);
    }

    private void showAdOrNext() {
        if (!isAdShowing && !isAdDismissed && !isFinishing()) {
            showAppOpenAdOrGoToNextScreen();
        }
    }

    private void initializeComponents() {
        MobileAds.initialize(this, initializationStatus -> {
            // AdMob initialization finished
            onAdsInitialized(initializationStatus);
        });

        // Created synchronously here, before any posted timer can reach checkVersionAndData, which
        // needs db for the version reset and the import.
        db = new DatabaseHelper(this);
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void loadAppOpenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AppOpenAd.load(
                this,
                getString(R.string.appopn_id),
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isAdLoaded = true;

                        // Add small delay before showing
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // The checks are repeated because during the 500 ms pause the 2-second
                            // timer may already have shown or skipped the ad.
                            if (!isAdShowing && !isAdDismissed && !isFinishing()) {
                                showAppOpenAdOrGoToNextScreen();
                            }
                        }, 500);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isAdLoaded = false;

                        // A failed load moves on at once. When the 2-second timer fires later,
                        // showAppOpenAdOrGoToNextScreen takes its else branch, and that second
                        // checkVersionAndData returns at the isDataLoading guard.
                        if (!isAdDismissed && !isFinishing()) {
                            checkVersionAndData();
                        }
                    }
                }
        );
    }

    private void showAppOpenAdOrGoToNextScreen() {
        if (isAdLoaded && appOpenAd != null && !isAdShowing && !isAdDismissed) {
            // Set before show so that timers firing while the ad is up skip their own navigation.
            isAdShowing = true;

            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    isAdShowing = false;
                    isAdDismissed = true;
                    appOpenAd = null;
                    checkVersionAndData();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    isAdShowing = false;
                    isAdDismissed = true;
                    appOpenAd = null;
                    checkVersionAndData();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdClicked() {
                }
            });

            // Show the ad
            try {
                // If show throws, the catch marks the ad as finished and moves on so the splash
                // does not stay stuck.
                appOpenAd.show(SplashActivity.this);
            } catch (Exception e) {
                isAdShowing = false;
                isAdDismissed = true;
                checkVersionAndData();
            }
        } else {
            // No ad available, proceed immediately
            isAdDismissed = true;
            checkVersionAndData();
        }
    }

    private void checkVersionAndData() {
        if (isDataLoading) {
            return; // Prevent multiple calls
        }

        isDataLoading = true;
        // The version check runs first so that a reset of the saved flag by handleNewVersion is
        // seen by getSaved below, which forces a fresh import after an upgrade.
        checkVersion();

        ImageView imageView = findViewById(R.id.imageView);
        boolean isSaved = Pref.getInstance(this).getSaved();

        if (isSaved) {
            goNextScreen();
        } else {
            // Nothing is saved yet, so the loading image is shown while the assets are imported.
            // The assets are bundled, so offline the import runs too, after the toast.
            imageView.setImageResource(R.drawable.loadings);

            if (!Utils.isOnline(this)) {
                Toast.makeText(this, "Kindly Connect Internet", Toast.LENGTH_SHORT).show();
            }
            loadDataInBackground();
        }
    }

    private void checkVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            SharedPreferences prefs = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
            // A missing key reads as 0, so on first run any positive version code counts as new
            // and triggers the reset.
            int savedVersion = prefs.getInt("versionCode", 0);

            // Only an increase triggers the reset; the same or a lower version code keeps the
            // existing data.
            if (pInfo.versionCode > savedVersion) {
                handleNewVersion(prefs, pInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    private void handleNewVersion(SharedPreferences prefs, int currentVersionCode) {
        // Clear SharedPreferences
        SharedPreferences.Editor editor = prefs.edit();
        // Clears every key in "AppPreferences", then writes the current version code back so the
        // reset happens once per upgrade.
        editor.clear();
        editor.putInt("versionCode", currentVersionCode);
        editor.apply();
        Pref pref = Pref.getInstance(SplashActivity.this);
        // Index and scrolled position become -1 and saved becomes false; the false flag is what
        // makes checkVersionAndData import again.
        pref.setIndex(-1);
        pref.setSaved(false);
        pref.setScrolledPosition(-1);
        // Clear database
        try {
            // Errors from clearing are swallowed so the version step cannot stop the launch;
            // saveAllSigns clears again before inserting.
            db.clearAllData();
        } catch (Exception e) {
        }
    }

    private void loadDataInBackground() {
        // Runs off the main thread because it lists assets and inserts one row per image; its
        // results come back through runOnUiThread.
        new Thread(this::runDataLoad).start();
    }

    private void runDataLoad() {
        try {
            saveAllSigns();
        } catch (Exception e) {
            runOnUiThread(this::onDataLoadFailed);
        }
    }

    private void saveAllSigns() {
        try {
            String[] signs = Pref.SignNameList;
            // Stored data is emptied first, so each import starts from an empty store.
            db.clearAllData();

            int folderCount = 0;
            for (String signDir : signs) {
                // Each entry of Pref.SignNameList is read as an asset folder name; folderCount
                // also counts folders that held no images.
                processFolder(signDir);
                folderCount++;
            }

            final int finalFolderCount = folderCount;
            runOnUiThread(() -> onSignsSaved(finalFolderCount));

        } catch (Exception e) {
            runOnUiThread(this::onDataLoadFailed);
        }
    }

    private void processFolder(String folderName) {
        try {
            // A null or empty listing adds nothing, and an IOException skips only this folder
            // while the loop continues with the others.
            String[] imageFiles = getAssets().list(folderName);
            if (imageFiles != null && imageFiles.length > 0) {
                for (String imageFile : imageFiles) {
                    // The extension match is case-insensitive, so "A.PNG" and "b.Jpeg" both count;
                    // all other files are ignored.
                    if (imageFile.toLowerCase().endsWith(".png") ||
                            imageFile.toLowerCase().endsWith(".jpg") ||
                            imageFile.toLowerCase().endsWith(".jpeg")) {
                        // The folder index is looked up again for each image; for the third name
                        // in SignNameList it is 2.
                        db.insertSigns(folderName, imageFile, getFolderIndex(folderName));
                    }
                }
            }
        } catch (IOException e) {
        }
    }

    /**
     * Returns the position of folderName in Pref.SignNameList, or -1 if absent; here names come
     * from that same list, so this flow does not reach -1.
     */
    private int getFolderIndex(String folderName) {
        String[] signs = Pref.SignNameList;
        for (int i = 0; i < signs.length; i++) {
            if (signs[i].equals(folderName)) {
                return i;
            }
        }
        return -1;
    }

    private void onSignsSaved(int folderCount) {
        // Runs on the main thread after the import; marking the data saved makes later launches
        // skip the import.
        Pref.getInstance(this).setSaved(true);
        goNextScreen();
    }

    private void onDataLoadFailed() {
        Toast.makeText(this, "Data loading failed, using existing data", Toast.LENGTH_SHORT).show();
        // Continue to next screen even if data loading fails. The import may have stopped after
        // clearing the database, so saved stays false and the next start imports again.
        Pref.getInstance(this).setSaved(false);
        goNextScreen();
    }

    public void goNextScreen() {
        // Posts to the UI thread so callers on the background import thread and on ad callbacks
        // can both use it.
        runOnUiThread(this::openNextActivity);
    }

    private void openNextActivity() {
        // Skips starting another activity once this one is already finishing.
        if (isFinishing()) return;

        // The name stored by the last screen's onPause selects the target; "MainActivity", like
        // any unrecognised value, takes the default branch.
        String activName = Pref.getInstance(this).getActivity();
        Intent i;
        switch (activName){
            case "SignsActivity":
                i = new Intent(this, SignsActivity.class);
                break;
            case "FavoriteActivity":
                i = new Intent(this, FavoriteActivity.class);
                break;
            default:
                i = new Intent(this, MainActivity.class);
                break;
        }

        startActivity(i);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    private void hideSystemUI() {
        // Unlike MainActivity, this also hides the status bar and lays the content out behind both
        // system bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUI();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appOpenAd != null) {
            appOpenAd = null;
        }
    }
}
