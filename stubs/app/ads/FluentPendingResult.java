// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import java.util.concurrent.Executor;

public class FluentPendingResult<V> implements PendingResult<V> {
    public static FluentPendingResult from(FutureResult future) {
        return null;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
    }
}
