package app.codec;

/**
 * Defines a common decoding method.
 */
public interface Decoder {

	/**
	 * Decodes an "encoded" object and returns a "decoded" object.
	 *
	 * @param source
	 *            the object to decode
	 * @return a "decoded" object
	 * @throws DecodeException
	 *             if decoding fails
	 */
	Object decode(Object source) throws DecodeException;
	
}
