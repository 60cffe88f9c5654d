// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.view.Surface;

import java.util.List;

/**
 * Every method here is empty or returns a fixed false or zero, and the constructor ignores its
 * builder, whereas the SDK's player acts on these calls and reports its live position and playback
 * state.
 */
public class SimplePlayer {
    public boolean throwsWhenStuckBuffering;
    public AnalyticsCollector analyticsCollector;
    public InternalPlayer internalPlayer;
    public AudioFocusManager audioFocusManager;
    public float volume;
    public List<VolumeListener> volumeListeners;

    public SimplePlayer(PlayerBuilder builder) {
    }

    public static int playWhenReadyChangeReason(boolean playWhenReady, int focusState) {
        return 0;
    }

    public void verifyApplicationThread() {
    }

    public boolean getPlayWhenReady() {
        return false;
    }

    public void updatePlayWhenReady(boolean playWhenReady, int focusState, int reason) {
    }

    public void setSurfaceInternal(Surface surface) {
    }

    public void notifySurfaceSizeChanged(int width, int height) {
    }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public long getCurrentPosition() {
        return 0L;
    }

    public void seekTo(int windowIndex, long positionMs) {
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public int getPlaybackState() {
        return 0;
    }

    public void stop(boolean reset) {
    }

    public void release() {
    }

    /** Collects the analytics listeners. */
    public static class AnalyticsCollector {
        public List<Object> listeners;

        public void notifyVolumeChanged(float volume) {
        }
    }

    /** The player's internal side. */
    public static class InternalPlayer {
        public Object[] renderers;

        public void setMediaSources(List sources, boolean resetPosition) {
        }

        public void prepare() {
        }

        public long getTotalBufferedDuration() {
            return 0L;
        }

        public long getContentBufferedPosition() {
            return 0L;
        }
    }

    /** Tracks audio focus. */
    public static class AudioFocusManager {
        public float volumeMultiplier;

        public int updateAudioFocus(boolean playWhenReady) {
            return 0;
        }
    }
}
