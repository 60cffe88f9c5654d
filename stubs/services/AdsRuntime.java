// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package services;

import android.content.Context;

import com.google.android.gms.internal.ads.wa;

import app.ads.SdkVersion;

public class AdsRuntime {
    public static AdsRuntime instance;

    public EngineFactory engineFactory;
    public Utilities utilities;

    /** Creates the JavaScript engines. */
    public static class EngineFactory {
        public wa create(Context context, SdkVersion version) {
            return null;
        }
    }

    /** Shared helpers. */
    public static class Utilities {
        public String getUserAgent(Context context, String version) {
            return null;
        }
    }
}
