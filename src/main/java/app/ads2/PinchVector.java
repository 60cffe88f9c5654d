package app.ads2;

import android.graphics.PointF;

public class PinchVector extends PointF {
    public static final int ZERO = 0;

    /**
     * A zero-length vector gives a zero divisor, so x and y become NaN.
     */
    public void normalize() {
        float f = this.x;
        float f2 = this.y;
        float sqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        this.x /= sqrt;
        this.y /= sqrt;
    }
}
