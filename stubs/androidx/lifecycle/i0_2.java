// Stand-in for an R8 helper of the Google Mobile Ads SDK placed in androidx.lifecycle (not served by any registry): a type app/signals names, with no members.
package androidx.lifecycle;

public class i0_2 {
}
