/*
 * Edits a working image whose URI arrives as the outputUri extra, loading it into the edit view
 * and adding text, quotes and stickers through child screens started with result launchers. The
 * palette recolours the text item held in currentTextItem, or the background when that field is
 * null. Saving goes through SaveButtonClickListener and SaveCallbackImpl, which store resultUri
 * and show an interstitial whose performAction opens the result screen. Picking a new photo by
 * camera or gallery sends it to the options screen instead. Leaving through finish() or
 * onDestroy() deletes the working image at outputUri.
 */
package com.privavo.writepunjabitextonphoto;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.tasks.BackgroundSetupTask;
import app.editor.tasks.CaptureImageClickListener;
import app.editor.tasks.EditImageClickListener;

import app.ads2.BannerLoader;

import app.editor.list.BackgroundPickerAdapter;

import app.sticker.StickerTextView;
import app.sticker.StickerTextViewListener;

import callbacks.LoadListener;
import listener.OnColorChangedListener;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrEditImageView;
import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrLineColorPicker;
import com.privavo.writepunjabitextonphoto.ui.stickers.PunjabTxtEdtrStickersActivity;

import network.NetworkChecker;

import model.QuoteItem;

import util.DebugLog;
import utils.FileUtils;

import naming.FileNameFormatter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves as the palette's OnColorChangedListener and as the StickerTextViewListener for the
 * colour, edit and close controls on text and sticker layers.
 */
