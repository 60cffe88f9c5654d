// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

public class p2_2 {
    public float a;
    public float b;
    public float c;
    public float d;
}
