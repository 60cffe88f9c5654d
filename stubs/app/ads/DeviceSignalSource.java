// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class DeviceSignalSource {
    public Context context;

    public static ResolveInfo resolve(PackageManager packageManager, String uri) {
        return null;
    }
}
