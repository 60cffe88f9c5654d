// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

public class RequestSignal {
    public RequestSignal(AdRequestParcel request, VersionInfo versionInfo, boolean enabled) {
    }
}
