/*
 * Holds a single shared string setting, built once by r0_2.k from a fixed key and a default.
 */
package app.ads;

import com.google.android.gms.internal.ads.r0_2;

public final class PanFlags
{
  public static final r0_2<String> EXPERIMENT_ID = r0_2.k("gads:pan:experiment_id", "");
}
