package app.editor.tasks;

import android.util.Log;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrSplashActivity;

/**
 * Only logs the error; no dialog or retry follows.
 */
public class SplashErrorListener implements y1.p_2.a_2 {
    public SplashErrorListener(PunjabTxtEdtrSplashActivity activity) {

    }

    @Override
    public void a(y1.t_2 error) {
        Log.e("volly", "onErrorResponse: " + error);
    }
}
