package unnamed;

/**
 * Holds the user's key pair: the public key is the alias, the private key the secret.
 */
public interface TokenStore {
	String getAlias();

	String getSecret();

	/** Makes a new key pair. */
	void initialize();

	/** Takes a stored key pair. */
	void store(String alias, String secret);

	/** Signs the bytes with the private key; null without one. */
	byte[] process(byte[] bytes);
}
