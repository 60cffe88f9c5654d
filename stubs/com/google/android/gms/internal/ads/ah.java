// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

public class ah {
    public ah(Object adapter) {
    }
}
