/*
 * Result screen for a saved PNG whose location arrives in the "outputUri" extra. It offers share
 * and delete actions and loads a banner ad. When online, it shows the base loader, hands a
 * BitmapLoadTask to a single-thread executor and asks the media scanner to index the file. When
 * offline, it shows only the no-internet dialog. Leaving goes through finishOrShowAd: with the
 * "showAd" extra an interstitial comes first, and the performAction override finishes after that
 * ad closes or fails.
 */
package com.privavo.writepunjabitextonphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.ads2.BannerLoader;
import network.NetworkChecker;
import app.editor.tasks.BitmapLoadTask;
import app.editor.tasks.DismissClickListener;
import app.editor.tasks.ItemClickListener;
import tasks.ScanCompletedListener;
import utils.FileUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PunjabTxtEdtrFinalImageActivity extends PunjabTxtEdtrBaseActivity {
    public static final int defaultValue = 0;

    public ImageView backButton;
    public ImageView prevImageView;
    public ImageView shareButton, deleteButton;
    /**
     * A single worker thread, created in onCreate and shut down in onDestroy, that runs the bitmap
     * load task.
     */
    public ExecutorService executor;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parsed from the "outputUri" extra in onCreate. Sharing and the media scan both turn it into
     * a File with FileUtils.getFile.
     */
    public Uri outputUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_final_image);
        executor = Executors.newSingleThreadExecutor();
        backButton = findViewById(R.id.ivBack);
        deleteButton = findViewById(R.id.ivDelete);
        shareButton = findViewById(R.id.ivShare);
        prevImageView = findViewById(R.id.ivPrevImage);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Delete first asks for confirmation in a custom dialog. The yes and no buttons
                // are handled by listener classes that receive this activity and the dialog.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PunjabTxtEdtrFinalImageActivity.this);
                @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.punjabitxtedtrdialog_view, null);
                TextView message = dialogView.findViewById(R.id.tvMessage);

                Button negativeButton = dialogView.findViewById(R.id.btnNegativeButton);
                Button positiveButton = dialogView.findViewById(R.id.btnPositiveButton);
                negativeButton.setVisibility(View.VISIBLE);
                positiveButton.setVisibility(View.VISIBLE);
                message.setText("Are you sure you want to delete this photo?");
                positiveButton.setText("Yes");
                negativeButton.setText("No");

                dialogBuilder.setView(dialogView);
                final AlertDialog dialog = dialogBuilder.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                positiveButton.setOnClickListener(new ItemClickListener(PunjabTxtEdtrFinalImageActivity.this, dialog));
                negativeButton.setOnClickListener(new DismissClickListener(PunjabTxtEdtrFinalImageActivity.this, dialog));
                dialog.show();


            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    // The authority string must match a FileProvider declared in the manifest, and
                    // the content URI lets the receiving app read the file. Any failure, such as a
                    // null outputUri, is caught, and nothing is shared.
                    Uri imageUri = FileProvider.getUriForFile(PunjabTxtEdtrFinalImageActivity.this, "com.privavo.writepunjabitextonphoto.provider", FileUtils.getFile(PunjabTxtEdtrFinalImageActivity.this, outputUri));

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // Add the URI to the Intent.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/png");
                    startActivity(Intent.createChooser(shareIntent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Offline, nothing is loaded and the no-internet dialog is the only content.
        if (NetworkChecker.isOnline(this)) {

            try {
                // A missing "outputUri" extra throws here, and the screen then closes through
                // finishOrShowAd without loading anything. With "showAd" an interstitial is
                // preloaded for the exit.
                outputUri = Uri.parse(getIntent().getExtras().get("outputUri").toString());
                if (getIntent().getBooleanExtra("showAd", false))
                    loadGoogleInterstitial();

            } catch (Exception e) {
                e.printStackTrace();
                finishOrShowAd();
                return;
            }
            RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);
            new BannerLoader(this, adContainer);
            // Puts the loader up before the background decode is submitted.
            showLoader();
            executor.submit(new BitmapLoadTask(PunjabTxtEdtrFinalImageActivity.this));
            // Indexes the PNG through the media scanner so other apps can see it.
            MediaScannerConnection.scanFile(PunjabTxtEdtrFinalImageActivity.this, new String[]{FileUtils.getFile(PunjabTxtEdtrFinalImageActivity.this, outputUri).getPath()}, new String[]{"image/png"}, ScanCompletedListener.INSTANCE);
        } else {
            showNoInternetDialog();
        }


    }

    /**
     * The single exit path. Without "showAd" the screen finishes at once; with it, an interstitial
     * is shown and performAction finishes afterward.
     */
    public final void finishOrShowAd() {
        if (getIntent().getBooleanExtra("showAd", false)) {
            showInterstitial();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before any ad appears, so the caller receives it whenever finish runs.
        // super is not called, so a back press always exits through finishOrShowAd.
        setResult(Activity.RESULT_OK, new Intent(Intent.ACTION_SEND));
        finishOrShowAd();
    }

    @Override
    public void performAction() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the executor from accepting new tasks, but a task that is already running is not
        // interrupted.
        executor.shutdown();
        super.onDestroy();
    }
}
