// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package p3;

import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    public void b(FullScreenContentCallback callback) {
    }
}
