/*
 * Shows saved images in a two-column grid once both storage permissions are granted and a network
 * connection is available, and loads a banner into bannerAdContainer. Loading runs through
 * GalleryLoader on a single background thread with a fresh list each time, and the loader posts
 * its result back through mainHandler. The permission request result and the delete result
 * launcher both lead back into loadGalleryImages.
 */
package com.privavo.writepunjabitextonphoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BannerLoader;
import app.ads2.HeaderSpanLookup;

import app.editor.list.GalleryAdapter;

import app.editor.tasks.ActivityFinishClickListener;
import app.editor.tasks.DialogDismissClickListener;

import androidx.core.content.ContextCompat;

import model.GalleryItem;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PunjabTxtEdtrGalleryActivity extends PunjabTxtEdtrBaseActivity implements GalleryAdapter.GalleryListener {

    public static final int DEFAULT_CODE = 0;

    public RecyclerView galleryRecycler;
    public TextView emptyView;
    /**
     * Bound to the main looper so GalleryLoader can hand its results from the executor thread to
     * the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single-threaded, so successive loads run one after another rather than in parallel.
     */
    public ExecutorService loaderExecutor;
    public ImageView backButton;
    public GalleryAdapter galleryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_gallery);

        loaderExecutor = Executors.newSingleThreadExecutor();

        backButton = findViewById(R.id.ivBack);
        galleryRecycler = findViewById(R.id.rcvGalleryContainer);
        galleryRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        HeaderSpanLookup spanLookup = new HeaderSpanLookup(galleryRecycler, 1021, 2);
        // Replaces the layout manager set just above. The span lookup gets 1021, the same value
        // GalleryLoader uses for ad placeholder items, and the grid's span count of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(spanLookup);
        galleryRecycler.setLayoutManager(gridLayoutManager);

        emptyView = findViewById(R.id.tvEmpView);

        backButton.setOnClickListener(new ActivityFinishClickListener(this));

        // Without both permissions nothing loads here; the request below is answered in
        // onRequestPermissionsResult, which repeats the same permission and network checks.
        if (hasStoragePermissions()) {
            if (NetworkChecker.isNetworkAvailable(this)) {
                RelativeLayout bannerAdContainer = findViewById(R.id.bannerAdContainer);
                new BannerLoader(this, bannerAdContainer);
                loadGalleryImages();
            } else {
                showNoInternetDialog();
            }
        } else {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            ActivityCompat.requestPermissions(this, permissions, 1023);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasStoragePermissions()) {
            if (NetworkChecker.isNetworkAvailable(this)) {
                RelativeLayout bannerAdContainer = findViewById(R.id.bannerAdContainer);
                new BannerLoader(this, bannerAdContainer);
                loadGalleryImages();
            } else {
                showNoInternetDialog();
            }
        } else {
            // Denied path: a one-button dialog from punjabitxtedtrdialog_view, with the negative
            // button hidden and a transparent window background so only the inflated layout shows;
            // the activity itself is not finished here.
            View dialogView = getLayoutInflater().inflate(R.layout.punjabitxtedtrdialog_view, null);
            TextView message = dialogView.findViewById(R.id.tvMessage);
            Button negativeButton = dialogView.findViewById(R.id.btnNegativeButton);
            Button positiveButton = dialogView.findViewById(R.id.btnPositiveButton);

            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
            message.setText("We Can`t Work Without Storage Permission.");
            positiveButton.setText("Ok");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            positiveButton.setOnClickListener(new DialogDismissClickListener(dialog, DEFAULT_CODE));
            dialog.show();
        }
    }

    public ActivityResultLauncher<Intent> deleteResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Reloads only when the launched activity returned RESULT_OK with an intent whose
            // action is ACTION_DELETE; any other outcome leaves the grid unchanged.
            if (result.getResultCode() == RESULT_OK && Objects.equals(result.getData().getAction(), Intent.ACTION_DELETE)) {
                loadGalleryImages();
            }
        }
    });

    /**
     * Returns false at the first of READ_ or WRITE_EXTERNAL_STORAGE that is not granted, and true
     * only when both are.
     */
    public final boolean hasStoragePermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void loadGalleryImages() {
        showLoader();
        // A new list per call gives each loader its own list, so a reload never appends to the
        // items of an earlier run.
        ArrayList<GalleryItem> galleryItems = new ArrayList<>();
        loaderExecutor.submit(new GalleryLoader(this, galleryItems));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // shutdown() refuses new tasks without interrupting a load that is already running.
        loaderExecutor.shutdown();
        super.onDestroy();
    }
}
