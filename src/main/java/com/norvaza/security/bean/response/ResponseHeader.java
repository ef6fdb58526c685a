package com.norvaza.security.bean.response;

import com.norvaza.security.bean.request.EmitterParams;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Start of a query answer: the frame header, then the request's params echoed back, so mLlSN
 * finds the waiting callback and mCmdId tells how to read the rest.
 */
@StructClass
public class ResponseHeader {

    @StructField(order = 0)
    public ProtocolHeader protocolHeader = new ProtocolHeader();

    @StructField(order = 1)
    public EmitterParams mEmitterParams = new EmitterParams();
}
