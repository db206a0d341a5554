/*
 * Sends HTTP POST requests over HttpURLConnection and exposes the response of the latest attempt.
 * post opens a connection, optionally via a proxy and with one bundled CA for HTTPS, retrying on
 * EOFException; send adds socket-timeout retries; sendWithRetry loops on send under
 * caller-supplied stop, ready and validation checks. disconnect(true) also tells the release
 * listener, letting a pool forget this request.
 */
package app.net.controller;

import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import app.App;

import com.google.common.io.CharStreams;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.HttpEntity;

/**
 * A basic connection wrapper class.
 * Adds SSL capabilities.
 *
 */
public class ConnectionRequest implements NetworkController {

	/**
	 * Returning true ends the sendWithRetry loop.
	 */
	public interface ResponseValidator {
		boolean validate(ConnectionRequest connection) throws IOException;
	}

	public interface ReleaseListener {
		void release(ConnectionRequest connection);
	}

	public interface StopCheck {
		boolean isStopped();
	}

	public interface ReadyCheck {
		boolean isReady();
	}

	private HttpURLConnection connection;
	/**
	 * Sent with the next post only while set; disconnect clears it, so retries inside post or send
	 * go out without it.
	 */
	private Long ifModifiedSince;
	private final ReleaseListener listener;

	protected ConnectionRequest(ReleaseListener listener) {
		this.listener = listener;
	}

	public static boolean isHttpsUrl(final String url) {
		boolean isHttps = false;
		try {
			isHttps = (new URL(url)).getProtocol().equals("https");
		} catch (MalformedURLException e) {
		}
		return isHttps;
	}

