/*
 * Routes main-screen button clicks by the action code given at construction. Code 0 shows an
 * interstitial through the activity, code 1 opens the editor, and any other code starts the
 * gallery screen.
 */
package app.editor.tasks;

import android.content.Intent;
import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrGalleryActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMainActivity;

import java.util.Objects;

public final class MainActivityClickListener implements View.OnClickListener{
    public final int action;
    public final PunjabTxtEdtrMainActivity activity;

    public MainActivityClickListener(PunjabTxtEdtrMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                activity.showInterstitial();
                break;
            case 1:
                activity.openEditor();
                break;
            default:
                // A null activity fails here with NullPointerException before the intent is built.
                Objects.requireNonNull(activity);

                Intent intent = new Intent(activity, PunjabTxtEdtrGalleryActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
