/*
 * Holds a key pair and signs byte arrays with it, and exposes the public and private keys as PEM
 * text through the TokenStore methods. Subclasses supply generateKeys, which initialize calls, and
 * getAlgorithm, which names the signature algorithm. A Signature is created lazily on the first
 * process call and reused afterwards. store and initialize clear it so the next process call
 * rebuilds it for the new keys. Parse, encode and signing failures are logged and give null or
 * partial output rather than exceptions.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemReader;
import org.spongycastle.util.io.pem.PemWriter;

public abstract class KeySigner implements TokenStore {
    KeyPair keyPair;
    private Signature signature;

    @Override
    public String getAlias() {
        return toPem("PUBLIC KEY", this.keyPair.getPublic());
    }

    @Override
    public String getSecret() {
        return toPem("PRIVATE KEY", this.keyPair.getPrivate());
    }

    @Override
    public void store(String alias, String secret) {
        // clear signature to recreate it using new key pair
        this.signature = null;
        // If either PEM string fails to parse, that key is null. With a null private key, process
        // returns null.
        this.keyPair = new KeyPair(parsePublicKey(alias), parsePrivateKey(secret));
    }

    @Override
    public void initialize() {
        // clear signature to recreate it using new key pair
        this.signature = null;
        this.generateKeys();
    }

    @Override
    public byte[] process(byte[] bytes) {
        byte[] result = null;
        // Returns null when there is no key pair or private key, when the Signature cannot be
        // created or initialized, or when signing throws.
        if (this.keyPair != null && this.keyPair.getPrivate() != null) {
            try {
                // One Signature is used for update and sign; it is null when it cannot be
                // created or initialized.
                Signature current = initSignature();
                if (current != null) {
                    current.update(bytes);
                    result = current.sign();
                }
            } catch (SignatureException e) {
                Log.e(this.getClass().getSimpleName(), e.toString());
            }
        }
        return result;
    }

    protected abstract void generateKeys();

    protected abstract String getAlgorithm();

    /**
     * Reads the first PEM block and decodes its content as an X.509 key spec, using the KeyFactory
     * for a fixed algorithm name that does not depend on getAlgorithm. A null input, a missing PEM
     * block or a decode error gives null.
     */
    private PublicKey parsePublicKey(String secret) {
        PublicKey result = null;
        if (secret != null) {
            PemReader reader;
            try {
                reader = new PemReader(new StringReader(secret));
                PemObject object = reader.readPemObject();
                if (object != null) {
                    result = KeyFactory.getInstance("DSTU4145").generatePublic(
                            new X509EncodedKeySpec(object.getContent()));
                }
                reader.close();
            } catch (IOException | NoSuchAlgorithmException | InvalidKeySpecException e) {
                Log.e(this.getClass().getSimpleName(), e.toString());
            }
        }
        return result;
    }

    /**
     * Same path as parsePublicKey, but the PEM content is decoded as a PKCS#8 spec into a private
     * key.
     */
    private PrivateKey parsePrivateKey(String secret) {
        PrivateKey result = null;
        if (secret != null) {
            PemReader reader;
            try {
                reader = new PemReader(new StringReader(secret));
                PemObject object = reader.readPemObject();
                if (object != null) {
                    result = KeyFactory.getInstance("DSTU4145").generatePrivate(
                            new PKCS8EncodedKeySpec(object.getContent()));
                }
                reader.close();
            } catch (IOException | NoSuchAlgorithmException | InvalidKeySpecException e) {
                Log.e(this.getClass().getSimpleName(), e.toString());
            }
        }
        return result;
    }

    /**
     * Wraps the key's encoded bytes in a PEM block with the given label, so the text that getAlias
     * and getSecret return can be read back by the two parse methods.
     */
    private String toPem(String name, Key key) {
        StringWriter stringWriter = new StringWriter();
        try {
            PemWriter writer = new PemWriter(stringWriter);
            writer.writeObject(new PemObject(name, key.getEncoded()));
            writer.flush();
            writer.close();
        } catch (IOException e) {
            Log.e(this.getClass().getSimpleName(), e.toString());
        }
        return stringWriter.toString();
    }

    /**
     * If creation or initSign fails, the field stays null and the next call tries again.
     */
    private Signature initSignature() {
        if (this.signature == null) {
            try {
                Signature created = Signature.getInstance(getAlgorithm());
                created.initSign(this.keyPair.getPrivate());
                this.signature = created;
            } catch (InvalidKeyException | NoSuchAlgorithmException e) {
                Log.e(this.getClass().getSimpleName(), e.toString());
            }
        }
        return this.signature;
    }
}
