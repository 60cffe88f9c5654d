// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class kf {
    public static boolean b(Bundle first, Bundle second) {
        return false;
    }
}
