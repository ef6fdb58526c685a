package app.codec;

/**
 * Decodes a <code>byte</code> array into a <code>byte</code> array.
 */

public interface ByteDecoder extends Decoder {

    /**
     * Sits alongside Decoder.decode(Object); implementers must provide both.
     */
    byte[] decode(byte[] source) throws DecodeException;
}
