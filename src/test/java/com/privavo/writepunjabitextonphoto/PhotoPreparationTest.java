/*
 * Robolectric tests of the photo preparation screen, run on a 300x200 test picture that is blue
 * with a red top-left quarter. open starts the screen with the picture as its "uri" extra and
 * waits through loaded. settle drains the crop view's executor and the activity's executor and
 * runs the main looper, so background results reach the screen before assertions. loaderShown
 * counts any dialog still showing as the loader. The four tests cover: a picked picture through
 * crop and save to the editor; the ratio frames and rotation; brightness and effects on the shown
 * picture; and a missing picture, an unreadable one and a failed save.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.editor.list.EffectAdapter;

/**
 * Photo preparation: from a picked picture through crop, ratios, rotation, brightness and
 * effects to the editor opening with the saved picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPreparationTest {
    /**
     * Size of the test picture; the expected crop frames and rotated sizes below are derived from
     * it.
     */
    private static final int W = 300, H = 200;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    /**
     * Main screen, Edit Photo, Gallery; the picker answers with a picture of the media provider;
     * crop 1:1 into the view, then Done saves it and opens the editor with it.
     */
    @Test
    public void pickedPictureIsCroppedSavedAndOpensTheEditor() throws Exception {
        PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
        main.findViewById(R.id.btnEditPhoto).performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.btnGallery).performClick();
        assertFalse(source.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picker's answer is a real MediaStore content Uri holding the test picture.
        Uri picture = insertPicture("picked.png");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        PunjabTxtEdtrPhotoEditOptionsActivity prep = AppHost.next(main, PunjabTxtEdtrPhotoEditOptionsActivity.class);
        assertEquals(picture, prep.photoUri);
        loaded(prep);
        assertEquals(W, prep.sourceBitmap.getWidth());
        // The effect list has 23 entries.
        assertEquals(23, prep.effectsAdapter.getItemCount());

        prep.cropButton.performClick();
        assertTrue(prep.cropImageView.cropModeActive);
        assertEquals(View.VISIBLE, prep.cropOptionsScrollView.getVisibility());
        // A 1:1 frame on 300x200 is limited by the height, giving 200x200.
        prep.ratio1x1Layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.screenshot(prep, "G1-crop-1x1");
        // Done while crop mode is on applies the crop to sourceBitmap and leaves crop mode, rather
        // than saving.
        prep.doneButton.performClick();
        settle(prep);
        assertEquals(H, prep.sourceBitmap.getWidth());
        assertEquals(H, prep.sourceBitmap.getHeight());
        assertFalse(prep.cropImageView.cropModeActive);
        assertEquals(View.GONE, prep.cropOptionsScrollView.getVisibility());
        assertFalse(loaderShown());

        // A second Done, with crop mode off, saves the picture, finishes the screen and opens the
        // editor with the saved Uri.
        prep.doneButton.performClick();
        settle(prep);
        assertTrue(prep.isFinishing());
        PunjabTxtEdtrFinalImageEditActivity editor = AppHost.next(prep, PunjabTxtEdtrFinalImageEditActivity.class);
        // Decoding the saved stream fills outMimeType and the size, proving the file is a 200x200
        // PNG.
        BitmapFactory.Options png = new BitmapFactory.Options();
        try (InputStream in = AppHost.app().getContentResolver().openInputStream(editor.outputUri)) {
            BitmapFactory.decodeStream(in, null, png);
        }
        assertEquals("image/png", png.outMimeType);
        assertEquals(H, png.outWidth);
        assertEquals(H, png.outHeight);
    }

    /**
     * Each ratio sets its frame on the 300x200 picture and is highlighted; rotation turns the
     * picture a quarter right or left and frees the ratio.
     */
    @Test
    public void ratiosSetTheFrameAndRotationTurnsThePicture() throws Exception {
        PunjabTxtEdtrPhotoEditOptionsActivity prep = open(Uri.fromFile(pictureFile()));
        prep.cropButton.performClick();
        int dark = prep.getResources().getColor(R.color.primaryDarkColor);
        int light = prep.getResources().getColor(R.color.primaryLightColor);
        View[] buttons = {prep.ratio1x1Layout, prep.ratio3x4Layout, prep.ratio4x3Layout, prep.ratio9x16Layout,
                prep.ratio16x9Layout, prep.customRatioLayout, prep.freeRatioLayout, prep.fitImageLayout};
        android.widget.TextView[] labels = {prep.ratio1x1Label, prep.ratio3x4Label, prep.ratio4x3Label, prep.ratio9x16Label,
                prep.ratio16x9Label, prep.customRatioLabel, prep.freeRatioLabel, prep.fitImageLabel};
        // Expected frames, each within 1 pixel. 3:4 is height-limited: 200 * 3/4 = 150. 4:3 gives
        // 200 * 4/3 = 266.7, about 267. 9:16 gives 112.5, about 113. 16:9 is width-limited: 300 *
        // 9/16 = 168.75, about 169. The custom ratio gives 280x200. Free and fit keep the whole
        // 300x200.
        int[][] frames = {{200, 200}, {150, 200}, {267, 200}, {113, 200}, {300, 169}, {280, 200}, {300, 200}, {300, 200}};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(buttons[i].getId(), prep.selectedRatioId);
            for (int j = 0; j < labels.length; j++)
                assertEquals(j == i ? dark : light, labels[j].getCurrentTextColor());
            Bitmap frame = prep.cropImageView.getCroppedBitmap();
            assertEquals(frames[i][0], frame.getWidth(), 1);
            assertEquals(frames[i][1], frame.getHeight(), 1);
        }

        // A quarter turn right makes the picture 200x300 and moves the red quarter to the top
        // right, so (190,10) is red and (10,10) is blue.
        prep.rotateRightButton.performClick();
        Bitmap right = prep.cropImageView.getCroppedBitmap();
        assertEquals(H, right.getWidth());
        assertEquals(W, right.getHeight());
        assertEquals(Color.RED, right.getPixel(H - 10, 10));
        assertEquals(Color.BLUE, right.getPixel(10, 10));
        // Rotating switches the ratio back to free.
        assertEquals(R.id.buttonFree, prep.selectedRatioId);
        // Two left turns after one right leave one quarter turn left of the original, with the red
        // quarter at the bottom left: (10,290) is red and (190,290) is blue.
        prep.rotateLeftButton.performClick();
        prep.rotateLeftButton.performClick();
        Bitmap left = prep.cropImageView.getCroppedBitmap();
        assertEquals(H, left.getWidth());
        assertEquals(Color.RED, left.getPixel(10, W - 10));
        assertEquals(Color.BLUE, left.getPixel(H - 10, W - 10));

        // The crop button toggles crop mode off again and hides the ratio options.
        prep.cropButton.performClick();
        assertFalse(prep.cropImageView.cropModeActive);
        assertEquals(View.GONE, prep.cropOptionsScrollView.getVisibility());
    }

    /**
     * Letting go of the brightness bar shows the picture scaled by the bar (progress / 100) once
     * the background work is delivered; an effect runs its filter path (GPUImage draws nothing
     * here) and Done with the panel open closes it, keeping the shown picture.
     */
    @Test
    public void brightnessAndEffectsChangeTheShownPicture() throws Exception {
        PunjabTxtEdtrPhotoEditOptionsActivity prep = open(Uri.fromFile(pictureFile()));
        Bitmap source = prep.sourceBitmap, before = shown(prep);
        prep.brightnessButton.performClick();
        assertEquals(View.VISIBLE, prep.brightnessOptionsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = prep.brightnessSeekBar;
        // A touch down and up at a quarter of the bar's width; the bar's padding moves the
        // resulting progress, so only the range 20 to 80 is checked.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 4f);
        int progress = bar.getProgress();
        assertTrue(progress > 20 && progress < 80);
        // Right after release the shown bitmap is unchanged; the brightened one arrives later from
        // the background work.
        assertSame(before, shown(prep));
        AppHost.waitFor(() -> shown(prep) != before);
        int red = Color.red(shown(prep).getPixel(10, 10));
        // Both channels scale by progress / 100 with a tolerance of 1. For progress 25, the red
        // channel in the red quarter must be about 255 * 0.25 + 1 = 64.75, and the blue channel in
        // the blue area the same.
        assertEquals(255 * progress / 100f + 1, red, 1);
        assertEquals(255 * progress / 100f + 1, Color.blue(shown(prep).getPixel(W - 10, H - 10)), 1);
        // Brightness changes only the shown picture; sourceBitmap stays the same object.
        assertSame(source, prep.sourceBitmap);

        prep.effectButton.performClick();
        assertEquals(View.GONE, prep.brightnessOptionsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.screenshot(prep, "G2-effects");
        EffectAdapter.EffectViewHolder first = (EffectAdapter.EffectViewHolder) prep.effectsRecyclerView.findViewHolderForAdapterPosition(0);
        EffectAdapter.EffectViewHolder third = (EffectAdapter.EffectViewHolder) prep.effectsRecyclerView.findViewHolderForAdapterPosition(2);
        // The first effect starts highlighted with a background; tapping the third moves the
        // highlight and sets selectedPosition to 2.
        assertNotNull(first.containerView.getBackground());
        third.imageView.performClick();
        settle(prep);
        assertEquals(2, prep.effectsAdapter.selectedPosition);
        assertNull(first.containerView.getBackground());
        assertNotNull(third.containerView.getBackground());
        Bitmap filtered = shown(prep);
        // The filter path yields a new bitmap of the same width, even though nothing is drawn on
        // it here.
        assertNotSame(source, filtered);
        assertEquals(W, filtered.getWidth());

        prep.doneButton.performClick();
        settle(prep);
        assertEquals(View.GONE, prep.effectsRecyclerView.getVisibility());
        assertSame(filtered, shown(prep));
        assertFalse(loaderShown());
    }

    /**
     * No "uri" closes the screen; an unreadable picture leaves it empty without a crash, and its
     * save or crop hides the loader again; a save whose new image cannot be written hides the
     * loader and stays on the screen.
     */
    @Test
    public void badPictureAndFailedSaveAreHandled() throws Exception {
        // Without a "uri" extra the screen finishes at once and loads no picture.
        PunjabTxtEdtrPhotoEditOptionsActivity none = open(null);
        assertTrue(none.isFinishing());
        assertNull(none.sourceBitmap);

        // A media id that was never inserted cannot be read, so the screen has no picture but
        // stays open.
        PunjabTxtEdtrPhotoEditOptionsActivity missing = open(Uri.parse("content://media/external/images/media/999"));
        assertNull(missing.sourceBitmap);
        assertNull(shown(missing));
        assertFalse(loaderShown());
        // Done with no picture starts nothing and leaves no loader showing, both in normal mode
        // and, below, in crop mode.
        missing.doneButton.performClick();
        settle(missing);
        assertFalse(loaderShown());
        assertNull(shadowOf(missing).getNextStartedActivity());
        missing.cropButton.performClick();
        missing.doneButton.performClick();
        settle(missing);
        assertFalse(loaderShown());

        PunjabTxtEdtrPhotoEditOptionsActivity prep = open(Uri.fromFile(pictureFile()));
        CountDownLatch hold = new CountDownLatch(1);
        // This task holds the crop view's executor for up to five seconds, so the state can be
        // checked and the save target changed before the save work runs.
        prep.cropImageView.executor.submit(() -> hold.await(5, TimeUnit.SECONDS));
        prep.doneButton.performClick();
        assertTrue(loaderShown());
        // Both steps must succeed: the existing tempImage.png in public Pictures is replaced by a
        // folder of that name, so the new image cannot be written to that path.
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "tempImage.png");
        assertTrue(temp.delete() && temp.mkdir());
        hold.countDown();
        settle(prep);
        assertFalse(loaderShown());
        // The failed save hides the loader, keeps the screen open and starts no editor.
        assertFalse(prep.isFinishing());
        assertNull(shadowOf(prep).getNextStartedActivity());
    }

    // ---------------------------------------------------------------------------------------------

    private static Bitmap shown(PunjabTxtEdtrPhotoEditOptionsActivity prep) {
        // The picture currently shown is the crop view's drawable, read as a BitmapDrawable.
        return ((BitmapDrawable) prep.cropImageView.getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // A zero-meta-state event at the given x and half the view's height, dispatched straight
        // to the view; recycle then returns it to MotionEvent's pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Opens the preparation screen as the pickers do, with the picture as "uri", and waits for it.
     */
    private static PunjabTxtEdtrPhotoEditOptionsActivity open(Uri uri) throws Exception {
        // The extra is put even when uri is null, which is how the no-picture case is opened.
        Intent intent = new Intent(AppHost.app(), PunjabTxtEdtrPhotoEditOptionsActivity.class).putExtra("uri", uri);
        PunjabTxtEdtrPhotoEditOptionsActivity prep = Robolectric.buildActivity(PunjabTxtEdtrPhotoEditOptionsActivity.class, intent).setup().get();
        loaded(prep);
        return prep;
    }

    private static File pictureFile() throws Exception {
        // Each call rewrites the same photo.png in the app's cache directory.
        File file = new File(AppHost.app().getCacheDir(), "photo.png");
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Uri insertPicture(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The insert returns a content Uri in the external images collection; the PNG bytes are
        // then written through it.
        Uri uri = AppHost.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = AppHost.app().getContentResolver().openOutputStream(uri)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /**
     * W x H, blue with a red top-left quarter, so turns can be told apart.
     */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        android.graphics.Paint red = new android.graphics.Paint();
        red.setColor(Color.RED);
        // The red quarter covers (0,0) to (150,100), half of each side.
        canvas.drawRect(0, 0, W / 2f, H / 2f, red);
        return bitmap;
    }

    /**
     * Waits for the picture and the effect list, then lets the crop view's load finish.
     */
    private static void loaded(PunjabTxtEdtrPhotoEditOptionsActivity prep) throws Exception {
        // The effect list's adapter being set marks the picture as loaded; settle then lets the
        // crop view finish showing it.
        AppHost.waitFor(() -> prep.effectsRecyclerView.getAdapter() != null);
        settle(prep);
    }

    /**
     * Lets the queued crop, save and effect tasks run and their results reach the main thread.
     */
    private static void settle(PunjabTxtEdtrPhotoEditOptionsActivity prep) throws Exception {
        // Three rounds, because a result posted to the main thread can queue more background work,
        // such as a crop result that leads to a save. Each round waits on an empty task submitted
        // behind the queued ones on both executors, then runs the main looper.
        for (int i = 0; i < 3; i++) {
            prep.cropImageView.executor.submit(() -> { }).get();
            prep.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Any dialog still showing counts as the loader.
     */
    private static boolean loaderShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing())
                return true;
        return false;
    }
}
