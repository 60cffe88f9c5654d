package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import config.AppConfig;

/**
 * Builds an adaptive Google banner in the container; nothing is added when admobBannerId is null.
 */
public class BannerLoader {

    public Context context;
    public RelativeLayout container;

    public BannerLoader(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;

        AppConfig appConfig = AppConfig.instance;
        // Initialize a banner ad loading from google ads network.
        if (appConfig.admobBannerId != null) {
            AdView adView = new AdView(this.context);
            adView.setAdUnitId(appConfig.admobBannerId);

            // The context must be an Activity here; any other context fails this cast.
            Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp, e.g. 1080 px at density 2.75 gives 392 dp.
            int adWidth = (int) (widthPixels / density);

            // Show the ads using the recommended banner size for the current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, adWidth);
            adView.setAdSize(adSize);
            container.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // Loading the StartApp or FacebookAudienceNetwork banner ad when google banner ad is not loaded.
            BannerAdListener bannerAdListener = new BannerAdListener(this, adView);
            adView.setAdListener(bannerAdListener);

        }
    }

}
