/*
 * Lets the user crop, rotate, filter and adjust the brightness of the photo whose Uri arrives in
 * the "uri" extra, then hands the result to the final editor. onCreate binds the views, starts a
 * filter-list loader on its own thread, and gives each control a listener built from this
 * activity. The ratio row and the tool row each keep at most one highlighted entry, through
 * highlightRatioButton and highlightToolButton. Done either crops back into the view through
 * bitmapCallback, which replaces sourceBitmap and closes the option panels, or crops and saves to
 * a new image Uri that saveCallback passes on. Crop work runs on the crop view's own executor, and
 * downscaling runs on this activity's single-thread executor.
 */
package com.privavo.writepunjabitextonphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BannerLoader;
import app.ads2.ImageStorageUtils;

import app.editor.list.EffectAdapter;

import app.editor.tasks.FilterListLoader;
import app.editor.tasks.FilterSeekListener;
import app.editor.tasks.PhotoEditClickListener;
import app.editor.tasks.PhotoEditToggleClickListener;

import com.privavo.writepunjabitextonphoto.cropview.PunjabTxtEdtrCropImageView;

import network.NetworkChecker;

import crop.CropAndSaveTask;
import crop.CropTask;

import callbacks.BitmapCallback;
import callbacks.ImageListener;
import callbacks.SaveCallback;

import util.DebugLog;
import utils.FileUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fields are public, and the listeners and loaders constructed in onCreate receive this activity
 * instance itself.
 */
public class PunjabTxtEdtrPhotoEditOptionsActivity extends PunjabTxtEdtrBaseActivity implements EffectAdapter.EffectHost
{
    public PunjabTxtEdtrCropImageView cropImageView;
    public Uri photoUri;
    public ImageButton cropButton, effectButton, brightnessButton, doneButton, rotateRightButton, rotateLeftButton;
    public ImageView freeRatioIcon, customRatioIcon, ratio16x9Icon, ratio9x16Icon, ratio4x3Icon, ratio3x4Icon, ratio1x1Icon, fitImageIcon;
    public TextView freeRatioLabel, customRatioLabel, ratio16x9Label, ratio9x16Label, ratio4x3Label, ratio3x4Label, ratio1x1Label, fitImageLabel;
    public LinearLayout freeRatioLayout, customRatioLayout, ratio16x9Layout, ratio9x16Layout, ratio4x3Layout, ratio3x4Layout, ratio1x1Layout, fitImageLayout;
    /**
     * Holds the latest crop result kept in crop mode. bitmapCallback replaces it, and first
     * downscales it when either side exceeds maxImageSize.
     */
    public Bitmap sourceBitmap;
    public RelativeLayout brightnessOptionsLayout;
    public SeekBar brightnessSeekBar;
    public RecyclerView effectsRecyclerView;
    public EffectAdapter effectsAdapter;
    public HorizontalScrollView cropOptionsScrollView;
    /**
     * Created in the constructor on the main looper, so the downscaling work in bitmapCallback can
     * post its view updates back to the UI thread.
     */
    public Handler mainHandler;
    /**
     * Starts at 2000 and is replaced in onCreate's posted runnable by FileUtils.getMaxImageSize().
     * bitmapCallback compares both bitmap sides against it.
     */
    public int maxImageSize = 2000;
    /**
     * Id of the highlighted ratio layout, or -1 for none. highlightRatioButton writes it, and both
     * onCreate and the rotate cases then reset it to buttonFree.
     */
    public int selectedRatioId = -1;
    /**
     * Single-thread executor created in onCreate and used only to downscale oversized crop
     * results. Crop tasks are submitted to cropImageView.executor instead.
     */
    public ExecutorService executor;

    public PunjabTxtEdtrPhotoEditOptionsActivity()
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final ImageListener ignoreErrorCallback = new ImageListener() {
        @Override
        public void onLoadError(Throwable e) {

        }
    };

