package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

import config.AppConfig;
import util.DebugLog;

/**
 * helper to load fb native ads on any custom used container view
 * */

public class CombinedNativeAdLoader {

    public Context appContext;
    public LayoutInflater inflater;
    public RelativeLayout container;
    public RelativeLayout.LayoutParams layoutParams;


    /**
     * @param container is the custom container of ads may be p simple layout
     */
    public CombinedNativeAdLoader(final Context context, final LayoutInflater inflater, final RelativeLayout container) {
        // The application context is kept so the ad request does not hold on to the calling
        // activity.
        this.appContext = context.getApplicationContext();
        this.inflater = inflater;
        this.container = container;
        // Every ad view is full width, wraps its height and is centered in the container.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        DebugLog.log( "NativeAdLoaderCombined extraMessage :: ");
        // A request starts as soon as the loader is built, so the container must already have its
        // placeholder as child 0.
        loadFbNativeAd();
    }

    /**
     * removes previously added ad views and requests a new fb native ad
     */
    private void loadFbNativeAd() {
        DebugLog.log( "loadFbNativeAd: " + "extraMessage" + " :: ");
        // With no native ad id configured, no request is made and the container is left as it is.
        if (AppConfig.adUnits.fbNativeAdId == null) return;
        // Removes from the end back to index 1, so child 0, the placeholder, always stays and the
        // indices still to remove do not shift.
        if (container.getChildCount() > 1)
            for (int i = container.getChildCount() - 1; i >= 1; i--)
                container.removeViewAt(i);

        container.getChildAt(0).setVisibility(View.VISIBLE);


        NativeAd nativeAd = new NativeAd(appContext, AppConfig.adUnits.fbNativeAdId);
        NativeAdBase.NativeAdLoadConfigBuilder loadAdConfig = nativeAd.buildLoadAdConfig();
        loadAdConfig.withAdListener(new FbNativeAdListener(this, nativeAd));
        // NONE means no media is cached ahead of time.
        loadAdConfig.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE);      // It can be set to ALL to cache all images
        DebugLog.log( "Makking FB Native Ad Request ");
        nativeAd.loadAd(loadAdConfig.build());
    }
}