public class PunjabTxtEdtrFinalImageEditActivity extends PunjabTxtEdtrBaseActivity implements OnColorChangedListener, BackgroundPickerAdapter.BackgroundListener, StickerTextViewListener {
    public RelativeLayout backgroundPickerContainer, colorPickerContainer;
    public LinearLayout imagePickOptionsContainer;
    /**
     * The item that the palette and editTextLauncher act on. onColorClicked and onEditClicked set
     * it; the ivPickColor button and a finished edit clear it.
     */
    public StickerTextView currentTextItem;
    public RecyclerView backgroundPicker;
    public BackgroundPickerAdapter backgroundAdapter;
    public PunjabTxtEdtrLineColorPicker colorPicker;
    public ImageView backButton, saveButton, pickFromCamera, pickFromGallery, closeColorPicker, closeBackgroundPicker;
    /**
     * outputUri is the working image passed in and deleted on exit, and it is null once deleted.
     * resultUri is the saved image that performAction hands to the result screen.
     */
    public Uri outputUri, resultUri;
    // The camera's photo file, set by CaptureImageClickListener before the camera opens.
    public Uri photoUri;
    public PunjabTxtEdtrEditImageView editImageView;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Gallery pick result. The picked image's URI goes to the options screen,
     * then this editor closes, and finish() runs deleteOutputImage.
     */
    public ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent intent;
            if (result.getResultCode() == RESULT_OK) {
                intent = result.getData();
                Intent intent2 = new Intent(PunjabTxtEdtrFinalImageEditActivity.this, PunjabTxtEdtrPhotoEditOptionsActivity.class);
                intent2.putExtra("uri", intent.getData());
                PunjabTxtEdtrFinalImageEditActivity.this.startActivity(intent2);
                PunjabTxtEdtrFinalImageEditActivity.this.finish();
            }
        }
    });
    /**
     * The camera result intent is not read. The URI forwarded is photoUri, the file the camera
     * wrote; finish() afterwards runs deleteOutputImage on the working image at outputUri.
     */
    public ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = new Intent(PunjabTxtEdtrFinalImageEditActivity.this, PunjabTxtEdtrPhotoEditOptionsActivity.class);
                intent.putExtra("uri", PunjabTxtEdtrFinalImageEditActivity.this.photoUri);
                PunjabTxtEdtrFinalImageEditActivity.this.startActivity(intent);
                PunjabTxtEdtrFinalImageEditActivity.this.finish();
            }
        }
    });
    /**
     * Adds a new text item from the add-text screen. A result without fontRes or color falls back
     * to the anmol_ font and colors[0], #212121. The log lines show -1 for absent extras because
     * they use their own defaults.
     */
    public ActivityResultLauncher<Intent> addTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent intent;
            if (result.getResultCode() == RESULT_OK) {
                intent = result.getData();
                DebugLog.log("text :: " + intent.getStringExtra("text"));
                DebugLog.log("fontRes :: " + intent.getIntExtra("fontRes", -1));
                DebugLog.log("color :: " + intent.getIntExtra("color", -1));
                PunjabTxtEdtrFinalImageEditActivity.this.editImageView.addText(intent.getStringExtra("text"), intent.getIntExtra("fontRes", R.font.anmol_), intent.getIntExtra("color", Color.parseColor(PunjabTxtEdtrFinalImageEditActivity.this.colors[ZERO])));
            }
        }
    });
    /**
     * Adds the quote's text. It uses the anmol_ font and opaque black
     * unless the result carries fontRes or color.
     */
    public ActivityResultLauncher<Intent> quoteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent intent;
            if (result.getResultCode() == RESULT_OK) {
                intent = result.getData();
                QuoteItem quoteItem = intent.getParcelableExtra("quote");
                DebugLog.log("quote Id :: " + quoteItem.id);
                DebugLog.log("quoteCategoryId :: " + quoteItem.categoryId);
                DebugLog.log("quote :: " + quoteItem.text);
                PunjabTxtEdtrFinalImageEditActivity.this.editImageView.addText(quoteItem.text, intent.getIntExtra("fontRes", R.font.anmol_), intent.getIntExtra("color", Color.BLACK));
            }
        }
    });
    /**
     * StickerResultCallback queues an AddStickerTask on executor, so executor must exist before a
     * sticker result arrives.
     */
    public ActivityResultLauncher<Intent> stickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerResultCallback(this));
    /**
     * Applies edits to the item chosen in onEditClicked. A missing fontRes or color extra arrives as
     * -1. Clearing currentTextItem afterwards makes the next onColorChanged colour the background.
     */
    public ActivityResultLauncher<Intent> editTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent intent;
            if (result.getResultCode() == RESULT_OK) {
                intent = result.getData();
                PunjabTxtEdtrFinalImageEditActivity.this.currentTextItem.setText(intent.getStringExtra("text"));
                PunjabTxtEdtrFinalImageEditActivity.this.currentTextItem.setTypeface(intent.getIntExtra("fontRes", -1));
                PunjabTxtEdtrFinalImageEditActivity.this.currentTextItem.setTextColor(intent.getIntExtra("color", -1));
                PunjabTxtEdtrFinalImageEditActivity.this.currentTextItem = null;
            }
        }
    });
    /**
     * A single-thread executor created in onCreate and shut down in onDestroy. Background setup
     * and sticker tasks run one at a time, in the order they were submitted.
     */
    public ExecutorService executor;
    /**
     * Hex strings for Color.parseColor. Only colors[ZERO] is read in this class, as the default
     * colour for new text.
     */
    public String[] colors = {"#212121", "#616161", "#9E9E9E", "#FFFFFF", "#3E2723", "#6D4C41", "#8D6E63", "#E64A19", "#FF7043", "#FF6F00", "#FFEB3B", "#FFF59D", "#AEEA00", "#C6FF00", "#00C853", "#69F0AE", "#9E9D24", "#D4E157", "#1B5E20", "#4CAF50", "#A5D6A7", "#00695C", "#00897B", "#4DB6AC", "#00838F", "#00BCD4", "#4DD0E1", "#1565C0", "#2196F3", "#BBDEFB", "#1A237E", "#3F51B5", "#7986CB", "#4527A0", "#673AB7", "#B39DDB", "#4A148C", "#8E24AA", "#BA68C8", "#AD1457", "#E91E63", "#F06292", "#D50000", "#F44336"};
    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_final_image_edit);
        // Created before anything else in onCreate because BackgroundSetupTask and later sticker
        // results submit work to it.
        this.executor = Executors.newSingleThreadExecutor();
        // A missing extras bundle or a missing outputUri extra throws here and closes the screen.
        // finish()'s deleteOutputImage then returns at once, because outputUri is still null.
        try {
            this.outputUri = Uri.parse(getIntent().getExtras().get("outputUri").toString());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        this.backButton = findViewById(R.id.ivBack);
        this.saveButton = findViewById(R.id.ivSave);
        this.editImageView = findViewById(R.id.editImageView);
        this.backgroundPickerContainer = findViewById(R.id.rlBackgroundPickerContainer);
        this.closeBackgroundPicker = findViewById(R.id.ivCloseBackgroundPicker);
        this.backgroundPicker = findViewById(R.id.rcvBackgroundPicker);
        this.colorPickerContainer = findViewById(R.id.rlColorPickerContainer);
        this.closeColorPicker = findViewById(R.id.ivCloseColorPicker);
        this.colorPicker = findViewById(R.id.colorPicker);
        this.imagePickOptionsContainer = findViewById(R.id.llImagePickOptionsContainer);
        this.pickFromCamera = findViewById(R.id.ivPickFromCamera);
        this.pickFromGallery = findViewById(R.id.ivPickFromGallery);
        this.backgroundPicker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Load failures are only logged, and nothing else in this class reacts to them.
        this.editImageView.loadAsync(this, this.outputUri, new LoadListener() {
            @Override
            public void onError(Throwable th) {
                DebugLog.log("LoadCallback onError Invoked..");
                th.printStackTrace();
            }

            @Override
            public void onSuccess() {
                DebugLog.log("LoadCallback OnSuccess Invoked..");
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Deletes the file directly first. finish() then runs deleteOutputImage, which
                    // also deletes any MediaStore row still indexing that path.
                    FileUtils.getFile(PunjabTxtEdtrFinalImageEditActivity.this, PunjabTxtEdtrFinalImageEditActivity.this.outputUri).delete();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                PunjabTxtEdtrFinalImageEditActivity.this.finish();
            }
        });
        this.closeBackgroundPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PunjabTxtEdtrFinalImageEditActivity.this.backgroundPickerContainer.setVisibility(View.GONE);
            }
        });
        this.closeColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PunjabTxtEdtrFinalImageEditActivity.this.colorPickerContainer.setVisibility(View.GONE);
            }
        });
        // Each picker closes from two views, its close icon and its container's close view. Both
        // only set GONE.
        findViewById(R.id.ivCloseBackgroundPickerContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PunjabTxtEdtrFinalImageEditActivity.this.backgroundPickerContainer.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.ivCloseColorPickerContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PunjabTxtEdtrFinalImageEditActivity.this.colorPickerContainer.setVisibility(View.GONE);
            }
        });
        this.saveButton.setOnClickListener(new SaveButtonClickListener(this));
        this.pickFromCamera.setOnClickListener(new CaptureImageClickListener(this, 2));
        this.pickFromGallery.setOnClickListener(new EditImageClickListener(this, 2));
        // The background setup, the interstitial and the banner load only when a network is
        // available. The return keeps the no-internet dialog from also showing. When offline, none
        // of the three runs and only the dialog appears.
        if (NetworkChecker.isNetworkAvailable(this)) {
            this.executor.submit(new BackgroundSetupTask(this));
            loadGoogleInterstitial();
            new BannerLoader(this, findViewById(R.id.bannerAdContainer));
            return;
        }
        showNoInternetDialog();
    }

    /**
     * After a successful delete in finish(), outputUri is null, so this call returns early. It
     * still removes the image when the activity is destroyed without finish(). shutdown() lets
     * queued tasks complete but refuses new ones.
     */
    @Override
    public void onDestroy() {
        deleteOutputImage();
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Runs before super.finish(), so every close through finish() removes the working image,
        // including closes from the launchers, the back button, onBackPressed and performAction.
        deleteOutputImage();
        super.finish();
    }

    // Removes the working image through MediaStore, or straight from disk when it is not indexed there
    public void deleteOutputImage() {
        Uri uri = this.outputUri;
        if (uri == null) {
            return;
        }
        try {
            // Looks up the image by its absolute path in the _data column. A row matches only when
            // its _data equals that path exactly.
            String[] projection = {"_id"};
            String[] selectionArgs = {FileUtils.getFile(this, uri).getAbsolutePath()};
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data = ?", selectionArgs, null);
            // A match is deleted through its content URI. For example, row id 42 becomes
            // EXTERNAL_CONTENT_URI with /42 appended.
            if (cursor.moveToFirst()) {
                long imageId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                contentResolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId), null, null);
            } else {
                try {
                    // An exception here returns before outputUri is cleared, so a later call from
                    // finish() or onDestroy() tries again.
                    FileUtils.getFile(this, this.outputUri).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            cursor.close();
            // Clearing the URI makes later calls stop at the null check.
            this.outputUri = null;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Creates an empty .png file whose prefix FileNameFormatter builds from "PNG_" and a
     * yyyyMMdd_HHmmss timestamp. The file goes under the app's external files directory in <app
     * name>/cache, which mkdirs creates when absent. createTempFile adds a unique number after the
     * prefix, so two calls in the same second still get different files.
     */
    public final File createImageFile() throws IOException {
        String fileNamePrefix = FileNameFormatter.format("PNG_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
        File file = new File(getExternalFilesDir(null).getPath() + "/" + getString(R.string.app_name) + "/cache");
        file.mkdirs();
        return File.createTempFile(fileNamePrefix, ".png", file);
    }

    /**
     * Back navigation opens the main screen instead of returning to the previous one, and finish()
     * deletes the working image.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PunjabTxtEdtrMainActivity.class));
        finish();
    }

    @Override
    public void onStickerClosed(String stickerUniName) {
        // Passes the layer's name on to the edit view's removeSticker.
        this.editImageView.removeSticker(stickerUniName);
    }

    /**
     * Runs when the interstitial chain ends after a save. It forwards resultUri, which
     * SaveCallbackImpl.onSuccess set, to the result screen and then closes this editor.
     */
    @Override
    public void performAction() {
        Intent intent = new Intent(this, PunjabTxtEdtrFinalImageActivity.class);
        intent.putExtra("outputUri", this.resultUri);
        startActivity(intent);
        finish();
    }

    @Override
    public void onColorClicked(StickerTextView stickerTextView) {
        // Remembering the tapped item makes onColorChanged recolour its text instead of the
        // background.
        this.currentTextItem = stickerTextView;
        this.colorPickerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEditClicked(StickerTextView view) {
        // Kept until the edit result arrives, because editTextLauncher writes the text, font and
        // colour back to this item.
        this.currentTextItem = view;
        Intent intent = new Intent(this, PunjabTxtEdtrAddTextActivity.class);
        // Prefills the add-text screen with the item's current text, font resource and colour.
        intent.putExtra("text", view.getText());
        intent.putExtra("fontRes", view.getFontRes());
        intent.putExtra("color", view.getTextColor());
        this.editTextLauncher.launch(intent, null);
    }

    // Colours the selected text item, or the background when no text item is selected
    @Override
    public void onColorChanged(int colorCode) {
        if (this.currentTextItem != null) {
            this.currentTextItem.setTextColor(colorCode);
        } else {
            this.editImageView.setColorBackground(colorCode);
        }
    }

    /**
     * Dispatches toolbar taps by view id, and ids not listed fall to default and do nothing.
     * Stickers, new text and quotes each come back through their own launcher.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddSticker:
                Intent intent = new Intent(this, PunjabTxtEdtrStickersActivity.class);
                this.stickerLauncher.launch(intent, null);
                return;
            case R.id.ivAddText:
                Intent intent2 = new Intent(this, PunjabTxtEdtrAddTextActivity.class);
                this.addTextLauncher.launch(intent2, null);
                return;
            case R.id.ivGallery:
                // Toggles the camera/gallery choice row.
                if (this.imagePickOptionsContainer.getVisibility() == View.GONE) {
                    this.imagePickOptionsContainer.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.imagePickOptionsContainer.setVisibility(View.GONE);
                    return;
                }
            case R.id.ivPickBackground:
                // Only shows the list. The two close listeners set in onCreate hide it again.
                this.backgroundPickerContainer.setVisibility(View.VISIBLE);
                return;
            case R.id.ivPickColor:
                // The palette opened here colours the background, not a text tapped before.
                this.currentTextItem = null;
                this.colorPickerContainer.setVisibility(View.VISIBLE);
                return;
            case R.id.ivQuotes:
                Intent intent3 = new Intent(this, PunjabTxtEdtrQuoteActivity.class);
                this.quoteLauncher.launch(intent3, null);
                return;
            default:
                return;
        }
    }
}
