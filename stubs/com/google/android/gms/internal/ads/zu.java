// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public class zu {
    public static zu e_3;

    public Object a(String algorithm) throws GeneralSecurityException {
        return null;
    }
}
