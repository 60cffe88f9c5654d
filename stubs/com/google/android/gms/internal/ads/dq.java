// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import app.ads.PendingResult;

import java.util.concurrent.Executor;

public class dq<V> implements PendingResult<V> {
    public dq(Throwable failure) {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
    }
}
