/*
 * Key-factory service for NewHope keys in the Java security framework. Private keys are built from
 * PKCS#8 bytes and public keys from X.509 bytes, each wrapped in the matching key class.
 * engineGetKeySpec does the reverse, giving back the encoded form, and engineTranslateKey only
 * accepts keys that are already of these two classes. Any failure while decoding is rethrown as
 * InvalidKeySpecException holding only the original exception's text.
 */
package app.security.newhope;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import mq.b;

import org.bouncycastle.pqc.jcajce.provider.newhope.BCNHPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.newhope.BCNHPublicKey;

import yp.q_2;

public final class NewHopeKeyFactory extends KeyFactorySpi implements b {
    @Override // java.security.KeyFactorySpi
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS#8 specs are accepted for private keys; any other spec class is named in the
        // message.
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException(androidx.core.util.a_2.d("Unsupported key specification: ").append(keySpec.getClass()).append(".").toString());
        }
        byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
        try {
            // Any exception from q_2.m or dq.b.i, such as on malformed bytes, becomes
            // InvalidKeySpecException without the original as its cause.
            return new BCNHPrivateKey(dq.b.i(q_2.m(encoded)));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override // java.security.KeyFactorySpi
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
        byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
        try {
            // The public key bytes go to eq.b.i with no separate parsing step first.
            return new BCNHPublicKey(eq.b.i(encoded));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override // java.security.KeyFactorySpi
    public KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // isAssignableFrom means cls may be the spec class or a supertype, so asking for
        // KeySpec.class also returns a PKCS#8 spec here.
        if (key instanceof BCNHPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCNHPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            // A key of any other class is rejected before the requested spec class is checked.
            throw new InvalidKeySpecException(androidx.core.util.a_2.d("Unsupported key type: ").append(key.getClass()).append(".").toString());
        }
        // A supported key with an unmatched spec class, such as a private key asked for
        // X509EncodedKeySpec, ends here.
        throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
    }

    @Override // java.security.KeyFactorySpi
    public Key engineTranslateKey(Key key) throws InvalidKeyException {
        // No conversion is done: keys of these classes are returned as the same instance.
        if ((key instanceof BCNHPrivateKey) || (key instanceof BCNHPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
