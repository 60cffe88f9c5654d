/*
 * Exercises the photo editor from start to finish. open() stores a 240x160 green PNG through the
 * media provider and starts the editor on its Uri, as the preparation screen would. Each test then
 * drives the editor only through clicks, synthetic touches and answers to the screens it starts
 * for a result. Layers are read back as the children of editor.editImageView: the picture is child
 * 0, and text and sticker layers follow in the order they were added. Every test begins from
 * AppHost.start, and none starts the message server.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.sticker.StickerTextView;
import com.privavo.writepunjabitextonphoto.ui.stickers.PunjabTxtEdtrStickersActivity;
import app.sticker.StickerView;
import model.QuoteItem;
import utils.FileUtils;

/**
 * Composing in the editor: from the prepared picture ("outputUri") to a composition of
 * background, text, quote and sticker layers; the layer rules; a new photo; leaving.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorCompositionTest {
    /**
     * An asset in a subfolder of the stickers folder, handed back to the editor as the stickers
     * screen's "stickerPath" result.
     */
    private static final String STICKER = "file:///android_asset/stickers/Bars/bar_pink.png";

    @Before
    public void setUp() throws Exception {
        // The editor tests need only the host's providers and GL report; no message server is
        // started here.
        AppHost.start();
    }

    /**
     * A background picture from the list, two texts from Add Text, a quote and a sticker.
     */
    @Test
    public void preparedPictureBecomesAComposition() throws Exception {
        // open() returns only once the picture is decoded, so its width is already the 240 that
        // was written.
        PunjabTxtEdtrFinalImageEditActivity editor = open();
        assertEquals(240, baseBitmap(editor).getWidth());

        editor.findViewById(R.id.ivPickBackground).performClick();
        assertEquals(View.VISIBLE, editor.backgroundPickerContainer.getVisibility());
        // The background list is filled on the main looper, so it is idled before the four entries
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, editor.backgroundAdapter.getItemCount());
        ((ImageView) editor.backgroundPicker.getChildAt(1).findViewById(R.id.ivBackgroundThumb)).performClick();
        // Choosing entry 1 swaps the picture asynchronously; waiting for the base bitmap to become
        // 360 wide shows that the chosen background has replaced the 240-wide picture.
        AppHost.waitFor(() -> baseBitmap(editor).getWidth() == 360);
        // Once the new picture is in place, no dialog may still be showing, so any loading dialog
        // must already be dismissed.
        assertFalse(loaderShown());
        editor.findViewById(R.id.ivCloseBackgroundPicker).performClick();
        assertEquals(View.GONE, editor.backgroundPickerContainer.getVisibility());

        // Each addText opens Add Text and answers it at once, so layers are added in call order:
        // these two texts become text layers 0 and 1, and the quote becomes layer 2.
        addText(editor, "ਪੰਜਾਬੀ", R.font.anmol_, Color.RED);
        addText(editor, "Hello", R.font.dejavu_serif, Color.BLUE);
        editor.findViewById(R.id.ivQuotes).performClick();
        // A quote returns as a QuoteItem extra and becomes a third text layer; no colour is sent,
        // and black is expected.
        answer(editor, PunjabTxtEdtrQuoteActivity.class, new Intent().putExtra("quote", new QuoteItem(3, 1, "ਸੱਚ ਬੋਲੋ")));
        editor.findViewById(R.id.ivAddSticker).performClick();
        answer(editor, PunjabTxtEdtrStickersActivity.class, new Intent().putExtra("stickerPath", STICKER));
        // The sticker bitmap loads off the main thread, so the test pumps the looper until the
        // sticker layer exists.
        AppHost.waitFor(() -> layers(editor, StickerView.class).size() == 1);

        List<StickerTextView> texts = layers(editor, StickerTextView.class);
        assertEquals(3, texts.size());
        assertEquals("ਪੰਜਾਬੀ", texts.get(0).getText());
        assertEquals(Color.RED, texts.get(0).getTextColor());
        assertEquals("Hello", texts.get(1).getText());
        // The second text's colour is read from its inner text view, so the colour actually drawn
        // is checked, not just the stored one.
        assertEquals(Color.BLUE, texts.get(1).autoResizeTextView.getCurrentTextColor());
        assertEquals(R.font.dejavu_serif, texts.get(1).getFontRes());
        assertEquals("ਸੱਚ ਬੋਲੋ", texts.get(2).getText());
        assertEquals(Color.BLACK, texts.get(2).getTextColor());
        assertEquals(64, layers(editor, StickerView.class).get(0).bitmap.getWidth());
        // A last idle lets the new layers lay out before the editor is drawn to a picture.
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.screenshot(editor, "H1-composition");
    }

    /**
     * A palette colour colours the background while no text is chosen; a text layer moves with one
     * finger and turns with two (it does not scale; the picture does), resizes by its handle, takes
     * its own colour (the toolbar's palette still colours the background), is edited through Add
     * Text prefilled and is removed by its close button.
     */
    @Test
    public void textLayersMoveTurnResizeRecolourEditAndClose() throws Exception {
        PunjabTxtEdtrFinalImageEditActivity editor = open();
        editor.findViewById(R.id.ivPickColor).performClick();
        // Entry 7 is tapped while no text is current, so the base becomes a flat ColorDrawable of
        // that palette colour.
        pickColour(editor, 7);
        assertEquals(Color.parseColor(editor.colors[7]), ((ColorDrawable) base(editor).getDrawable()).getColor());
        editor.findViewById(R.id.ivCloseColorPicker).performClick();

        addText(editor, "one", R.font.anmol_, Color.RED);
        addText(editor, "two", R.font.punjabi_lohit, Color.BLUE);
        // Layout must run first; without it the layers have no size and the touches below would
        // hit nothing.
        shadowOf(Looper.getMainLooper()).idle();
        StickerTextView one = layers(editor, StickerTextView.class).get(0);
        StickerTextView two = layers(editor, StickerTextView.class).get(1);
        // Touches are sent to the inner text view, and the whole layer is expected to respond.
        View text = one.autoResizeTextView;
        // A press selects the layer, which shows its close button.
        touch(text, MotionEvent.ACTION_DOWN, 50, 50);
        assertEquals(View.VISIBLE, one.btnClose.getVisibility());
        touch(text, MotionEvent.ACTION_MOVE, 80, 90);
        touch(text, MotionEvent.ACTION_UP, 80, 90);
        // Moving one finger from (50,50) to (80,90) must translate the layer by (30,40), within
        // half a pixel.
        assertEquals(30, one.getTranslationX(), 0.5);
        assertEquals(40, one.getTranslationY(), 0.5);
        touch(text, MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger goes down at (200,100), so the line between the fingers runs along the
        // x axis. Moving it to (100,200) turns that line by 90 degrees, which the layer must
        // follow while its scale stays exactly 1.
        touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(text, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
        assertEquals(90, one.getRotation(), 0.5);
        assertEquals(1, one.getScaleX(), 0);
        ImageView picture = base(editor);
        touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
        touch(picture, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // On the picture, two fingers 100 apart spread to 200 apart (x 50 and 250), which must
        // double the picture's scale.
        touch(picture, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        assertEquals(2, picture.getScaleX(), 0.01);
        // Touching the picture deselects the text, which hides its close button.
        assertEquals(View.GONE, one.btnClose.getVisibility());

        // The resize handle is dragged by (50,30). The result is checked through the layer's
        // layout params, because a text layer resizes by its size and not by its scale.
        touch(two.btnResize, MotionEvent.ACTION_DOWN, 0, 0);
        touch(two.btnResize, MotionEvent.ACTION_MOVE, 50, 30);
        assertEquals(450, two.getLayoutParams().width);
        assertEquals(530, two.getLayoutParams().height);

        // A lone ACTION_UP is enough to press the colour button; it makes this text current and
        // opens the palette.
        touch(one.btnColor, MotionEvent.ACTION_UP, 5, 5);
        assertSame(one, editor.currentTextItem);
        assertEquals(View.VISIBLE, editor.colorPickerContainer.getVisibility());
        // With a text current, the palette colours that text and leaves the background at entry 7.
        pickColour(editor, 30);
        assertEquals(Color.parseColor(editor.colors[30]), one.getTextColor());
        assertEquals(Color.parseColor(editor.colors[7]), ((ColorDrawable) base(editor).getDrawable()).getColor());
        // The toolbar's palette then colours the background again, not the text tapped before.
        editor.findViewById(R.id.ivPickColor).performClick();
        pickColour(editor, 12);
        assertEquals(Color.parseColor(editor.colors[12]), ((ColorDrawable) base(editor).getDrawable()).getColor());
        assertEquals(Color.parseColor(editor.colors[30]), one.getTextColor());

        // The started intent is kept to prove that Add Text was prefilled with the second layer's
        // text, font and colour.
        touch(two.btnEdit, MotionEvent.ACTION_UP, 5, 5);
        Intent edit = answer(editor, PunjabTxtEdtrAddTextActivity.class,
                new Intent().putExtra("text", "three").putExtra("fontRes", R.font.dejavu_sans).putExtra("color", Color.GREEN));
        assertEquals("two", edit.getStringExtra("text"));
        assertEquals(R.font.punjabi_lohit, edit.getIntExtra("fontRes", 0));
        assertEquals(Color.BLUE, edit.getIntExtra("color", 0));
        // The answer updates the same layer in place, and afterwards no text is current.
        assertEquals("three", two.getText());
        assertEquals(R.font.dejavu_sans, two.getFontRes());
        assertEquals(Color.GREEN, two.getTextColor());
        assertNull(editor.currentTextItem);

        // Closing removes only this layer, so the first text remains as the only text child.
        two.btnClose.performClick();
        assertEquals(1, layers(editor, StickerTextView.class).size());
        assertSame(one, layers(editor, StickerTextView.class).get(0));
    }

    /**
     * A sticker layer flips, comes to the top, grows by its resize handle, moves, grows by a pinch
     * and is deleted.
     */
    @Test
    public void stickerHandlesFlipTopResizeMoveAndDelete() throws Exception {
        PunjabTxtEdtrFinalImageEditActivity editor = open();
        editor.findViewById(R.id.ivAddSticker).performClick();
        answer(editor, PunjabTxtEdtrStickersActivity.class, new Intent().putExtra("stickerPath", STICKER));
        AppHost.waitFor(() -> layers(editor, StickerView.class).size() == 1);
        // This text is added after the sticker and lies above it, so bringing the sticker to the
        // top has a child to pass.
        addText(editor, "over", R.font.anmol_, Color.RED);
        shadowOf(Looper.getMainLooper()).idle();
        StickerView sticker = layers(editor, StickerView.class).get(0);
        AppHost.screenshot(editor, "H2-sticker");

        // Each handle is hit at the centre of the sticker's own rect for it (flipRect, topRect,
        // resizeRect, deleteRect), sent to the sticker view itself.
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.flipRect.exactCenterX(), sticker.flipRect.exactCenterY());
        touch(sticker, MotionEvent.ACTION_UP, sticker.flipRect.exactCenterX(), sticker.flipRect.exactCenterY());
        assertTrue(sticker.flipped);
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.topRect.exactCenterX(), sticker.topRect.exactCenterY());
        touch(sticker, MotionEvent.ACTION_UP, sticker.topRect.exactCenterX(), sticker.topRect.exactCenterY());
        // "On top" means the last child of the layer container.
        assertSame(sticker, editor.editImageView.getChildAt(editor.editImageView.getChildCount() - 1));

        // width() measures the bitmap's edge after the matrix, so every scale applied so far is
        // included.
        float width = width(sticker);
        float x = sticker.resizeRect.exactCenterX(), y = sticker.resizeRect.exactCenterY();
        touch(sticker, MotionEvent.ACTION_DOWN, x, y);
        touch(sticker, MotionEvent.ACTION_MOVE, x + 20, y + 20);
        touch(sticker, MotionEvent.ACTION_UP, x + 20, y + 20);
        // A 20-pixel diagonal drag of the resize handle must grow the drawn width by more than
        // 10%.
        assertTrue(width(sticker) > width * 1.1f);

        // The bitmap's centre, mapped through the matrix, lies inside the drawn sticker away from
        // its handles, so pressing there drags the sticker.
        float[] centre = {sticker.bitmap.getWidth() / 2f, sticker.bitmap.getHeight() / 2f};
        sticker.matrix.mapPoints(centre);
        touch(sticker, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
        touch(sticker, MotionEvent.ACTION_MOVE, centre[0] + 15, centre[1] + 25);
        touch(sticker, MotionEvent.ACTION_UP, centre[0] + 15, centre[1] + 25);
        float[] moved = {sticker.bitmap.getWidth() / 2f, sticker.bitmap.getHeight() / 2f};
        sticker.matrix.mapPoints(moved);
        // A drag of (15,25) must shift the mapped centre by the same amount.
        assertEquals(centre[0] + 15, moved[0], 0.5);
        assertEquals(centre[1] + 25, moved[1], 0.5);

        // Two fingers spreading to twice their distance grow it by the damped 9%.
        width = width(sticker);
        touch(sticker, MotionEvent.ACTION_DOWN, moved[0] - 20, moved[1]);
        // The fingers start 20 either side of the centre and move to 40 either side, so their
        // distance goes from 40 to 80.
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), moved[0] - 20, moved[1], moved[0] + 20, moved[1]);
        touch(sticker, MotionEvent.ACTION_MOVE, moved[0] - 40, moved[1], moved[0] + 40, moved[1]);
        touch(sticker, MotionEvent.ACTION_UP, moved[0] - 40, moved[1], moved[0] + 40, moved[1]);
        assertEquals(width * 1.09f, width(sticker), 0.5);

        AppHost.screenshot(editor, "H3-sticker-changed");
        // Delete acts on the press alone, and the text layer stays.
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.deleteRect.exactCenterX(), sticker.deleteRect.exactCenterY());
        assertEquals(0, layers(editor, StickerView.class).size());
        assertEquals(1, layers(editor, StickerTextView.class).size());
    }

    /**
     * Photo shows the camera and gallery choices. Without the storage permissions the camera does
     * nothing; with them the camera writes into a file shared through the FileProvider and that
     * photo goes to the preparation screen, the working picture deleted. A gallery pick goes there
     * too, and back goes to the main screen, deleting the working picture.
     */
    @Test
    public void newPhotoFromCameraOrGalleryAndBack() throws Exception {
        PunjabTxtEdtrFinalImageEditActivity editor = open();
        Uri working = editor.outputUri;
        // The working picture's file is resolved now, so the test can check later that it is
        // deleted when the editor leaves for a new photo.
        File workingFile = FileUtils.getFile(editor, working);
        editor.findViewById(R.id.ivGallery).performClick();
        assertEquals(View.VISIBLE, editor.imagePickOptionsContainer.getVisibility());
        // Without the storage permissions, the camera choice starts nothing.
        editor.pickFromCamera.performClick();
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        // Both permissions are granted and a resolvable capture activity is registered, so the
        // camera intent can go out.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        editor.pickFromCamera.performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera gets a content Uri under the app's FileProvider authority, not a file path.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(AppHost.app().getPackageName() + ".provider", photo.getAuthority());
        // The photo is written as a camera would write it: a 90x120 PNG through that same Uri.
        try (OutputStream out = AppHost.app().getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // On the result, the editor finishes and deletes the working file, then opens the
        // preparation screen on the photo Uri.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
        assertFalse(workingFile.exists());
        PunjabTxtEdtrPhotoEditOptionsActivity prep = AppHost.next(editor, PunjabTxtEdtrPhotoEditOptionsActivity.class);
        assertEquals(photo, prep.photoUri);
        // The preparation screen decodes the photo off the main thread; a width of 90 shows that
        // it read the file written above.
        AppHost.waitFor(() -> prep.sourceBitmap != null);
        assertEquals(90, prep.sourceBitmap.getWidth());

        PunjabTxtEdtrFinalImageEditActivity second = open();
        File secondFile = FileUtils.getFile(second, second.outputUri);
        second.findViewById(R.id.ivGallery).performClick();
        second.pickFromGallery.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(second).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A third editor is opened only so that its working Uri, a real media row, can be returned
        // as the gallery pick.
        PunjabTxtEdtrFinalImageEditActivity third = open();
        shadowOf(second).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(third.outputUri));
        assertTrue(second.isFinishing());
        assertEquals(third.outputUri, AppHost.next(second, PunjabTxtEdtrPhotoEditOptionsActivity.class).photoUri);
        assertFalse(secondFile.exists());

        Uri thirdWorking = third.outputUri;
        // Back leaves for the main screen and deletes the media row itself, so a query on the
        // working Uri finds no rows.
        third.onBackPressed();
        assertTrue(third.isFinishing());
        AppHost.next(third, PunjabTxtEdtrMainActivity.class);
        try (android.database.Cursor row = AppHost.app().getContentResolver().query(thirdWorking, null, null, null, null)) {
            assertEquals(0, row.getCount());
        }
    }

    // ---------------------------------------------------------------------------------------------

    private static float width(StickerView sticker) {
        // The bitmap's top edge is mapped as a vector, so translation drops out and rotation
        // leaves the length unchanged; for example, a 64-pixel edge under a scale of 1.5 measures
        // 96.
        float[] side = {sticker.bitmap.getWidth(), 0};
        sticker.matrix.mapVectors(side);
        return (float) Math.hypot(side[0], side[1]);
    }

    /**
     * Taps the palette's cell at index, once the palette panel is laid out.
     */
    private static void pickColour(PunjabTxtEdtrFinalImageEditActivity editor, int index) {
        // Idling lays the panel out first; before that its width is 0 and every tap would land at
        // x 0.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = editor.colorPicker;
        // The palette is treated as equal cells across its width; for example, with 40 colours on
        // a 400-pixel panel, index 7 is tapped at 7.5 * 400 / 40 = 75.
        float x = (index + 0.5f) * picker.getWidth() / editor.colors.length;
        touch(picker, MotionEvent.ACTION_DOWN, x, 10);
        touch(picker, MotionEvent.ACTION_UP, x, 10);
    }

    /**
     * Sends a touch with one pointer per x, y pair.
     */
    private static void touch(View view, int action, float... xy) {
        // Values pair up into pointers by position, with ids 0, 1 and so on; an odd trailing value
        // is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // For ACTION_POINTER_DOWN, the caller must already have shifted the pointer index into the
        // action, as the two-finger gestures above do.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // obtain takes the event from a pool, so it is recycled once dispatched.
        event.recycle();
    }

    /**
     * The editor as the preparation screen opens it, with a 240x160 picture as "outputUri".
     */
    private static PunjabTxtEdtrFinalImageEditActivity open() throws Exception {
        ContentValues values = new ContentValues();
        // The uptime in the name gives each open() call's row its own display name.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "tempImage" + SystemClock.uptimeMillis() + ".png");
        // Inserting through the media provider registered by AppHost yields a content Uri that the
        // editor can open and delete.
        Uri uri = AppHost.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = AppHost.app().getContentResolver().openOutputStream(uri)) {
            Bitmap bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(AppHost.app(), PunjabTxtEdtrFinalImageEditActivity.class).putExtra("outputUri", uri);
        PunjabTxtEdtrFinalImageEditActivity editor = Robolectric.buildActivity(PunjabTxtEdtrFinalImageEditActivity.class, intent).setup().get();
        // Ready means the picture is decoded and the background list has its adapter; tests use
        // both straight away.
        AppHost.waitFor(() -> baseBitmap(editor) != null && editor.backgroundPicker.getAdapter() != null);
        return editor;
    }

    private static ImageView base(PunjabTxtEdtrFinalImageEditActivity editor) {
        return (ImageView) editor.editImageView.getChildAt(0);
    }

    private static Bitmap baseBitmap(PunjabTxtEdtrFinalImageEditActivity editor) {
        Drawable drawable = base(editor).getDrawable();
        // Null while the picture is still loading, or once a palette colour has replaced it with a
        // ColorDrawable.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private static <T extends View> List<T> layers(PunjabTxtEdtrFinalImageEditActivity editor, Class<T> type) {
        List<T> list = new ArrayList<>();
        // Keeps the container's stacking order, bottom layer first, so indexes follow the order
        // the layers were added.
        for (int i = 0; i < editor.editImageView.getChildCount(); i++)
            if (type.isInstance(editor.editImageView.getChildAt(i)))
                list.add(type.cast(editor.editImageView.getChildAt(i)));
        return list;
    }

    /**
     * Answers the screen the editor started last, as that screen's code does.
     */
    private static Intent answer(Activity from, Class<?> screen, Intent result) {
        // Takes the next pending start-for-result and fails unless it is the expected screen, then
        // replies RESULT_OK on that same intent so the editor's request matches.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, result);
        // Returns the intent the editor sent, so a test can check its extras, as the edit case
        // does.
        return started.intent;
    }

    private static void addText(PunjabTxtEdtrFinalImageEditActivity editor, String text, int font, int color) {
        editor.findViewById(R.id.ivAddText).performClick();
        answer(editor, PunjabTxtEdtrAddTextActivity.class, new Intent().putExtra("text", text).putExtra("fontRes", font).putExtra("color", color));
    }

    private static boolean loaderShown() {
        // Any dialog still showing counts, whatever its kind.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing())
                return true;
        return false;
    }
}
