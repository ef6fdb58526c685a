package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Footer of a query answer (type 10020); same layout as ProtocolFooter.
 */
@StructClass
public class ResponseFooter {

    @StructField(order = 0)
    public int mVerifyLen;
}