    /**
     * Save failures print the trace and hide the loader so the screen does not stay blocked.
     * A saved image opens the editor with it as "outputUri", and this screen closes.
     */
    public final SaveCallback saveCallback = new SaveCallback() {
        @Override
        public void onSaveError(Throwable e) {
            e.printStackTrace();
            hideLoader();
        }

        @Override
        public void onSuccess(Uri saved) {
            hideLoader();
            startActivity(new Intent(PunjabTxtEdtrPhotoEditOptionsActivity.this, PunjabTxtEdtrFinalImageEditActivity.class).putExtra("outputUri", saved));
            finish();
        }
    };

    /**
     * Image type passed to ImageStorageUtils.createImageUri when Done saves the crop. It is PNG
     * unless another value is assigned.
     */
    public Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.PNG;

    /**
     * Receives the bitmap from the CropTask that Done submits. The bitmap is kept only while
     * cropModeActive is true; otherwise it is dropped and only the panels close.
     */
    public final BitmapCallback bitmapCallback = new BitmapCallback() {
        @Override
        public void onSuccess(final Bitmap bitmap) {
            hideLoader();
            if (cropImageView.cropModeActive) {
                sourceBitmap = bitmap;
                // With maxImageSize 2000, a 1800x1200 bitmap passes this check and is shown at
                // once. A 2400x1600 bitmap fails it, because 2400 > 2000, and is downscaled first.
                if (sourceBitmap.getHeight() <= maxImageSize && sourceBitmap.getWidth() <= maxImageSize) {
                    cropImageView.setImageBitmap(sourceBitmap);
                    cropImageView.setShowFrame(false);
                    hideOptionPanels();
                    return;
                }
                // Bitmaps larger than maxImageSize are scaled down off the main thread
                showLoader();
                // The loader shown above stays visible until the posted runnable hides it, on
                // success or on failure. The panels close right away through the call after the if
                // block, not once scaling ends.
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The field is written on the worker thread and read in the posted
                            // runnable, which is queued only after this assignment.
                            sourceBitmap = FileUtils.scaleToMaxSize(bitmap,PunjabTxtEdtrPhotoEditOptionsActivity.this,maxImageSize);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoader();
                                    cropImageView.setImageBitmap(sourceBitmap);
                                    cropImageView.setShowFrame(false);
                                }
                            });
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoader();
                                }
                            });
                        }
                    }
                });
            }
            // Reached in crop mode only for oversized bitmaps and in every case outside crop mode.
            // Together with the early return above, this means the panels close on each successful
            // result.
            hideOptionPanels();
        }

        @Override
        public void onError(Throwable error) {
            error.printStackTrace();
            hideLoader();
        }
    };

    /**
     * Closes this screen directly; no crop or save is started.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_photo_edit_options);
        executor = Executors.newSingleThreadExecutor();
        try
        {
            // Reads the extra through toString(), so a missing extras bundle or key throws into
            // the catch. finish() there only marks the activity to close, so the rest of onCreate
            // still runs with photoUri left null.
            photoUri = Uri.parse(getIntent().getExtras().get("uri").toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            DebugLog.log("Invalid Photo URI");
            finish();
        }

        cropButton = findViewById(R.id.buttonCrop);
        effectButton = findViewById(R.id.buttonEffect);
        brightnessButton = findViewById(R.id.buttonBrightness);
        doneButton = findViewById(R.id.buttonDone);
        rotateLeftButton = findViewById(R.id.buttonRotateLeft);
        rotateRightButton = findViewById(R.id.buttonRotateRight);
        cropImageView = findViewById(R.id.cropImageView);

        fitImageIcon = findViewById(R.id.ivButtonFitImage);
        ratio1x1Icon = findViewById(R.id.ivbutton1_1);
        ratio3x4Icon = findViewById(R.id.ivbutton3_4);
        ratio4x3Icon = findViewById(R.id.ivbutton4_3);
        ratio9x16Icon = findViewById(R.id.ivbutton9_16);
        ratio16x9Icon = findViewById(R.id.ivbutton16_9);
        customRatioIcon = findViewById(R.id.ivButtonCustom);
        freeRatioIcon = findViewById(R.id.ivButtonFree);

        fitImageLabel = findViewById(R.id.tvButtonFitImage);
        ratio1x1Label = findViewById(R.id.tvbutton1_1);
        ratio3x4Label = findViewById(R.id.tvbutton3_4);
        ratio4x3Label = findViewById(R.id.tvbutton4_3);
        ratio9x16Label = findViewById(R.id.tvbutton9_16);
        ratio16x9Label = findViewById(R.id.tvbutton16_9);
        customRatioLabel = findViewById(R.id.tvButtonCustom);
        freeRatioLabel = findViewById(R.id.tvButtonFree);

        fitImageLayout = findViewById(R.id.buttonFitImage);
        ratio1x1Layout = findViewById(R.id.button1_1);
        ratio3x4Layout = findViewById(R.id.button3_4);
        ratio4x3Layout = findViewById(R.id.button4_3);
        ratio9x16Layout = findViewById(R.id.button9_16);
        ratio16x9Layout = findViewById(R.id.button16_9);
        customRatioLayout = findViewById(R.id.buttonCustom);
        freeRatioLayout = findViewById(R.id.buttonFree);

        brightnessOptionsLayout = findViewById(R.id.brightnessOptions);
        brightnessSeekBar = findViewById(R.id.seekBarBrightness);
        effectsRecyclerView = findViewById(R.id.rcvImageEffect);
        // Effects scroll horizontally and are not reversed.
        effectsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cropOptionsScrollView = findViewById(R.id.cropOptions);

        showLoader();
        // A runnable posted from onCreate on the main looper runs after onCreate returns, once the
        // views are bound. The loader is shown both here and inside the runnable.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    showLoader();
                    // Until this runs, bitmapCallback still compares bitmaps against the default
                    // of 2000.
                    maxImageSize  =  FileUtils.getMaxImageSize();
                    DebugLog.log("MAX SIZE :: " + maxImageSize );
                    // The filter list loads on a plain new Thread, not on executor. Only a
                    // NullPointerException from these steps is caught below.
                    new Thread(new FilterListLoader(PunjabTxtEdtrPhotoEditOptionsActivity.this)).start();
                }
                catch (NullPointerException e)
                {
                    e.printStackTrace();
                }
            }
        });

        // -1 matches no tool case, so all three tool buttons start white.
        highlightToolButton(-1);
        // Across these fourteen click listeners, each integer from 0 to 6 is used once with
        // PhotoEditToggleClickListener and once with PhotoEditClickListener. Only the class and
        // the integer together tell two listeners apart.
        cropButton.setOnClickListener(new PhotoEditToggleClickListener(this, 0));
        effectButton.setOnClickListener(new PhotoEditClickListener(this, 2));
        brightnessButton.setOnClickListener(new PhotoEditToggleClickListener(this, 3));
        brightnessSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this));
        doneButton.setOnClickListener(new PhotoEditClickListener(this, 3));
        rotateRightButton.setOnClickListener(new PhotoEditToggleClickListener(this, 4));
        rotateLeftButton.setOnClickListener(new PhotoEditClickListener(this, 4));
        fitImageLayout.setOnClickListener(new PhotoEditToggleClickListener(this, 5));
        ratio1x1Layout.setOnClickListener(new PhotoEditClickListener(this, 5));
        ratio3x4Layout.setOnClickListener(new PhotoEditToggleClickListener(this, 6));
        ratio4x3Layout.setOnClickListener(new PhotoEditClickListener(this, 6));
        ratio9x16Layout.setOnClickListener(new PhotoEditClickListener(this, 0));
        ratio16x9Layout.setOnClickListener(new PhotoEditToggleClickListener(this, 1));
        customRatioLayout.setOnClickListener(new PhotoEditClickListener(this, 1));
        freeRatioLayout.setOnClickListener(new PhotoEditToggleClickListener(this, 2));

        // -1 clears every ratio highlight. The stored selection is then set to buttonFree without
        // that button being highlighted.
        highlightRatioButton(-1);
        selectedRatioId = R.id.buttonFree;

        // The banner loads only when a network connection exists; otherwise showNoInternetDialog
        // is called.
        if (NetworkChecker.isNetworkAvailable(this))
        {
            RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);
            new BannerLoader(PunjabTxtEdtrPhotoEditOptionsActivity.this, adContainer);
        } else {
            showNoInternetDialog();
        }

    }

    /**
     * Hides the brightness, effects and crop-ratio panels and removes the highlight from every
     * tool button.
     */
    public final void hideOptionPanels()
    {
        brightnessOptionsLayout.setVisibility(View.GONE);
        effectsRecyclerView.setVisibility(View.GONE);
        cropOptionsScrollView.setVisibility(View.GONE);
        highlightToolButton(-1);
    }

    /**
     * Paints all three tool buttons white, then paints the one whose view id matches in
     * primaryDarkColor. Any other id, such as -1, leaves all of them white.
     */
    public final void highlightToolButton(int buttonId)
    {
        int whiteColor = getResources().getColor(R.color.white);
        int darkColor = getResources().getColor(R.color.primaryDarkColor);
        cropButton.setColorFilter(whiteColor);
        effectButton.setColorFilter(whiteColor);
        brightnessButton.setColorFilter(whiteColor);

        switch (buttonId)
        {
            case R.id.buttonBrightness:
                brightnessButton.setColorFilter(darkColor);
                break;
            case R.id.buttonCrop:
                cropButton.setColorFilter(darkColor);
                break;
            case R.id.buttonEffect:
                effectButton.setColorFilter(darkColor);
                break;
            default:
                break;
        }
    }

    /**
     * Stores buttonId as selectedRatioId and resets all eight ratio icons and labels to
     * primaryLightColor. It then darkens the icon and label whose layout id matches. Ids outside
     * the eight ratio layouts, such as -1 or buttonDone, are still stored but leave nothing
     * highlighted.
     */
    public final void highlightRatioButton(int buttonId)
    {
        selectedRatioId = buttonId;
        DebugLog.log("addColorFilterOnView invoked...");
        int darkColor = getResources().getColor(R.color.primaryDarkColor);
        int lightColor = getResources().getColor(R.color.primaryLightColor);

        fitImageIcon.setColorFilter(lightColor);
        ratio1x1Icon.setColorFilter(lightColor);
        ratio3x4Icon.setColorFilter(lightColor);
        ratio4x3Icon.setColorFilter(lightColor);

        ratio9x16Icon.setColorFilter(lightColor);
        ratio16x9Icon.setColorFilter(lightColor);

        customRatioIcon.setColorFilter(lightColor);
        freeRatioIcon.setColorFilter(lightColor);

        fitImageLabel.setTextColor(lightColor);
        ratio1x1Label.setTextColor(lightColor);

        ratio3x4Label.setTextColor(lightColor);
        ratio4x3Label.setTextColor(lightColor);
        ratio9x16Label.setTextColor(lightColor);
        ratio16x9Label.setTextColor(lightColor);

        customRatioLabel.setTextColor(lightColor);
        freeRatioLabel.setTextColor(lightColor);

        switch (buttonId)
        {
            case R.id.buttonFitImage:
                fitImageIcon.setColorFilter(darkColor);
                fitImageLabel.setTextColor(darkColor);
                break;
            case R.id.button1_1:
                ratio1x1Icon.setColorFilter(darkColor);
                ratio1x1Label.setTextColor(darkColor);
                break;
            case R.id.button3_4:
                ratio3x4Icon.setColorFilter(darkColor);
                ratio3x4Label.setTextColor(darkColor);
                break;
            case R.id.button4_3:
                ratio4x3Icon.setColorFilter(darkColor);
                ratio4x3Label.setTextColor(darkColor);
                break;
            case R.id.button9_16:
                ratio9x16Icon.setColorFilter(darkColor);
                ratio9x16Label.setTextColor(darkColor);
                break;
            case R.id.button16_9:
                ratio16x9Icon.setColorFilter(darkColor);
                ratio16x9Label.setTextColor(darkColor);
                break;
            case R.id.buttonCustom:
                customRatioIcon.setColorFilter(darkColor);
                customRatioLabel.setTextColor(darkColor);
                break;
            case R.id.buttonFree:
                freeRatioIcon.setColorFilter(darkColor);
                freeRatioLabel.setTextColor(darkColor);
                break;
            default:
                break;
        }
    }

    /**
     * Each click first goes through highlightRatioButton, so tapping Done or a rotate button also
     * clears the ratio highlight and stores that button's id. An IllegalArgumentException from any
     * case is printed and then dropped.
     */
    public void onClick(View view)
    {
        try
        {
            highlightRatioButton(view.getId());
            switch (view.getId())
            {
                case R.id.button16_9:
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.RATIO_16_9);
                    cropImageView.requestLayout();
                    break;
                case R.id.button1_1:
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.SQUARE);
                    cropImageView.requestLayout();
                    break;
                case R.id.button3_4:
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.RATIO_3_4);
                    cropImageView.requestLayout();
                    break;
                case R.id.button4_3:
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.RATIO_4_3);
                    cropImageView.requestLayout();
                    break;
                case R.id.button9_16:
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.RATIO_9_16);
                    cropImageView.requestLayout();
                    break;
                case R.id.buttonCustom:
                    // Custom uses a fixed 7:5 ratio instead of a CropMode constant.
                    cropImageView.setCustomRatio(7, 5);
                    cropImageView.requestLayout();
                    break;

                case R.id.buttonDone:
                    // The loader is hidden later by bitmapCallback, by the save callbacks, or by
                    // the null-Uri branch below.
                    showLoader();

                    // Crop into the view while cropping or a panel is open, otherwise save to a new Uri
                    if (cropImageView.cropModeActive || effectsRecyclerView.getVisibility() == View.VISIBLE || brightnessOptionsLayout.getVisibility() == View.VISIBLE)
                    {
                        // The crop result goes to bitmapCallback. In crop mode it puts the bitmap
                        // back into the view, and in all cases it closes the panels.
                        cropImageView.executor.submit(new CropTask(cropImageView, null, bitmapCallback));
                    }
                    else
                    {
                        cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FIT_IMAGE);

                        // outputFormat sets the image type for the new Uri. A null Uri ends Done
                        // with the loader hidden and a log line.
                        Uri uri = ImageStorageUtils.createImageUri(PunjabTxtEdtrPhotoEditOptionsActivity.this, outputFormat, true);

                        if (uri != null)
                        {
                            final BitmapCallback callback = new BitmapCallback() {
                                @Override
                                public void onError(Throwable error) {
                                    error.printStackTrace();
                                    hideLoader();
                                }

                                // The success result is ignored here; the saved image reaches
                                // saveCallback.
                                @Override
                                public void onSuccess(Bitmap bitmap) {

                                }
                            };

                            // The task runs on the crop view's executor. The local callback only
                            // reports crop errors, while saveCallback receives the save outcome
                            // and, on success, opens the final editor.
                            cropImageView.executor.submit(new CropAndSaveTask(cropImageView, callback, uri, saveCallback));
                        }
                        else
                        {
                            hideLoader();
                            DebugLog.log("Uri Is Null");
                        }
                    }
                    break;
                case R.id.buttonFitImage:
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FIT_IMAGE);
                    cropImageView.requestLayout();
                    break;
                case R.id.buttonFree:
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FREE);
                    cropImageView.requestLayout();
                    break;
                case R.id.buttonRotateLeft:
                    // This overrides the id that highlightRatioButton stored for the rotate
                    // button, so the free ratio is recorded while the ratio row stays
                    // unhighlighted.
                    selectedRatioId = R.id.buttonFree;
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FIT_IMAGE);
                    cropImageView.rotateImage(4);
                    cropImageView.requestLayout();
                    break;
                case R.id.buttonRotateRight:
                    selectedRatioId = R.id.buttonFree;
                    cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FIT_IMAGE);
                    cropImageView.rotateImage(1);
                    cropImageView.requestLayout();
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
