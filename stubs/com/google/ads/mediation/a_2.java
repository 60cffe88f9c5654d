// Stand-in for a Google Mobile Ads mediation type (not served by any registry): a type app/ads names, with no members.
package com.google.ads.mediation;

public class a_2 {
}
