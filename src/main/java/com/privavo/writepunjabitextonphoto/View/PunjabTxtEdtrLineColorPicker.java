package com.privavo.writepunjabitextonphoto.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import listener.OnColorChangedListener;

/**
 * A horizontal line of equal colour cells. A tap selects a cell, marks it with a frame and reports
 * its colour to the listener.
 */
public class PunjabTxtEdtrLineColorPicker extends View {
    /**
     * Height used when the layout does not fix one, in dp.
     */
    private static final int DEFAULT_HEIGHT_DP = 40;

    /**
     * Starts empty so drawing and touches do nothing until setColors is called.
     */
    private int[] colors = new int[0];
    /**
     * Index of the selected cell, or -1 before the first tap.
     */
    private int selectedIndex = -1;
    private OnColorChangedListener listener;
    private final Paint cellPaint = new Paint();
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PunjabTxtEdtrLineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * May be called from a background thread; the redraw is posted.
     */
    public void setColors(int[] colors) {
        // The array is kept as given, not copied, so later changes by the caller show on the next
        // redraw.
        this.colors = colors;
        // An old index could point past the new array or at a different colour, so the selection
        // is cleared.
        selectedIndex = -1;
        postInvalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounds to the nearest pixel: at density 2.625, 40 dp gives 105.5, so 105 px.
        int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        // resolveSize lets an exact height from the layout win and caps the default under an
        // at-most limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read once so a setColors from another thread cannot swap the array between the length
        // check and the loop.
        int[] cells = colors;
        if (cells.length == 0) {
            return;
        }
        // Float widths make the cells fill the view exactly: 1000 px with 3 colours gives 333.33
        // px each.
        float cellWidth = (float) getWidth() / cells.length;
        for (int i = 0; i < cells.length; i++) {
            cellPaint.setColor(cells[i]);
            canvas.drawRect(i * cellWidth, 0, (i + 1) * cellWidth, getHeight(), cellPaint);
        }
        if (selectedIndex >= 0 && selectedIndex < cells.length) {
            // A white frame on dark colours, a black one on light colours.
            int color = cells[selectedIndex];
            // Weighted sum on a 0 to 255 scale: pure red gives 76.2, so it gets a white frame.
            double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
            markPaint.setColor(luminance < 128 ? Color.WHITE : Color.BLACK);
            // The stroke is centred on its path, so insetting by its width keeps the whole frame
            // inside the cell.
            float inset = markPaint.getStrokeWidth();
            canvas.drawRect(selectedIndex * cellWidth + inset, inset,
                    (selectedIndex + 1) * cellWidth - inset, getHeight() - inset, markPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int[] cells = colors;
        if (cells.length == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // At x 500 in a 1000 px view with 4 cells this gives 2. An x equal to the width gives
            // 4, which the check below rejects.
            int index = (int) (event.getX() * cells.length / getWidth());
            if (index >= 0 && index < cells.length) {
                selectedIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onColorChanged(cells[index]);
                }
            }
        }
        // Claiming the down event is what makes the later up event arrive here.
        return true;
    }
}
