package prirotra.com.www.afahasibtum.and.azan.wazifa.activity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;

/**
 * Holds at most one loaded app open ad. isLoadingAd and appOpenAd together keep loadAd from
 * starting a second request while one is pending or an unused ad is waiting.
 */
public class AppOpenManager {
  private AppOpenAd appOpenAd = null;
  private boolean isLoadingAd = false;
  private final Context context;

  public AppOpenManager(Context context) {
    this.context = context;
  }

  /** Load an app open ad. */
  private void loadAdInternal(InitializationStatus initializationStatus) {
    AdRequest adRequest = new AdRequest.Builder().build();
    String adUnitId = context.getString(R.string.appopn_id);
    AppOpenAd.load(
        context,
        adUnitId,
        adRequest,
        new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull AppOpenAd ad) {
            appOpenAd = ad;
            isLoadingAd = false;
          }

          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isLoadingAd = false;
          }
        });
  }

  /** Check if ad was loaded. */
  private boolean isAdAvailable() {
    return appOpenAd != null;
  }

  /** Method to load ad. */
  public void loadAd() {
    // Do not load ad if there is an unused ad or one is already loading.
    if (isLoadingAd || isAdAvailable()) {
      return;
    }
    // Set before SDK initialization starts, so a second loadAd call during initialization also
    // returns early. Both load callbacks clear it, so a failed load does not block later attempts.
    isLoadingAd = true;
    // Initialize the Google Mobile Ads SDK, then load the ad.
    MobileAds.initialize(context, this::loadAdInternal);
  }

  /** Shows the ad if one is available, otherwise moves on to the next screen. */
  public void showAdIfAvailable(@NonNull final SplashActivity splashActivity) {
    if (!isAdAvailable()) {
      splashActivity.goNextScreen();
      loadAd();
      return;
    }

    // The callback is set before show, so that dismissal or a failure to show both clear the used
    // ad, advance the splash screen and start the next load.
    appOpenAd.setFullScreenContentCallback(
        new FullScreenContentCallback() {
          @Override
          public void onAdDismissedFullScreenContent() {
            // Set the reference to null so isAdAvailable() returns false.
            appOpenAd = null;
            splashActivity.goNextScreen();
            loadAd();
          }
          @Override
          public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Set the reference to null so isAdAvailable() returns false.
            appOpenAd = null;
            splashActivity.goNextScreen();
            loadAd();
          }
        });
    // The ad is shown only when the stored context is an Activity. Otherwise the splash moves on
    // and the loaded ad stays stored for a later call.
    if (context instanceof Activity) {
      appOpenAd.show((Activity) context);
    } else {
      splashActivity.goNextScreen();
    }
  }
}
