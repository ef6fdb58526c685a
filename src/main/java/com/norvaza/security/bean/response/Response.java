package com.norvaza.security.bean.response;

import com.norvaza.security.bean.request.EmitterParams;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * One query answer (type 10020): header, the echoed request params, mData, footer. mData is
 * created here from the given class and arguments, so unpacking knows its layout: no arguments
 * use the no-argument constructor, (count) a constructor taking an int and (itemClass, count) one
 * taking a Class and an int, as ResponseNorm and ResponseSort have.
 */
@StructClass
public class Response<T> implements IProtocol<T> {

    @StructField(order = 0)
    public ProtocolHeader protocolHeader = new ProtocolHeader();

    @StructField(order = 1)
    public EmitterParams mEmitterParams = new EmitterParams();

    @StructField(order = 2)
    public T mData;

    @StructField(order = 3)
    public ProtocolFooter protocolFooter = new ProtocolFooter();

    public Response(Class<T> clazz) {
        try {
            mData = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public Response(Class<T> clazz, int count) {
        try {
            mData = clazz.getConstructor(int.class).newInstance(count);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public Response(Class<T> clazz, Class<?> itemClass, int count) {
        try {
            mData = clazz.getConstructor(Class.class, int.class).newInstance(itemClass, count);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "Response{" + mEmitterParams + ", mData=" + mData + '}';
    }
}
