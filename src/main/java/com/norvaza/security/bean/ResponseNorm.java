/*
 * Wraps a security ID, a count and an array of T, numbered 0 to 2 for the struct annotation.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.lang.reflect.Array;

@StructClass
public class ResponseNorm<T> {
    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    public int mCount;

    @StructField(order = 2)
    public T[] mData;

    /**
     * Fills mData with count objects from T's no-arg constructor but sets neither mSecurityID nor
     * mCount. If one instantiation fails, the stack trace is printed and that slot and all later
     * slots stay null.
     */
    public ResponseNorm(Class<T> clazz, int count) {
        try {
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
