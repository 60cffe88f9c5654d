/*
 * Fits the view's text into its content box by binary-searching whole pixel sizes between a
 * minimum and a maximum, then applying the largest size that fits through the superclass in
 * pixels. Each candidate size is measured on the size tester's view: one line is measured by font
 * spacing and string width, and more lines by a StaticLayout wrapped at the available width with
 * the stored line spacing. Setters for line count, caps, typeface, minimum size and text size
 * update the stored limits and rerun the fit, as do text and size changes. The overridden
 * setTextSize methods store the requested size as the upper bound instead of showing it directly.
 */
package com.privavo.writepunjabitextonphoto.stickerview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import autoresize.ResizableTextView;
import autoresize.SizeTester;
import autoresize.TextSizeTester;

public class PunjabTxtEdtrAutoResizeTextView extends ResizableTextView {
    public int maxLines;
    public float maxTextSize;
    public float minTextSize;
    public final RectF targetRect;
    public final SparseIntArray sizeCache;
    public final SizeTester sizeTester;
    public boolean autoResizeEnabled;
    public int availableWidth;
    public TextPaint textPaint;
    public float lineSpacingMultiplier;
    public float lineSpacingExtra;

    public PunjabTxtEdtrAutoResizeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.textViewStyle);
        targetRect = new RectF();
        lineSpacingMultiplier = 1.0f;
        lineSpacingExtra = 0.0f;

        // Stays false until the size tester exists, so any adjustTextSize call made before then
        // returns without measuring.
        autoResizeEnabled = false;
        // The floor is 12sp converted to pixels, e.g.
        // 36px at a scale of 3.0.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        maxTextSize = getTextSize(); // text size from the style or layout

        // A fresh field is 0, which becomes -1, the value the fit treats as no line limit.
        if (maxLines == 0) {
            maxLines = -1;
        }
        sizeCache = new SparseIntArray();
        textPaint = new TextPaint(getPaint());
        sizeTester = new TextSizeTester(this);
        autoResizeEnabled = true;
    }

    @Override
    public final void resizeText() {
        adjustTextSize();
    }

    public void adjustTextSize() {
        if (!autoResizeEnabled) return;

        // The lower bound is truncated to whole pixels, e.g. 36.75 becomes 36.
        int startSize = (int) minTextSize;
        // Height and width exclude compound padding, so the text must fit the content area only.
        int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // With no width yet, as before the first layout, the current text size is left unchanged.
        if (availableWidth <= 0) return;

        // The paint is copied afresh so that typeface or style changes made since the last fit are
        // measured.
        textPaint = new TextPaint(getPaint());
        targetRect.right = availableWidth;
        targetRect.bottom = heightLimit;

        // Binary search for the largest text size whose text still fits into targetRect.
        TextSizeTester tester = (TextSizeTester) sizeTester;
        int low = startSize;
        // The maximum itself is never tried: a maximum of 48.7 gives an upper bound of 47.
        int high = (int) maxTextSize - 1;
        int bestSize = startSize;
        // Example with minimum 36 and maximum 48: mid 41 fits (low 42), mid 44 fails (high 43,
        // best 43), mid 42 fits (low 43), mid 43 fits (best 43, low 44), and the loop ends with
        // 43.
        while (low <= high) {
            // The unsigned shift halves the sum as a non-negative int.
            int mid = (low + high) >>> 1;
            tester.view.textPaint.setTextSize(mid);
            TransformationMethod transformationMethod = tester.view.getTransformationMethod();
            // The transformed text is measured, so text shown in capitals by a caps transformation
            // is sized as capitals.
            String text = transformationMethod != null
                    ? transformationMethod.getTransformation(tester.view.getText(), tester.view).toString()
                    : tester.view.getText().toString();
            // negative: the text fits, positive: the text is too large
            int result;
            test: {
                if (tester.view.getMaxLines() == 1) {
                    // A single line is as tall as the font spacing and as wide as the whole
                    // string, since it never wraps.
                    tester.textRect.bottom = tester.view.textPaint.getFontSpacing();
                    tester.textRect.right = tester.view.textPaint.measureText(String.valueOf(text));
                } else {
                    // The layout wraps at the available width, so only the height and the line
                    // count can overflow in this branch.
                    StaticLayout layout = new StaticLayout(text, tester.view.textPaint, tester.view.availableWidth,
                            Layout.Alignment.ALIGN_NORMAL, tester.view.lineSpacingMultiplier,
                            tester.view.lineSpacingExtra, true);
                    // More lines than allowed count as too large, whatever the height.
                    if (tester.view.getMaxLines() != -1 && layout.getLineCount() > tester.view.getMaxLines()) {
                        result = 1;
                        break test;
                    }
                    tester.textRect.bottom = layout.getHeight();
                    int lineCount = layout.getLineCount();
                    // The widest wrapped line gives the text's width, which the target box check
                    // needs.
                    int widestLine = -1;
                    for (int line = 0; line < lineCount; line++) {
                        if (widestLine < layout.getLineWidth(line)) {
                            widestLine = (int) layout.getLineWidth(line);
                        }
                    }
                    tester.textRect.right = widestLine;
                }
                // Both boxes start at the origin, the target's left and top staying 0, so the
                // check compares sizes only.
                tester.textRect.offsetTo(0.0f, 0.0f);
                if (!targetRect.contains(tester.textRect)) {
                    // Too tall or too wide: the width alone shrinks a single line.
                    result = 1;
                } else {
                    result = -1;
                }
            }
            // A fit moves the search to larger sizes.
            if (result < 0) {
                bestSize = low;
                low = mid + 1;
            } else if (result > 0) {
                high = mid - 1;
                // After a miss the best guess drops to high, but never below minTextSize, which
                // is kept when even the smallest size fails.
                bestSize = Math.max(high, startSize);
            } else {
                bestSize = mid;
                break;
            }
        }
        // Setting the size through super bypasses the overrides below, which would otherwise take
        // the fitted size as the new maximum.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, bestSize);
    }

    @Override
    public int getMaxLines() {
        // Returns this view's own count, with -1 meaning unlimited, which the fit compares
        // against.
        return maxLines;
    }

    public int getTextColor() {

        return getCurrentTextColor();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        sizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real change in dimensions triggers a refit.
        if (w != oldw || h != oldh) adjustTextSize();
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);

        adjustTextSize();
    }


    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);

        adjustTextSize();
    }

    public void setEnableSizeCache(boolean enable) {
        sizeCache.clear();

        adjustTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);

        // Kept so the next fit's StaticLayout uses the same spacing as the displayed text.
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);

        maxLines = lines;
        adjustTextSize();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);

        maxLines = maxlines;
        adjustTextSize();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;

        adjustTextSize();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();

        maxLines = 1;
        adjustTextSize();
    }

    @Override
    public void setTextSize(float size) {
        // The size is stored as is, in pixels, as the new upper bound; the size shown comes from
        // the fit.
        maxTextSize = size;
        sizeCache.clear();

        adjustTextSize();
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);

        adjustTextSize();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);

        if (singleLine) {
            maxLines = 1;
        } else {
            // Leaving single-line mode removes the line limit.
            maxLines = -1;
        }
        adjustTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;

        // Without a context the system resources supply the display metrics.
        if (c == null) r = Resources.getSystem();
        else r = c.getResources();

        // Converts to pixels for the upper bound, e.g. 20sp at a scale of 3.0 gives 60px.
        maxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();

        adjustTextSize();
    }
}
