// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import java.util.Map;

public class EventDispatchTask implements Runnable {
    public EventDispatchTask(PlayerHost host, Map<String, String> params, int kind) {
    }

    @Override
    public void run() {
    }
}
