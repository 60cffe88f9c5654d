package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads font resources through ResourcesCompat and keeps each one by its resource id.
 */
public class FontLoader {
    /**
     * Static, so loaded fonts are kept for the life of the process.
     */
    private static final SparseArray<Typeface> cache = new SparseArray<>();

    public static Typeface load(Context context, int resId) {
        // One lock, so concurrent callers never load the same font twice at once.
        synchronized (cache) {
            Typeface typeface = cache.get(resId);
            // A null result is stored but reads back as missing, so a failed font is tried again
            // on each call.
            if (typeface == null) {
                typeface = ResourcesCompat.getFont(context, resId);
                cache.put(resId, typeface);
            }
            return typeface;
        }
    }

    /**
     * Same as load.
     */
    public static Typeface getFont(Context context, int resId) {
        return load(context, resId);
    }
}
