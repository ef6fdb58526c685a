/*
 * Holds a response laid out as a header, an array of T and a footer, with StructField order values
 * ranking the three fields. The constructor prebuilds the array and fills every slot with a new T,
 * so each element already exists before its fields are set.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.lang.reflect.Array;

@StructClass
public class ArrayObserver<T> implements IProtocol<T> {

    @StructField(order = 0)
    public ProtocolHeader protocolHeader;

    @StructField(order = 1)
    public T[] mData;

    @StructField(order = 2)
    public ProtocolFooter protocolFooter;

    @SuppressWarnings("unchecked")
    public ArrayObserver(Class<T> clazz, int count) {
        try {
            // Array.newInstance creates an array whose runtime type is clazz, which a generic new
            // T[] cannot do, so the unchecked cast holds; a negative count throws here and is not
            // caught.
            mData = (T[]) Array.newInstance(clazz, count);
            for (int i = 0; i < count; i++) {
                // Each slot needs a public no-argument constructor on clazz; if one fails, the
                // exception is printed and the remaining slots stay null.
                Array.set(mData, i, clazz.newInstance());
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
