/*
 * Builder whose starting message depends on the argument: 1 selects zg.w(), any other value
 * selects p4_2.w().
 */
package app.ads;

public final class LiteBuilder extends com.google.android.gms.internal.ads.aw<com.google.android.gms.internal.ads.p4_2, LiteBuilder> {
    public LiteBuilder(int i) {
        super(i != 1 ? com.google.android.gms.internal.ads.p4_2.w() : com.google.android.gms.internal.ads.zg.w());
    }
}
