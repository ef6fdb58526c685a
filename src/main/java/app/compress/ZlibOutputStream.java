/*
 * Compresses written bytes into a wrapped stream through a DeflaterOutputStream driven by a
 * Deflater built from a ZlibOptions level and wrap flag. finish writes the remaining compressed
 * data and leaves the target open. close finishes, closes the target, then ends the Deflater.
 */
package app.compress;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.compress.compressors.CompressorOutputStream;

public class ZlibOutputStream extends CompressorOutputStream {

    private final DeflaterOutputStream deflaterStream;

    private final Deflater deflater;

    public ZlibOutputStream(OutputStream out) throws IOException {
        this(out, new ZlibOptions());
    }

    public ZlibOutputStream(OutputStream out, ZlibOptions options) throws IOException {
        // ZlibOptions.setLevel keeps the level within -1 to 9, and nowrap is !wrap, so the default
        // writes a zlib header and checksum.
        this.deflater = new Deflater(options.getLevel(), !options.isWrap());
        this.deflaterStream = new DeflaterOutputStream(out, this.deflater);
    }

    public void finish() throws IOException {
        this.deflaterStream.finish();
    }

    @Override
    public void flush() throws IOException {
        this.deflaterStream.flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.deflaterStream.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        try {
            this.deflaterStream.close();
        } finally {
            // DeflaterOutputStream does not end a Deflater it was given, so it is ended here, even
            // if closing the target throws.
            this.deflater.end();
        }
    }

    @Override
    public void write(int b) throws IOException {
        this.deflaterStream.write(b);
    }

}
