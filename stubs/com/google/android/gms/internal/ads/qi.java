// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import app.ads.AdapterException;

import org.json.JSONObject;

public class qi {
    public vl a(String adapterName, JSONObject config) throws AdapterException {
        return null;
    }
}
