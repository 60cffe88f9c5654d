// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.jm;

public class TaskChainFactory {
    public TaskChain begin(jm event, im input) {
        return null;
    }
}
