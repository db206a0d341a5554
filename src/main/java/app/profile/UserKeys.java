/*
 * Serializable holder for a public and a private key string; the empty-string initializers are
 * always overwritten by the only constructor.
 */
package app.profile;

import java.io.Serializable;

/**
 * User keys pair.
 */
public class UserKeys implements Serializable {

	private static final long serialVersionUID = -4700674341670454338L;
	private String publicKey = ""; 
	private String privateKey = ""; 

	public UserKeys (String pubK, String prK) {
		publicKey = pubK;
		privateKey = prK;
	}
	
	public String getPrivateKey()
	{
		return privateKey;
	}
	
	public String getPublicKey()
	{
		return publicKey;
	}
}
