/*
 * Gives each thread its own AES/CTR/NOPADDING Cipher, created by zu.e_3 the first time that thread
 * calls get. A GeneralSecurityException during creation is rethrown unchecked.
 */
package app.ads;

import com.google.android.gms.internal.ads.zu;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal<Cipher> {

    @Override
    public final Cipher initialValue() {
        try {
            return (Cipher) zu.e_3.a("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
            // initialValue cannot declare checked exceptions, so the failure surfaces from
            // ThreadLocal.get as an IllegalStateException that carries the original cause.
            throw new IllegalStateException(e);
        }
    }
}
