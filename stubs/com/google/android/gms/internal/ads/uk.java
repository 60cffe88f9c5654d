// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

public class uk {
    public Holder d;

    /** The holder whose d receives the content. */
    public static class Holder {
        public Object d;
    }
}
