package app.codec;

/**
 * Encodes a <code>byte</code> array into a <code>byte</code> array.
 */

public interface ByteEncoder extends Encoder {

    /**
     * Sits alongside Encoder.encode(Object); implementers must provide both.
     */
    byte[] encode(byte[] source) throws EncodeException;

}
