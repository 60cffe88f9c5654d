/*
 * A PointF whose normalize scales the point to unit length, keeping its direction.
 */
package app.ads2;

import android.graphics.PointF;

public class PinchVector extends PointF {
    public static final int ZERO = 0;

    public void normalize() {
        // The length is the Euclidean norm: for (3, 4) it is 5, so the point becomes (0.6, 0.8).
        float length = (float) Math.sqrt((this.y * this.y) + (this.x * this.x));
        this.x /= length;
        this.y /= length;
    }
}
