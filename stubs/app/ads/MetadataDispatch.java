// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.e5_2;

public class MetadataDispatch implements k0_2.Dispatch<b7_2> {
    public MetadataDispatch(e5_2 metadata, int kind) {
    }

    @Override
    public void a(b7_2 listener) {
    }
}
