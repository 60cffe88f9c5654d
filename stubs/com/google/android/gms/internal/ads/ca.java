// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): a type app/ads names, with no members.
package com.google.android.gms.internal.ads;

public class ca {
}
