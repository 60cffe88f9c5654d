// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class vk {
    public vk(JSONObject slotConfig, JSONObject globalConfig) {
    }
}
