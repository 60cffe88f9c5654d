// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import androidx.lifecycle.k0_2;

public class RewardCallbackDispatch implements k0_2.Dispatch<RewardCallback> {
    public RewardCallbackDispatch(RewardItem reward, String type, String amount, int kind) {
    }

    @Override
    public void a(RewardCallback listener) {
    }
}
