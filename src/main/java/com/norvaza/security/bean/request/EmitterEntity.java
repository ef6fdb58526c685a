package com.norvaza.security.bean.request;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * A request body: the params, then the request text as UTF-8 bytes (no length in front; the
 * frame's mLen bounds it).
 */
@StructClass
public class EmitterEntity {

    @StructField(order = 0)
    public EmitterParams mEmitterParams = new EmitterParams();

    @StructField(order = 1)
    public byte[] mData = new byte[0];
}
