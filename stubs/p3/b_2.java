// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package p3;

import com.google.android.gms.ads.LoadAdError;

public class b_2 {
    public void a(LoadAdError error) {
    }

    public void b(Object ad) {
    }
}
