/*
 * Request built from a URL string, which is passed to RequestBase.
 */
package app.ads;

import android.net.Uri;

public final class UriRequest extends RequestBase {
    public UriRequest(String url, Uri uri) {
        super(url);
    }

}
