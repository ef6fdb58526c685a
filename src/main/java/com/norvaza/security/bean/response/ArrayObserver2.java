/*
 * Holds only an array of T, with no header or footer, prebuilt by the constructor so each slot
 * already holds a new T.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.lang.reflect.Array;

@StructClass
public class ArrayObserver2<T> implements IProtocol<T>{

    @StructField(order = 0)
    public T[] mData;

    @SuppressWarnings("unchecked")
    public ArrayObserver2(Class<T> clazz, int count) {
        try {
            // A count of zero gives an empty array; if clazz cannot be instantiated, the exception
            // is printed and mData keeps null in every slot from the failing one onward.
            mData = (T[]) Array.newInstance(clazz, count);
            for (int i = 0; i < count; i++) {
                Array.set(mData, i, clazz.newInstance());
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
