// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class sq {
    public static Object a(Context context, String packageName, String versionCode) {
        return null;
    }

    public static String c(Context context) {
        return null;
    }
}
