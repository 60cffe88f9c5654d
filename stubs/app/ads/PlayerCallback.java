// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public interface PlayerCallback {
    void onException(String what, Exception exception);

    void onError(String what, Exception exception);

    void onFirstFrame();

    void onStateChanged(int state);

    void onDimensionsChanged(int width, int height);
}
