// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.vj;

public class AdapterHolder {
    public RemoteAdapter remoteAdapter;

    /** The remote mediation adapter. */
    public static class RemoteAdapter {
        public void H2(vj callback) {
        }
    }
}
