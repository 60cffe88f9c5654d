// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

import app.ads.FutureResult;
import app.ads.PendingResult;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class n0_2 {
    public static PendingResult a(Object value) {
        return null;
    }

    public static String b(Object aliases, String key, String group) {
        return null;
    }

    public static void g(String tag, String message, Throwable error) {
    }

    public static PendingResult n(Object task, Executor executor) {
        return null;
    }

    public static PendingResult q(FutureResult input, Class<?> exceptionType, Object fallback, Executor executor) {
        return null;
    }

    public static PendingResult u(FutureResult input, Long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }

    public static PendingResult v(FutureResult input, Object function, Executor executor) {
        return null;
    }

    public static PendingResult x(FutureResult input, Object function, Executor executor) {
        return null;
    }
}
