package com.norvaza.security.bean.response;

import com.norvaza.security.bean.request.EmitterParams;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Start of an indicator answer (cmdId 98): ResponseHeader, then ResponseNorm's security ID and
 * row count, read first to size the rows.
 */
@StructClass
public class NormHeader {

    @StructField(order = 0)
    public ProtocolHeader protocolHeader = new ProtocolHeader();

    @StructField(order = 1)
    public EmitterParams mEmitterParams = new EmitterParams();

    @StructField(order = 2)
    public int mSecurityID;

    @StructField(order = 3)
    public int mCount;
}
