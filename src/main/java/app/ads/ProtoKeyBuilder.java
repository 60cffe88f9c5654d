/*
 * Builder for et messages; both constructors seed the aw base with et.z().
 */
package app.ads;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.et;

public final class ProtoKeyBuilder extends aw<et, ProtoKeyBuilder> {

    public ProtoKeyBuilder() {
        super(et.z());
    }

    public ProtoKeyBuilder(a1_2 marker) {
        super(et.z());
    }
}
