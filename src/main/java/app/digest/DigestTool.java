/*
 * The first argument names an algorithm and the remaining arguments are inputs. run either uses
 * that algorithm or, for ALL or *, every available one. digestFiles then hashes standard input
 * when no inputs are given; otherwise it hashes a regular file by its content, the direct files of
 * a directory, or any other argument as its own text. Each result prints as lowercase hex.
 */
package app.digest;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.codec.digest.MessageDigestAlgorithms;

/**
 * Command-line tool that prints message digests of files, directory contents,
 * strings or standard input.
 */
public class DigestTool {
    private final String algorithm;
    private final String[] files;
    private final String[] args;

    /**
     * Requires a non-null array that holds at least the algorithm name. Otherwise it throws
     * IllegalArgumentException, with a usage message when the array is empty.
     */
    private DigestTool(final String[] args) {
        if (args != null) {
            if (args.length == 0) {
                throw new IllegalArgumentException(String.format("Usage: java %s [algorithm] [FILE|DIRECTORY|string] ...",
                        DigestTool.class.getName()));
            }

            this.args = args;
            this.algorithm = args[0];
            if (args.length <= 1) {
                this.files = null;
            } else {
                // Copies everything after the algorithm, so {"MD5", "a.txt", "hi"} gives files of
                // length 2.
                this.files = new String[(args.length - 1)];
                System.arraycopy(args, 1, files, 0, files.length);
            }
        } else {
            throw new IllegalArgumentException("args");
        }
    }

    /**
     * Run for generating digest.
     *
     * @throws IOException
     */
    private void run() throws IOException {
        // "ALL" or "*" digests with every available algorithm
        if (algorithm.equalsIgnoreCase("ALL") || algorithm.equals("*")) {
            digestStrings(MessageDigestAlgorithms.values());
        } else {
            // The two-argument getDigest returns the given default, here null, for an unknown
            // name, so a second lookup in upper case is tried. That lookup throws
            // IllegalArgumentException if it also fails.
            final MessageDigest digest = DigestUtils.getDigest(algorithm, null);
            if (digest != null) {
                digestFiles("", digest);
            } else {
                digestFiles("", DigestUtils.getDigest(algorithm.toUpperCase(Locale.ROOT)));
            }
        }
    }

    private void digestFiles(final String prefix, final MessageDigest digest) throws IOException {
        if (files == null) {
            // With no inputs given, the whole of standard input is digested once.
            final byte[] input = DigestUtils.digest(digest, System.in);
            printDigest(prefix, input);
        } else {
            for (final String file : files) {
                final File f = new File(file);
                if (f.isFile()) {
                    // The same MessageDigest is reused for every input; completing a digest resets
                    // it, so results from different inputs do not mix.
                    final byte[] fileDigest = DigestUtils.digest(digest, f);
                    printDigestWithName(prefix, fileDigest, file);
                } else if (f.isDirectory()) {
                    // listFiles returns null when the directory cannot be read, and that entry is
                    // then skipped without output.
                    final File[] listFiles = f.listFiles();
                    if (listFiles != null) {
                        digestDirectory(prefix, digest, listFiles);
                    }
                } else {
                    // An argument that is neither a file nor a directory is digested as text in
                    // the platform default charset, so non-ASCII input can give different results
                    // on different platforms.
                    final byte[] stringDigest = DigestUtils.digest(digest, file.getBytes(Charset.defaultCharset()));
                    printDigest(prefix, stringDigest);
                }
            }
        }
    }

    private void digestDirectory(final String prefix, final MessageDigest digest, final File[] listFiles)
            throws IOException {
        // Only direct children that are regular files are digested, and subdirectories are not
        // entered.
        for (File file : listFiles) {
            if (file.isFile()) {
                final byte[] fileDigest = DigestUtils.digest(digest, file);
                printDigestWithName(prefix, fileDigest, file.getName());
            }
        }
    }

    private void digestStrings(final String[] sources) throws IOException {
        for (final String str : sources) {
            // Skips algorithm names the runtime does not provide, then digests all inputs once per
            // remaining name, with each line prefixed by that name and a space.
            if (DigestUtils.isAvailable(str)) {
                digestText(str + " ", str);
            }
        }
    }

    /**
     * Tool access.
     *
     * @param args args
     * @throws IOException if I/O errors occur
     */
    public static void main(final String[] args) throws IOException {
        new DigestTool(args).run();
    }

    private void printDigest(final String prefix, final byte[] digest) {
        printDigestWithName(prefix, digest, null);
    }

    private void printDigestWithName(final String prefix, final byte[] digest, final String fileName) {
        // Each line is the prefix, then the lowercase hex, then two spaces and the name when one
        // is given, for example "SHA-1 <hex>  a.txt".
        System.out.println(prefix + Hex.encodeHexString(digest) + (fileName != null ? "  " + fileName : ""));
    }

    private void digestText(final String prefix, final String text) throws IOException {
        digestFiles(prefix, DigestUtils.getDigest(text));
    }

    @Override
    public String toString() {
        return String.format("%s %s", super.toString(), Arrays.toString(args));
    }
}
