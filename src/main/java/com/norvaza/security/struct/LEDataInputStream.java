/*
 * Reads little-endian binary values through the standard DataInput calls. Each call goes to an
 * inner DataInputStream over the same source stream as the filter, and the multi-byte reads
 * reverse the bytes it returns; floats, doubles and unsigned shorts are built from those reversed
 * reads so the swap happens exactly once.
 */
package com.norvaza.security.struct;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link DataInput} over a stream of little-endian values: multi-byte numbers are read low
 * byte first, and readUTF takes a little-endian length in front of the modified UTF-8 bytes.
 */
public class LEDataInputStream extends FilterInputStream implements DataInput {

    private final DataInputStream data;

    public LEDataInputStream(InputStream in) {
        super(in);
        // The inner reader shares the filter's underlying stream, so bytes taken through read()
        // and through the DataInput methods come from one position, in call order.
        data = new DataInputStream(in);
    }

    @Override
    public void readFully(byte[] b) throws IOException {
        data.readFully(b);
    }

    @Override
    public void readFully(byte[] b, int off, int len) throws IOException {
        data.readFully(b, off, len);
    }

    @Override
    public int skipBytes(int n) throws IOException {
        return data.skipBytes(n);
    }

    @Override
    public boolean readBoolean() throws IOException {
        return data.readBoolean();
    }

    @Override
    public byte readByte() throws IOException {
        return data.readByte();
    }

    @Override
    public int readUnsignedByte() throws IOException {
        return data.readUnsignedByte();
    }

    @Override
    public short readShort() throws IOException {
        // Example: bytes 34 12 read big-endian give 0x3412, and reversing gives 0x1234.
        return Short.reverseBytes(data.readShort());
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Masking maps the signed value to 0 to 65535; bytes FF FF give -1 from readShort and
        // 65535 here.
        return readShort() & 0xFFFF;
    }

    @Override
    public char readChar() throws IOException {
        return Character.reverseBytes(data.readChar());
    }

    @Override
    public int readInt() throws IOException {
        return Integer.reverseBytes(data.readInt());
    }

    @Override
    public long readLong() throws IOException {
        return Long.reverseBytes(data.readLong());
    }

    @Override
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @SuppressWarnings("deprecation")
    @Override
    public String readLine() throws IOException {
        // Lines are read byte by byte, with no multi-byte values, so no reversal applies.
        return data.readLine();
    }

    @Override
    public String readUTF() throws IOException {
        // The static readUTF calls back into this object's readUnsignedShort for the length, which
        // is what makes that length little-endian.
        return DataInputStream.readUTF(this);
    }
}
