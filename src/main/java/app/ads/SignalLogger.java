/*
 * Singleton step that logs a JSONObject at debug level, indented by two spaces, and returns the
 * same object unchanged.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

public final class SignalLogger implements com.google.android.gms.internal.ads.gm {
    public static final com.google.android.gms.internal.ads.gm instance = new SignalLogger();

    @Override
    public final Object a(Object obj) throws JSONException {
        // Any input that is not a JSONObject throws ClassCastException here.
        JSONObject jSONObject = (JSONObject) obj;
        Logger.d("Ad request signals:");
        Logger.d(jSONObject.toString(2));
        return jSONObject;
    }
}
