// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package remote;

import android.os.IBinder;

public class RemoteCreator {
    public RemoteCreator(String className) {
    }

    public Object createInterface(IBinder binder) {
        return null;
    }
}
