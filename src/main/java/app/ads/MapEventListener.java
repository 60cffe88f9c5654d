/*
 * Event handler that, for each map EventGateway.accepts, queues an EventTask on the gateway's
 * executor. Variant 0 uses the one-argument EventTask constructor; any other variant uses the
 * two-argument one with null.
 */
package app.ads;

import java.util.Map;

import tasks.EventTask;

public final class MapEventListener implements EventHandler<Object> {

    public final int variant;
    public final EventGateway gateway;

    public MapEventListener(EventGateway gateway, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.gateway = gateway;
            return;
        }
        this.gateway = gateway;
    }

    @Override
    public final void handle(Object source, Map map) {
        // Rejected maps are dropped without queuing anything.
        switch (variant) {
            case 0:
                if (EventGateway.accepts(gateway, map)) {
                    gateway.executor.execute(new EventTask(this));
                }
                return;
            default:
                if (EventGateway.accepts(gateway, map)) {
                    gateway.executor.execute(new EventTask(this, null));
                }
                return;
        }
    }
}
