package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import config.AppConfig;

import app.ads.sq;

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
            g3.g_2 adView = new g3.g_2(this.context);
            adView.setAdUnitId(appConfig.admobBannerId);

            // The context must be an Activity here; any other context fails this cast.
            Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp, e.g. 1080 px at density 2.75 gives 392 dp.
            int adWidth = (int) (widthPixels / density);

            // Show the ads using the recommended banner size in portrait mode.
            g3.e_2 eAdSize = g3.e_2.i;
            Context sizeContext = this.context;
            Handler handler = sq.b;

            // A value of -1 means the screen height could not be read, and the fallback size below
            // is used instead.
            int height = -1;
            if (sizeContext != null) {
                Context applicationContext = sizeContext.getApplicationContext();
                if (applicationContext != null) {
                    sizeContext = applicationContext;
                }
                Resources resources = sizeContext.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null && resources.getConfiguration() != null) {
                        height = Math.round(((float) displayMetrics.heightPixels) / displayMetrics.density);
                    }
                }
            }
            if (height == -1) {
                eAdSize = g3.e_2.q_3;
            } else {
                // Height is capped at 15% of screen height and at 90 dp; e.g. 800 dp tall gives
                // min(90, 120) = 90.
                int rint = Math.min(90, Math.round(height * 0.15f));
                // Height follows standard banner aspect ratios by width band; e.g. 392 dp falls in
                // the last band and gives round(392/320*50) = 61.
                int min = Math.min(adWidth > 655 ? Math.round(adWidth / 728.0f * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round(adWidth / 468.0f * 60.0f) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0f * 50.0f), rint);
                // The height never drops below 50 dp.
                eAdSize = new g3.e_2(adWidth, Math.max(min, 50));
            }
            eAdSize.d = true;
            adView.setAdSize(eAdSize);
            container.addView(adView);
            g3.d_2 build = new g3.d_2(new g3.d_2.a_2());
            adView.a(build);

            // Loading the StartApp or FacebookAudienceNetwork banner ad when google banner ad is not loaded.
            BannerAdListener startAppBannerListener = new BannerAdListener(this, adView);
            adView.setAdListener(startAppBannerListener);

        }
    }

}
