package com.norvaza.security.bean.request;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * A whole outgoing frame: header (flag, mLen = body length + 4, type), the body, and the footer
 * mLen ^ 0xAAAAAAAA.
 */
@StructClass
public class EmitterProtocol {

    @StructField(order = 0)
    public int mFlag;

    @StructField(order = 1)
    public int mLen;

    @StructField(order = 2)
    public int mType;

    @StructField(order = 3)
    public EmitterEntity mEmitterEntity;

    @StructField(order = 4)
    public int mVerifyLen;
}
