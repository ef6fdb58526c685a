package app.codec;

/**
 * Decodes a String into a String.
 */

public interface StringDecoder extends Decoder {

    /**
     * Decode a String and returns a String
     * @param source String to decode
     * @return Decoded String
     * @throws DecodeException thrown if decoding fails
     */
    String decodeString (String source) throws DecodeException;
}
