// Stand-in for StartApp's StartAppNativeAd (the SDK is not served by any registry): native ad loads,
// which report "no fill" unless a test sets standin.AdFill.startApp.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import standin.AdFill;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Preferences are ignored here, unlike StartApp.
     */
    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        AdFill.post(() -> {
            nativeAds.clear();
            if (AdFill.startApp) {
                errorMessage = null;
                nativeAds.add(new NativeAdDetails());
                listener.onReceiveAd(this);
            } else {
                errorMessage = "No fill";
                listener.onFailedToReceiveAd(this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
