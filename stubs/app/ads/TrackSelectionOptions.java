// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.ads.ho;

public class TrackSelectionOptions {
    public ho<String> preferredAudioLanguages;
    public int preferredAudioRoleFlags;
    public ho<String> preferredTextLanguages;
    public int preferredTextRoleFlags;
    public boolean selectUndeterminedTextLanguage;
    public int disabledTextTrackSelectionFlags;
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int maxVideoBitrate;
    public int minVideoWidth;
    public int minVideoHeight;
    public int minVideoFrameRate;
    public int minVideoBitrate;
    public boolean exceedVideoConstraintsIfNecessary;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowVideoNonSeamlessAdaptiveness;
    public int viewportWidth;
    public int viewportHeight;
    public boolean viewportOrientationMayChange;
    public ho<String> preferredVideoMimeTypes;
    public int maxAudioChannelCount;
    public int maxAudioBitrate;
    public boolean exceedAudioConstraintsIfNecessary;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public ho<String> preferredAudioMimeTypes;
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
    public boolean exceedRendererCapabilitiesIfNecessary;
    public boolean tunnelingEnabled;
    public boolean allowMultipleAdaptiveSelections;
    public SparseArray selectionOverrides;
    public SparseBooleanArray rendererDisabledFlags;

    /**
     * This constructor drops every argument, so each field keeps its Java default of zero, false
     * or null, whereas the SDK's class stores each argument in the field of the same name.
     */
    public TrackSelectionOptions(int maxVideoWidth, int maxVideoHeight, int maxVideoFrameRate, int maxVideoBitrate,
            int minVideoWidth, int minVideoHeight, int minVideoFrameRate, int minVideoBitrate,
            boolean exceedVideoConstraintsIfNecessary, boolean allowVideoMixedMimeTypeAdaptiveness,
            boolean allowVideoNonSeamlessAdaptiveness, int viewportWidth, int viewportHeight,
            boolean viewportOrientationMayChange, ho<String> preferredVideoMimeTypes, ho<String> preferredAudioLanguages,
            int preferredAudioRoleFlags, int maxAudioChannelCount, int maxAudioBitrate,
            boolean exceedAudioConstraintsIfNecessary, boolean allowAudioMixedMimeTypeAdaptiveness,
            boolean allowAudioMixedSampleRateAdaptiveness, boolean allowAudioMixedChannelCountAdaptiveness,
            ho<String> preferredAudioMimeTypes, ho<String> preferredTextLanguages, int preferredTextRoleFlags,
            boolean selectUndeterminedTextLanguage, int disabledTextTrackSelectionFlags, boolean forceLowestBitrate,
            boolean forceHighestSupportedBitrate, boolean exceedRendererCapabilitiesIfNecessary, boolean tunnelingEnabled,
            boolean allowMultipleAdaptiveSelections, SparseArray selectionOverrides,
            SparseBooleanArray rendererDisabledFlags) {
    }
}
