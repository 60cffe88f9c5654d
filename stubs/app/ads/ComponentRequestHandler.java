// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.jl;

public interface ComponentRequestHandler {
    PendingResult request(jl request, ComponentBuilderSource source, Object extra);

    Object getComponent();
}
