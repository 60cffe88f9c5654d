// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

import app.ads.DataSourceFactory;

public class vh implements DataSourceFactory {
    public Object c;

    public vh(Object first, Object second) {
    }
}
