// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.os.Bundle;

public class BundleSignal {
    public BundleSignal(Bundle bundle, int kind) {
    }
}
