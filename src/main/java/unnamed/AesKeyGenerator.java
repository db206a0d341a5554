/*
 * Produces a fresh random AES key as raw bytes from a KeyGenerator seeded with SecureRandom. If
 * the platform has no AES provider, it logs the error and returns null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AesKeyGenerator {

    @Nullable
    public static byte[] generateKey() {
        byte[] result = null;
        try {
            KeyGenerator aesKeyGenerator = KeyGenerator.getInstance("AES");
            SecureRandom aesRandom = new SecureRandom();
            aesKeyGenerator.init(aesRandom);
            SecretKey aesKey = aesKeyGenerator.generateKey();
            // getEncoded returns only the key material, so callers must rebuild a SecretKey from
            // these bytes.
            result = aesKey.getEncoded();
        } catch (NoSuchAlgorithmException e) {
            Log.e(AesKeyGenerator.class.getSimpleName(), e.toString());
        }
        return result;
    }

}
