// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import java.util.Map;

public interface PlayerHost {
    String getAdUnitId();

    int getSourceLimit();

    VersionInfo getVersionInfo();

    void dispatchEvent(String name, Map<String, String> params);
}
