// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.signals;

public class RequestTask implements Runnable {
    public RequestTask(RequestInfo info, int kind) {
    }

    @Override
    public void run() {
    }
}
