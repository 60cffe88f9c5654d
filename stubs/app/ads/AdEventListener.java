// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.e5_2;

public class AdEventListener {
    public void onAdEvent() {
    }

    public void onAdMetadata(e5_2 metadata) {
    }

    public void onVideoStarted() {
    }

    public void onVideoCompleted() {
    }

    public void onAdFailedToLoad(AdErrorParcel error) {
    }

    public void onRewarded(RewardItem reward, String type, String amount) {
    }
}
