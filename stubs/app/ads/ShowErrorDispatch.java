// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.ads.je;

public class ShowErrorDispatch implements k0_2.Dispatch<je> {
    public ShowErrorDispatch(AdErrorParcel error, int kind) {
    }

    @Override
    public void a(je listener) {
    }
}
