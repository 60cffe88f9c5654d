/*
 * Routes signal requests, listener registrations and messages through the pendingSignals future,
 * using collaborators taken from a ji at construction. Every public method is synchronized on the
 * instance and first reads pendingSignals. When that field is null, requestSignals returns the
 * result of n0_2.a(null) and the other three methods return without doing anything. Otherwise
 * requestSignals chains a SignalRequestFunction onto the future, and the other methods attach a
 * ListenerTask to it, all run on the stored executor.
 */
package app.ads;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.common.TimeSource;
import app.requests.SignalRequestFunction;
import app.tasks.ListenerTask;

public final class SignalRequester {
    public final Context context;
    public final Executor executor;
    public final com.google.android.gms.internal.ads.cm config;
    public final SessionHelper sessionHelper;
    public final TimeSource timeSource;
    public final StatsCounter stats;

    public final com.google.android.gms.internal.ads.aa signalCache;

    public FutureResult<com.google.android.gms.internal.ads.fg> pendingSignals;
    public final DeviceInfo deviceInfo;
    public final NetworkHelper network;
    public final ListenerRegistry listenerRegistry;
    public final EventBus eventBus;

    /**
     * Most fields are copied from fields of the ji; only the StatsCounter, created with 0, and the
     * aa cache are made fresh for each instance.
     */
    public SignalRequester(com.google.android.gms.internal.ads.ji builder) {
        this.context = builder.c;
        this.executor = builder.g;
        this.config = builder.h;
        this.sessionHelper = builder.i;
        this.timeSource = builder.a;
        this.stats = new StatsCounter(0);
        this.signalCache = new com.google.android.gms.internal.ads.aa();
        this.deviceInfo = builder.f;
        this.network = builder.j;
        this.listenerRegistry = builder.d;
        this.eventBus = builder.e;
    }

    /**
     * Requests signals. Resolves to {@code null} when nothing is pending.
     */
    public final synchronized FutureResult<JSONObject> requestSignals(String adapters, JSONObject json) {
        // The future is read once into a local, so the null check and the chaining below both use
        // the same value.
        FutureResult<com.google.android.gms.internal.ads.fg> ptr = pendingSignals;

        if (ptr == null) {
            return com.google.android.gms.internal.ads.n0_2.a(null);
        }

        // Hands ptr, a SignalRequestFunction holding this requester, adapters and json, and the
        // executor to n0_2.v, and returns its result.
        return com.google.android.gms.internal.ads.n0_2.v(
                ptr,
                new SignalRequestFunction(
                        this,
                        adapters,
                        json),
                executor);

    }

    public final synchronized void addListener(String s, ContextEventListener<Object> listener) {

        FutureResult<com.google.android.gms.internal.ads.fg> ptr = pendingSignals;
        if (ptr == null) {
            return;
        }
        // The name and listener are wrapped in a vh; addRawListener follows the same path but
        // wraps them in a NamedListener instead.
        final com.google.android.gms.internal.ads.vh wrapper = new com.google.android.gms.internal.ads.vh(s, listener);

        final ListenerTask watcher = new ListenerTask(ptr, wrapper);
        pendingSignals.addListener(watcher, executor);

    }

    public final synchronized void addRawListener(String s, ContextEventListener<Object> listener) {

        FutureResult<com.google.android.gms.internal.ads.fg> ptr = pendingSignals;

        if (ptr == null) {
            return;
        }
        final NamedListener wrapper = new NamedListener<>(s, listener);

        final ListenerTask watcher = new ListenerTask(ptr, wrapper);
        pendingSignals.addListener(watcher, executor);

    }

    public final synchronized void postMessage(String action, Map<String, ?> args) {

        FutureResult<com.google.android.gms.internal.ads.fg> ptr = pendingSignals;

        if (ptr == null) {
            return;
        }


        // The args map is wrapped in an rq and attached through the same ListenerTask path as the
        // listener methods.
        final com.google.android.gms.internal.ads.rq wrapper = new com.google.android.gms.internal.ads.rq<>(args);

        final ListenerTask watcher = new ListenerTask(ptr, wrapper);

        pendingSignals.addListener(watcher, executor);

    }


}
