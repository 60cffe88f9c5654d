// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import androidx.lifecycle.k0_2;

public class RewardDispatch implements k0_2.Dispatch<RewardListener> {
    public RewardDispatch(RewardItem reward, String type, String amount, int kind) {
    }

    @Override
    public void a(RewardListener listener) {
    }
}
