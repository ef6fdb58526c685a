/*
 * Decompresses data read from a wrapped stream through an InflaterInputStream driven by an
 * Inflater that this class creates and owns. Bytes returned by read are added to the
 * commons-compress byte count, and ZlibOptions.isWrap chooses between zlib-wrapped and raw deflate
 * input.
 */
package app.compress;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.apache.commons.compress.compressors.CompressorInputStream;

public class ZlibInputStream extends CompressorInputStream {

    private final InputStream inflaterStream;

    private final Inflater inflater;

    public ZlibInputStream(InputStream in) {
        this(in, new ZlibOptions());
    }

    public ZlibInputStream(InputStream in, ZlibOptions options) {
        // Inflater takes nowrap, the inverse of wrap, so the default (wrap true) expects the zlib
        // header and checksum.
        this.inflater = new Inflater(!options.isWrap());
        this.inflaterStream = new InflaterInputStream(in, this.inflater);
    }

    @Override
    public int available() throws IOException {
        return this.inflaterStream.available();
    }

    @Override
    public void close() throws IOException {
        try {
            this.inflaterStream.close();
        } finally {
            // InflaterInputStream does not end an Inflater that was passed to it, so this class
            // ends it, and the finally block runs even if closing the source throws.
            this.inflater.end();
        }
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipped bytes are not counted.
        return this.inflaterStream.skip(n);
    }

    @Override
    public int read() throws IOException {
        int read = this.inflaterStream.read();
        // At end of stream read gives -1, which is counted as 0 bytes.
        count(read == -1 ? 0 : 1);
        return read;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = this.inflaterStream.read(b, off, len);
        count(read);
        return read;
    }

}
