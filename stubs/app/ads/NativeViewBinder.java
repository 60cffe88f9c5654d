// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.m8;

import java.util.concurrent.Executor;

public class NativeViewBinder {
    public Settings settings;
    public AdAssets assets;
    public IconLayout iconLayout;
    public Executor executor;
    public ImageSource imageSource;

    public static void applyAlignment(RelativeLayout.LayoutParams params, int position) {
    }

    public boolean canAttach(ViewGroup container, boolean primary) {
        return false;
    }

    /** The binder's settings. */
    public static class Settings {
        public boolean b() {
            return false;
        }

        public boolean d() {
            return false;
        }
    }

    /** Supplies the main image. */
    public static class ImageSource {
        public m8 a() {
            return null;
        }
    }
}
