/*
 * Contract for an integer code and a non-null description, plus a two-value ReadyState enum.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

public interface Status {

    int getCode();

    @RecentlyNonNull
    String getDescription();

    enum ReadyState {
        @RecentlyNonNull
        NOT_READY,
        @RecentlyNonNull
        READY
    }

}
