// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

public class rq<A, B> {
    public Object c;

    public rq(Object first) {
    }

    public rq(Object first, Object second) {
    }
}
