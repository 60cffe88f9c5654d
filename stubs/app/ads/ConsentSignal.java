// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.os.Bundle;

public class ConsentSignal {
    public ConsentSignal(String consentString, String fcConsent, Bundle iabConsent) {
    }
}
