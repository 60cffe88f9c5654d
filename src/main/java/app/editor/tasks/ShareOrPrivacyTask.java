/*
 * Runnable that performs one of two main-screen actions chosen by the action code. Code 0 opens a
 * chooser to share a plain-text invite with the app's name and a store listing built from the
 * package name. Any other code starts the privacy screen.
 */
package app.editor.tasks;

import android.content.Intent;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMainActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPrivacyActivity;
import com.privavo.writepunjabitextonphoto.R;

import java.util.Objects;

public final class ShareOrPrivacyTask implements Runnable{
    public final PunjabTxtEdtrMainActivity activity;
    public final int action;

    public ShareOrPrivacyTask(PunjabTxtEdtrMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:
                Objects.requireNonNull(activity);

                // The listing address ends with "id=" followed by getPackageName(), so it always
                // points at the installed package id.
                String shareBody = "Download Write "
                        + activity.getString(R.string.app_name)
                        + " App At:\nhttps://play.google.com/store/apps/details?id="
                        + activity.getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                // createChooser makes the system show the app picker each time instead of using a
                // saved default.
                activity.startActivity(Intent.createChooser(sendIntent, "Share with"));
                break;

            default:
                Objects.requireNonNull(activity);

                activity.startActivity(new Intent(activity, PunjabTxtEdtrPrivacyActivity.class));
                break;
        }


    }
}
