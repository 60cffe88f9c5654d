// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

public class RelayTask implements Runnable {
    public RelayTask(BroadcastRelay relay) {
    }

    @Override
    public void run() {
    }
}
