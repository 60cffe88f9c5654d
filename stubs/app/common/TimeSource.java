// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): a type app/ads names, with no members.
package app.common;

public interface TimeSource {
}
