// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): a type app/ads and app/signals names, with no members.
package app.ads;

public interface PendingResult<V> extends FutureResult<V> {
}
