package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * One pushed frame holding a single struct: header, mData, footer. mData starts as a new
 * instance of the given class, so unpacking knows its layout.
 */
@StructClass
public class ObjectObserver<T> implements IProtocol<T> {

    @StructField(order = 0)
    public ProtocolHeader protocolHeader = new ProtocolHeader();

    @StructField(order = 1)
    public T mData;

    @StructField(order = 2)
    public ProtocolFooter protocolFooter = new ProtocolFooter();

    public ObjectObserver(Class<T> clazz) {
        try {
            mData = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
