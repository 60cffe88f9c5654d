/*
 * Home screen wiring: each button hands its tap to a listener object or a lambda, and the start
 * path passes through an interstitial whose close calls performAction, which opens the source
 * dialog. From that dialog the gallery route ends in openGallery, whose pick comes back through
 * imageLauncher and is forwarded to the options screen. Ads and the banner load only when the
 * network check passes at creation; otherwise a no-internet dialog is shown instead.
 */
package com.privavo.writepunjabitextonphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import app.ads2.BannerLoader;
import app.editor.tasks.ActionClickListener;
import app.editor.tasks.DialogDismissClickListener;
import app.editor.tasks.MainActivityClickListener;
import app.editor.tasks.QuoteClickListener;
import app.editor.tasks.ShareOrPrivacyTask;

import network.NetworkChecker;

/**
 * The home screen: start (through an interstitial), edit a photo, my creations, more apps, share
 * the app and the privacy page.
 */
public class PunjabTxtEdtrMainActivity extends PunjabTxtEdtrBaseActivity {
    /**
     * Gallery pick result. The picked image goes to the options screen as "uri".
     */
    public ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // The launcher is registered in a field initializer, so registration happens during
        // construction, before the activity starts, which the result API requires; registering
        // later, for example inside a click, would throw.
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled pick arrives as a non-OK code and may carry no Intent, so both checks
            // guard the getData() call below.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Intent intent = new Intent(PunjabTxtEdtrMainActivity.this, PunjabTxtEdtrPhotoEditOptionsActivity.class);
                intent.putExtra("uri", result.getData().getData());
                startActivity(intent);
            }
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.punjabitxtedtractivity_main);

        // One listener class serves these three buttons; the int argument selects which action it
        // runs.
        findViewById(R.id.btnStart).setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.btnEditPhoto).setOnClickListener(new MainActivityClickListener(this, 1));
        findViewById(R.id.btnMyCreations).setOnClickListener(new MainActivityClickListener(this, 2));
        findViewById(R.id.btnMoreApps).setOnClickListener(v -> startActivity(new Intent(this, PunjabTxtEdtrMoreActivity.class)));
        findViewById(R.id.btnShareApp).setOnClickListener(v -> new ShareOrPrivacyTask(this, 0).run());
        findViewById(R.id.btnPrivacy).setOnClickListener(v -> new ShareOrPrivacyTask(this, 1).run());

        // This check runs only once, in onCreate, so ads do not load if the connection comes back
        // later on this screen.
        if (NetworkChecker.isNetworkAvailable(this)) {
            loadGoogleInterstitial();
            new BannerLoader(this, findViewById(R.id.bannerAdContainer));
        } else
            showNoInternetDialog();
    }

    /**
     * Runs when the interstitial of the start button closes or could not be shown.
     */
    @Override
    public void performAction() {
        openEditor();
    }

    /**
     * Asks where the picture comes from: the gallery or the quotes.
     */
    public void openEditor() {
        // Inflated with a null root, so the dialog, not a parent, decides the size of this view.
        View view = getLayoutInflater().inflate(R.layout.punjabitxtedtrdialog_select_source, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Each button's listener gets the dialog so it can dismiss it along with its own action.
        view.findViewById(R.id.btnGallery).setOnClickListener(new ActionClickListener(this, dialog));
        view.findViewById(R.id.btnQuotes).setOnClickListener(new QuoteClickListener(this, dialog));
        view.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissClickListener(dialog, 1));
        dialog.show();
    }

    public void openGallery() {
        // The pick result arrives in imageLauncher's callback, not here.
        imageLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }

    public void openQuotes() {
        startActivity(new Intent(this, PunjabTxtEdtrQuoteActivity.class));
    }
}
