/*
 * Pairs a name with a Bundle as a Parcelable. writeToParcel writes the name as field 1 and the
 * bundle as field 2 between beginObject and finishObject, and CREATOR rebuilds instances.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class NamedBundleParcel extends ParcelableBase
{
  public static final Parcelable.Creator<NamedBundleParcel> CREATOR = new NamedBundleParcelCreator();

  public final String name;

  public final Bundle extras;

  public NamedBundleParcel(
     String name,
     Bundle extras)
  {
    this.name = name;
    // Stored as given, with no defaulting, so a null argument stays null.
    this.extras = extras;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObject(paramParcel, 20293);
    ParcelWriter.writeString(paramParcel, 1, this.name, false);
    ParcelWriter.writeBundle(paramParcel, 2, this.extras, false);
    ParcelWriter.finishObject(paramParcel, i);
  }
}
