package com.privavo.writepunjabitextonphoto.cropview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows its bitmap fitted and centred in the view and, while the frame is shown, a crop frame over
 * it with a dimmed outside and corner handles. Dragging inside the frame moves it; dragging a
 * corner resizes it within the ratio of the crop mode. The frame is kept in the bitmap's pixels,
 * so a crop is taken from the bitmap at its own size.
 */
@SuppressLint("AppCompatCustomView")
public class PunjabTxtEdtrCropImageView extends ImageView {

    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM }

    /**
     * Degrees for each rotateImage argument (ordinal + 1): 1 turns 90 degrees right, 4 turns 90
     * degrees left.
     */
    private static final int[] ROTATE_DEGREES = {90, 180, 270, -90, -180, -270};
    /**
     * Which part of the frame the current gesture holds.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    /**
     * True while the crop frame is shown.
     */
    public boolean cropModeActive = false;
    /**
     * Single thread that runs the crop, save and load tasks one at a time.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Kept here because cropping, ratio and clamping need the bitmap's own pixel size.
     */
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int customX = 1, customY = 1;
    /**
     * The crop frame in the bitmap's pixels.
     */
    private final RectF frame = new RectF();
    /**
     * Reused by toView, so each toView call overwrites the previous result.
     */
    private final RectF viewRect = new RectF();
    /**
     * Maps bitmap pixels to view pixels: scale first, then translate by the offsets.
     */
    private final Matrix imageMatrix = new Matrix();
    /**
     * View pixels per bitmap pixel, and where the fitted bitmap's top-left corner lies.
     */
    private float scale = 1f, offsetX, offsetY;
    private int touchArea = NONE;
    /**
     * Distance from the touch to the dragged corner (or the frame's top-left), in bitmap pixels.
     */
    private float grabX, grabY;
    /**
     * In view pixels. resizeFrame converts minFrameSize to bitmap pixels.
     */
    private final float handleRadius, touchRadius, minFrameSize;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PunjabTxtEdtrCropImageView(Context context) {
        this(context, null);
    }

    public PunjabTxtEdtrCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PunjabTxtEdtrCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // At density 3 this gives a 21 px handle, a 72 px touch radius and a 120 px minimum frame.
        handleRadius = 7 * density;
        touchRadius = 24 * density;
        minFrameSize = 40 * density;
        dimPaint.setColor(0xAA000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * Keeps the bitmap to crop from, fits it in the view and resets the frame for the crop mode.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        // fitImage and resetFrame read this field, so it must be set before they run.
        bitmap = bm;
        super.setImageBitmap(bm);
        fitImage();
        resetFrame();
    }

    /**
     * Any frame the user dragged is replaced by the new mode's starting frame.
     */
    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setCustomRatio(int x, int y) {
        customX = x;
        customY = y;
        setCropMode(CropMode.CUSTOM);
    }

    public void setShowFrame(boolean show) {
        cropModeActive = show;
        invalidate();
    }

    /**
     * Replaces the bitmap with a copy turned by ROTATE_DEGREES[rotation - 1].
     */
    public void rotateImage(int rotation) {
        if (bitmap == null) {
            return;
        }
        Matrix rotate = new Matrix();
        // rotation must be 1 to 6. Any other value throws from the array lookup.
        rotate.postRotate(ROTATE_DEGREES[rotation - 1]);
        // setImageBitmap refits the view and resets the frame, since a 90 or 270 degree turn swaps
        // width and height.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true));
    }

    /**
     * The bitmap cut to the frame, in the bitmap's own pixels; run on the executor by the crop tasks.
     */
    public Bitmap getCroppedBitmap() {
        // The field is read once for this call, because this runs on the executor.
        Bitmap source = bitmap;
        // Each edge is rounded on its own: left 10.4 and right 110.6 give 10 and 111, so the width
        // is 101.
        int left = Math.round(frame.left), top = Math.round(frame.top);
        return Bitmap.createBitmap(source, left, top,
                Math.round(frame.right) - left, Math.round(frame.bottom) - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the fit changes with the view size. The frame is in bitmap pixels, so it stays as
        // it is.
        fitImage();
    }

    /**
     * Scales the bitmap to fit inside the padding, leaving room for the corner handles, and centres it.
     */
    private void fitImage() {
        // Before layout the size is 0. onSizeChanged fits the image once the size is known.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A handle radius of margin on each side keeps the corner circles inside the view when the
        // frame meets the image edge.
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * handleRadius;
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * handleRadius;
        // A 1000x800 view with no padding and a 21 px handle leaves 958x758. A 2000x1000 bitmap
        // then gets scale 0.479 and offsetY 160.5.
        scale = Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
        offsetX = getPaddingLeft() + handleRadius + (w - bitmap.getWidth() * scale) / 2;
        offsetY = getPaddingTop() + handleRadius + (h - bitmap.getHeight() * scale) / 2;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(offsetX, offsetY);
        invalidate();
    }

    /**
     * Width over height the frame must keep, or 0 when it is free.
     */
    private float ratio() {
        switch (cropMode) {
            case FIT_IMAGE:
                // The bitmap's own ratio, so the frame starts as the whole image.
                return (float) bitmap.getWidth() / bitmap.getHeight();
            case RATIO_4_3:
                return 4f / 3f;
            case RATIO_3_4:
                return 3f / 4f;
            case SQUARE:
                return 1f;
            case RATIO_16_9:
                return 16f / 9f;
            case RATIO_9_16:
                return 9f / 16f;
            case CUSTOM:
                return (float) customX / customY;
            default:
                return 0f;
        }
    }

    /**
     * Sets the frame to the largest centred frame of the mode's ratio inside the image; a free frame
     * starts as the whole image.
     */
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        // A free frame starts with the bitmap's ratio, so it covers the whole image.
        float ratio = cropMode == CropMode.FREE ? bw / bh : ratio();
        // On a 2000x1000 bitmap in SQUARE mode, w = min(2000, 1000) = 1000, so the frame is (500,
        // 0, 1500, 1000).
        float w = Math.min(bw, bh * ratio), h = w / ratio;
        frame.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        if (!cropModeActive) {
            return;
        }
        float imageRight = offsetX + bitmap.getWidth() * scale, imageBottom = offsetY + bitmap.getHeight() * scale;
        RectF f = toView(frame);
        // Four strips that do not overlap (above, below, left and right of the frame), so no area
        // is dimmed twice.
        canvas.drawRect(offsetX, offsetY, imageRight, f.top, dimPaint);
        canvas.drawRect(offsetX, f.bottom, imageRight, imageBottom, dimPaint);
        canvas.drawRect(offsetX, f.top, f.left, f.bottom, dimPaint);
        canvas.drawRect(f.right, f.top, imageRight, f.bottom, dimPaint);
        canvas.drawRect(f, framePaint);
        canvas.drawCircle(f.left, f.top, handleRadius, handlePaint);
        canvas.drawCircle(f.right, f.top, handleRadius, handlePaint);
        canvas.drawCircle(f.left, f.bottom, handleRadius, handlePaint);
        canvas.drawCircle(f.right, f.bottom, handleRadius, handlePaint);
    }

    private RectF toView(RectF r) {
        viewRect.set(r);
        imageMatrix.mapRect(viewRect);
        return viewRect;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cropModeActive || bitmap == null) {
            return false;
        }
        // The touch in bitmap pixels
        float x = (event.getX() - offsetX) / scale, y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hit testing uses view pixels, not the bitmap pixels computed above.
                touchArea = findTouchArea(event.getX(), event.getY());
                if (touchArea == NONE) {
                    // Declining the down event leaves the gesture to other handlers, and no move
                    // events come here.
                    return false;
                }
                boolean right = touchArea == RIGHT_TOP || touchArea == RIGHT_BOTTOM;
                boolean bottom = touchArea == LEFT_BOTTOM || touchArea == RIGHT_BOTTOM;
                // A move grabs from the top-left corner. The offset keeps the grabbed point under
                // the finger instead of jumping the corner to it.
                grabX = (right ? frame.right : frame.left) - x;
                grabY = (bottom ? frame.bottom : frame.top) - y;
                // Stops a parent from taking over the drag part-way through.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == MOVE) {
                    moveFrame(x + grabX, y + grabY);
                } else if (touchArea != NONE) {
                    resizeFrame(x + grabX, y + grabY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private int findTouchArea(float x, float y) {
        RectF f = toView(frame);
        // Corners are tested before the inside, so a touch near a corner resizes. With a small
        // frame, corners that overlap go to the first match.
        if (Math.hypot(x - f.left, y - f.top) <= touchRadius) {
            return LEFT_TOP;
        }
        if (Math.hypot(x - f.right, y - f.top) <= touchRadius) {
            return RIGHT_TOP;
        }
        if (Math.hypot(x - f.left, y - f.bottom) <= touchRadius) {
            return LEFT_BOTTOM;
        }
        if (Math.hypot(x - f.right, y - f.bottom) <= touchRadius) {
            return RIGHT_BOTTOM;
        }
        return f.contains(x, y) ? MOVE : NONE;
    }

    /**
     * Moves the frame's top-left corner towards (left, top), keeping the frame inside the image.
     */
    private void moveFrame(float left, float top) {
        float w = frame.width(), h = frame.height();
        // Keeps left within 0 to (bitmap width - frame width), so the frame keeps its size and
        // stays inside the image.
        left = Math.max(0, Math.min(left, bitmap.getWidth() - w));
        top = Math.max(0, Math.min(top, bitmap.getHeight() - h));
        frame.set(left, top, left + w, top + h);
    }

    /**
     * Moves the dragged corner towards (cornerX, cornerY) while the opposite corner stays put; the
     * frame keeps the mode's ratio, a minimum size and stays inside the image.
     */
    private void resizeFrame(float cornerX, float cornerY) {
        boolean right = touchArea == RIGHT_TOP || touchArea == RIGHT_BOTTOM;
        boolean bottom = touchArea == LEFT_BOTTOM || touchArea == RIGHT_BOTTOM;
        // The corner opposite the dragged one stays fixed.
        float anchorX = right ? frame.left : frame.right, anchorY = bottom ? frame.top : frame.bottom;
        float maxW = right ? bitmap.getWidth() - anchorX : anchorX;
        float maxH = bottom ? bitmap.getHeight() - anchorY : anchorY;
        // The result is negative when the corner is dragged past the anchor. The minimum below
        // lifts it, so the frame never flips.
        float w = right ? cornerX - anchorX : anchorX - cornerX;
        float h = bottom ? cornerY - anchorY : anchorY - cornerY;
        // A 120 px view minimum at scale 0.479 is about 250.5 bitmap pixels.
        float min = minFrameSize / scale, ratio = ratio();
        // The lower bound keeps both sides at least min. The upper bound keeps both inside the
        // image and is applied last, so it wins.
        if (ratio > 0) {
            // The side dragged further decides the size
            w = Math.min(Math.max(Math.max(w, h * ratio), Math.max(min, min * ratio)), Math.min(maxW, maxH * ratio));
            // With ratio 1, w 300, h 500, min 250, maxW 800 and maxH 400: max gives 500, the cap
            // gives 400, so the frame is 400x400.
            h = w / ratio;
        } else {
            // A free frame clamps each side on its own.
            w = Math.min(Math.max(w, min), maxW);
            h = Math.min(Math.max(h, min), maxH);
        }
        float x2 = right ? anchorX + w : anchorX - w, y2 = bottom ? anchorY + h : anchorY - h;
        // The frame is rebuilt from the anchor and the new corner, with min and max keeping left
        // and top before right and bottom.
        frame.set(Math.min(anchorX, x2), Math.min(anchorY, y2), Math.max(anchorX, x2), Math.max(anchorY, y2));
    }
}
