// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.m_2;

public class MediaSourceFactory {
    public Object loadErrorPolicy;

    public MediaSourceFactory(DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
    }

    public m_2 createMediaSource(MediaEntry entry) {
        return null;
    }
}
