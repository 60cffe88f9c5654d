// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class fg {
    public void M(String name, JSONObject json) {
    }

    public void s(rq listener) {
    }
}
