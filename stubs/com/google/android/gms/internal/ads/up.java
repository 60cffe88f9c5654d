// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import app.ads.FutureResult;

public interface up {
    FutureResult a(Object input) throws Exception;
}
