// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package device;

import android.content.Context;

public final class DeviceChecks {
    public static boolean checkPrimary(Context context) {
        return false;
    }

    public static boolean checkSecondary(Context context) {
        return false;
    }
}