	/**
	 * Builds a TLS context trusting only the certificate in the asset certs/cacert.crt, held in an
	 * in-memory key store; any failure is logged and yields null.
	 */
	private SSLContext createSslContext() {
		SSLContext sslContext = null;
		InputStream caInput = null;
		try {
			AssetManager assetManager = App.getInstance().getAssets();
			BufferedInputStream bufferedAssetStream = new BufferedInputStream(assetManager.open("certs/cacert.crt"));
			caInput = new BufferedInputStream(bufferedAssetStream);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			Certificate ca = cf.generateCertificate(caInput);

			// Create a KeyStore containing our trusted CAs
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore keyStore = KeyStore.getInstance(keyStoreType);
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", ca);

			// Create a TrustManager that trusts the CAs in our KeyStore
			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
			tmf.init(keyStore);

			// Create an SSLContext that uses our TrustManager
			sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, tmf.getTrustManagers(), null);
		} catch (IOException | CertificateException | KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
			Log.e(getClass().getSimpleName(), e.toString());
		} finally {
			if (caInput != null) {
				try {
					caInput.close();
				} catch (IOException e) {
					Log.e(ConnectionRequest.class.getSimpleName(), e.toString());
				}
			}
		}
		return sslContext;
	}

	/**
	 * Loops until stopCheck says stop: when not ready it waits 10 s; when ready it sends and exits
	 * once validator is null or accepts, else resends at once. Other exceptions are logged, the
	 * connection dropped without notifying the listener, and the loop waits 5 s; interruption of
	 * either wait is rethrown unchecked.
	 */
	public void sendWithRetry(String upUrl, final HttpEntity content, final StopCheck stopCheck, final ReadyCheck readyCheck, final ResponseValidator validator) {
		try {
			while (!stopCheck.isStopped()) {
				try {
					if (readyCheck.isReady()) {
						send(upUrl, content);
						if (validator == null || validator.validate(this)) {
							break;
						}
					} else {
						Thread.sleep(10_000);
					}
				} catch (InterruptedException e) {
					throw e;
				} catch (Exception e) {
					Log.e(ConnectionRequest.class.getSimpleName(), e.toString());
					disconnect(false);
					Thread.sleep(5000);
				}
			}
		} catch (InterruptedException e) {
			// Propagates the interruption without declaring it.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Each pass opens a fresh connection, writes any body and reads the status. Only EOFException
	 * is retried: the sixth failure makes count 6 and is rethrown; other IOExceptions propagate at
	 * once.
	 */
	public void post(String upUrl, final HttpEntity content) throws IOException {
		int count = 0;
		while (true) {
			try {
				if (App.getProfileStore().getSettings().PROXY_ENABLED) {
					// Sets a process-wide default Authenticator, which reads the proxy credentials
					// when a challenge arrives.
					Authenticator.setDefault (new Authenticator() {
						@Override
						protected PasswordAuthentication getPasswordAuthentication() {
							return new PasswordAuthentication(App.getNetSettings().PROXY_USERNAME, App.getNetSettings().PROXY_PASSWORD.toCharArray());
						}
					});
					Proxy proxy = new Proxy(
						Proxy.Type.HTTP,
						new InetSocketAddress(App.getNetSettings().PROXY_HOST, App.getNetSettings().PROXY_PORT)
					);
					connection = (HttpURLConnection) (new URL(upUrl)).openConnection(proxy);
				} else {
					connection = (HttpURLConnection) (new URL(upUrl)).openConnection();
				}
				if (isHttpsUrl(upUrl) && !App.getNetSettings().isSystemTrustEnabled()) {
					SSLContext sslContext = createSslContext();
					// If createSslContext returned null, the connection keeps its default socket
					// factory.
					if (sslContext != null) {
						((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
					}
				}
				connection.setRequestMethod("POST");
				connection.setConnectTimeout(App.getNetSettings().getTimeout());
				// Read timeout doubles the connect timeout, e.g. 15000 ms gives 30000 ms.
				connection.setReadTimeout(App.getNetSettings().getTimeout() * 2);
				if (ifModifiedSince != null) {
					connection.setIfModifiedSince(ifModifiedSince);
				}
				connection.setRequestProperty("Connection", "close");
				if (content != null) {
					connection.setDoOutput(true);
					// The long overload exists from KitKat; before it, the int overload is used
					// only when the length fits.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						connection.setFixedLengthStreamingMode(content.getContentLength());
					} else if (content.getContentLength() <= Integer.MAX_VALUE) {
						connection.setFixedLengthStreamingMode((int) content.getContentLength());
					}
					if (content.getContentType() != null) {
						connection.addRequestProperty(content.getContentType().getName(),
								content.getContentType().getValue());
					}
				}

				connection.connect();
				if (content != null) {
					OutputStream out = connection.getOutputStream();
					content.writeTo(out);
					out.flush();
					out.close();
				}
				// Forces the request through and the status line to be read; the code is read
				// again later via getResponseCode.
				connection.getResponseCode();
				break; // request successful

			} catch (EOFException e) {
				count++;
				if (count > 5) {
					throw e;
				}
				disconnect(false);
			}
		}
	}

	/**
	 * With RECONNECTION_COUNT_BY_SOCKET_TIMEOUT of 2, timeouts on the first two attempts are
	 * retried and the third is rethrown; each attempt may itself make up to six EOF attempts.
	 */
	public void send(String upUrl, final HttpEntity content) throws IOException {
		int count = 0;
		while (true) {
			try {
				post(upUrl, content);
				break; // Request successful.
			} catch (SocketTimeoutException e) {
				Log.e(ConnectionRequest.class.getSimpleName(), e.toString());
				if (++count > App.getNetSettings().RECONNECTION_COUNT_BY_SOCKET_TIMEOUT) {
					throw e;
				}
				disconnect(false);
			}
		}
	}

	/**
	 * Only closes the connection and notifies the listener; no new connection is opened.
	 */
	public void reconnect() {
		disconnect(true);
	}

	/**
	 * A no-op until post has opened a connection.
	 */
	protected void disconnect(boolean notify)  {
		if (connection != null) {
			connection.disconnect();
			if (notify && listener != null) {
				listener.release(this);
			}
			ifModifiedSince = null;
		}
	}

	public HttpURLConnection getConnection() {
		return connection;
	}

	/**
	 * Needs a prior post; connection is null before that, as for the getters below.
	 */
	public long getLastModified() {
		return connection.getLastModified();
	}

	public int getResponseCode() throws IOException {
		return connection.getResponseCode();
	}

	/**
	 * Exact, case-insensitive match, so a type carrying parameters such as a charset fails; isHtml
	 * matches by prefix.
	 */
	public boolean isProtobuf() {
		return (connection != null) &&
				(connection.getContentType() != null) &&
				(connection.getContentType().equalsIgnoreCase("application/x-protobuf"));
	}

	public boolean isHtml() {
		return (connection != null) &&
				(connection.getContentType() != null) &&
				(connection.getContentType().toLowerCase().startsWith("text/html"));
	}

	public InputStream getInputStream() throws IOException {
		return connection.getInputStream();
	}

	public InputStream getValidatedInputStream() throws IOException {
		if (isProtobuf()) {
			return connection.getInputStream();
		}
		throw new IOException("Inappropriate content type has been received: " + connection.getContentType());
	}

	/**
	 * Decodes as UTF-8 whatever charset the response declares.
	 */
	public String readAsString() throws IOException {
		return CharStreams.toString(new InputStreamReader(connection.getInputStream(), "UTF-8"));
	}

	public void setIfModifiedSince(long ifModifiedSince) {
		this.ifModifiedSince = ifModifiedSince;
	}

	/**
	 * The unchecked cast lets a checked exception escape undeclared; it never returns, so callers
	 * write throw only for the compiler.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
