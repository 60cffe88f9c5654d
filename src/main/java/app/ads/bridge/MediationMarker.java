/*
 * Deprecated interface with no members, used only as a type.
 */
package app.ads.bridge;

@Deprecated
public interface MediationMarker {
}
