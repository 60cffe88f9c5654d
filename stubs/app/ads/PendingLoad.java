// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public class PendingLoad {
    public AtomicReference<Boolean> result;
}
