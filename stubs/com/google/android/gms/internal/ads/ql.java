// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import java.util.List;

import org.json.JSONObject;

public class ql {
    public List<String> t;
    public JSONObject v;
    public boolean I;
    public tl s;
}
