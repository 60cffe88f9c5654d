// Stand-in for Meta Audience Network's NativeAdListener (the SDK is not served by any registry):
// load events plus the end of the media download.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
