/*
 * Callback whose one method receives a Result annotated as never null.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

public interface ResultListener {
    abstract void taskResult(@RecentlyNonNull final Result status);
}
