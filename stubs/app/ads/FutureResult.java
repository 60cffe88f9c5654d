// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package app.ads;

import java.util.concurrent.Executor;

public interface FutureResult<V> {
    void addListener(Runnable listener, Executor executor);
}
