/*
 * Lets a text sticker or the edit image view be dragged with one finger and pinched, twisted and
 * moved with two. Each event first passes through an inline two-finger pass that picks the pointer
 * pair, refreshes the tracker and, on moves, applies scale, rotation and translation relative to
 * the state ScaleListener captured when the gesture started. A second pass then follows one active
 * pointer for single-finger drags, which it skips while a two-finger gesture is in progress. The
 * three enabled flags switch each transform off independently.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrEditImageView;

import app.sticker.StickerTextView;

public class StickerTouchListener implements View.OnTouchListener {
    /**
     * Lower bound for the view's scale; onTouch fixes the upper bound at 10.
     */
    public float minScale = 0.1f;

    /**
     * Each constructor sets only one of textLayer and imageView; the other stays null, and the
     * branches that use it are skipped.
     */
    public StickerTextView textLayer;
    public PunjabTxtEdtrEditImageView imageView;


    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;

    /**
     * Holds the pointer ids, a copy of the start event, and the span, midpoint and pinch values
     * read during a gesture. Both constructors give it a ScaleListener, and onTouch relies on that
     * cast.
     */
    public TwoFingerGestureTracker scaleDetector;
    /**
     * Pointer followed by the single-finger drag pass; it is invalid while no finger is down.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Position of the active pointer at touch down, or of the replacement pointer after the active
     * one lifts; drag deltas are measured from it.
     */
    public float touchDownX;
    public float touchDownY;

    public StickerTouchListener(StickerTextView textLayer) {
        this.textLayer = textLayer;
        scaleDetector = new TwoFingerGestureTracker(new ScaleListener());
    }

    public StickerTouchListener(PunjabTxtEdtrEditImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new TwoFingerGestureTracker(new ScaleListener());
    }

    /**
     * The delta goes through mapVectors, which applies the view's scale and rotation but not its
     * translation. For example, at scale 2 a delta of (5, 0) becomes (10, 0) in the parent.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] vector = {dx, dy};
        view.getMatrix().mapVectors(vector);  // account for view scale & rotation
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView != null) {
            imageView.hideOtherOptions();
        }

        // Two finger gesture: pinch to scale, twist to rotate, move to translate.
        TwoFingerGestureTracker tracker = scaleDetector;
        int actionMasked = event.getActionMasked();
        // Every new touch stream starts from a reset tracker.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            tracker.reset();
        }
        // While the tracker marks the stream invalid, the two-finger pass is skipped, but the
        // single-finger pass below still runs.
        if (!tracker.invalidStream) {
            if (!tracker.gestureInProgress) {
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    tracker.firstPointerId = event.getPointerId(0);
                    tracker.firstPointerMostRecent = true;
                } else if (actionMasked == MotionEvent.ACTION_UP) {
                    tracker.reset();
                } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    MotionEvent prevEvent = tracker.initialEvent;
                    if (prevEvent != null) {
                        prevEvent.recycle();
                    }
                    tracker.initialEvent = MotionEvent.obtain(event);
                    int actionIndex = event.getActionIndex();
                    int index0 = event.findPointerIndex(tracker.firstPointerId);
                    int activeId1 = tracker.secondPointerId = event.getPointerId(actionIndex);
                    // If the remembered first pointer is gone, or is the one just pressed, some
                    // pointer other than the second becomes the first.
                    if (index0 < 0 || index0 == actionIndex) {
                        tracker.firstPointerId = event.getPointerId(tracker.findOtherPointerIndex(event, activeId1, -1));
                    }
                    tracker.firstPointerMostRecent = false;
                    // The tracker is refreshed from this event, and ScaleListener stores its
                    // midpoint and pinch vector as the baseline for the moves that follow.
                    tracker.startTracking(view, event);
                    ((ScaleListener) tracker.listener).captureState(view, tracker);
                    tracker.gestureInProgress = true;
                }
            } else if (actionMasked == MotionEvent.ACTION_UP) {
                tracker.reset();
            } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                tracker.startTracking(view, event);
                // Moves are applied only while current pressure is more than 0.67 of the pressure
                // recorded for the tracker.
                if (tracker.currentPressure / tracker.initialPressure > 0.67F) {
                    ScaleListener listener = (ScaleListener) tracker.listener;

                    float scale;
                    if (scaleEnabled) {
                        // The scale is the ratio of the current span to the starting span, each
                        // being the length of a pointer delta and computed only while still -1.
                        // For example, deltas of (30, 40) now and (15, 20) at start give spans of
                        // 50 and 25, so a scale of 2.
                        if (tracker.lastScale == -1.0F) {
                            if (tracker.currentSpan == -1.0F) {
                                float currDiffX = tracker.deltaX;
                                float currDiffY = tracker.deltaY;
                                tracker.currentSpan = (float) Math.sqrt(currDiffY * currDiffY + currDiffX * currDiffX);
                            }
                            float currLen = tracker.currentSpan;
                            if (tracker.startSpan == -1.0F) {
                                float prevDiffX = tracker.startDx;
                                float prevDiffY = tracker.startDy;
                                tracker.startSpan = (float) Math.sqrt(prevDiffY * prevDiffY + prevDiffX * prevDiffX);
                            }
                            tracker.lastScale = currLen / tracker.startSpan;
                        }
                        scale = tracker.lastScale;
                    } else {
                        scale = 1.0F;
                    }

                    float degrees;
                    if (rotateEnabled) {
                        // Rotation is the difference in angle between the baseline pinch vector
                        // and the current one, converted from radians to degrees. For example, a
                        // baseline of (1, 0) and a current vector of (0, 1) give 90.
                        PinchVector oldPinchVector = listener.pinchVector;
                        PinchVector pinchVector = tracker.pinchVector;
                        oldPinchVector.normalize();
                        pinchVector.normalize();
                        degrees = (float) ((Math.atan2(pinchVector.y, pinchVector.x)
                                - Math.atan2(oldPinchVector.y, oldPinchVector.x)) * 57.29577951308232);
                    } else {
                        degrees = 0.0F;
                    }

                    // Translation is the midpoint's offset from the pivot captured at gesture
                    // start, in the view's own touch coordinates.
                    float dx = translateEnabled ? tracker.midX - listener.pivotX : 0.0F;
                    float dy = translateEnabled ? tracker.midY - listener.pivotY : 0.0F;
                    float pivotX = listener.pivotX;
                    float pivotY = listener.pivotY;

                    // Step 1 - translate view center to origin
                    if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                        // To work around Android pivot properties, modify
                        // the view's XY translation and canvas matrix such
                        // that the pivot translation / rotation are preserved.

                        // Position w.r.t. parent
                        float[] mappedCenter = new float[]{0, 0};
                        // Finds the view's local origin in parent coordinates before the pivot
                        // change and again after it; the translation is then offset by the
                        // difference so the view does not shift.
                        view.getMatrix().mapPoints(mappedCenter);

                        // Set the pivot & offset view to parent's center
                        view.setPivotX(pivotX);
                        view.setPivotY(pivotY);

                        // New position w.r.t. parent
                        float[] mappedVector = new float[]{0, 0};
                        view.getMatrix().mapPoints(mappedVector);

                        // Add the offset
                        view.setTranslationX(view.getTranslationX() - (mappedVector[0] - mappedCenter[0]));
                        view.setTranslationY(view.getTranslationY() - (mappedVector[1] - mappedCenter[1]));
                    }

                    // Translation goes through translateView, so the offset follows the view's
                    // current scale and rotation.
                    translateView(view, dx, dy);


                    // Scale about the pivot point, clamped between the minimum scale and 10.
                    float value = Math.max(minScale, Math.min(10.0f, view.getScaleX() * scale));
                    // For example, a current scale of 4 times a factor of 3 gives 12, which is
                    // held at 10. Both axes get the same value, so the aspect ratio is kept.
                    view.setScaleX(value);
                    view.setScaleY(value);
                    float rotation = view.getRotation() + degrees;
                    // Wraps rotation back into the range -180 to 180; for example, 170 plus 30
                    // gives 200, which is stored as -160.
                    if (rotation > 180.0f) {
                        rotation -= 360.0f;
                    } else if (rotation < -180.0f) {
                        rotation += 360.0f;
                    }
                    view.setRotation(rotation);
                }
            } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                tracker.reset();
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                // A finger joins a running gesture. The tracker is restarted, the more recently
                // pressed pointer of the old pair is kept as first, and the new finger becomes
                // second.
                int oldActiveId0 = tracker.firstPointerId;
                int oldActiveId1 = tracker.secondPointerId;
                tracker.reset();
                tracker.initialEvent = MotionEvent.obtain(event);
                tracker.firstPointerId = !tracker.firstPointerMostRecent ? oldActiveId1 : oldActiveId0;
                tracker.secondPointerId = event.getPointerId(event.getActionIndex());
                tracker.firstPointerMostRecent = false;
                if (event.findPointerIndex(tracker.firstPointerId) < 0 || tracker.firstPointerId == tracker.secondPointerId) {
                    tracker.firstPointerId = event.getPointerId(tracker.findOtherPointerIndex(event, tracker.secondPointerId, -1));
                }
                tracker.startTracking(view, event);
                ((ScaleListener) tracker.listener).captureState(view, tracker);
                tracker.gestureInProgress = true;
            } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                int pointerCount = event.getPointerCount();
                int actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                boolean gestureEnded;
                // With more than two fingers down, lifting one of the tracked pair pairs another
                // remaining pointer in its place and captures a new baseline, while lifting an
                // untracked finger leaves the gesture running.
                if (pointerCount > 2) {
                    int activeId0 = tracker.firstPointerId;
                    if (pointerId == activeId0) {
                        int newIndex = tracker.findOtherPointerIndex(event, tracker.secondPointerId, actionIndex);
                        if (newIndex >= 0) {
                            tracker.firstPointerId = event.getPointerId(newIndex);
                            tracker.firstPointerMostRecent = true;
                            tracker.initialEvent = MotionEvent.obtain(event);
                            tracker.startTracking(view, event);
                            ((ScaleListener) tracker.listener).captureState(view, tracker);
                            tracker.gestureInProgress = true;
                            gestureEnded = false;
                        } else {
                            gestureEnded = true;
                        }
                    } else if (pointerId != tracker.secondPointerId) {
                        gestureEnded = false;
                    } else {
                        int newIndex = tracker.findOtherPointerIndex(event, activeId0, actionIndex);
                        if (newIndex >= 0) {
                            tracker.secondPointerId = event.getPointerId(newIndex);
                            tracker.firstPointerMostRecent = false;
                            tracker.initialEvent = MotionEvent.obtain(event);
                            tracker.startTracking(view, event);
                            ((ScaleListener) tracker.listener).captureState(view, tracker);
                            tracker.gestureInProgress = true;
                            gestureEnded = false;
                        } else {
                            gestureEnded = true;
                        }
                    }
                    // Relies on initialEvent having been set when the gesture started; a null value
                    // here throws.
                    tracker.initialEvent.recycle();
                    tracker.initialEvent = MotionEvent.obtain(event);
                    tracker.startTracking(view, event);
                } else {
                    // With only two fingers down, lifting either one ends the gesture.
                    gestureEnded = true;
                }
                if (gestureEnded) {
                    tracker.startTracking(view, event);
                    // Finds the finger still down (the second, if the first lifted) and stores its
                    // position as midX and midY. After the reset it stays as the first pointer, so
                    // a new finger can pair with it.
                    int activeId = tracker.firstPointerId;
                    if (pointerId == activeId) {
                        activeId = tracker.secondPointerId;
                    }
                    int index = event.findPointerIndex(activeId);
                    tracker.midX = event.getX(index);
                    tracker.midY = event.getY(index);
                    tracker.reset();
                    tracker.firstPointerId = activeId;
                    tracker.firstPointerMostRecent = true;
                }
            }
        }

        // With translation off, the single-finger pass is skipped and the event is still consumed.
        if (!translateEnabled) {
            return true;
        }

        int index;

        int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();

                activePointerId = event.getPointerId(0);
                if (textLayer != null) {

                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) textLayer.getLayoutParams();
                    // While the sticker's text field has focus, the down event is returned
                    // unhandled; otherwise the sticker's controls are shown.
                    if (textLayer.autoResizeTextView.isFocused()) {
                        return false;
                    } else {
                        textLayer.performClick();
                        textLayer.btnBorder.setVisibility(View.VISIBLE);
                        textLayer.btnClose.setVisibility(View.VISIBLE);
                        textLayer.btnColor.setVisibility(View.VISIBLE);
                        textLayer.btnResize.setVisibility(View.VISIBLE);
                        textLayer.btnEdit.setVisibility(View.VISIBLE);
                        // The anchor is the raw screen point minus the layout margins; for
                        // example, a raw x of 300 with a left margin of 120 gives 180.
                        textLayer.anchorX = (int) (event.getRawX() - lParams.leftMargin);
                        textLayer.anchorY = (int) (event.getRawY() - lParams.topMargin);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                index = event.findPointerIndex(activePointerId);
                if (index != -1) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    // Moves the view by the pointer's offset from the touch-down point, except
                    // during a two-finger gesture.
                    if (!scaleDetector.gestureInProgress) {
                        translateView(view, x - touchDownX, y - touchDownY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                index = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(index);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    int newPointerIndex = index == 0 ? 1 : 0;
                    // When the active pointer lifts, the pointer at index 1 (or index 0) takes
                    // over, and its position becomes the new drag reference.
                    touchDownX = event.getX(newPointerIndex);
                    touchDownY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    /**
     * Holds the gesture baseline: the midpoint, used as both pivot and translation origin, and the
     * pinch vector used as the rotation reference.
     */
    public class ScaleListener extends TwoFingerGestureTracker.NoOpGestureListener {

        public PinchVector pinchVector;
        public float pivotX;
        public float pivotY;

        private ScaleListener() {
            pinchVector = new PinchVector();
        }

        /**
         * onTouch calls this at each gesture start or pointer change and does not read the return
         * value.
         */
        public boolean captureState(View view, TwoFingerGestureTracker tracker) {
            pivotX = tracker.midX;
            pivotY = tracker.midY;
            pinchVector.set(tracker.pinchVector);
            return true;
        }
    }
}
