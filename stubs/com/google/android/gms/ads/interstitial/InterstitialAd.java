// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served by any registry): its load
// reports "no fill" unless a test sets standin.AdFill.google; a loaded ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdFill;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    /**
     * Ignores the context, unit and request, while the real SDK requests an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdFill.post(() -> {
            if (AdFill.google)
                loadCallback.onAdLoaded(new InterstitialAd());
            else
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad, then closes it in a later main-looper task; a second show fails to show. */
    public void show(Activity activity) {
        AdFill.showFullScreen(() -> callback, shown);
        shown = true;
    }
}
