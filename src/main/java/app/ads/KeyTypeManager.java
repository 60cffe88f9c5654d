/*
 * Key manager typed by primitive, private key proto and public key proto; it hands the private key
 * manager and primitive class to rq.
 */
package app.ads;

import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.y_2;

public final class KeyTypeManager<PrimitiveT, KeyProtoT extends ProtoMessage, PublicKeyProtoT extends ProtoMessage> extends rq<PrimitiveT, KeyProtoT> {

    public KeyTypeManager(PrivateKeyTypeManager<KeyProtoT, PublicKeyProtoT> keyManager, y_2 publicKeyManager, Class<PrimitiveT> cls) {
        super(keyManager, cls);
    }
}
