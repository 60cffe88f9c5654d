// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
