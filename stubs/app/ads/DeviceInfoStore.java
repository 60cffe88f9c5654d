// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.content.Context;

public class DeviceInfoStore {
    public static DeviceInfoStore forContext(Context context) {
        return null;
    }

    public Object load() {
        return null;
    }
}
