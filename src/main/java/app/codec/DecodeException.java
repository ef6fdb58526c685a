package app.codec;

/**
 * DecodeException is thrown when an error occurs during decoding.
 */
public class DecodeException extends Exception {
	/**
	 * Fixed so the serialized form stays compatible across builds. Change it only to break that
	 * compatibility on purpose.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new DecodeException with the specified detail message.
	 *
	 * @param message
	 *            The exception detail message.
	 */
	public DecodeException(String message) {
		super(message);
	}

	/**
	 * Creates a new DecodeException with the specified detail message and root cause.
	 *
	 * @param message The exception detail message.
	 * @param cause The cause
	 */
	public DecodeException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates a new DecodeException with the specified root cause.
	 *
	 * @param cause The cause
	 */
	public DecodeException(Throwable cause) {
		super(cause);
	}

    /**
     * With no message and no cause, getMessage() and getCause() both return null.
     */
    public DecodeException(){
        super();    }
}
