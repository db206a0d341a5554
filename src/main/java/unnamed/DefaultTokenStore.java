package unnamed;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * The key store SessionManager uses: DSTU 4145 key pairs (the factory KeySigner reads them with),
 * made by the SpongyCastle provider.
 */
public class DefaultTokenStore extends KeySigner {
	/** DSTU 4145 curve parameters, the first named set. */
	private static final String CURVE = "1.2.804.2.1.1.1.1.3.1.1.2.0";

	public DefaultTokenStore() {
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}

	@Override
	protected void generateKeys() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("DSTU4145", BouncyCastleProvider.PROVIDER_NAME);
			generator.initialize(new ECGenParameterSpec(CURVE));
			keyPair = generator.generateKeyPair();
		} catch (GeneralSecurityException e) {
			Log.e(DefaultTokenStore.class.getSimpleName(), e.toString());
		}
	}

	@Override
	protected String getAlgorithm() {
		return "GOST3411WITHDSTU4145";
	}
}
