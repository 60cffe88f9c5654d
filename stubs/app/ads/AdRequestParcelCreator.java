// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return null;
    }
}
