package app.codec;

/**
 * Defines a common encoding method.
 */
public interface Encoder {

	/**
	 * Encodes an "Object" and returns the encoded content as an object.
	 *
	 * @param source
	 *            An object to encode
	 * @return An "encoded" Object.
	 * @throws EncodeException
	 *             An encoding exception is thrown if the encoder experiences a failure condition during the encoding
	 *             process.
	 */
	Object encode(Object source) throws EncodeException;
	
}
