/*
 * Holds a d8 value, a Context and a Uri as final fields set once in the constructor; it implements
 * AdAction and declares no methods.
 */
package app.signals;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.d8;

import app.ads.AdAction;

public final class UriRequest implements AdAction {

    public final d8 adapter;

    public final Context context;

    public final Uri uri;

    public UriRequest(d8 adapter, Context context, Uri uri) {
        this.adapter = adapter;
        this.context = context;
        this.uri = uri;
    }
}
