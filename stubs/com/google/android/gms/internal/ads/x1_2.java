// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class x1_2 {
    public SparseArray<Item> n;

    /** An entry of n. */
    public static class Item {
        public void f() {
        }
    }
}
