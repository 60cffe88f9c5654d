// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import app.ads.BackgroundExecutor;
import app.ads.EventTracker;
import app.ads.TaskChain;

public class a1_2 {
    public static TaskChain f(Object step, BackgroundExecutor executor, jm event, EventTracker tracker) {
        return null;
    }
}
