// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.TrackSelectionOptions;

import java.util.concurrent.atomic.AtomicReference;

public class x_2 {
    public AtomicReference<TrackSelectionOptions> d;

    public x_2(Context context) {
    }

    public void i(TrackSelectionOptions options) {
    }
}
