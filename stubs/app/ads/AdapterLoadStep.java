// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.ql;

public class AdapterLoadStep {
    public AdapterLoadStep(Object strategy, AdLoadContext requestContext, ql adConfig, AdapterHolder holder, int kind) {
    }
}
