/*
 * Logs the Audience Network initialization result message under an error-level tag.
 */
package app.ads2;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Log.e("FBAudienceNetwork", initResult.getMessage());
    }
}
