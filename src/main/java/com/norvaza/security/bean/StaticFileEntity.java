package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Static file answer (cmdId 77): the file name, its last-write serial, its size and the download
 * URL, which fills the rest of the payload.
 */
@StructClass
public class StaticFileEntity {

    @StructField(order = 0)
    public byte[] szFileName = new byte[64];

    @StructField(order = 1)
    public int nLastWrite;

    @StructField(order = 2)
    public int nFileSize;

    @StructField(order = 3)
    public byte[] szUrl = new byte[0];

    public StaticFileEntity() {
    }

    /**
     * @param urlLength bytes of the URL, the payload less the 72 bytes of the other fields
     */
    public StaticFileEntity(int urlLength) {
        szUrl = new byte[Math.max(urlLength, 0)];
    }

    @Override
    public String toString() {
        return "StaticFileEntity{" +
                "szFileName=" + java.util.Arrays.toString(szFileName) +
                ", nLastWrite=" + nLastWrite +
                ", nFileSize=" + nFileSize +
                ", szUrl=" + java.util.Arrays.toString(szUrl) +
                '}';
    }
}
