// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import app.ads.AdapterException;
import app.ads.AdapterHolder;

import org.json.JSONObject;

public class qj {
    public AdapterHolder a(String adapterName, JSONObject config) throws AdapterException {
        return null;
    }
}
