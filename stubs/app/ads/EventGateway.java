// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import java.util.Map;
import java.util.concurrent.Executor;

public class EventGateway {
    public Executor executor;

    public static boolean accepts(EventGateway gateway, Map map) {
        return false;
    }
}
