package unnamed;

/**
 * An HTTP status the caller must act on, with the app result code it stands for.
 */
public class HttpStatusException extends Exception {
	private final int statusCode;
	private final int errorCode;

	public HttpStatusException(int statusCode, int errorCode) {
		super("HTTP " + statusCode + ", code " + errorCode);
		this.statusCode = statusCode;
		this.errorCode = errorCode;
	}

	/** The app result code (0 ok, 7 system error, 14 skip, ...). */
	public int getErrorCode() {
		return errorCode;
	}

	/** The HTTP status. */
	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public String toString() {
		return HttpStatusException.class.getSimpleName() + ": HTTP " + statusCode + ", code " + errorCode;
	}
}
