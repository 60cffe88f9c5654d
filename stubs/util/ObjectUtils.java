// Stand-in for Play services' Objects.equal helper (play-services-basement is not served by any registry): only the member app/ads uses.
package util;

public final class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        return false;
    }
}
