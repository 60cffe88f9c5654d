// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.xa;

public class SdkConstantsServiceImpl implements SdkConstantsService {
    public SdkConstantsServiceImpl(Context context, xa service) {
    }
}
