// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.DeviceInfo;
import app.ads.EventBus;
import app.ads.ListenerRegistry;
import app.ads.NetworkHelper;
import app.ads.SessionHelper;
import app.common.TimeSource;

import java.util.concurrent.Executor;

public class ji {
    public TimeSource a;
    public Context c;
    public ListenerRegistry d;
    public EventBus e;
    public DeviceInfo f;
    public Executor g;
    public cm h;
    public SessionHelper i;
    public NetworkHelper j;
}
