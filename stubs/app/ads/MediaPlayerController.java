// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import com.google.android.gms.internal.ads.nf;

import java.util.Map;

public class MediaPlayerController {
    public static Map<Integer, String> codeNames;

    public EventListener eventListener;
    public int bitRate;
    public nf playbackCallback;

    /** Receives the player's events. */
    public static class EventListener {
        public void w(String name, Map values) {
        }
    }
}
