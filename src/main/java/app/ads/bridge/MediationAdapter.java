/*
 * Deprecated adapter contract: implementations return the runtime classes of their two parameter
 * types, the server one bounded by com.google.ads.mediation.a_2, and provide destroy.
 */
package app.ads.bridge;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends com.google.ads.mediation.a_2> {
  @RecentlyNonNull
  Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

  @RecentlyNonNull
  Class<SERVER_PARAMETERS> getServerParametersType();

  void destroy();
}
