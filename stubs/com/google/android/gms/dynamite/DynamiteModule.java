// Stand-in for Play services' DynamiteModule (play-services-basement is not served by any registry): only the members app/signals uses.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    /**
     * Always 0 here, unlike the real module.
     */
    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }
}
