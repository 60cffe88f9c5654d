// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageWrappers {
    public Context context;

    public static PackageWrappers of(Context context) {
        return null;
    }

    public boolean checkState() {
        return false;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return null;
    }
}
