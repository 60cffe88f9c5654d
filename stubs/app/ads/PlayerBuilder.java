// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.x_2;

public class PlayerBuilder {
    public boolean built;
    public x_2 trackSelector;
    public BufferSettings loadControl;

    public PlayerBuilder(Context context, ah callback) {
    }
}
