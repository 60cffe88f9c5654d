// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package listeners;

import androidx.lifecycle.k0_2;

public class ErrorCodeNotifier implements k0_2.Dispatch {
    public ErrorCodeNotifier(int code, int kind) {
    }

    @Override
    public void a(Object listener) {
    }
}
