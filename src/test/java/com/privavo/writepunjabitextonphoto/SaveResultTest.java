/*
 * Exercises saving an edited photo and the result screen under Robolectric. composition() builds
 * the shared starting point: an editor over a red PNG, with a green text layer fed back as the
 * add-text screen's result. Saving must start the result screen. The tests then check it against
 * the PNG written to the public Pictures folder, the media scanner, the share intent and the
 * delete dialog. Other tests cover a save that cannot write, and the back paths with and without
 * an interstitial, where the static AdFill.google flag is switched on by one test and reset after
 * each.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import app.sticker.StickerTextView;
import standin.AdFill;
import utils.FileUtils;

/**
 * Save the composition, see it on the result screen, share it, delete it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveResultTest {
    /**
     * Green used for the text layer; hasColor looks for this exact ARGB value to prove the text
     * was drawn.
     */
    private static final int TEXT_COLOR = Color.parseColor("#00C853");

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        // AdFill.google is static, so it is reset after every test; otherwise the ad path turned
        // on in one test would carry into the next.
        AdFill.google = false;
    }

    /**
     * The editor on a red photo, with a green text layer added through the add-text screen's answer.
     */
    private PunjabTxtEdtrFinalImageEditActivity composition() throws IOException {
        File photo = new File(AppHost.app().getExternalFilesDir(null), "work.png");
        // 160 by 120 solid red, so any red pixel in the output comes from the photo.
        Bitmap red = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(AppHost.app(), PunjabTxtEdtrFinalImageEditActivity.class).putExtra("outputUri", Uri.fromFile(photo));
        PunjabTxtEdtrFinalImageEditActivity editor = Robolectric.buildActivity(PunjabTxtEdtrFinalImageEditActivity.class, intent).setup().get();
        // Child 0 of editImageView is the photo view, and its drawable appears asynchronously.
        ImageView base = (ImageView) editor.editImageView.getChildAt(0);
        AppHost.waitFor(() -> base.getDrawable() != null);

        editor.findViewById(R.id.ivAddText).performClick();
        // The add-text screen is started for a result; its intent is taken so it can be answered.
        Intent addText = shadowOf(editor).getNextStartedActivityForResult().intent;
        // getNextStartedActivity also pops this intent from the started queue, so the later wait
        // on peekNextStartedActivity sees only what Save starts.
        assertEquals(addText, shadowOf(editor).getNextStartedActivity());
        // Answers as the add-text screen would, with text, font resource and color; the editor
        // later holds a StickerTextView child for it.
        shadowOf(editor).receiveResult(addText, Activity.RESULT_OK, new Intent().putExtra("text", "ਪੰਜਾਬੀ")
                .putExtra("fontRes", R.font.anmol_).putExtra("color", TEXT_COLOR));
        // Idling the main looper lets the editor add the layer before the tests use it.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static Bitmap render(View view) {
        // Drawn at the view's current laid-out size; a view with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean hasColor(Bitmap bitmap, int color) {
        // Exact pixel match, returning at the first hit; a miss scans every pixel.
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color)
                    return true;
        return false;
    }

    private static int rows(Uri uri, String selection, String[] args) {
        // Counts the provider rows matching the selection; try-with-resources closes the cursor.
        try (Cursor cursor = AppHost.app().getContentResolver().query(uri, null, selection, args, null)) {
            return cursor.getCount();
        }
    }

    private static Dialog clickAndGetDialog(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idle so the dialog opened by the click is showing before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveShowShareAndDelete() throws Exception {
        PunjabTxtEdtrFinalImageEditActivity editor = composition();
        editor.findViewById(R.id.ivSave).performClick();
        // Saving runs asynchronously; the wait ends once the editor has started the next screen.
        AppHost.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        PunjabTxtEdtrFinalImageActivity result = AppHost.next(editor, PunjabTxtEdtrFinalImageActivity.class);
        assertTrue(editor.isFinishing());

        // A new PNG in the public Pictures folder, known to the media provider, holding the
        // composition as drawn without the layer's controls.
        File saved = FileUtils.getFile(result, result.outputUri);
        // The result screen's outputUri resolves to a file directly inside the public Pictures
        // folder.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        // The name is FILE_ plus a yyyyMMdd_HHmmss stamp, for example FILE_20240101_120000.png.
        assertTrue(saved.getName().matches("FILE_\\d{8}_\\d{6}\\.png"));
        byte[] bytes = Files.readAllBytes(saved.toPath());
        // Bytes 1 to 3 of the PNG signature spell PNG.
        assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));
        StickerTextView layer = null;
        for (int i = 0; i < editor.editImageView.getChildCount(); i++)
            if (editor.editImageView.getChildAt(i) instanceof StickerTextView)
                layer = (StickerTextView) editor.editImageView.getChildAt(i);
        // The layer's handles are hidden once saved, so they cannot appear in the picture.
        for (View control : new View[]{layer.btnClose, layer.btnColor, layer.btnResize, layer.btnEdit, layer.btnBorder})
            assertEquals(View.GONE, control.getVisibility());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The decoded PNG equals a fresh render of editImageView with its handles hidden, so the
        // file holds exactly what the view draws.
        assertTrue(png.sameAs(render(editor.editImageView)));
        assertTrue(hasColor(png, Color.RED));
        // Both the red photo and the green text reach the file.
        assertTrue(hasColor(png, TEXT_COLOR));

        // The result screen shows it and hands the file to the media scanner.
        AppHost.waitFor(() -> result.prevImageView.getDrawable() != null);
        // The preview shows the same pixels as the saved file.
        assertTrue(png.sameAs(((BitmapDrawable) result.prevImageView.getDrawable()).getBitmap()));
        // The saved path was passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        AppHost.screenshot(result, "I-result");

        // Share: ACTION_SEND with the FileProvider Uri of the picture.
        result.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A FileProvider Uri under the app's provider authority; reading it back gives the saved
        // file's bytes unchanged.
        assertEquals("com.privavo.writepunjabitextonphoto.provider", shared.getAuthority());
        try (InputStream in = result.getContentResolver().openInputStream(shared)) {
            assertTrue(Arrays.equals(bytes, in.readAllBytes()));
        }

        // Delete, answered No: the picture stays.
        Dialog ask = clickAndGetDialog(result, R.id.ivDelete);
        assertEquals("Are you sure you want to delete this photo?", ((TextView) ask.findViewById(R.id.tvMessage)).getText().toString());
        AppHost.screenshot(ask.getWindow().getDecorView(), "I-delete-dialog");
        // On the negative button the dialog closes, and both the file and the screen stay.
        ask.findViewById(R.id.btnNegativeButton).performClick();
        assertFalse(ask.isShowing());
        assertTrue(saved.exists());
        assertFalse(result.isFinishing());

        // Yes: file and media row gone, DELETE reported, screen closed.
        ask = clickAndGetDialog(result, R.id.ivDelete);
        // The positive button deletes the file and its MediaStore row, matched by _data path, then
        // finishes with RESULT_OK and an intent whose action is ACTION_DELETE.
        ask.findViewById(R.id.btnPositiveButton).performClick();
        assertFalse(saved.exists());
        assertEquals(0, rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data = ?", new String[]{saved.getPath()}));
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertEquals(Intent.ACTION_DELETE, shadowOf(result).getResultIntent().getAction());
        assertTrue(result.isFinishing());
    }

    @Test
    public void failedSaveLeavesTheEditorWithoutLoader() throws Exception {
        // Folders stand where the picture of the next seconds would go, so it cannot be written.
        PunjabTxtEdtrFinalImageEditActivity editor = composition();
        // Directories are made at the names a save would use for this second and the nine after
        // it. Writing a file where a directory stands fails, so a save run inside that window
        // takes its failure path whichever second it lands in.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (int i = 0; i < 10; i++)
            new File(pictures, "FILE_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis() + i * 1000L)) + ".png").mkdirs();
        editor.findViewById(R.id.ivSave).performClick();
        // The loader dialog shows as soon as Save is tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The failure is reported with a toast. By then the loader is dismissed, the editor stays
        // open and nothing has been started.
        AppHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backReturnsOkAndClosesThroughTheAdWhenAsked() throws Exception {
        // Opened without a picture, the screen closes at once.
        assertTrue(Robolectric.buildActivity(PunjabTxtEdtrFinalImageActivity.class).setup().get().isFinishing());

        // A 40 by 40 blue PNG under a fixed name in Pictures serves as an already saved picture.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FILE_20240101_120000.png");
        picture.getParentFile().mkdirs();
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent plain = new Intent(AppHost.app(), PunjabTxtEdtrFinalImageActivity.class).putExtra("outputUri", Uri.fromFile(picture));
        PunjabTxtEdtrFinalImageActivity result = Robolectric.buildActivity(PunjabTxtEdtrFinalImageActivity.class, plain).setup().get();
        // The back arrow returns RESULT_OK rather than a cancel, and finishes the screen.
        result.findViewById(R.id.ivBack).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());

        // With "showAd" the screen stays while the interstitial shows and closes when it is dismissed.
        AdFill.google = true;
        // Copies the plain intent, so the same outputUri is used with showAd added.
        Intent withAd = new Intent(plain).putExtra("showAd", true);
        PunjabTxtEdtrFinalImageActivity shown = Robolectric.buildActivity(PunjabTxtEdtrFinalImageActivity.class, withAd).setup().get();
        // Idle to run the work posted during setup before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        shown.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        // The result is already set, but the screen stays open while the interstitial is up.
        assertFalse(shown.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The second idle lets the posted dismissal run; the screen finishes only after it.
        assertTrue(shown.isFinishing());
        // Neither back path deletes the picture.
        assertTrue(picture.exists());
    }
}
