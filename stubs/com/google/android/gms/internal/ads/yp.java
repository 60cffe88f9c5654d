// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class yp implements Executor {
    public static yp INSTANCE;

    @Override
    public void execute(Runnable command) {
    }
}
