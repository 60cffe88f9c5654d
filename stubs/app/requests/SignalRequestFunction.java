// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.requests;

import app.ads.SignalRequester;

import org.json.JSONObject;

public class SignalRequestFunction {
    public SignalRequestFunction(SignalRequester requester, String adapters, JSONObject json) {
    }
}
