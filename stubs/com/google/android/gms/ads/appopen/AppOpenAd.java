// Stand-in for Google Mobile Ads' AppOpenAd (the SDK is not served by any registry): its load
// reports "no fill" unless a test sets standin.AdFill.google; a loaded ad shows once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import standin.AdFill;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private final ResponseInfo responseInfo;
    private FullScreenContentCallback callback;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.responseInfo = new ResponseInfo(adUnitId);
    }

    /**
     * Ignores the context, request and orientation, while the real SDK requests an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        AdFill.post(() -> {
            if (AdFill.google)
                loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
            else
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad, then closes it in a later main-looper task; a second show fails to show. */
    public void show(Activity activity) {
        // The real ad does not close on its own.
        AdFill.showFullScreen(() -> callback, shown);
        shown = true;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
