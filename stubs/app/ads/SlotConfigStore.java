// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import java.util.Map;

import org.json.JSONObject;

public class SlotConfigStore {
    public boolean loaded;
    public Map<String, Map<String, JSONObject>> configs;
    public Object aliases;
    public JSONObject globalConfig;

    public void load() {
    }
}
