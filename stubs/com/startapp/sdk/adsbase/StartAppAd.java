// Stand-in for StartApp's StartAppAd (the SDK is not served by any registry): an interstitial whose
// load reports "no fill" unless a test sets standin.AdFill.startApp; showing it with nothing loaded
// reports "not displayed".
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import standin.AdFill;

public class StartAppAd extends Ad {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        AdFill.post(() -> {
            if (AdFill.startApp) {
                loaded = true;
                errorMessage = null;
                listener.onReceiveAd(this);
            } else {
                errorMessage = "No fill";
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    /** Shows the loaded ad, then hides it in a later main-looper task; false if none is loaded. */
    public boolean showAd(AdDisplayListener listener) {
        // Never reports adClicked, which the real SDK sends on a tap.
        boolean show = loaded;
        loaded = false;
        AdFill.post(() -> {
            if (!show) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            AdFill.post(() -> listener.adHidden(this));
        });
        return show;
    }
}
