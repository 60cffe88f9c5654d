// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.e0_2;

public interface TransferEventListener {
    void onTransferInitializing(e0_2 dataSource, RequestSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(e0_2 dataSource, RequestSpec dataSpec, boolean isNetwork, int bytesLoaded);

    void onTransferEnd(e0_2 dataSource, RequestSpec dataSpec, boolean isNetwork);

    void onTransferStart(e0_2 dataSource, RequestSpec dataSpec, boolean isNetwork);
}
