/*
 * An ad request as a Parcelable value object. The constructor replaces a null extras,
 * mediationExtras or testDeviceIds with an empty container, so those three are never null
 * afterwards. equals and hashCode cover the same 23 fields, which is every field except
 * contentMappings, so equal objects get equal hashes. writeToParcel writes all 24 fields in a
 * fixed order through ParcelWriter, and CREATOR is the Parcelable entry point for rebuilding
 * instances.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class AdRequestParcel
  extends ParcelableBase
{
  public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

  public final List<String> neighboringContentUrls;

  public final String contentUrl;

  public final boolean restricted;

  public final boolean manualImpressions;

  public final String adUnitId;

  public final String searchQuery;

  public final String publisherId;

  public final ContentMappingParcel contentMappings;

  public final int requestFlags;

  public final Location location;

  /**
   * Never null; a null argument becomes an empty Bundle.
   */
  public final Bundle extras;

  public final int maxAdsPerPage;

  @Deprecated
  public final boolean legacyFlag;

  /**
   * May be null, because unlike extras and mediationExtras it is not defaulted.
   */
  public final Bundle customTargeting;

  public final List<String> keywords;

  @Deprecated
  public final int legacyMode;

  @Deprecated
  public final long timestampMillis;

  public final int versionCode;

  /**
   * Never null; a null argument becomes an empty ArrayList.
   */
  public final List<String> testDeviceIds;

  public final String sessionToken;

  public final String categoryExclusions;

  public final AdSizeParcel adSize;

  /**
   * Never null; a null argument becomes an empty Bundle.
   */
  public final Bundle mediationExtras;

  public final int requestAgent;

  /**
   * The parameters come in a different order from the field declarations, so callers must match
   * this parameter list and not the field order.
   */
  public AdRequestParcel(
     int versionCode,
     long timestampMillis,
     Bundle extras,
     int legacyMode,
     List<String> keywords,
     boolean manualImpressions,
     int requestAgent,
     boolean restricted,
     String contentUrl,
     AdSizeParcel adSize,
     Location location,
     String publisherId,
     Bundle mediationExtras,
     Bundle customTargeting,
     List<String> neighboringContentUrls,
     String categoryExclusions,
     String adUnitId,
     boolean legacyFlag,
     ContentMappingParcel contentMappings,
     int requestFlags,
     String searchQuery,
     List<String> testDeviceIds,
     int maxAdsPerPage,
     String sessionToken)
  {
    this.versionCode = versionCode;
    this.timestampMillis = timestampMillis;

    if (extras == null) extras = new Bundle();
    this.extras = extras;
    this.legacyMode = legacyMode;
    this.keywords = keywords;
    this.restricted = restricted;
    this.requestAgent = requestAgent;
    this.manualImpressions = manualImpressions;
    this.contentUrl = contentUrl;
    this.adSize = adSize;
    this.location = location;
    this.publisherId = publisherId;
    if (mediationExtras == null) mediationExtras = new Bundle();
    this.mediationExtras = mediationExtras;
    this.customTargeting = customTargeting;
    this.neighboringContentUrls = neighboringContentUrls;
    this.categoryExclusions = categoryExclusions;
    this.adUnitId = adUnitId;
    this.legacyFlag = legacyFlag;
    this.contentMappings = contentMappings;
    this.requestFlags = requestFlags;
    this.searchQuery = searchQuery;
    if (testDeviceIds == null) testDeviceIds = new ArrayList<>();
    this.testDeviceIds = testDeviceIds;
    this.maxAdsPerPage = maxAdsPerPage;
    this.sessionToken = sessionToken;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof AdRequestParcel))
      return false;
    AdRequestParcel other = (AdRequestParcel)paramObject;
    // Bundles are compared with kf.b and the other reference fields with Objects.equals, which
    // treats two nulls as equal. contentMappings plays no part in equality.
    if ((this.versionCode == other.versionCode) && (this.timestampMillis == other.timestampMillis) && kf.b(this.extras, other.extras) && (this.legacyMode == other.legacyMode) && Objects.equals(this.keywords, other.keywords) && (this.restricted == other.restricted) && (this.requestAgent == other.requestAgent) && (this.manualImpressions == other.manualImpressions) && Objects.equals(this.contentUrl, other.contentUrl) && Objects.equals(this.adSize, other.adSize) && Objects.equals(this.location, other.location) && Objects.equals(this.publisherId, other.publisherId) && kf.b(this.mediationExtras, other.mediationExtras) && kf.b(this.customTargeting, other.customTargeting) && Objects.equals(this.neighboringContentUrls, other.neighboringContentUrls) && Objects.equals(this.categoryExclusions, other.categoryExclusions) && Objects.equals(this.adUnitId, other.adUnitId) && (this.legacyFlag == other.legacyFlag) && (this.requestFlags == other.requestFlags) && Objects.equals(this.searchQuery, other.searchQuery) && Objects.equals(this.testDeviceIds, other.testDeviceIds) && (this.maxAdsPerPage == other.maxAdsPerPage) && Objects.equals(this.sessionToken, other.sessionToken))
      return true;
    return false;
  }

  @Override
  public final int hashCode()
  {
    // The array holds the same 23 fields as equals, with primitives boxed. A field added to equals
    // must also be added here, with the array size raised to match.
    Object[] arrayOfObject = new Object[23];
    arrayOfObject[0] = Integer.valueOf(this.versionCode);
    arrayOfObject[1] = Long.valueOf(this.timestampMillis);
    arrayOfObject[2] = this.extras;
    arrayOfObject[3] = Integer.valueOf(this.legacyMode);
    arrayOfObject[4] = this.keywords;
    arrayOfObject[5] = Boolean.valueOf(this.manualImpressions);
    arrayOfObject[6] = Integer.valueOf(this.requestAgent);
    arrayOfObject[7] = Boolean.valueOf(this.restricted);
    arrayOfObject[8] = this.contentUrl;
    arrayOfObject[9] = this.adSize;
    arrayOfObject[10] = this.location;
    arrayOfObject[11] = this.publisherId;
    arrayOfObject[12] = this.mediationExtras;
    arrayOfObject[13] = this.customTargeting;
    arrayOfObject[14] = this.neighboringContentUrls;
    arrayOfObject[15] = this.categoryExclusions;
    arrayOfObject[16] = this.adUnitId;
    arrayOfObject[17] = Boolean.valueOf(this.legacyFlag);
    arrayOfObject[18] = Integer.valueOf(this.requestFlags);
    arrayOfObject[19] = this.searchQuery;
    arrayOfObject[20] = this.testDeviceIds;
    arrayOfObject[21] = Integer.valueOf(this.maxAdsPerPage);
    arrayOfObject[22] = this.sessionToken;
    return Arrays.hashCode(arrayOfObject);
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The value returned by beginObject is passed to finishObject at the end, to close this
    // object's section.
    int i = ParcelWriter.beginObject(paramParcel, 20293);
    int j = this.versionCode;
    // Each primitive field is written as a header int followed by its value. Object fields pass
    // their field id to ParcelWriter, and the ids rise in step from 3 to 24.
    paramParcel.writeInt(262145);
    paramParcel.writeInt(j);
    long l = this.timestampMillis;
    paramParcel.writeInt(524290);
    paramParcel.writeLong(l);
    ParcelWriter.writeBundle(paramParcel, 3, this.extras, false);
    j = this.legacyMode;
    paramParcel.writeInt(262148);
    paramParcel.writeInt(j);
    ParcelWriter.writeStringList(paramParcel, 5, this.keywords, false);
    // Booleans are written as the int 1 or 0.
    j = this.manualImpressions ? 1 : 0;
    paramParcel.writeInt(262150);
    paramParcel.writeInt(j);
    j = this.requestAgent;
    paramParcel.writeInt(262151);
    paramParcel.writeInt(j);
    j = this.restricted ? 1 : 0;
    paramParcel.writeInt(262152);
    paramParcel.writeInt(j);
    ParcelWriter.writeString(paramParcel, 9, this.contentUrl, false);
    // The parcel flags received in paramInt are passed on to the nested parcelables.
    ParcelWriter.writeParcelable(paramParcel, 10, this.adSize, paramInt, false);
    ParcelWriter.writeParcelable(paramParcel, 11, this.location, paramInt, false);
    ParcelWriter.writeString(paramParcel, 12, this.publisherId, false);
    ParcelWriter.writeBundle(paramParcel, 13, this.mediationExtras, false);
    ParcelWriter.writeBundle(paramParcel, 14, this.customTargeting, false);
    ParcelWriter.writeStringList(paramParcel, 15, this.neighboringContentUrls, false);
    ParcelWriter.writeString(paramParcel, 16, this.categoryExclusions, false);
    ParcelWriter.writeString(paramParcel, 17, this.adUnitId, false);
    j = this.legacyFlag ? 1 : 0;
    paramParcel.writeInt(262162);
    paramParcel.writeInt(j);
    ParcelWriter.writeParcelable(paramParcel, 19, this.contentMappings, paramInt, false);
    j = this.requestFlags;
    paramParcel.writeInt(262164);
    paramParcel.writeInt(j);
    ParcelWriter.writeString(paramParcel, 21, this.searchQuery, false);
    ParcelWriter.writeStringList(paramParcel, 22, this.testDeviceIds, false);
    j = this.maxAdsPerPage;
    paramParcel.writeInt(262167);
    paramParcel.writeInt(j);
    ParcelWriter.writeString(paramParcel, 24, this.sessionToken, false);
    ParcelWriter.finishObject(paramParcel, i);
  }
}
