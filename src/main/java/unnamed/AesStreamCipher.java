/*
 * Encrypts and decrypts byte streams with AES under a key derived once, in the constructor, from a
 * list of strings. Each call builds a fresh Cipher in the needed mode and wraps one of the streams
 * with it. It copies all bytes through in small chunks and then closes the wrapping stream, which
 * also closes the stream it wraps.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesStreamCipher
{
	/**
	 * 16 bytes, so AES-128. It is null when deriveKey caught an exception, and createCipher then
	 * fails with InvalidKeyException.
	 */
	private byte[] key;

	public AesStreamCipher(List<String> hashParts)
	{
		// A null list is treated as empty, so the key then depends on the salt alone.
		key = deriveKey(hashParts != null ? hashParts : new ArrayList<String>());
	}

	private Cipher createCipher(int mode) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(mode, keySpec);

			return cipher;
		}
		catch (IllegalArgumentException e)
		{
			// SecretKeySpec rejects a null or empty key with IllegalArgumentException. Rethrowing
			// it as InvalidKeyException keeps it among the checked exceptions callers already
			// handle.
			throw new InvalidKeyException(e.toString());
		}
	}

	// Key = first 16 bytes of SHA-1 over the salt followed by the joined parts
	private byte[] deriveKey(List<String> hashParts)
	{
		byte[] digest = null;

		try
		{
			String merged = "KEY_SALT_PLACEHOLDER" + StringUtils.join(hashParts);
			digest = merged.getBytes("UTF-8");
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			digest = md.digest(digest);
			digest = Arrays.copyOf(digest, 16);
		}
		catch (UnsupportedEncodingException | NoSuchAlgorithmException e)
		{
			// On failure the error is only logged, and digest keeps whatever value it had reached.
			Log.e(AesStreamCipher.class.getSimpleName(), e.toString());
		}

		return digest;
	}

	public void decrypt(InputStream in, OutputStream out) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException
	{
		Cipher cipher = createCipher(Cipher.DECRYPT_MODE);
        CipherInputStream cipherInputStream = new CipherInputStream(in, cipher);
		byte[] buffer = new byte[8];
        int length;

		while ((length = cipherInputStream.read(buffer)) != -1) out.write(buffer, 0, length);
		// Closing also closes in; out stays open for the caller.
		cipherInputStream.close();
	}

	public void encrypt(InputStream in, OutputStream out) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException
	{
		Cipher cipher = createCipher(Cipher.ENCRYPT_MODE);
        CipherOutputStream cipherOutputStream = new CipherOutputStream(out, cipher);
		byte[] buf = new byte[8];
        int length;

		while ((length = in.read(buf)) != -1) cipherOutputStream.write(buf, 0, length);
		// close is what runs the cipher's final step, writing the last padded block, and it also
		// closes out.
		cipherOutputStream.flush();
		cipherOutputStream.close();
	}
}
