// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.wrappers;

public final class ObjectHandles {
    public static Object unwrap(ObjectHandle handle) {
        return null;
    }
}
