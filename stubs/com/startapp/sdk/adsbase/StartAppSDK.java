// Stand-in for StartApp's StartAppSDK (the SDK is not served by any registry): SDK start-up.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    private StartAppSDK() {
    }

    /**
     * Only logs here; the real SDK starts up.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.d("StartAppSDK", "init (stand-in): " + appId);
    }
}
