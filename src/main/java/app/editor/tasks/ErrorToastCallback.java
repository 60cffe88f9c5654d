/*
 * Reacts to a failed Volley request from the more-apps screen by showing a short generic error
 * toast; the error's details are not used.
 */
package app.editor.tasks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMoreActivity;

public class ErrorToastCallback implements Response.ErrorListener {
    public final PunjabTxtEdtrMoreActivity activity;

    public ErrorToastCallback(PunjabTxtEdtrMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Some error occurred please try again later", Toast.LENGTH_SHORT).show();
    }
}
