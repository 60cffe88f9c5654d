// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public class ByteArrayReader {
    public ByteArrayReader(byte[] data, int offset, int length, int mode) {
    }
}
