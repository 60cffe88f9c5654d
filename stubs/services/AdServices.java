// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package services;

import com.google.android.gms.ads.internal.util.o_2;

import time.Clock;

public class AdServices {
    public static AdServices instance;

    public Store store;
    public Clock clock;
    public Session session;
    public o_2 util;
    public Audio audio;
    public DeviceStats deviceStats;

    /** Looks up stored values. */
    public static class Store {
        public Object lookup(Object key) {
            return null;
        }
    }

    /** The current session. */
    public static class Session {
        public boolean isActive() {
            return false;
        }
    }

    /** The app's audio settings. */
    public static class Audio {
        public float volume() {
            return 0.0f;
        }

        public boolean isMuted() {
            return false;
        }
    }

    /** A stored device value. */
    public static class DeviceStats {
        public long readLong() {
            return 0L;
        }
    }
}
