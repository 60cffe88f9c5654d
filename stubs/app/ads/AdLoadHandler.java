// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.ql;

public interface AdLoadHandler<T> {
    boolean canLoad(AdLoadContext requestContext, ql adConfig);

    PendingResult load(AdLoadContext requestContext, ql adConfig);
}
