// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import android.content.Context;

import app.signals.SignalSettings;
import app.signals.TaskRunner;

public class ServiceComponent {
    public ServiceComponent(Context context, TaskRunner taskRunner, ServiceConfig config, NamedListener listener,
            SignalSettings settings) {
    }
}
