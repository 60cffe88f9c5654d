/*
 * Builder over aw that starts from the message returned by p3_2.x().
 */
package app.ads;

public final class ProtoBuilder extends com.google.android.gms.internal.ads.aw<com.google.android.gms.internal.ads.p3_2, ProtoBuilder> {
    public ProtoBuilder() {
        super(com.google.android.gms.internal.ads.p3_2.x());
    }
}
