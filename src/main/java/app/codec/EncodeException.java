package app.codec;

/**
 * EncodeException is thrown when an error occurs during encoding.
 */
public class EncodeException extends Exception {
	/**
	 * Fixed so the serialized form stays compatible across builds. Change it only to break that
	 * compatibility on purpose.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Creates a new EncodeException with the specified detail message.
	 *
	 * @param message
	 *            error message.
	 */
	public EncodeException(String message) {
		super(message);
	}

	/**
	 * Creates a new EncodeException with the specified detail message and cause.
	 *
	 * @param message
	 *            error message.
	 * @param cause The cause
	 */
	public EncodeException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates a new EncodeException with the specified root cause.
	 *
	 * @param cause The cause
	 */
	public EncodeException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * With no message and no cause, getMessage() and getCause() both return null.
	 */
	public EncodeException(){
	    super();
    }
}
