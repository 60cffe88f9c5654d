/*
 * Produces signals with a deadline and a fallback. It starts qg on the executor and maps the
 * output with SignalMapper. It then applies a timeout in milliseconds from the SIGNAL_TIMEOUT_MS
 * flag on timeoutScheduler. Any Exception along the way, including the timeout, is replaced by the
 * SignalFallback result on the direct executor.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.yp;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSignalSupplier implements SignalSource<SignalResult> {
	public final Executor executor;
	public final ScheduledExecutorService timeoutScheduler;
	public final ff signalsProvider;

	@Override
	public final PendingResult<SignalResult> produce() {
    PendingResult signals = n0_2.x(FluentPendingResult.from(n0_2.n(new qg(this), this.executor)), SignalMapper.INSTANCE, this.executor);
    Flag timeoutFlag = Flags.SIGNAL_TIMEOUT_MS;
		// The timeout flag is read anew on every produce call, so a changed value applies to the
		// next request.
		return n0_2.q(n0_2.u(signals, (Long) FlagRegistry.INSTANCE.reader.get(timeoutFlag),
				TimeUnit.MILLISECONDS, this.timeoutScheduler), Exception.class, new SignalFallback(this), yp.INSTANCE);
	}

	public AdSignalSupplier(AppInfo appInfo, Context context, ff signalsProvider, ScheduledExecutorService timeoutScheduler, Executor executor) {
		this.signalsProvider = signalsProvider;
		this.timeoutScheduler = timeoutScheduler;
		this.executor = executor;
	}

}
