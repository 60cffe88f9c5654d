/*
 * Text entry screen for adding or editing a caption. The user types with either an in-app Punjabi
 * keyboard view or the system keyboard, picks a font from a horizontal list and a color from a
 * line picker, or fetches a quote from another screen. isPunjabiKeyboard holds the mode, and
 * toggleKeyboard applies it by swapping the button icons, the font adapter, the typeface and the
 * hint. Focus and click listeners on the input keep the in-app keyboard shown and the system one
 * hidden while in Punjabi mode. Text, color and font can arrive as intent extras when an existing
 * caption is edited.
 */
package com.privavo.writepunjabitextonphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.list.FontAdapter;
import listener.OnColorChangedListener;
import model.QuoteItem;
import app.editor.tasks.AddTextDoneClickListener;
import app.editor.tasks.AddTextFocusClickListener;
import util.DebugLog;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrKeyboardView;
import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrLineColorPicker;

public class PunjabTxtEdtrAddTextActivity extends AppCompatActivity implements FontAdapter.FontListener, OnColorChangedListener {

    /**
     * Zero serves both as the first index into the color arrays and as the flags argument when
     * hiding the system keyboard.
     */
    public static final int defaultValue = 0;

    /**
     * onCreate parses these with Color.parseColor into the picker's int list in the same order, so
     * the first entry becomes the default text color.
     */
    public String[] colors = new String[]{
            "#212121",
            "#616161",
            "#9E9E9E",
            "#FFFFFF",

            "#3E2723",
            "#6D4C41",
            "#8D6E63",

            "#E64A19",
            "#FF7043",
            "#FF6F00",
            "#FFEB3B",
            "#FFF59D",

            "#AEEA00",
            "#C6FF00",
            "#00C853",
            "#69F0AE",

            "#9E9D24",
            "#D4E157",

            "#1B5E20",
            "#4CAF50",
            "#A5D6A7",

            "#00695C",
            "#00897B",
            "#4DB6AC",

            "#00838F",
            "#00BCD4",
            "#4DD0E1",

            "#1565C0",
            "#2196F3",
            "#BBDEFB",

            "#1A237E",
            "#3F51B5",
            "#7986CB",

            "#4527A0",
            "#673AB7",
            "#B39DDB",

            "#4A148C",
            "#8E24AA",
            "#BA68C8",

            "#AD1457",
            "#E91E63",
            "#F06292",

            "#D50000",
            "#F44336",

    };
    public ImageView backButton, doneButton;
    public EditText textInput;
    public PunjabTxtEdtrKeyboardView keyboardView;
    public TextView quoteTextView;
    public ImageView punjabiKeyboardButton, englishKeyboardButton;
    public RecyclerView fontList;
    public TypedArray punjabiFonts, englishFonts;
    public PunjabTxtEdtrLineColorPicker lineColorPicker;
    /**
     * Starts true, so the toggleKeyboard call in onCreate sets up Punjabi mode first.
     */
    public boolean isPunjabiKeyboard = true;
    /**
     * Holds the last color chosen in the picker or passed in the "color" extra, and defaults to
     * the first palette color.
     */
    public int textColor;
    /**
     * onCreate sets this to R.font.anmol_, and the "fontRes" extra replaces it only when a "text"
     * extra is also present.
     */
    public int fontRes;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. On RESULT_OK, the QuoteItem under the "quote" extra replaces the
     * whole input text. Any other result leaves the text unchanged.
     */
    public ActivityResultLauncher<Intent> quoteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                QuoteItem quoteItem = data.getParcelableExtra("quote");
                textInput.setText(quoteItem.text);

            }
        }
    });

    /**
     * getCurrentFocus returns null when no view has focus. The exception that follows is caught
     * and printed, so the call then does nothing.
     */
    public final void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the current isPunjabiKeyboard value rather than flipping it, so the flag must be set
     * before calling. The InputConnection comes from the EditText, so keys on the in-app keyboard
     * edit this field.
     */
    public final void toggleKeyboard() {
        InputConnection ic = textInput.onCreateInputConnection(new EditorInfo());
        if (isPunjabiKeyboard) {

            // In Punjabi mode the system keyboard is hidden first, then the in-app keyboard is
            // attached to the input connection and shown. A failure to show it is only logged.
            punjabiKeyboardButton.setImageResource(R.drawable.punjabi1);
            englishKeyboardButton.setImageResource(R.drawable.keyboard_eng);
            hideKeyboard(this);
            keyboardView.setInputConnection(ic);
            try {
                keyboardView.showKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The font list is rebuilt with the Punjabi font array, and the input takes that
            // array's first font (index 0) until the user picks another.
            FontAdapter fontAdapter = new FontAdapter(PunjabTxtEdtrAddTextActivity.this, "\u0a19\u0a18\u0a17", punjabiFonts, PunjabTxtEdtrAddTextActivity.this);
            fontList.setAdapter(fontAdapter);
            textInput.setTypeface(ResourcesCompat.getFont(this, punjabiFonts.getResourceId(0, -1)));
            textInput.setHint("ਇੱਥੇ ਟੈਕਸਟ ਦਰਜ ਕਰੋ ...");

            textInput.requestFocus();
        } else {

            // In English mode the in-app keyboard is hidden and the focused input is left to the
            // system keyboard, with the English font array and its first font.
            punjabiKeyboardButton.setImageResource(R.drawable.punjabi2);
            englishKeyboardButton.setImageResource(R.drawable.keyboard_eng_sel);
            keyboardView.hideKeyboard();
            textInput.requestFocus();
            FontAdapter fontAdapter = new FontAdapter(PunjabTxtEdtrAddTextActivity.this, "ABC", englishFonts, PunjabTxtEdtrAddTextActivity.this);
            fontList.setAdapter(fontAdapter);
            textInput.setTypeface(ResourcesCompat.getFont(this, englishFonts.getResourceId(0, -1)));

            textInput.setHint("Enter Text Here...");

            textInput.requestFocus();
            // Runs the input's click listener, which skips the in-app keyboard because
            // isPunjabiKeyboard is false here.
            textInput.performClick();


        }
    }

    @Override
    public void onBackPressed() {
        // A first back press only closes an open in-app keyboard. With that keyboard closed, the
        // screen ends with RESULT_CANCELED and returns no data.
        if (keyboardView.keyboardShown) {
            keyboardView.hideKeyboard();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // The system keyboard stays hidden on entry and the layout is not resized, because typing
        // goes through the in-app keyboard view in Punjabi mode.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.punjabitxtedtractivity_add_text);

        backButton = findViewById(R.id.ivBack);
        doneButton = findViewById(R.id.ivDone);
        quoteTextView = findViewById(R.id.tvQuote);
        textInput = findViewById(R.id.edtTextInput);
        punjabiKeyboardButton = findViewById(R.id.ivHindiKeyboard);
        englishKeyboardButton = findViewById(R.id.ivEnglishKeyboard);
        lineColorPicker = findViewById(R.id.lineColorPicker);
        fontList = findViewById(R.id.rcvFontList);
        keyboardView = findViewById(R.id.keyboardView);

        fontList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Both font arrays must be loaded before toggleKeyboard, which reads them. onDestroy
        // recycles them.
        englishFonts = getResources().obtainTypedArray(R.array.english_font);
        punjabiFonts = getResources().obtainTypedArray(R.array.punjabi_font);

        toggleKeyboard();

        englishKeyboardButton.setOnClickListener(new AddTextFocusClickListener(this, 0));
        punjabiKeyboardButton.setOnClickListener(new AddTextDoneClickListener(this, 0));
        backButton.setOnClickListener(new AddTextFocusClickListener(this, 1));
        doneButton.setOnClickListener(new AddTextDoneClickListener(this, 1));
        quoteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PunjabTxtEdtrAddTextActivity.this, PunjabTxtEdtrQuoteActivity.class);
                // The chosen quote comes back through quoteLauncher's callback.
                quoteLauncher.launch(i, null);
            }
        });

        textInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the in-app keyboard only in Punjabi mode. Losing focus hides
                // both keyboards.
                if (hasFocus) {
                    if (isPunjabiKeyboard) {
                        try {
                            keyboardView.showKeyboard();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {


                    hideKeyboard(PunjabTxtEdtrAddTextActivity.this);

                    keyboardView.hideKeyboard();


                }
            }
        });
        textInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap may bring up the system keyboard, so in Punjabi mode that keyboard is
                // hidden first and the in-app keyboard is shown instead.
                if (isPunjabiKeyboard) {

                    hideKeyboard(PunjabTxtEdtrAddTextActivity.this);

                    try {
                        keyboardView.showKeyboard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // ORs the no-suggestions flag into the existing input type instead of replacing it.
        textInput.setInputType(textInput.getInputType() | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


        int[] colorsCodes = new int[colors.length];
        for (int i = defaultValue; i < colors.length; i++) {
            colorsCodes[i] = Color.parseColor(colors[i]);
        }
        lineColorPicker.setColors(colorsCodes);
        lineColorPicker.setOnColorChangedListener(this);

        // The default color is colorsCodes[0], parsed from "#212121".
        textColor = colorsCodes[defaultValue];

        fontRes = R.font.anmol_;

        try {
            Intent intent = getIntent();
            DebugLog.log("text :: " + intent.getStringExtra("text"));
            DebugLog.log("fontRes :: " + intent.getIntExtra("fontRes", -1));
            DebugLog.log("color :: " + intent.getIntExtra("color", -1));
            String text = intent.getStringExtra("text");
            // A "text" extra means an existing caption is being edited, so its color and font are
            // restored. Missing extras fall back to the first palette color and R.font.anmol_.
            // Without text, the input keeps the typeface set by toggleKeyboard.
            if (text != null) {
                textColor = intent.getIntExtra("color", colorsCodes[defaultValue]);
                fontRes = intent.getIntExtra("fontRes", R.font.anmol_);
                textInput.setText(text);
                textInput.setTypeface(ResourcesCompat.getFont(this, fontRes));
                textInput.setTextColor(textColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onColorChanged(int colorCode) {
        // The color is stored in textColor as well as applied to the field, so later reads of
        // textColor match what is shown.
        textColor = colorCode;
        textInput.setTextColor(colorCode);
    }

    @Override
    public void onDestroy() {
        // Releases both font TypedArrays. They must not be read after this point.
        englishFonts.recycle();
        punjabiFonts.recycle();
        super.onDestroy();
    }
}
