/*
 * Draws a bitmap sticker through its own Matrix and lets one finger move it, tap corner icons to
 * delete, mirror or raise it, or drag the bottom-right icon to rotate and resize it; a second
 * finger pinches to scale. setBitmap must run first: it resets the matrix, sets the scale limits
 * and icon sizes, and centres the image. onDraw recomputes the four transformed corners on each
 * draw and places the icon hit rectangles there, so onTouchEvent tests against the positions from
 * the last draw. Gesture state lives in isDragging, isRotating and isScaling, and results are
 * reported to an OperationListener.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.privavo.writepunjabitextonphoto.R;

import util.DebugLog;

@SuppressLint("AppCompatCustomView")
public class StickerView extends ImageView {
    public Bitmap bitmap;
    /**
     * Pivot for scaling and rotation; updateCenter sets it to the midpoint of the transformed
     * top-left corner and the first pointer, so a gesture started on the bottom-right icon puts it
     * near the sticker's middle.
     */
    public PointF center = new PointF();
    /**
     * lastSpacing is the first pointer's distance from center when the last resize step was
     * applied; lastX and lastY hold the previous drag position so each move translates by the
     * difference.
     */
    public float lastSpacing, lastX, lastY;
    public boolean isScaling = false, isRotating = false;
    public Matrix matrix = new Matrix();
    /**
     * Half the unscaled bitmap diagonal, set in setBitmap; the rotate-resize gesture divides the
     * pointer's distance from center by it to estimate the current scale.
     */
    public double halfDiagonal;
    public float lastAngle;
    public Bitmap deleteIcon, flipIcon, resizeIcon, topIcon;
    /**
     * Controls whether onDraw paints the border and corner icons; every touch event sets it back
     * to true.
     */
    public boolean inEdit = true;
    public Paint borderPaint;
    /**
     * Each half value is half the icon's pixel size, and onDraw halves it again around a corner,
     * so a 64 px icon gives 32 and a hit rectangle 32 px wide.
     */
    public int deleteHalfWidth;
    public int deleteHalfHeight;
    public int flipHalfWidth;
    public int resizeHalfWidth;
    public int topHalfWidth;
    public int flipHalfHeight;
    public int resizeHalfHeight;
    public int topHalfHeight;

    /**
     * Defaults only; setBitmap replaces both from the screen width and the bitmap's longer side.
     */
    public float minScale = .5f, maxScale = 1.2f;
    /**
     * Bitmap width at setBitmap time; the pinch gesture divides the on-screen width by it to get
     * the current scale.
     */
    public float initialWidth = 0;
    public int screenWidth;

    /**
     * Host callbacks: onDeleteClick on a delete-icon touch, onTop after the view is brought to the
     * front, and onEdit after every processed touch event.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onTop();

        void onEdit();
    }

    public StickerView.OperationListener operationListener;


    public boolean flipped = false;

    public boolean isDragging;
    /**
     * Two-pointer distance recorded when the second finger goes down; every later pinch factor is
     * measured against it.
     */
    public float startSpacing;
    public String stickerUniName = "StickerView_" + "0";


    public StickerView(Context context) {
        super(context);

        borderPaint = new Paint();
        borderPaint.setColor(getResources().getColor(R.color.white));
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is 2 dp rounded to whole pixels: at density 2.75 that is 2 times 2.75 plus
        // 0.5 = 6.0, cast to 6 px.
        float mDensity = getContext().getResources().getDisplayMetrics().density;
        int borderSize = (int) ((2f * mDensity) + 0.5f);
        borderPaint.setStrokeWidth(borderSize);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * Straight-line distance from center to the first pointer, the reference length for the
     * rotate-resize gesture.
     */
    public final float distanceFromCenter(MotionEvent e) {
        float mx = center.x;
        float my = center.y;
        float mx2 = e.getX(0);
        float my2 = e.getY(0);
        float delx = mx2 - mx;
        float dely = my2 - my;
        return (float) Math.hypot(delx, dely);
    }


    public final boolean isPointInRect(MotionEvent e, Rect r) {

        int left = r.left;
        int right = r.right;
        int top = r.top;
        int bottom = r.bottom;

        if (e.getX(0) < left) return false;
        if (e.getX(0) > right) return false;
        if (e.getY(0) < top) return false;
        return e.getY(0) <= bottom;
    }

    /**
     * Same test as isPointInRect on resizeRect but widened by 20 px on every side, so the resize
     * handle is easier to grab than the other icons.
     */
    public final boolean isInResizeArea(MotionEvent e) {
        int add = 20;
        int left = resizeRect.left - add;
        int right = resizeRect.right + add;
        int top = resizeRect.top - add;
        int bottom = resizeRect.bottom + add;
        if (e.getX(0) < left) return false;
        if (e.getX(0) > right) return false;
        if (e.getY(0) < top) return false;
        return e.getY(0) <= bottom;
    }

    /**
     * Only the translation entries survive the multiplications by zero, so cX, cY is the
     * transformed top-left corner, and center becomes the midpoint of that corner and the first
     * pointer.
     */
    public final void updateCenter(MotionEvent e) {
        float[] f = new float[9];
        matrix.getValues(f);
        float cX = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * 0 + f[Matrix.MSKEW_X] * 0;
        float cY = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * 0 + f[Matrix.MSCALE_Y] * 0;

        float pX = cX + e.getX(0);
        float pY = cY + e.getY(0);

        center.set(pX / 2, pY / 2);
    }


    /**
     * Measures the pointer's angle in degrees from the transformed top-left corner, not from
     * center; only differences between successive values are used.
     */
    public final float angleFromCenter(MotionEvent e) {
        float[] f = new float[9];
        matrix.getValues(f);
        float cX = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * 0 + f[Matrix.MSKEW_X] * 0;
        float cY = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * 0 + f[Matrix.MSCALE_Y] * 0;
        return (float) Math.toDegrees(Math.atan2(e.getY(0) - cY, e.getX(0) - cX));
    }

    /**
     * Returns 0 unless exactly two pointers are down, so with one or three fingers the pinch code
     * treats the distance as missing and scales by 1.
     */
    public final float pointerSpacing(MotionEvent e) {
        if (e.getPointerCount() == 2) {
            float x = e.getX(0) - e.getX(1);
            float y = e.getY(0) - e.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    /**
     * Hit rectangles for the corner icons, rebuilt by every onDraw; until the first draw with a
     * bitmap they are empty at the origin.
     */
    public Rect deleteRect = new Rect();
    public Rect resizeRect = new Rect();
    public Rect flipRect = new Rect();
    public Rect topRect = new Rect();


    public String getStickerUniName() {
        return stickerUniName;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing, including the hit rectangles, is updated before setBitmap supplies an image.
        if (bitmap == null) return;

        float[] f = new float[9];
        matrix.getValues(f);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        // Each corner maps a bitmap point through the affine matrix: x = transX + scaleX times px
        // + skewX times py, y = transY + skewY times px + scaleY times py. Corners 1 to 4 are the
        // images of (0,0), (width,0), (0,height) and (width,height).
        float x1 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * 0 + f[Matrix.MSKEW_X] * 0;
        float y1 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * 0 + f[Matrix.MSCALE_Y] * 0;

        float x2 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * width + f[Matrix.MSKEW_X] * 0;
        float y2 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * width + f[Matrix.MSCALE_Y] * 0;

        float x3 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * 0 + f[Matrix.MSKEW_X] * height;
        float y3 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * 0 + f[Matrix.MSCALE_Y] * height;

        float x4 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * width + f[Matrix.MSKEW_X] * height;
        float y4 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * width + f[Matrix.MSCALE_Y] * height;

        canvas.save();
        canvas.drawBitmap(bitmap, matrix, null);

        // Delete sits on the top-right corner and resize on the bottom-right; integer division
        // drops odd halves, so a half width of 33 gives a rectangle 32 px wide.
        deleteRect.left = (int) (x2 - deleteHalfWidth / 2);
        deleteRect.right = (int) (x2 + deleteHalfWidth / 2);
        deleteRect.top = (int) (y2 - deleteHalfHeight / 2);
        deleteRect.bottom = (int) (y2 + deleteHalfHeight / 2);

        resizeRect.left = (int) (x4 - resizeHalfWidth / 2);
        resizeRect.right = (int) (x4 + resizeHalfWidth / 2);
        resizeRect.top = (int) (y4 - resizeHalfHeight / 2);
        resizeRect.bottom = (int) (y4 + resizeHalfHeight / 2);

        // topRect sits on the top-left corner and flipRect on the bottom-left; topRect takes the
        // flip icon's half sizes and flipRect the top icon's.
        topRect.left = (int) (x1 - flipHalfWidth / 2);
        topRect.right = (int) (x1 + flipHalfWidth / 2);
        topRect.top = (int) (y1 - flipHalfHeight / 2);
        topRect.bottom = (int) (y1 + flipHalfHeight / 2);

        flipRect.left = (int) (x3 - topHalfWidth / 2);
        flipRect.right = (int) (x3 + topHalfWidth / 2);
        flipRect.top = (int) (y3 - topHalfHeight / 2);
        flipRect.bottom = (int) (y3 + topHalfHeight / 2);

        // The hit rectangles above are refreshed whether or not inEdit is set, so a touch at a
        // hidden icon's spot still triggers it.
        if (inEdit) {
            canvas.drawLine(x1, y1, x2, y2, borderPaint);
            canvas.drawLine(x2, y2, x4, y4, borderPaint);
            canvas.drawLine(x3, y3, x4, y4, borderPaint);
            canvas.drawLine(x3, y3, x1, y1, borderPaint);
            canvas.drawBitmap(deleteIcon, null, deleteRect, null);
            canvas.drawBitmap(resizeIcon, null, resizeRect, null);
            canvas.drawBitmap(flipIcon, null, flipRect, null);
            canvas.drawBitmap(topIcon, null, topRect, null);
        }
        canvas.restore();

    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        DebugLog.log("OnTouch Invoked");
        boolean processed = true;
        // Any touch turns the border and icons back on, even one that ends up unprocessed.
        inEdit = true;
        switch (e.getActionMasked()) {
            // Hit tests run in a fixed priority: delete, the widened resize area, flip, top, then
            // the sticker body; where areas overlap the earlier one wins.
            case MotionEvent.ACTION_DOWN:
                if (isPointInRect(e, deleteRect)) {
                    // Deleting does not end the event: processed stays true, so onEdit is also
                    // called below.
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }

                } else if (isInResizeArea(e)) {
                    isRotating = true;
                    lastAngle = angleFromCenter(e);
                    updateCenter(e);
                    lastSpacing = distanceFromCenter(e);
                } else {
                    if (isPointInRect(e, flipRect)) {
                        changeOrientation();
                    } else {
                        if (isPointInRect(e, topRect)) {
                            bringToFront();
                            if (operationListener != null) {
                                operationListener.onTop();
                            }

                        } else {
                            if (isInEditArea(e)) {
                                isDragging = true;
                                lastX = e.getX(0);
                                lastY = e.getY(0);
                            } else {
                                // Returning false for ACTION_DOWN tells Android this view does not
                                // want the gesture, so its later events go elsewhere.
                                processed = false;
                            }
                        }
                    }
                }
                break;
            // A second finger more than 20 px away starts pinch scaling about a new center; either
            // way single-finger drag and rotate end here.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointerSpacing(e) > 20f) {
                    startSpacing = pointerSpacing(e);
                    isScaling = true;
                    updateCenter(e);

                } else {
                    isScaling = false;
                }
                isDragging = false;
                isRotating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The pinch factor damps the change in spread to 9 percent: startSpacing 100 and d
                // 200 give 1 + (2 - 1) times 0.09 = 1.09. It is applied on every move against the
                // fixed startSpacing, so a held spread keeps compounding until a scale limit stops
                // it.
                if (isScaling) {
                    float sx = 1.0f;
                    float sy = 1.0f;
                    float d = pointerSpacing(e);
                    float scale = 1;
                    if (d != 0 && !(d < 20)) {
                        scale = 1 + ((d / startSpacing - 1) * 0.09f);
                        sx = sy = scale;
                    }

                    // The horizontal gap between the flip and resize rectangles' left edges stands
                    // in for the displayed width: a gap of 300 with scale 1.05 and initialWidth
                    // 400 gives 0.7875. Growing past maxScale or shrinking past minScale is
                    // refused, while moving back toward the range is allowed.
                    float newScale = Math.abs(flipRect.left - resizeRect.left) * scale / initialWidth;
                    if (!(newScale <= minScale && scale < 1) && !(newScale >= maxScale && scale > 1)) {
                        lastSpacing = distanceFromCenter(e);
                    } else {
                        sx = 1;
                        sy = 1;
                    }

                    matrix.postScale(sx, sy, center.x, center.y);
                    invalidate();
                } else {
                    if (isRotating) {
                        // Rotation is twice the change in angle since the last move, around
                        // center.
                        matrix.postRotate((angleFromCenter(e) - lastAngle) * 2, center.x, center.y);
                        lastAngle = angleFromCenter(e);
                        float sx = 1.0f;
                        float sy = 1.0f;

                        // Scales by the change in distance since the last move. halfDiagonal is
                        // half the unscaled diagonal, so distance / halfDiagonal approximates the
                        // current scale, and that scale is kept between minScale and maxScale.
                        float scale = distanceFromCenter(e) / lastSpacing;
                        if ((distanceFromCenter(e) / halfDiagonal <= minScale && scale < 1) || (distanceFromCenter(e) / halfDiagonal >= maxScale && scale > 1)) {
                            sx = 1;
                            sy = 1;
                            // At a limit, rotation stops only once the pointer has also left the
                            // widened resize area; until then it continues with scale held at 1.
                            if (!isInResizeArea(e)) {
                                isRotating = false;
                            }
                        } else {
                            // Within range the step is the ratio of distances, for example 220 /
                            // 200 = 1.1, and lastSpacing moves to 220 so the next step is relative
                            // to this one.
                            sx = scale;
                            sy = scale;
                            lastSpacing = distanceFromCenter(e);
                        }
                        matrix.postScale(sx, sy, center.x, center.y);

                        invalidate();

                    } else {
                        // Dragging moves the matrix by the first pointer's change since the last
                        // move.
                        if (isDragging) {
                            float x = e.getX(0);
                            float y = e.getY(0);
                            matrix.postTranslate(x - lastX, y - lastY);
                            lastX = x;
                            lastY = y;
                            invalidate();
                        }
                    }
                }
                break;
            // Up and cancel clear every gesture mode and count as processed, so the listener also
            // hears about the end of each gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isRotating = false;
                isDragging = false;
                isScaling = false;
                inEdit = true;
                processed = true;
                invalidate();
                break;
            default:
                break;
        }

        // onEdit fires for every processed event, including each move, not once per gesture.
        if (processed) {

            if (operationListener != null) {
                operationListener.onEdit();
            }

        }
        return processed;
    }

    /**
     * Tests whether the first pointer lies inside the transformed bitmap; bitmap is read without a
     * null check, so it assumes setBitmap has run.
     */
    private boolean isInEditArea(MotionEvent e) {
        // corners of the transformed bitmap
        float[] f = new float[9];
        matrix.getValues(f);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        float x1 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * 0 + f[Matrix.MSKEW_X] * 0;
        float y1 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * 0 + f[Matrix.MSCALE_Y] * 0;

        float x2 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * width + f[Matrix.MSKEW_X] * 0;
        float y2 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * width + f[Matrix.MSCALE_Y] * 0;

        float x3 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * 0 + f[Matrix.MSKEW_X] * height;
        float y3 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * 0 + f[Matrix.MSCALE_Y] * height;

        float x4 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * width + f[Matrix.MSKEW_X] * height;
        float y4 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * width + f[Matrix.MSCALE_Y] * height;

        double x1__x2 = Math.hypot(x1 - x2, y1 - y2);
        double x2__x4 = Math.hypot(x2 - x4, y2 - y4);
        double x4__x3 = Math.hypot(x3 - x4, y3 - y4);
        double x3__x1 = Math.hypot(x1 - x3, y1 - y3);

        double p1__p2 = Math.hypot(e.getX(0) - x1, e.getY(0) - y1);
        double p1__p3 = Math.hypot(e.getX(0) - x2, e.getY(0) - y2);
        double p2__p4 = Math.hypot(e.getX(0) - x4, e.getY(0) - y4);
        double p4__p3 = Math.hypot(e.getX(0) - x3, e.getY(0) - y3);

        double s1 = (x1__x2 + (p1__p2 + p1__p3)) / 2;  // Semi perimeter top tri.
        double s2 = (x2__x4 + (p1__p3 + p2__p4)) / 2;  // Semi perimeter right tri.
        double s3 = (x4__x3 + (p2__p4 + p4__p3)) / 2;  // Semi perimeter bottom tri.
        double s4 = (x3__x1 + (p4__p3 + p1__p2)) / 2;  // Semi perimeter left tri.

        double area_top_tri = Math.sqrt(s1 * (s1 - x1__x2) * (s1 - p1__p2) * (s1 - p1__p3));    // Heron's formula
        double area_right_tri = Math.sqrt(s2 * (s2 - x2__x4) * (s2 - p1__p3) * (s2 - p2__p4));  // Heron's formula
        double area_bottom_tri = Math.sqrt(s3 * (s3 - x4__x3) * (s3 - p2__p4) * (s3 - p4__p3)); // Heron's formula
        double area_left_tri = Math.sqrt(s4 * (s4 - x3__x1) * (s4 - p4__p3) * (s4 - p1__p2));  // Heron's formula

        // Top edge times right edge gives the area because scaling, rotation, translation and the
        // horizontal mirror keep the shape a rectangle.
        double area_rect = x1__x2 * x2__x4;

        // the point is inside if the 4 triangles touching the edges add up to the rect area (margin of 0.5 px for rounding errors)
        return Math.abs(area_rect - (area_top_tri + area_right_tri + area_bottom_tri + area_left_tri)) < 0.5;

    }

    /**
     * Mirrors the sticker left to right on screen about the vertical line through its middle; x2,
     * y2 here are the bottom-right corner, so g is the midpoint of opposite corners.
     */
    private void changeOrientation() {
        PointF g = new PointF();
        float[] f = new float[9];
        matrix.getValues(f);

        float x1 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * 0 + f[Matrix.MSKEW_X] * 0;
        float x2 = f[Matrix.MTRANS_X] + f[Matrix.MSCALE_X] * bitmap.getWidth() + f[Matrix.MSKEW_X] * bitmap.getHeight();
        float y1 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * 0 + f[Matrix.MSCALE_Y] * 0;
        float y2 = f[Matrix.MTRANS_Y] + f[Matrix.MSKEW_Y] * bitmap.getWidth() + f[Matrix.MSCALE_Y] * bitmap.getHeight();
        g.set((x1 + x2) / 2, (y1 + y2) / 2);

        matrix.postScale(-1, 1, g.x, g.y);
        flipped = !flipped;

        invalidate();
    }


    /**
     * Installs a new image and discards any previous transform, then derives scale limits, icon
     * sizes and the starting placement from it.
     */
    public void setBitmap(Bitmap bitmap) {
        matrix.reset();
        this.bitmap = bitmap;
        halfDiagonal = Math.hypot(this.bitmap.getWidth(), this.bitmap.getHeight()) / 2;

        // Limits come from the longer side: at screenWidth 1080 a 540 by 300 bitmap gets minScale
        // 135 / 540 = 0.25, with 135 from integer division 1080 / 8, and maxScale 1080 / 540 = 2.
        // A side under screenWidth / 8 pins minScale at 1; a side over screenWidth pins maxScale
        // at 1.
        if (this.bitmap.getWidth() >= this.bitmap.getHeight()) {
            if (this.bitmap.getWidth() < (screenWidth / 8)) minScale = 1f;
            else minScale = (float) (screenWidth / 8) * 1f / (float) this.bitmap.getWidth();

            if (this.bitmap.getWidth() > (screenWidth)) maxScale = 1f;
            else maxScale = (float) (screenWidth) * 1f / (float) this.bitmap.getWidth();
        } else {
            if (this.bitmap.getHeight() < (screenWidth / 8)) minScale = 1f;
            else minScale = (float) (screenWidth / 8) * 1f / (float) this.bitmap.getHeight();

            if (this.bitmap.getHeight() > (screenWidth)) maxScale = 1f;
            else maxScale = (float) (screenWidth) * 1f / (float) this.bitmap.getHeight();
        }

        // The four icons are decoded again on every call, and their sizes fix the hit rectangle
        // sizes used by onDraw.
        topIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_top_enable);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_delete);
        flipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_flip);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_resize);

        deleteHalfWidth = (int) (deleteIcon.getWidth() * .5f);
        deleteHalfHeight = (int) (deleteIcon.getHeight() * .5f);
        resizeHalfWidth = (int) (resizeIcon.getWidth() * .5f);
        resizeHalfHeight = (int) (resizeIcon.getHeight() * .5f);
        flipHalfWidth = (int) (flipIcon.getWidth() * .5f);
        flipHalfHeight = (int) (flipIcon.getHeight() * .5f);
        topHalfWidth = (int) (topIcon.getWidth() * .5f);
        topHalfHeight = (int) (topIcon.getHeight() * .5f);

        int bw = this.bitmap.getWidth();
        int bh = this.bitmap.getHeight();
        initialWidth = bw;
        // Starts halfway between the limits, scaled about the bitmap's own middle, then moved so
        // that middle lands at (screenWidth / 2, screenWidth / 2): in the 540 by 300 example,
        // scale 1.125 and translation (270, 390) put it at (540, 540).
        float sc = (minScale + maxScale) / 2;
        matrix.postScale(sc, sc, bw / 2, bh / 2);
        matrix.postTranslate(screenWidth / 2 - bw / 2, screenWidth / 2 - bh / 2);
        invalidate();

    }

    /**
     * Routes resource images through setBitmap so they are drawn by this view's matrix in onDraw.
     */
    @Override
    public void setImageResource(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setBitmap(bitmap);
    }


    /**
     * Hides or shows the border and icons and redraws; the next touch shows them again regardless.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerView.OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Builds the name returned by getStickerUniName, so count 3 gives StickerView_3.
     */
    public void setStickerUniName(int count) {
        stickerUniName = "StickerView_" + count;

    }

}
