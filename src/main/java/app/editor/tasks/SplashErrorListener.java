/*
 * Volley error listener for the splash request. It only writes the error to the log under the tag
 * "volly", so a failed request shows nothing to the user.
 */
package app.editor.tasks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrSplashActivity;

public class SplashErrorListener implements Response.ErrorListener {
    public SplashErrorListener(PunjabTxtEdtrSplashActivity activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("volly", "onErrorResponse: " + error);
    }
}
