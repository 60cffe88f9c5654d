// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class iz {
    public int a;
    public ByteBuffer c;
    public long e;

    public iz(int mode, int paddingSize) {
    }

    public void a() {
    }

    public boolean d(int flag) {
        return false;
    }

    public void e(int length) {
    }
}
