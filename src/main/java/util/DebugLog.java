package util;

import android.util.Log;

/**
 * The app's debug log: one tag for every message, written only while enabled.
 */
public final class DebugLog {
    /**
     * This flag is public and not final, so it can turn every message off at run time.
     */
    public static boolean enabled = true;

    private DebugLog() {
    }

    public static void log(String message) {
        if (enabled)
            Log.d("PunjabTxtEdtr", message);
    }
}
