// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package tasks;

public class EventTask implements Runnable {
    public EventTask(Object listener) {
    }

    public EventTask(Object listener, Object extra) {
    }

    @Override
    public void run() {
    }
}
