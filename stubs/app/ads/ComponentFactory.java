// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public interface ComponentFactory<T> {
    T get();

    default ComponentBuilder newBuilder(RequestParams params) {
        return null;
    }

    default void recordImpression() {
    }
}
