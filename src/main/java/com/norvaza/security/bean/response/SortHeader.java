package com.norvaza.security.bean.response;

import com.norvaza.security.bean.request.EmitterParams;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Start of a sort or list answer (cmdId 71, 73, 78): ResponseHeader, then ResponseSort's fields
 * up to nNum, read first to size the rows.
 */
@StructClass
public class SortHeader {

    @StructField(order = 0)
    public ProtocolHeader protocolHeader = new ProtocolHeader();

    @StructField(order = 1)
    public EmitterParams mEmitterParams = new EmitterParams();

    @StructField(order = 2)
    public int nBlockId;

    @StructField(order = 3)
    public int nAttributeId;

    @StructField(order = 4)
    public int nOrder;

    @StructField(order = 5)
    public int nTotalNum;

    @StructField(order = 6)
    public int nStart;

    @StructField(order = 7)
    public int nNum;
}
