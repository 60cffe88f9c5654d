// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public class BufferSettings {
    public long minBufferMs;
    public long maxBufferMs;
    public long playbackBufferMs;

    public BufferSettings(int kind) {
    }

    public void setTargetBufferBytes(int bytes) {
    }
}
