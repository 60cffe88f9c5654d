package app.ads2;

import androidx.annotation.NonNull;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import config.AppConfig;

import util.DebugLog;

/**
 * Listener for the Google banner; on load failure it swaps in a Facebook banner inside the same
 * container.
 */
public class BannerAdListener extends g3.a_2 {

    public final g3.g_2 adView;
    public final BannerLoader loader;

    public BannerAdListener(BannerLoader loader, g3.g_2 adView) {
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void b() {
        DebugLog.log("onAdClosed: ------");
    }

    /**
     * Failure is the only callback that does work here; the other callbacks only log.
     */
    @Override
    public void c(@NonNull com.google.android.gms.ads.e_2 error) {
        // Code to be executed when an ad request fails.
        DebugLog.log("onAdFailedToLoad: " + "------" + "code :: " + error);

        // Remove the previous GoogleMobileAds banner container.
        loader.container.removeView(adView);

        // Initialize a fallback banner ad loading from facebook network.
        AdView adView = new AdView(loader.context, AppConfig.instance.fbBannerId, AdSize.BANNER_HEIGHT_50);

        // Add the new FB audience network banner ad container.
        loader.container.addView(adView);

        // Request an ad
        AdView.AdViewLoadConfigBuilder loadAdConfig = adView.buildLoadAdConfig();

        // Attach the fallback banner listener.
        loadAdConfig.withAdListener(new FbBannerFallbackListener(loader, adView));
        // The Facebook banner's own listener handles the next fallback, so a failed chain ends at
        // StartApp.
        adView.loadAd(loadAdConfig.build());
    }

    @Override
    public void e() {
        DebugLog.log("onAdLoaded: " + "------");
    }

    @Override
    public void f() {
        DebugLog.log("onAdOpened: " + "------");
    }

    @Override
    public void j() {
        DebugLog.log("onAdClicked: " + "------");
    }

}
