package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Frame footer: the header's mLen XOR 0xAAAAAAAA.
 */
@StructClass
public class ProtocolFooter {

    @StructField(order = 0)
    public int mVerifyLen;
}
