/*
 * Orders p2_2 values by field b ascending, then by field a ascending; when both tie, the one with
 * the larger (d - b) * (c - a) comes first.
 */
package app.ads;

import java.util.Comparator;

public final class RectAreaComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {

        com.google.android.gms.internal.ads.p2_2 primary = (com.google.android.gms.internal.ads.p2_2) first;
        com.google.android.gms.internal.ads.p2_2 other = (com.google.android.gms.internal.ads.p2_2) second;
        float primaryB = primary.b;
        float otherB = other.b;
        if(primaryB < otherB) {
            return -1;
        }


        if(primaryB > otherB) {
            return 1;
        }

        float primaryA = primary.a;
        float otherA = other.a;
        if(primaryA < otherA) {
            return -1;
        }
        else if(primaryA > otherA) {
            return 1;
        }
        else {
            // Larger area sorts first.
            float primaryArea = (primary.d - primaryB) * (primary.c - primaryA);
            float otherArea = (other.d - otherB) * (other.c - otherA);
            if(primaryArea > otherArea) {
                return -1;
            }

            // Equal areas return 0, and so does any NaN field, since every comparison against NaN
            // is false.
            return primaryArea < otherArea ? 1 : 0;
        }
    }
}
