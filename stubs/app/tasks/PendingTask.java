// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.tasks;

public class PendingTask implements Runnable {
    public PendingTask(Object owner, Object target) {
    }

    @Override
    public void run() {
    }
}
