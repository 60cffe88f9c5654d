/*
 * Parses the splash server's response and, when it has the expected shape, posts a
 * ShowAlertDialogTask to the UI thread to show its message.
 */
package app.editor.tasks;

import android.util.Log;

import com.android.volley.Response;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrSplashActivity;

import org.json.JSONObject;

public class SplashResponseListener implements Response.Listener<String> {

    public final PunjabTxtEdtrSplashActivity activity;

    public SplashResponseListener(PunjabTxtEdtrSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only the first element of the "data" array is read. It must hold a message, a button
            // label and a link separated by four asterisks; for example, "Hi****Get****x" splits
            // into three parts.
            String entry = json.getJSONArray("data").get(0).toString();

            // The asterisks are escaped because split takes a regular expression, in which * is a
            // quantifier.
            String delimiter = "\\*\\*\\*\\*";
            String[] split = entry.split(delimiter);

            final String message = split[0];
            final String positiveLabel = split[1];
            final String url = split[2];



            activity.runOnUiThread(new ShowAlertDialogTask(this, message, positiveLabel, url));

        } catch (Exception e) {
            // Malformed JSON, a missing or empty array, or fewer than three parts all throw and
            // are only logged, so no dialog appears.
            Log.e("volly", "onResponse: " + e.getMessage());
        }
    }
}
