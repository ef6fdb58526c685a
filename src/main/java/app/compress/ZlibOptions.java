/*
 * Holds the wrap flag (default true) and a deflate level from -1 to 9 (default -1, the Deflater
 * default), which the zlib streams read.
 */
package app.compress;

public class ZlibOptions {

    private boolean wrap = true;

    private int level = -1;

    public void setLevel(int level) {
        if (level >= -1 && level <= 9) {
            this.level = level;
            return;
        }
        throw new IllegalArgumentException("Invalid Deflate compression level: " + level);
    }

    public int getLevel() {
        return level;
    }

    public void setWrap(boolean wrap) {
        this.wrap = wrap;
    }

    public boolean isWrap() {
        return wrap;
    }

}
