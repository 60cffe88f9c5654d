// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

public class j9 {
    public void Y2(a9 nativeAd) {
    }
}
