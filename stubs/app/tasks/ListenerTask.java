// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.tasks;

import app.ads.FutureResult;

public class ListenerTask implements Runnable {
    public ListenerTask(FutureResult future, Object listener) {
    }

    @Override
    public void run() {
    }
}
