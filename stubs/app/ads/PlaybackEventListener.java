// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import java.io.IOException;

public interface PlaybackEventListener {
    void onLoadError(PlaybackEventTime eventTime, LoadEventInfo loadInfo, MediaLoadData loadData, IOException exception,
            boolean wasCanceled);

    void onRenderedFirstFrame(PlaybackEventTime eventTime, Object output, long renderTimeMs);

    void onPlayerError(PlaybackEventTime eventTime, PlaybackError error);

    void onPlaybackStateChanged(PlaybackEventTime eventTime, int state);

    void onDroppedVideoFrames(PlaybackEventTime eventTime, int droppedFrames, long elapsedMs);

    void onVideoSizeChanged(PlaybackEventTime eventTime, VideoDimensions videoSize);

    void onAudioInputFormatChanged(PlaybackEventTime eventTime, TrackFormat format, DecoderReuseInfo decoderInfo);

    void onVideoInputFormatChanged(PlaybackEventTime eventTime, TrackFormat format, DecoderReuseInfo decoderInfo);
}
