// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.lf;

public class TaskChain {
    public Object factory;

    public im finish() {
        return null;
    }

    public TaskChain attach(lf future) {
        return null;
    }

    public TaskChain transform(Object step) {
        return null;
    }
}
