// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served by any registry): SDK start-up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Only logs here, while the real SDK starts itself up.
     */
    public static void initialize(Context context) {
        Log.d("MobileAds", "initialize (stand-in)");
    }
}
