/*
 * Builds a text sticker: a RelativeLayout that inflates its own layout and fills an auto-resizing
 * text view with sample text, black color, a font loaded by resource id and size 40. It wires the
 * close, color, resize and edit buttons and the text itself to touch and click listeners that each
 * receive this view. The hosting Context is expected to implement StickerTextViewListener. Color,
 * font, text and name changes go through setters, and the color and font setters keep textColor
 * and fontRes in step with what the text view shows, so the getters report the current style.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.privavo.writepunjabitextonphoto.R;
import com.privavo.writepunjabitextonphoto.stickerview.PunjabTxtEdtrAutoResizeTextView;

import fonts.FontLoader;
import app.ads2.StickerTouchListener;

@SuppressLint("WrongConstant")
public class StickerTextView extends RelativeLayout {
    public Button btnClose;
    public Button btnColor;
    public Button btnResize;
    public Button btnEdit;
    public Button btnBorder;
    public PunjabTxtEdtrAutoResizeTextView autoResizeTextView;
    public StickerTextViewListener stickerTextViewListener;
    public int minWidth = 0;
    public int minHeight = 0;
    public int anchorX, anchorY;
    public RelativeLayout layout;
    /**
     * Font resource id kept alongside the text view so getFontRes can report it; setTypeface
     * updates both together.
     */
    public int fontRes = R.font.anmol_;
    public int textColor = Color.BLACK;
    public boolean frozen = false;
    public String stickerUniName = "StickerTextView_" + 0;
    public float downX, downY;
    /**
     * View that setTypeface long-clicks; it starts as this view and is pointed back at this view
     * if that long click throws.
     */
    public RelativeLayout container;

    public StickerTextView(final Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.punjabitxtedtrtext_sticker_view_layout, this, true);
        container = this;
        // Fixed size of 400 by 500 pixels, set before any parent lays the view out.
        LayoutParams layoutParams = new LayoutParams(400, 500);
        setLayoutParams(layoutParams);

        autoResizeTextView = findViewById(R.id.autoResizeTextView);
        autoResizeTextView.setText("This is sample Text");
        autoResizeTextView.setTextColor(textColor);
        autoResizeTextView.setTypeface(FontLoader.getFont(getContext(), fontRes));
        autoResizeTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        autoResizeTextView.setTextSize(40);
        btnClose = findViewById(R.id.btnClose);
        btnColor = findViewById(R.id.btnColor);
        btnResize = findViewById(R.id.btnResize);
        btnEdit = findViewById(R.id.btnEdit);
        btnBorder = findViewById(R.id.btnBorder);

        // The text view cannot take focus, show a cursor or handle clicks itself, so touches on it
        // are left to the listener set at the end of the constructor.
        autoResizeTextView.setFocusable(false);
        autoResizeTextView.setFocusableInTouchMode(false);
        autoResizeTextView.setClickable(false);
        autoResizeTextView.setSelected(false);
        autoResizeTextView.setCursorVisible(false);

        // Works only when the Context implements StickerTextViewListener; otherwise the
        // ClassCastException is caught and the field stays null.
        try {
            stickerTextViewListener = (StickerTextViewListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // set touch listeners to manipulate the buttons and the text view
        // move, resize, rotate or change color of the text view
        btnResize.setOnTouchListener(new ResizeTouchListener(this));
        btnColor.setOnTouchListener(new ColorTouchListener(this));
        btnEdit.setOnTouchListener(new EditTouchListener(this));
        btnClose.setOnClickListener(new CloseClickListener(this));


        // Touching the text can move and rotate the sticker, while scaling is left to the resize
        // button's listener.
        StickerTouchListener touchListener = new StickerTouchListener(this);
        touchListener.rotateEnabled = true;
        touchListener.scaleEnabled = false;
        autoResizeTextView.setOnTouchListener(new TextTouchListener(this, touchListener));
    }

    public void setTextColor(int color) {
        textColor = color;
        autoResizeTextView.setTextColor(color);
    }

    /**
     * Stores the font id, reapplies the typeface, then fires a long click on container; if that
     * throws, container is reset to this view and the long click is tried once more.
     */
    public void setTypeface(int font) {
        fontRes = font;
        autoResizeTextView.setTypeface(FontLoader.getFont(getContext(), fontRes));
        try {
            container.performLongClick();
        } catch (Exception e) {
            e.printStackTrace();
            container = this;
            try {
                performLongClick();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Hides all five buttons and leaves only the text visible; nothing in this class shows them
     * again.
     */
    public void hideControls() {
        btnClose.setVisibility(View.GONE);
        btnColor.setVisibility(View.GONE);
        btnResize.setVisibility(View.GONE);
        btnBorder.setVisibility(View.GONE);
        btnEdit.setVisibility(View.GONE);
    }

    public void setText(String text) {
        autoResizeTextView.setText(text);
    }

    public int getFontRes() {
        return fontRes;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Names are StickerTextView_ plus the count, so count 2 gives StickerTextView_2.
     */
    public void setStickerUniName(int count) {
        stickerUniName = "StickerTextView_" + count;
    }

    public String getText() {
        return autoResizeTextView.getText().toString();
    }

    public void setFreeze(boolean checked) {
        frozen = checked;
    }

    public String getStickerUniName() {
        return stickerUniName;
    }
}
