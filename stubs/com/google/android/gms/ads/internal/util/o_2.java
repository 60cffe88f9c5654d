// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public class o_2 {
    public static Handler i;

    public static Object o(Uri uri) {
        return null;
    }

    public static boolean f(Context context) {
        return false;
    }
}
