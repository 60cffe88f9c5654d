// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import com.google.android.gms.internal.ads.nv;

import java.io.ByteArrayOutputStream;

public class BufferStream extends ByteArrayOutputStream {
    public BufferStream(int size) {
    }

    public nv toBytes() {
        return null;
    }
}
