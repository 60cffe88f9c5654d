// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class wk {
    public wk(boolean canOpenMaps, boolean canOpenWeb, String country, boolean generic, boolean primaryCheck,
            boolean secondaryCheck, String language, ArrayList<String> languages, String marketVersion,
            String playStoreVersion, String fingerprint, boolean isDefaultBrowser, String model, long deviceValue) {
    }
}
