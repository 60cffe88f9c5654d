/*
 * Last step of the banner fallback chain: if the StartApp banner fails, it is removed from the
 * loader's container, leaving no banner there. The other callbacks do nothing.
 */
package app.ads2;

import android.view.View;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

public class StartAppBannerListener implements BannerListener {

    public final Banner banner;
    public final BannerLoader loader;

    public StartAppBannerListener(BannerLoader loader, Banner banner) {
        this.loader = loader;
        this.banner = banner;
    }

    @Override
    public void onReceiveAd(View view) {
    }

    @Override
    public void onFailedToReceiveAd(View view) {

        // This fire when the banner ad failed to load.
        loader.container.removeView(banner);
    }

    @Override
    public void onImpression(View view) {
    }

    @Override
    public void onClick(View view) {
    }

}
