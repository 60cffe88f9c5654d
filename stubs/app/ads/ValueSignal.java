// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import java.util.List;

import org.json.JSONObject;

public class ValueSignal {
    public ValueSignal(Boolean value) {
    }

    public ValueSignal(JSONObject value) {
    }

    public ValueSignal(List value) {
    }
}
