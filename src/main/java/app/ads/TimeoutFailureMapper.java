/*
 * Singleton that ignores its input and returns a new dq built around a RequestError with code 5.
 */
package app.ads;

public final class TimeoutFailureMapper implements com.google.android.gms.internal.ads.up {
    public static final com.google.android.gms.internal.ads.up instance = new TimeoutFailureMapper();


    @Override
    public final FutureResult a(Object obj) {
        return new com.google.android.gms.internal.ads.dq<>(new RequestError(5));
    }
}
