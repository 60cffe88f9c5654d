// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedBundleParcelCreator implements Parcelable.Creator<NamedBundleParcel> {
    @Override
    public NamedBundleParcel createFromParcel(Parcel source) {
        return null;
    }

    /**
     * Gives null here, unlike Parcelable.Creator, which returns an array of the given size.
     */
    @Override
    public NamedBundleParcel[] newArray(int size) {
        return null;
    }
}
