// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.ads.zd;

public class RewardForward implements k0_2.Dispatch<zd> {
    public RewardForward(RewardItem reward) {
    }

    @Override
    public void a(zd listener) {
    }
}
