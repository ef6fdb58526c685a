/*
 * Wraps a single annotated array of T, either prebuilt by the constructor with new instances or
 * replaced wholesale through setData.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.lang.reflect.Array;

@StructClass
public class ResponseFill<T> {

    @StructField(order = 0)
    public T[] mData;

    @SuppressWarnings("unchecked")
    public ResponseFill(Class<T> clazz, int count) {
        try {
            // A failing no-argument constructor on clazz is printed and leaves the later slots
            // null.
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

    /**
     * Replaces the reference only; the array the constructor built is dropped and no length check
     * is made.
     */
    public void setData(T[] mData) {
        this.mData = mData;
    }
}
