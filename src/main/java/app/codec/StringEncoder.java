package app.codec;

/**
 * Encodes a String into a String.
 */

public interface StringEncoder extends Encoder {

	/**
	 * Encode a string and return a string
	 * 
	 * @param source
	 *            String to encode
	 * @return Encoded String
	 * @throws EncodeException
	 *             An encoding exception is thrown if the encoder experiences a failure condition during the encoding
	 *             process.
	 */
	String encodeString(String source) throws EncodeException;
}
