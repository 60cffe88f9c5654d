// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.fg;

public class AdAssets {
    public View iconView;
    public fg secondaryHost;

    public Object getIcon() {
        return null;
    }

    public fg getPrimaryHost() {
        return null;
    }
}
