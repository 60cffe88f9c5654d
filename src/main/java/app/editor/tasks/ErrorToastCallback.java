package app.editor.tasks;

import android.widget.Toast;

import app.network.NetError;
import app.network.NetResponse;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMoreActivity;

/**
 * Reports any network failure on the more-apps screen with one generic toast.
 */
public class ErrorToastCallback implements NetResponse.ErrorListener {
    public final PunjabTxtEdtrMoreActivity activity;

    public ErrorToastCallback(PunjabTxtEdtrMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NetError error) {
        Toast.makeText(activity, "Some error occurred please try again later", Toast.LENGTH_SHORT).show();
    }
}
