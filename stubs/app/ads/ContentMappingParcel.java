// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.os.Parcel;

import parcel.ParcelableBase;

public class ContentMappingParcel extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
