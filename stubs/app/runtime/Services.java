// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.runtime;

import android.content.Context;

import com.google.android.gms.internal.ads.ff;

public class Services {
    public static Services instance;

    public RequestHandler requestHandler;
    public ContextProvider contextProvider;
    public ff appState;

    /** Checks and handles requests. */
    public static class RequestHandler {
        public boolean b(Object source, Object name, Object value) {
            return false;
        }

        public void c(Object source, Object name, Object value) {
        }
    }

    /** Supplies the current context. */
    public static class ContextProvider {
        public Context e() {
            return null;
        }
    }
}
