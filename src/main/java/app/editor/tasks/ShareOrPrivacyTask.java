package app.editor.tasks;

import android.app.Activity;
import android.content.Intent;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMainActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPrivacyActivity;
import com.privavo.writepunjabitextonphoto.R;

import java.util.Objects;

/**
 * Runs one of two actions from the main screen: share the app, or open the privacy screen.
 */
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
                Activity acti = activity;
                int index = PunjabTxtEdtrMainActivity.DEFAULT_CODE;
                Objects.requireNonNull(acti);

                // Builds the store link from the running package name, so it always names this
                // installed app.
                String shareBody = "Download Write "
                        + acti.getString(R.string.app_name)
                        + " App At:\nhttps://play.google.com/store/apps/details?id="
                        + acti.getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, acti.getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                // The chooser lets the user pick the share target on every use.
                acti.startActivity(Intent.createChooser(sendIntent, "Share with"));
                break;

            // Any action other than 0 opens the privacy screen.
            default:
                Activity acti1 = activity;
                int index1 = PunjabTxtEdtrMainActivity.DEFAULT_CODE;
                Objects.requireNonNull(acti1);

                acti1.startActivity(new Intent(acti1, PunjabTxtEdtrPrivacyActivity.class));
                break;
        }


    }
}
