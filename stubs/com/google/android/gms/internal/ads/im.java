// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

import app.ads.PendingResult;

import java.util.concurrent.Executor;

public class im implements PendingResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
    }
}
