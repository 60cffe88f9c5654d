// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.net.Uri;

import java.util.List;

public class MediaUriProperties {
    public MediaUriProperties(Uri uri, List streamKeys, List subtitles) {
    }
}
