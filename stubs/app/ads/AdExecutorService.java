// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): a type app/signals names, with no members.
package app.ads;

import java.util.concurrent.Executor;

public interface AdExecutorService extends Executor {
}
