package app.ads2;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import util.DebugLog;

/**
 * Second step of the banner fallback chain: a Facebook failure replaces the banner with a StartApp
 * one.
 */
public class FbBannerFallbackListener implements AdListener {

    public final AdView adView;
    public final BannerLoader loader;

    public FbBannerFallbackListener(BannerLoader loader, AdView adView) {
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DebugLog.log("onAdFailedToLoad: " + "------" + "fb banner :: " + adError.getErrorMessage());

        // Remove the previous FB audience network banner ad's container.
        loader.container.removeView(adView);

        // Loading the StartApp banner ad when fb banner ad is not loaded.
        Banner banner = new Banner(((Activity) loader.context));

        // Add the StartApp banner ad's container.
        loader.container.addView(banner);

        // Attach the banner ad listener.
        banner.setBannerListener(new StartAppBannerListener(loader, banner));

    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
