/*
 * Drives a SimplePlayer behind the pf playback interface. The constructor builds the player around
 * a shared buffer config and track parameters and registers the adapter as its analytics listener.
 * m0 builds a chain of data sources, turns each URI into a media source and prepares playback.
 * Transfer callbacks count bytes, queue HttpSources whose content-length F0 later sums, and record
 * a cg source whose flags decide whether the stat getters report cache figures. Playback events go
 * to the PlayerCallback set by n0, and metadata events go to the weakly held PlayerHost when the
 * metadata flag is on.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;

import com.google.android.gms.ads.internal.util.o_2;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.x_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.AdLogger;
import services.AdsRuntime;

public final class ExoPlayerAdapter extends pf implements TransferEventListener, PlaybackEventListener {

    public static final int UNSET = 0;

    public final Context context;
    public final PlayerSettings settings;
    /**
     * Running sum of content-length headers, extended only when F0 drains pendingSources.
     */
    public long contentLength;
    /**
     * HttpSources whose transfer has started but whose headers F0 has not yet read, in start
     * order.
     */
    public final ArrayList<HttpSource> pendingSources;
    /**
     * Sum of every bytesLoaded reported to onBytesTransferred, from all sources, network or not.
     */
    public int bytesRead;
    public SimplePlayer player;
    public PlayerCallback listener;
    /**
     * Latest cg seen by onTransferStart. It is volatile so a getter on another thread sees the
     * newest source, and it stays null until a cg transfer starts.
     */
    public volatile cg cachedSource;
    /**
     * Sum of droppedFrames from every onDroppedVideoFrames call; it is never reset.
     */
    public int droppedFrameCount;
    /**
     * Held weakly, so it can be cleared at any time; every use reads it once and checks for null.
     */
    public final WeakReference<PlayerHost> eventSinkRef;
    public MediaSourceFactory mediaSourceFactory;
    public final String userAgent;
    /**
     * Given to the builder as load control, so B0, t0, u0 and A0 change the live player's
     * buffering.
     */
    public final BufferSettings bufferConfig;
    /**
     * Given to the builder as track selector; H0 replaces its options to toggle renderers.
     */
    public final x_2 trackParams;
    public final String adUnitId;
    public final int sourceLimit;
    /**
     * v0 pushes a strategy to each bg still reachable here; cleared references are skipped.
     */
    public final Set<WeakReference<bg>> weakRenderers = new HashSet<>();

    /**
     * Buffer and flag from the last m0 call; m0 reads the buffer through get, which advances its
     * position.
     */
    public ByteBuffer dataBuffer;
    public boolean useBufferedData;

    /**
     * Builds the player once; m0 builds the media source factory from the data it is handed, so
     * every playback reads the bytes given to it.
     */
    public ExoPlayerAdapter(Context context, PlayerSettings settings, PlayerHost eventSink) {
        this.context = context;
        this.settings = settings;

        this.eventSinkRef = new WeakReference<>(eventSink);

        this.bufferConfig = new BufferSettings(1);
        this.trackParams = new x_2(context);

        if (AdLogger.isVerbose()) {
            String canonicalName = String.valueOf(this);
            AdLogger.verbose(new StringBuilder(canonicalName.length() + 42).append("OfficialSimpleExoPlayerAdapter initialize ").append(canonicalName).toString());
        }

        // pf.a counts constructed adapters; finalize decrements it when the adapter is collected.
        pf.a.incrementAndGet();
        ah playerCallback = new ah(this);
        PlayerBuilder builder = new PlayerBuilder(context, playerCallback);
        // Each builder field is set only after the l0_2.l check on built, and built is set true
        // only after both fields are assigned, just before the player is constructed from the
        // builder.
        l0_2.l(!builder.built);
        builder.trackSelector = trackParams;
        l0_2.l(!builder.built);
        builder.loadControl = bufferConfig;
        l0_2.l(!builder.built);
        builder.built = true;
        SimplePlayer newPlayer = new SimplePlayer(builder);
        this.player = newPlayer;

        newPlayer.throwsWhenStuckBuffering = false;
        // This registration routes onLoadError, onPlayerError and the other playback callbacks
        // below to this adapter; o0 removes it before releasing the player.
        newPlayer.analyticsCollector.listeners.add(this);

        bytesRead = 0;
        contentLength = 0L;
        droppedFrameCount = 0;
        pendingSources = new ArrayList<>();

        cachedSource = null;

        // With no host, or a host with no id, the ad unit id is the empty string; with no host,
        // sourceLimit is 0.
        adUnitId = eventSink != null && eventSink.getAdUnitId() != null ? eventSink.getAdUnitId() : "";
        sourceLimit = eventSink != null ? eventSink.getSourceLimit() : 0;
        // The user agent is built from the context and the host's version string, or from an empty
        // string when there is no host.
        userAgent = AdsRuntime.instance.utilities.getUserAgent(context, eventSink != null ? eventSink.getVersionInfo().version : "");
    }

    @Override
    public final void m0(Uri[] uri, String userAgent, ByteBuffer byteBuffer, boolean useBufferedData) {

        // After o0 has nulled the player, a new set of sources is ignored.
        if (this.player == null) return;

        this.dataBuffer = byteBuffer;
        this.useBufferedData = useBufferedData;

        DataSourceFactory source = null;

        // In-memory path: the bytes from the buffer's position up to its limit are copied, and
        // playback reads only them. For example, a limit of 4096 gives a 4096-byte array served by
        // ByteArraySourceFactory, with no network source.
        if (this.useBufferedData && this.dataBuffer.limit() > 0) {
            byte[] data = new byte[this.dataBuffer.limit()];
            this.dataBuffer.get(data);
            source = new ByteArraySourceFactory(data, 1, null);
        } else {
            boolean directLoad;
            // directLoad is true when both config flags are on; otherwise it is true only when
            // caching is off. For example, with either flag off and cacheEnabled true, directLoad
            // is false.
            if (ConfigRegistry.instance.values.get(ConfigFlags.cacheSourceEnabled).booleanValue()
                    && ConfigRegistry.instance.values.get(ConfigFlags.metadataEventsEnabled).booleanValue()) {
                directLoad = true;
            } else {
                directLoad = !settings.cacheEnabled;
            }
            DataSourceFactory baseSource;
            // The last NetworkSourceFactory argument is 0 when any precaching is configured and 1
            // when precacheCount is 0 or less.
            if (settings.precacheCount > 0) {
                baseSource = new NetworkSourceFactory(this, this.userAgent, directLoad, 0);
            } else {
                baseSource = new NetworkSourceFactory(this, this.userAgent, directLoad, 1);
            }
            // With caching on, the network factory is wrapped in vh, so cg sources can reach
            // onTransferStart.
            if (settings.cacheEnabled) {
                source = new vh(this, baseSource);
            } else {
                source = baseSource;
            }

            // Outside the in-memory path, a non-empty buffer is placed in front of the chain by
            // PrefixedSourceFactory. l0 passes an empty buffer, so it never gets a prefix.
            if (this.dataBuffer != null && this.dataBuffer.limit() > 0) {
                byte[] data = new byte[this.dataBuffer.limit()];
                this.dataBuffer.get(data);
                source = new PrefixedSourceFactory(source, data, 1);
            }
        }

        // The extractor set is chosen when the sources are set; changing the flag later has no
        // effect on them.
        ExtractorsFactory selector = ConfigRegistry.instance.values.get(ConfigFlags.primaryExtractorsEnabled).booleanValue()
                ? PrimaryExtractors.INSTANCE : FallbackExtractors.INSTANCE;
        // buildMediaSource reads this field, so it must be set before the URIs are turned into
        // sources.
        this.mediaSourceFactory = new MediaSourceFactory(source, selector);

        m_2 mediaSource;
        // A single URI is used directly. Any other count, zero included, gives one source per URI,
        // combined in order into a q_2.
        if (uri.length == 1) {
            mediaSource = buildMediaSource(uri[0]);
        } else {
            m_2[] mediaSources = new m_2[uri.length];
            for (int i = 0; i < uri.length; i++) {
                mediaSources[i] = buildMediaSource(uri[i]);
            }

            mediaSource = new q_2(false, mediaSources);
        }

        SimplePlayer current = this.player;
        current.verifyApplicationThread();
        // The player's source list is replaced by the one combined source.
        current.internalPlayer.setMediaSources(Collections.singletonList(mediaSource), true);

        SimplePlayer active = this.player;
        active.verifyApplicationThread();
        // playWhenReady is passed back through the audio focus manager before prepare, so the
        // prepared player starts with a state that matches current focus.
        boolean playWhenReady = active.getPlayWhenReady();
        int focusState = active.audioFocusManager.updateAudioFocus(playWhenReady);
        active.updatePlayWhenReady(playWhenReady, focusState, SimplePlayer.playWhenReadyChangeReason(playWhenReady, focusState));
        active.internalPlayer.prepare();

        // pf.b rises once for each m0 that reaches prepare, but o0 lowers it only once per
        // release.
        pf.b.incrementAndGet();
    }

    @Override
    public final void p0(Surface surface, boolean notify) {
        SimplePlayer current = this.player;
        if (current == null) return;

        current.verifyApplicationThread();
        current.setSurfaceInternal(surface);
        // A missing surface reports a size of 0, an unknown one -1.
        int size;
        if (surface == null) {
            size = 0;
        } else {
            size = -1;
        }
        // The same value is passed for width and height.
        current.notifySurfaceSizeChanged(size, size);
    }

    @Override
    public final void q0(float volume, boolean notify) {
        SimplePlayer current = this.player;
        if (current == null) return;

        current.verifyApplicationThread();
        // The volume is clamped to [0, 1], so 1.5 becomes 1.0 and -0.2 becomes 0.0. Only a changed
        // value is sent to the renderers, scaled by the focus multiplier, and announced to
        // analytics and volume listeners.
        float clamped = Numbers.constrain(volume, 0.0F, 1.0F);
        if (current.volume != clamped) {
            current.volume = clamped;
            current.sendRendererMessage(1, 2, current.audioFocusManager.volumeMultiplier * clamped);
            current.analyticsCollector.notifyVolumeChanged(clamped);
            for (VolumeListener volumeListener : current.volumeListeners) {
                volumeListener.onVolumeChanged(clamped);
            }
        }
    }

    @Override
    public final long J0() {
        // Total bytes from every transfer, whether cached or not.
        return bytesRead;
    }

    @Override
    public final long D0() {
        // When the cg source is serving, network bytes are reported as 0; otherwise every byte
        // read counts.
        if (!isFromCache()) {
            return this.bytesRead;
        }
        return 0L;
    }

    @Override
    public final long E0() {

        // Cache bytes are non-zero only when a cg is serving with its q flag set, and they are
        // capped at its s. For example, bytesRead 5000 with s 3000 gives 3000.
        if (!isFromCache()) return 0L;

        if (!cachedSource.q) {
            return 0L;
        }
        return Math.min(bytesRead, cachedSource.s);
    }

    @Override
    public final long F0() {
        if (!isFromCache()) {
            // Each source is removed as it is read, so repeated calls never count its length
            // twice. For example, headers of 1000 and 2500 add 3500, and a source with no usable
            // header adds 0.
            while (!pendingSources.isEmpty()) {
                long previousLength = contentLength;
                Map<String, List<String>> headers = pendingSources.remove(0).getResponseHeaders();

                long headerLength = 0;
                if (headers != null) {
                    for (Map.Entry<String, List<String>> next : headers.entrySet()) {

                        if (next == null) continue;

                        try {
                            // Only the first header whose name matches case-insensitively and
                            // whose first value is non-null is used.
                            if (next.getKey() != null && "content-length".equalsIgnoreCase(next.getKey())) {
                                if (next.getValue() != null && next.getValue().get(0) != null) {
                                    headerLength = Long.parseLong(next.getValue().get(0));
                                    break;
                                }
                            }
                        } catch (NumberFormatException ignored) {
                            // A malformed length is skipped and the next header is tried.
                        }
                    }
                }
                contentLength = previousLength + headerLength;
            }
            return contentLength;
        }
        // When the cg source is serving, its r() is returned and the queued HttpSources are left
        // unread.
        return this.cachedSource.r();
    }

    @Override
    public final int G0() {
        return droppedFrameCount;
    }

    @Override
    public final void l0(Uri[] uri, String userAgent) {
        // This is m0 with an empty buffer and buffered mode off, so playback always takes the
        // network chain with no prefix.
        m0(uri, userAgent, ByteBuffer.allocate(0), false);
    }

    @Override
    public final void onLoadError(PlaybackEventTime eventTime, LoadEventInfo loadInfo, MediaLoadData loadData, IOException exception, boolean wasCanceled) {
        if (listener != null) {
            // A load error is reported either as an exception or as an error, never both, and it
            // is dropped when no listener is set.
            if (settings.reportLoadExceptions) {
                listener.onException("onLoadException", exception);
                return;
            }
            listener.onError("onLoadError", exception);
        }
    }

    @Override
    public final void onRenderedFirstFrame(PlaybackEventTime eventTime, Object output, long renderTimeMs) {
        if (this.listener != null) {
            this.listener.onFirstFrame();
        }
    }

    @Override
    public final void onPlayerError(PlaybackEventTime eventTime, PlaybackError error) {
        if (this.listener != null) {
            this.listener.onError("onPlayerError", error);
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackEventTime eventTime, int state) {
        if (this.listener != null) {
            this.listener.onStateChanged(state);
        }
    }

    @Override
    public final void o0() {
        if (this.player != null) {
            // The listener is removed before release so no callbacks reach the adapter afterwards.
            // Nulling player makes w0 false, makes m0, p0, q0 and H0 do nothing, and makes a
            // second o0 a no-op.
            this.player.analyticsCollector.listeners.remove(this);
            this.player.release();
            this.player = null;
            pf.b.decrementAndGet();
        }
    }

    @Override
    public final void H0(boolean enabled) {

        if (this.player == null) return;
        int i = 0;

        // The loop runs for renderer indices 0 and 1 only. Each pass re-reads the options, so the
        // second pass builds on what the first wrote.
        while (true) {

            SimplePlayer current = this.player;
            current.verifyApplicationThread();

            if (i < 2) {

                final x_2 trackSelectionParameters = trackParams;
                TrackSelectionOptions options = trackSelectionParameters.d.get();
                ho<String> preferredAudioLanguages = options.preferredAudioLanguages;
                int preferredAudioRoleFlags = options.preferredAudioRoleFlags;
                ho<String> preferredTextLanguages = options.preferredTextLanguages;
                int preferredTextRoleFlags = options.preferredTextRoleFlags;
                boolean selectUndeterminedTextLanguage = options.selectUndeterminedTextLanguage;
                int disabledTextTrackSelectionFlags = options.disabledTextTrackSelectionFlags;
                int maxVideoWidth = options.maxVideoWidth;
                int maxVideoHeight = options.maxVideoHeight;
                int maxVideoFrameRate = options.maxVideoFrameRate;
                int maxVideoBitrate = options.maxVideoBitrate;
                int minVideoWidth = options.minVideoWidth;
                int minVideoHeight = options.minVideoHeight;
                int minVideoFrameRate = options.minVideoFrameRate;
                int minVideoBitrate = options.minVideoBitrate;
                boolean exceedVideoConstraintsIfNecessary = options.exceedVideoConstraintsIfNecessary;
                boolean allowVideoMixedMimeTypeAdaptiveness = options.allowVideoMixedMimeTypeAdaptiveness;
                boolean allowVideoNonSeamlessAdaptiveness = options.allowVideoNonSeamlessAdaptiveness;
                int viewportWidth = options.viewportWidth;
                int viewportHeight = options.viewportHeight;
                boolean viewportOrientationMayChange = options.viewportOrientationMayChange;
                ho<String> preferredVideoMimeTypes = options.preferredVideoMimeTypes;
                int maxAudioChannelCount = options.maxAudioChannelCount;
                int maxAudioBitrate = options.maxAudioBitrate;
                boolean exceedAudioConstraintsIfNecessary = options.exceedAudioConstraintsIfNecessary;
                boolean allowAudioMixedMimeTypeAdaptiveness = options.allowAudioMixedMimeTypeAdaptiveness;
                boolean allowAudioMixedSampleRateAdaptiveness = options.allowAudioMixedSampleRateAdaptiveness;
                boolean allowAudioMixedChannelCountAdaptiveness = options.allowAudioMixedChannelCountAdaptiveness;
                ho<String> preferredAudioMimeTypes = options.preferredAudioMimeTypes;
                boolean forceLowestBitrate = options.forceLowestBitrate;
                boolean forceHighestSupportedBitrate = options.forceHighestSupportedBitrate;
                boolean exceedRendererCapabilitiesIfNecessary = options.exceedRendererCapabilitiesIfNecessary;
                boolean tunnelingEnabled = options.tunnelingEnabled;
                boolean allowMultipleAdaptiveSelections = options.allowMultipleAdaptiveSelections;

                SparseArray selectionOverrides = options.selectionOverrides;
                // Each override map is copied, so the new options share no mutable map with the
                // old ones.
                SparseArray overridesClone = new SparseArray<>();
                for (int index = 0; index < selectionOverrides.size(); index++) {
                    overridesClone.put(selectionOverrides.keyAt(index), new HashMap<>((Map) selectionOverrides.valueAt(index)));
                }

                SparseBooleanArray clone = options.rendererDisabledFlags.clone();
                boolean disabled = false;
                if (!enabled) {
                    disabled = true;
                }
                // SparseBooleanArray.get gives false for a missing index. enabled false sets the
                // index to true, and enabled true deletes it; an index already in the wanted state
                // is left alone.
                if (clone.get(i) != disabled) {
                    if (disabled) {
                        clone.put(i, true);
                    } else {
                        clone.delete(i);
                    }
                }

                // Every other option is passed through unchanged; only the renderer-disabled flags
                // differ.
                trackSelectionParameters.i(new TrackSelectionOptions(maxVideoWidth, maxVideoHeight, maxVideoFrameRate,
                        maxVideoBitrate, minVideoWidth, minVideoHeight, minVideoFrameRate, minVideoBitrate,
                        exceedVideoConstraintsIfNecessary, allowVideoMixedMimeTypeAdaptiveness,
                        allowVideoNonSeamlessAdaptiveness, viewportWidth, viewportHeight, viewportOrientationMayChange,
                        preferredVideoMimeTypes, preferredAudioLanguages, preferredAudioRoleFlags, maxAudioChannelCount,
                        maxAudioBitrate, exceedAudioConstraintsIfNecessary, allowAudioMixedMimeTypeAdaptiveness,
                        allowAudioMixedSampleRateAdaptiveness, allowAudioMixedChannelCountAdaptiveness,
                        preferredAudioMimeTypes, preferredTextLanguages, preferredTextRoleFlags,
                        selectUndeterminedTextLanguage, disabledTextTrackSelectionFlags, forceLowestBitrate,
                        forceHighestSupportedBitrate, exceedRendererCapabilitiesIfNecessary, tunnelingEnabled,
                        allowMultipleAdaptiveSelections, overridesClone, clone));

                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void z0(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final void B0(int i) {
        synchronized (bufferConfig) {
            // Seconds become milliseconds as a long, for example 5 becomes 5000, so large inputs
            // do not overflow int. The write holds the bufferConfig lock.
            bufferConfig.minBufferMs = i * 1000L;
        }
    }

    @Override
    public final void t0(int i) {
        synchronized (bufferConfig) {
            bufferConfig.maxBufferMs = i * 1000L;
        }
    }

    @Override
    public final void u0(int i) {
        synchronized (bufferConfig) {
            bufferConfig.playbackBufferMs = i * 1000L;
        }
    }

    @Override
    public final void A0(int i) {
        // The byte target is passed on unchanged, not scaled like the time values above.
        this.bufferConfig.setTargetBufferBytes(i);
    }

    @Override
    public final void v0(int strategy) {

        for (WeakReference<bg> weak : weakRenderers) {

            bg renderer = weak.get();

            if (renderer != null) {
                // Only renderers not yet collected receive the strategy.
                renderer.y(strategy);
            }
        }
    }

    @Override
    public final long y0() {
        return this.player.getCurrentPosition();
    }

    @Override
    public final long C0() {
        SimplePlayer current = this.player;
        current.verifyApplicationThread();
        return current.internalPlayer.getTotalBufferedDuration();
    }

    @Override
    public final void s0(long positionMs) {
        SimplePlayer current = this.player;
        // The seek stays in the current window and moves only the position within it.
        current.seekTo(current.getCurrentWindowIndex(), positionMs);
    }

    @Override
    public final int x0() {
        return this.player.getPlaybackState();
    }

    @Override
    public final void r0() {
        this.player.stop(false);
    }

    @Override
    public final boolean w0() {
        return this.player != null;
    }

    @Override
    public final void n0(PlayerCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onDroppedVideoFrames(PlaybackEventTime eventTime, int droppedFrames, long elapsedMs) {
        // Counts add up across calls and across every source played by this adapter.
        this.droppedFrameCount += droppedFrames;
    }

    @Override
    public final void onTransferInitializing(e0_2 dataSource, RequestSpec dataSpec, boolean isNetwork) {
        // no-op
    }

    @Override
    public final void onBytesTransferred(e0_2 dataSource, RequestSpec dataSpec, boolean isNetwork, int bytesLoaded) {
        // isNetwork is ignored, so cached and network transfers are counted alike.
        this.bytesRead += bytesLoaded;
    }

    @Override
    public final void onTransferEnd(e0_2 dataSource, RequestSpec dataSpec, boolean isNetwork) {
        // no-op
    }

    @Override
    public final void onTransferStart(e0_2 mediaSource, RequestSpec dataSpec, boolean isNetwork) {

        // HttpSources wait for F0 to read their headers. A cg replaces the recorded source, and it
        // becomes the one the stat getters consult.
        if (mediaSource instanceof HttpSource) {
            pendingSources.add((HttpSource) mediaSource);

        } else if (mediaSource instanceof cg) {
            cachedSource = (cg) mediaSource;

            PlayerHost eventSink = eventSinkRef.get();

            // Cache-hit details are posted to o_2.i only when the metadata flag is on, the host is
            // still reachable and the source's o flag is set.
            if (ConfigRegistry.instance.values.get(ConfigFlags.metadataEventsEnabled).booleanValue() && eventSink != null && cachedSource.o) {
                Map<String, String> flags = new HashMap<>();
                flags.put("gcacheHit", String.valueOf(cachedSource.q));
                flags.put("gcacheDownloaded", String.valueOf(cachedSource.r));
                o_2.i.post(new EventDispatchTask(eventSink, flags, 1));
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(PlaybackEventTime eventTime, VideoDimensions videoSize) {
         if (listener != null) {
             listener.onDimensionsChanged(videoSize.width, videoSize.height);
        }
    }

    @Override
    public final void onAudioInputFormatChanged(PlaybackEventTime eventTime, TrackFormat format, DecoderReuseInfo decoderInfo) {
        PlayerHost eventSink = eventSinkRef.get();
        // Audio format details are sent only with the metadata flag on, a live host and a non-null
        // format.
        if (ConfigRegistry.instance.values.get(ConfigFlags.metadataEventsEnabled).booleanValue() && eventSink != null && format != null) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("audioMime", format.containerMimeType);
            hashMap.put("audioSampleMime", format.sampleMimeType);
            hashMap.put("audioCodec", format.codecs);
            eventSink.dispatchEvent("onMetadataEvent", hashMap);
        }
    }

    @Override
    public final void onVideoInputFormatChanged(PlaybackEventTime eventTime, TrackFormat format, DecoderReuseInfo decoderInfo) {
        PlayerHost eventSink = eventSinkRef.get();
        if (ConfigRegistry.instance.values.get(ConfigFlags.metadataEventsEnabled).booleanValue() && eventSink != null && format != null) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("frameRate", String.valueOf(format.frameRate));
            hashMap.put("bitRate", String.valueOf(format.bitrate));
            // Resolution is written as width x height, for example 1920x1080.
            hashMap.put("resolution", format.width + "x" + format.height);
            hashMap.put("videoMime", format.containerMimeType);
            hashMap.put("videoSampleMime", format.sampleMimeType);
            hashMap.put("videoCodec", format.codecs);
            eventSink.dispatchEvent("onMetadataEvent", hashMap);
        }
    }

    @Override
    public final void finalize() {
        // This balances the increment made in the constructor.
        pf.a.decrementAndGet();

        if (AdLogger.isVerbose()) {
            String canonicalName = String.valueOf(this);
            AdLogger.verbose(new StringBuilder(canonicalName.length() + 40).append("OfficialSimpleExoPlayerAdapter finalize ").append(canonicalName).toString());
        }
    }

    @Override
    public final long I0() {
        SimplePlayer current = this.player;
        current.verifyApplicationThread();
        return current.internalPlayer.getContentBufferedPosition();
    }

    public final boolean isFromCache() {
        // This is true only after a cg transfer has started and that source's p flag is set.
        return this.cachedSource != null && this.cachedSource.p;
    }

    public final m_2 buildMediaSource(Uri uri) {
        // A null URI gives an entry with no URI properties. Otherwise the entry has an empty id
        // and default clip, live and media settings.
        MediaUriProperties uriProperties = uri != null ? new MediaUriProperties(uri, Collections.emptyList(), Collections.emptyList()) : null;
        MediaEntry entry = new MediaEntry("", new ClipSettings(), uriProperties, new LiveSettings(), MediaInfo.EMPTY);
        MediaSourceFactory factory = this.mediaSourceFactory;
        // The error policy is copied from settings on every call, so each new source uses the
        // current policy.
        factory.loadErrorPolicy = this.settings.loadErrorPolicy;
        return factory.createMediaSource(entry);
    }
}
