// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public final class Numbers {
    public static float constrain(float value, float min, float max) {
        return 0.0f;
    }
}
