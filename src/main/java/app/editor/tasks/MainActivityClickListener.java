package app.editor.tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrGalleryActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMainActivity;

import java.util.Objects;

/**
 * Serves buttons on the main screen; the action number picks the behaviour.
 */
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
                PunjabTxtEdtrMainActivity acti = activity;
                int requestCode = PunjabTxtEdtrMainActivity.DEFAULT_CODE;
                // Action 0 shows an interstitial; the behaviour after that is decided by the
                // activity.
                acti.showInterstitial();
                break;
            case 1:
                PunjabTxtEdtrMainActivity acti1 = activity;
                int reqCode = PunjabTxtEdtrMainActivity.DEFAULT_CODE;
                acti1.openEditor();
                break;
            // Any action other than 0 or 1 opens the gallery screen.
            default:
                Activity acti2 = activity;
                int index = PunjabTxtEdtrMainActivity.DEFAULT_CODE;
                Objects.requireNonNull(acti2);

                Intent intent = new Intent(acti2, PunjabTxtEdtrGalleryActivity.class);
                acti2.startActivity(intent);
                break;
        }
    }
}
