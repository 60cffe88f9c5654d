// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class p6_2 {
    public p6_2(IBinder binder) {
    }
}
