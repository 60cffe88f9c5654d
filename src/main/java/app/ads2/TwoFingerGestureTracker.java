/*
 * Tracks a two-pointer touch gesture by comparing the two pointers' positions and pressures in the
 * current MotionEvent with those in a stored initial event. reset recycles and clears the stored
 * events and marks both pointer ids invalid. startTracking keeps a copy of the incoming event as
 * the previous event, then derives the current offset between the pointers, their midpoint, the
 * summed pressures and the starting offset. Before startTracking is called, initialEvent must be
 * non-null and both pointer ids must be set. If either id is missing from either event, the stream
 * is flagged invalid and only the spans, scale and pinch vector are reset.
 */
package app.ads2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import util.DebugLog;

import java.util.Objects;

public class TwoFingerGestureTracker {
    /**
     * Offset from the first pointer to the second in the latest tracked event; zeroed at the start
     * of each startTracking call.
     */
    public PinchVector pinchVector;
    public final GestureListener listener;

    public MotionEvent initialEvent;
    public MotionEvent previousEvent;

    public float deltaX;
    public float deltaY;
    public float initialPressure;
    public float currentPressure;
    /**
     * Offset from the second pointer to the first, taken from initialEvent.
     */
    public float startDx;
    public float startDy;

    public float lastScale;
    public float currentSpan;
    public float startSpan;

    /**
     * Midpoint of the two pointers in the current event.
     */
    public float midX;
    public float midY;

    public int firstPointerId;
    public int secondPointerId;

    public boolean firstPointerMostRecent;

    public boolean gestureInProgress;
    /**
     * Set when a tracked pointer id is missing from the initial or current event; only reset
     * clears it.
     */
    public boolean invalidStream;

    public interface GestureListener {

    }

    public static class NoOpGestureListener implements GestureListener { }

    public TwoFingerGestureTracker(GestureListener listener) {
        this.listener = listener;
        this.pinchVector = new PinchVector();
    }

    /**
     * Returns the first pointer index that is neither the given index nor the index of the given
     * id, or -1 when there is none. For example, with three pointers, index 0 and the id at index
     * 1, it returns 2.
     */
    public final int findOtherPointerIndex(MotionEvent event, int id, int index) {
        int count = event.getPointerCount();
        int inx = event.findPointerIndex(id);
        for (int i = 0; i < count; i++) {
            if (i != index && i != inx) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Recycling returns the stored copies to the MotionEvent pool, and nulling the fields prevents
     * a second recycle on a later reset.
     */
    public final void reset() {
        if (this.initialEvent != null) {
            this.initialEvent.recycle();
            this.initialEvent = null;
        }
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
            this.previousEvent = null;
        }
        this.gestureInProgress = false;
        this.firstPointerId = MotionEvent.INVALID_POINTER_ID;
        this.secondPointerId = MotionEvent.INVALID_POINTER_ID;
        this.invalidStream = false;
    }

    public final void startTracking(View view, MotionEvent event) {
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
        }
        // MotionEvent.obtain makes a copy that the tracker owns; the older copy is recycled first
        // so it is not leaked.
        this.previousEvent = MotionEvent.obtain(event);
        // -1 marks scale, current span and start span as not yet measured for this gesture.
        this.lastScale = -1.0f;
        this.currentSpan = -1.0f;
        this.startSpan = -1.0f;
        this.pinchVector.set(0.0f, 0.0f);
        MotionEvent motionEvent = this.initialEvent;
        int index = motionEvent.findPointerIndex(this.firstPointerId);
        int index2 = motionEvent.findPointerIndex(this.secondPointerId);
        int index3 = event.findPointerIndex(this.firstPointerId);
        int index4 = event.findPointerIndex(this.secondPointerId);
        if (index < 0 || index2 < 0 || index3 < 0 || index4 < 0) {
            this.invalidStream = true;
            new Throwable();
            if (DebugLog.enabled) {
                Log.e("Logger", "Invalid MotionEvent stream detected.");
            }
            if (this.gestureInProgress) {
                Objects.requireNonNull(this.listener);
                return;
            }
            return;
        }
        float x = motionEvent.getX(index);
        float y = motionEvent.getY(index);
        float x2 = motionEvent.getX(index2);
        float y2 = motionEvent.getY(index2);
        float x3 = event.getX(index3);
        float y3 = event.getY(index3);
        float x4 = event.getX(index4);
        float y4 = event.getY(index4);
        float dx = x4 - x3;
        float dy = y4 - y3;
        this.pinchVector.set(dx, dy);
        this.startDx = x2 - x;
        this.startDy = y2 - y;
        this.deltaX = dx;
        this.deltaY = dy;
        // Example: the first pointer at (100, 200) and the second at (300, 260) give dx 200 and dy
        // 60, so the midpoint is (200, 230).
        this.midX = (dx * 0.5f) + x3;
        this.midY = (0.5f * dy) + y3;
        event.getEventTime();
        motionEvent.getEventTime();
        this.currentPressure = event.getPressure(index3) + event.getPressure(index4);
        this.initialPressure = motionEvent.getPressure(index) + motionEvent.getPressure(index2);
    }
}
