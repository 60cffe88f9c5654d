// Stand-in for Google Mobile Ads' ResponseInfo (the SDK is not served by any registry): what
// answered a load.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String adUnitId;

    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "{ Response from stand-in for " + adUnitId + " }";
    }
}
