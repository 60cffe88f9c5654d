// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public class TrackFormat {
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public float frameRate;
    public int bitrate;
    public int width;
    public int height;
}
