// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): a type app/status names, with no members.
package app.status;

public interface Result {
}
