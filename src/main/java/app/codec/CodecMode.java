package app.codec;

/**
 * CodecMode defines a set of common modes of operation for encoders and decoders.
 */
public enum CodecMode {
	/**
	 * Encoding and decoding operate vs strict non-permissive internal rules.
	 */
	STRICT,

	/**
	 * Encoding and decoding operate in a lenient or permissive mode.
	 */
	LENIENT

}
