package app.ads2;

import androidx.annotation.NonNull;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import config.AppConfig;

import util.DebugLog;

/**
 * Listener for the Google banner; on load failure it swaps in a Facebook banner inside the same
 * container.
 */
public class BannerAdListener extends AdListener {

    public final com.google.android.gms.ads.AdView adView;
    public final BannerLoader loader;

    public BannerAdListener(BannerLoader loader, com.google.android.gms.ads.AdView adView) {
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void onAdClosed() {
        DebugLog.log("onAdClosed: ------");
    }

    /**
     * Failure is the only callback that does work here; the other callbacks only log.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Code to be executed when an ad request fails.
        DebugLog.log("onAdFailedToLoad: " + "------" + "code :: " + error);

        // Remove the previous GoogleMobileAds banner container.
        loader.container.removeView(adView);

        // Initialize a fallback banner ad loading from facebook network.
        AdView fbAdView = new AdView(loader.context, AppConfig.instance.fbBannerId, AdSize.BANNER_HEIGHT_50);

        // Add the new FB audience network banner ad container.
        loader.container.addView(fbAdView);

        // Request an ad
        AdView.AdViewLoadConfigBuilder loadAdConfig = fbAdView.buildLoadAdConfig();

        // Attach the fallback banner listener.
        loadAdConfig.withAdListener(new FbBannerFallbackListener(loader, fbAdView));
        // The Facebook banner's own listener handles the next fallback, so a failed chain ends at
        // StartApp.
        fbAdView.loadAd(loadAdConfig.build());
    }

    @Override
    public void onAdLoaded() {
        DebugLog.log("onAdLoaded: " + "------");
    }

    @Override
    public void onAdOpened() {
        DebugLog.log("onAdOpened: " + "------");
    }

    @Override
    public void onAdClicked() {
        DebugLog.log("onAdClicked: " + "------");
    }

}
