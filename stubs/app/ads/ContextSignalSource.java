// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;

public class ContextSignalSource {
    public Context context;

    public static Bundle buildBundle(Context context, JSONArray keys) {
        return null;
    }
}
