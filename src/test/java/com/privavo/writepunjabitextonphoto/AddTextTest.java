/*
 * Exercises PunjabTxtEdtrAddTextActivity under Robolectric by clicking in-app keyboard keys, font
 * rows and the colour strip, then reading the text field and the result intent. Each test first
 * calls open, which stores the screen in the activity field that keys, fontRow and tapColour act
 * on, and keeps Robolectric's current-focus answer in step with the window's focus. Results are
 * checked through the extras text, fontRes and color, the same keys a test passes in to edit given
 * text.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.editor.list.FontAdapter;
import app.editor.list.QuoteAdapter;
import app.editor.list.QuoteCategoryAdapter;
import fonts.FontLoader;

/**
 * The add-text screen as the editor opens it (ivAddText, or a layer's edit with "text",
 * "fontRes" and "color"): the in-app Punjabi keyboard, English with the system keyboard, fonts,
 * colours, a quote as text, Done and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextTest {
    /**
     * Set by open; each helper below reads it, so open must run before them.
     */
    private PunjabTxtEdtrAddTextActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @Test
    public void typesPunjabiAndReturnsTextFontAndColour() throws Exception {
        open(new Intent(AppHost.app(), PunjabTxtEdtrAddTextActivity.class));
        // The in-app Punjabi keyboard is up as soon as the screen opens, with the Punjabi hint.
        assertTrue(activity.keyboardView.keyboardShown);
        assertEquals("ਇੱਥੇ ਟੈਕਸਟ ਦਰਜ ਕਰੋ ...", activity.textInput.getHint().toString());

        // ਪ, shift, ੰ, shift, ਜ ਾ, a wrong ਕ taken back, ਬ, new line, ਦ ੇ ਸ
        keys(R.id.tvKey28, R.id.ivKeyShift, R.id.tvKey28, R.id.ivKeyShift, R.id.tvKey21, R.id.tvKey14,
                R.id.tvKey30, R.id.ivKeyBackspace, R.id.tvKey17, R.id.ivKeyEnter, R.id.tvKey20, R.id.tvKey24, R.id.tvKey40);
        // The same key tvKey28 types ਪ without shift and ੰ with it; the single backspace removes
        // only the stray ਕ, and ivKeyEnter puts a newline between the two words.
        assertEquals("ਪੰਜਾਬ\nਦੇਸ", activity.textInput.getText().toString());

        fontRow(1).performClick();
        // assertSame needs the field's typeface to be the very object FontLoader.load returns for
        // that font, not an equal copy.
        assertSame(FontLoader.load(activity, R.font.punjabi_lohit), activity.textInput.getTypeface());
        tapColour(28);
        // Cell 28 of activity.colors is expected to hold #2196F3, and tapping it recolours the
        // text at once.
        assertEquals(Color.parseColor("#2196F3"), activity.textInput.getCurrentTextColor());
        AppHost.screenshot(activity, "J-1-punjabi-keyboard");

        activity.findViewById(R.id.ivDone).performClick();
        assertTrue(activity.isFinishing());
        // Done finishes the screen with RESULT_OK and hands back text, font resource and colour as
        // extras.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("ਪੰਜਾਬ\nਦੇਸ", result.getStringExtra("text"));
        assertEquals(R.font.punjabi_lohit, result.getIntExtra("fontRes", 0));
        assertEquals(Color.parseColor("#2196F3"), result.getIntExtra("color", 0));
    }

    @Test
    public void englishUsesSystemKeyboardAndLatinFontsThenBackToPunjabi() throws Exception {
        open(new Intent(AppHost.app(), PunjabTxtEdtrAddTextActivity.class));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        tap(activity.textInput);
        // While the Punjabi keyboard is up, tapping the field must not raise the system soft
        // keyboard.
        assertFalse(shadowOf(imm).isSoftInputVisible());

        activity.findViewById(R.id.ivEnglishKeyboard).performClick();
        assertFalse(activity.keyboardView.keyboardShown);
        assertEquals("Enter Text Here...", activity.textInput.getHint().toString());
        FontAdapter fonts = (FontAdapter) activity.fontList.getAdapter();
        // English mode swaps the font list to three Latin fonts whose previews read ABC.
        assertEquals(3, fonts.getItemCount());
        assertEquals("ABC", ((TextView) fontRow(0).findViewById(R.id.tvFontPrev)).getText().toString());
        tap(activity.textInput);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // The system keyboard types through the field's own connection.
        activity.textInput.onCreateInputConnection(new EditorInfo()).commitText("Hi ", 1);
        // Row 1 of the Latin list is the font the result later reports as dejavu_serif.
        fontRow(1).performClick();
        AppHost.screenshot(activity, "J-2-english");

        activity.findViewById(R.id.ivHindiKeyboard).performClick();
        assertTrue(activity.keyboardView.keyboardShown);
        assertEquals("ਇੱਥੇ ਟੈਕਸਟ ਦਰਜ ਕਰੋ ...", activity.textInput.getHint().toString());
        // Back in Punjabi mode the previews no longer read ABC, and the field again ignores taps
        // for the system keyboard.
        assertEquals("\u0a19\u0a18\u0a17", ((TextView) fontRow(0).findViewById(R.id.tvFontPrev)).getText().toString());
        tap(activity.textInput);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // The earlier tap put the cursor after "Hi ", so ਬ is appended there.
        keys(R.id.tvKey17);

        activity.findViewById(R.id.ivDone).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Hi ਬ", result.getStringExtra("text"));
        // The Latin font picked in English mode survives the switch back, and with no colour
        // tapped the default #212121 is returned.
        assertEquals(R.font.dejavu_serif, result.getIntExtra("fontRes", 0));
        assertEquals(Color.parseColor("#212121"), result.getIntExtra("color", 0));
    }

    @Test
    public void editsGivenTextWithSelectionAndEmptyBackspace() {
        Intent intent = new Intent(AppHost.app(), PunjabTxtEdtrAddTextActivity.class);
        intent.putExtra("text", "ਪੁਰਾਣਾ");
        intent.putExtra("fontRes", R.font.punjabi_lohit_gurmukhi);
        intent.putExtra("color", Color.parseColor("#E91E63"));
        open(intent);
        assertEquals("ਪੁਰਾਣਾ", activity.textInput.getText().toString());
        assertEquals(Color.parseColor("#E91E63"), activity.textInput.getCurrentTextColor());

        // Backspace over a selection removes it whole; on the empty field it does nothing.
        activity.textInput.setSelection(0, activity.textInput.length());
        keys(R.id.ivKeyBackspace);
        assertEquals("", activity.textInput.getText().toString());
        // The first backspace on the empty field is a no-op, so the next four keys alone make
        // ਨਵਾਂ.
        keys(R.id.ivKeyBackspace, R.id.tvKey37, R.id.tvKey38, R.id.tvKey14, R.id.tvKey35);

        activity.findViewById(R.id.ivDone).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("ਨਵਾਂ", result.getStringExtra("text"));
        // With no font or colour tapped, the ones passed in come back unchanged.
        assertEquals(R.font.punjabi_lohit_gurmukhi, result.getIntExtra("fontRes", 0));
        assertEquals(Color.parseColor("#E91E63"), result.getIntExtra("color", 0));
    }

    @Test
    public void chosenQuoteReplacesText() {
        open(new Intent(AppHost.app(), PunjabTxtEdtrAddTextActivity.class));
        // A character typed first shows that the quote replaces the field's text rather than being
        // appended to it.
        keys(R.id.tvKey30);
        activity.findViewById(R.id.tvQuote).performClick();
        // The click starts PunjabTxtEdtrQuoteActivity for a result; its intent is taken from the
        // shadow and used to build that screen directly.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        PunjabTxtEdtrQuoteActivity quotes = Robolectric.buildActivity(PunjabTxtEdtrQuoteActivity.class, started).setup().get();
        RecyclerView list = quotes.findViewById(R.id.rcvDataContainer);
        // Categories load asynchronously, so the test polls until the list's adapter becomes
        // QuoteCategoryAdapter, then opens the first category.
        AppHost.waitFor(() -> list.getAdapter() instanceof QuoteCategoryAdapter);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.waitFor(() -> list.getAdapter() instanceof QuoteAdapter);
        // The adapter switches to QuoteAdapter when quotes arrive; a short idle lets rows bind so
        // findViewHolderForAdapterPosition does not return null.
        AppHost.idleFor(50);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        String quote = ((TextView) row.itemView.findViewById(R.id.tvQuote)).getText().toString();
        row.itemView.performClick();

        // The quote screen's result code and intent are delivered to the add-text screen by hand,
        // as onActivityResult would get them.
        shadowOf(activity).receiveResult(started, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());
        assertEquals(quote, activity.textInput.getText().toString());
        activity.findViewById(R.id.ivDone).performClick();
        assertEquals(quote, shadowOf(activity).getResultIntent().getStringExtra("text"));
    }

    @Test
    public void backClosesKeyboardFirstThenCancels() {
        open(new Intent(AppHost.app(), PunjabTxtEdtrAddTextActivity.class));
        keys(R.id.tvKey30);
        activity.onBackPressed();
        assertFalse(activity.keyboardView.keyboardShown);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void heldKeyRepeatsAndTouchedKeyShowsItsLabel() {
        open(new Intent(AppHost.app(), PunjabTxtEdtrAddTextActivity.class));
        // ਕ has the repeat binder: a press on touch down, again after 400 ms and every 80 ms.
        View repeatKey = activity.findViewById(R.id.tvKey30);
        long down = SystemClock.uptimeMillis();
        repeatKey.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppHost.idleFor(570);
        repeatKey.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.idleFor(500);
        // Timing: presses at 0, 400, 480 and 560 ms give four ਕ before the up at about 570 ms
        // stops the repeat; the 500 ms idle afterwards proves no fifth press comes.
        assertEquals("ਕਕਕਕ", activity.textInput.getText().toString());

        // ਬ has the popup binder: its label shows above it while touched, the click types it.
        View popupKey = activity.findViewById(R.id.tvKey17);
        down = SystemClock.uptimeMillis();
        popupKey.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        PopupWindow popup = shadowOf(AppHost.app()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        assertEquals("ਬ", ((TextView) popup.getContentView()).getText().toString());
        popupKey.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.idleFor(100);
        assertFalse(popup.isShowing());
        // After the up the popup is dismissed and the click appends ਬ to the four repeated ਕ.
        assertEquals("ਕਕਕਕਬ", activity.textInput.getText().toString());
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(PunjabTxtEdtrAddTextActivity.class, intent).setup().get();
        // Robolectric's getCurrentFocus answers only what a test sets: follow the window's focus.
        View decor = activity.getWindow().getDecorView();
        // Seeds the current focus with whatever view took focus during setup.
        shadowOf(activity).setCurrentFocus(decor.findFocus());
        // Keeps the shadow's current focus in step each time focus moves afterwards.
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener((old, now) -> shadowOf(activity).setCurrentFocus(now));
        AppHost.idleFor(300);
    }

    private void keys(int... ids) {
        for (int id : ids)
            activity.keyboardView.findViewById(id).performClick();
    }

    private View fontRow(int position) {
        // The short idle lets the font list lay out; an unbound position gives a null view holder
        // and a NullPointerException here.
        AppHost.idleFor(50);
        return activity.fontList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A finger's tap on the middle of the colour cell.
     */
    private void tapColour(int index) {
        View picker = activity.lineColorPicker;
        // Each colour gets an equal slice of the picker's width; for example a 1000-pixel picker
        // with 50 colours and index 28 gives x = 28.5 × 20 = 570.
        float x = (index + 0.5f) * picker.getWidth() / activity.colors.length;
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /**
     * A finger's tap at the right end of the view's first line.
     */
    private void tap(View view) {
        AppHost.idleFor(1000);
        long now = SystemClock.uptimeMillis();
        // Ten pixels in from the right edge puts the cursor after short text, so keys typed later
        // append.
        float x = view.getWidth() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 20, 0));
        AppHost.idleFor(100);
    }
}
