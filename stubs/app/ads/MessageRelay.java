// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

public class MessageRelay {
    public Sink sink;

    /** Receives the message. */
    public static class Sink {
        public void a(String message) {
        }
    }
}
