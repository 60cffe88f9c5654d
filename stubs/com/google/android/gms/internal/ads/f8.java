// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.IconSpec;

public class f8 extends View {
    public f8(Context context, IconSpec icon, RelativeLayout.LayoutParams params) {
        super(context);
    }
}
