/*
 * Deprecated request type whose constructor takes a date, an a3.b_2 value, a string set, a testing
 * flag and a location, and stores none of them.
 */
package app.ads.bridge;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public class MediationAdRequest {
  public MediationAdRequest(@RecentlyNonNull Date date, @RecentlyNonNull a3.b_2 gender, @RecentlyNonNull Set<String> set, boolean testing, @RecentlyNonNull Location location) {}
}
