// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.ql;

public class CustomRenderCallback {
    public CustomRenderCallback(Object strategy, lf future, AdLoadContext requestContext, ql adConfig, jk holder) {
    }
}
