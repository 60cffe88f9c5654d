// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.ads.je;

public class RewardGrantDispatch implements k0_2.Dispatch<je> {
    public RewardGrantDispatch(RewardItem reward) {
    }

    @Override
    public void a(je listener) {
    }
}
