/*
 * Runs the home screen: it inflates the view binding, wires seven index buttons plus share, rate,
 * blog, channel, exit and favourites, and loads a banner and an interstitial ad. On creation it
 * asks the consent SDK for an update and, once that succeeds, shows the consent form if one is
 * required. Back presses are consumed by a callback that only shows a toast, so leaving goes
 * through the exit button. That dialog calls exitAfterAd, which shows the preloaded interstitial
 * if one arrived and exits when it closes or fails, or exits at once otherwise. onPause records
 * "MainActivity" in Pref, and the splash screen reads that value to pick the screen to reopen.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databinding.ActivityMainBinding;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Pref;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Utils;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the interstitial once loadInterAd's callback delivers it. It stays null if loading
     * failed or has not finished yet, and then showInterstitialAndExit skips the ad.
     */
    private InterstitialAd mInterstitialAd;
    ActivityMainBinding binding ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Handle back button using new method (API 33+ compatible)
        setupBackPressedCallback();
        Pref.getInstance(this).setScrolledPosition(0);
// Set tag_for_under_age_of_consent to false
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

// Request consent info update
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously and the form is only considered in the success callback;
        // the ad requests below start at once without waiting for consent.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // Consent information updated successfully
                    loadAndShowConsentFormIfRequired();
                },
                formError -> {
                    // Handle consent information update error
                    logConsentLoadError(formError);
                }
        );

        // Initialization is asynchronous; the banner and interstitial requests that follow are
        // issued without waiting for it to finish.
        MobileAds.initialize(this, initializationStatus -> {
            // AdMob initialization finished
            onAdsInitialized(initializationStatus);
        });
        AdRequest adRequest = createAdRequest();
        binding.adView.loadAd(adRequest);
        loadInterAd();
        setListeners();
    }

    private AdRequest createAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }
    private void loadAndShowConsentFormIfRequired() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this,
                formError -> {
                    // Handle consent form error, if any
                    logConsentShowError(formError);
                }
        );
    }
    private static void logConsentLoadError(@NonNull FormError formError) {
        int errorCode = formError.getErrorCode();
        String message = formError.getMessage();
        String debugInfo = errorCode + ": " + message;
    }


    private static void logConsentShowError(@Nullable FormError formError) {
        if (formError != null) {
            int errorCode = formError.getErrorCode();
            String message = formError.getMessage();
            String debugInfo = errorCode + ": " + message;
        }
    }
    private void setupBackPressedCallback() {
        // Constructed enabled, so this callback consumes every back press while the activity lives
        // and the system back action never closes this screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                Toast.makeText(MainActivity.this, "Use EXIT button in App", Toast.LENGTH_SHORT).show();
            }
        };
        // Passing this as the lifecycle owner ties the callback to the activity, so it is removed
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saved on each pause so SplashActivity.openNextActivity, which switches on this value,
        // takes its default branch and reopens this screen on the next launch.
        Pref.getInstance(this).setActivity("MainActivity");
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void onIndexButtonClick(int index, View view) {
        goSignsScreen(index);
    }

    /**
     * Starts SignsActivity with the tapped button's position as the "index" extra, then stores the
     * same index in Pref; the third button passes 2.
     */
    private void goSignsScreen(int index) {
        Intent i = new Intent(this, SignsActivity.class);
        i.putExtra("index", index);
        startActivity(i);
        Pref.getInstance(this).setIndex(index);
    }
    private void showExitDialog(View view) {
        // exitAfterAd has the (DialogInterface, int) shape of a dialog click listener, so it is
        // handed to the dialog as the exit action.
        Utils.showExitDialog(this, this::exitAfterAd);
    }
    private void openFavourites(View view) {
        Intent intent = new Intent(this, FavoriteActivity.class);
        intent.putExtra("isFavourite", true);
        startActivity(intent);
    }

    private void shareClick(View view) {
        Utils.shareScreenshot(this);
    }
    private void rateApp(View view){
        String url = "market://details?id=" + getPackageName();
        Utils.openLink(this, url);
    }
    private void visitBlog(View view){
        String url = "https://developer-blog.example/p/pp.html";
        Utils.openLink(this, url);
    }
    private void visitChannel(View view){
        String url = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/";
        Utils.openLink(this, url);
    }

    private void exitAfterAd(DialogInterface dialog, int which) {
        showInterstitialAndExit();
    }

    private void loadInterAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loaded once per onCreate. On success the ad is kept in mInterstitialAd; on failure the
        // field stays null, so the exit path falls through to exiting directly.
        InterstitialAd.load(this, getString(R.string.inters_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                    }
                });
    }

    private void setListeners() {
        binding.shareBtn.setOnClickListener(this::shareClick);
        binding. rateApp.setOnClickListener(this::rateApp);
        binding. visitBlog.setOnClickListener(this::visitBlog);
        binding.visitChannel.setOnClickListener(this::visitChannel);
        binding. exitBtn.setOnClickListener(this::showExitDialog);
        binding. favouriteBtn.setOnClickListener(this::openFavourites);
        setIndexButtonListeners();
    }

    /**
     * The array position of each id is the index passed on, so idIndx000 gives 0 and idIndx006
     * gives 6; reordering the array changes which index each button opens.
     */
    private void setIndexButtonListeners() {
        int[] indexButtonIds = {
                R.id.idIndx000, R.id.idIndx001, R.id.idIndx002, R.id.idIndx003,
                R.id.idIndx004, R.id.idIndx005, R.id.idIndx006
        };
        for (int i = 0; i < indexButtonIds.length; i++) {
            final int index = i;
            // Copies i into a final local because a lambda can only capture effectively final
            // variables; each listener therefore keeps its own index.
            findViewById(indexButtonIds[i]).setOnClickListener(v -> onIndexButtonClick(index, v));
        }
    }

    /**
     * Hides the navigation bar in sticky immersive mode and keeps the screen on. It is reapplied
     * on resume and on regaining focus because the visibility flags can be cleared while the
     * window is away.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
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
    private void showInterstitialAndExit() {
        // The toast is shown before the null check, so it also appears when no ad is loaded and
        // the app exits immediately.
        Toast.makeText(this, "Loading Ad. Thanks for your Support", Toast.LENGTH_SHORT).show();

        if (mInterstitialAd != null) {
            // Dismissal and failure to show both end in handleExits, so the app exits whether or
            // not the ad is actually displayed.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    handleExits();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    handleExits();
                }
            });
            mInterstitialAd.show(this);
        } else {
            handleExits();
        }
    }

    private void handleExits() {
        Utils.exitApp(this);
    }
}
