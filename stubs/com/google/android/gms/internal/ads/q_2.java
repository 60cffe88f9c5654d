// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

public class q_2 extends m_2 {
    public q_2(boolean isAtomic, m_2[] sources) {
    }
}
