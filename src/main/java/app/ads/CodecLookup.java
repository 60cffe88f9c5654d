/*
 * Interface for walking media codecs by index and checking a codec's support for a MIME type.
 */
package app.ads;

import android.media.MediaCodecInfo;

public interface CodecLookup {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int i);

    boolean isHardwareAccelerated();

    boolean supportsCodec(String mime, MediaCodecInfo.CodecCapabilities capabilities);
}
