package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Frame header, 12 bytes little-endian: flag 0xFFFFFFFF, mLen (the bytes after this header,
 * footer included) and the message type.
 */
@StructClass
public class ProtocolHeader {

    @StructField(order = 0)
    public int mFlag;

    @StructField(order = 1)
    public int mLen;

    @StructField(order = 2)
    public int mType;

    @Override
    public String toString() {
        return "ProtocolHeader{mFlag=" + mFlag + ", mLen=" + mLen + ", mType=" + mType + '}';
    }
}
