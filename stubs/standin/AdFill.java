// Stand-in switch for the ad SDK stand-ins (Google Mobile Ads, Meta Audience Network, StartApp):
// whether their loads fill, and the plain ad they deliver when they do.
package standin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Supplier;

/**
 * Off by default: every load of the stand-in SDKs answers "no fill" through its failure callback,
 * posted on the main looper, so each fallback chain runs to its end. Only tests set a flag, to make
 * that network's loads succeed with the plain content below, and clear it again afterwards.
 */
public final class AdFill {

    /** Google Mobile Ads loads fill (banner, native, interstitial, app-open). */
    public static boolean google = false;
    /** Meta Audience Network loads fill (banner, native, interstitial). */
    public static boolean meta = false;
    /** StartApp loads fill (banner, native, interstitial). */
    public static boolean startApp = false;

    public static final String TITLE = "Test ad";
    public static final String BODY = "This is a test ad.";
    public static final String CALL_TO_ACTION = "Open";
    public static final int COLOR = Color.rgb(0x42, 0x85, 0xF4);

    private AdFill() {
    }

    /** Runs an SDK callback later on the main looper, as the SDKs deliver them. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * A Google full-screen ad's show: the callback (read when the show runs) hears it shown, then
     * dismissed in a later task; an ad shown before fails to show.
     */
    public static void showFullScreen(Supplier<FullScreenContentCallback> callback, boolean shownBefore) {
        post(() -> {
            FullScreenContentCallback listener = callback.get();
            if (listener == null)
                return;
            if (shownBefore) {
                listener.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            listener.onAdShowedFullScreenContent();
            post(listener::onAdDismissedFullScreenContent);
        });
    }

    /** The ad's icon or main image. */
    public static Drawable drawable() {
        return new ColorDrawable(COLOR);
    }

    /** What a filled banner shows. */
    public static TextView bannerContent(Context context) {
        TextView text = new TextView(context);
        text.setText(TITLE);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(COLOR);
        return text;
    }

    /** The ad's icon or main image as a bitmap. */
    public static Bitmap bitmap(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOR);
        return bitmap;
    }
}
