/*
 * Describes a sorted result: seven int header fields followed by an array of T, ranked by
 * StructField order. The constructor sizes and fills the array before any field is read, and
 * toString prints the header together with each element.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.lang.reflect.Array;
import java.util.Arrays;

@StructClass
public class ResponseSort<T> {

    @StructField(order = 0)
    public int      nBlockId;

    @StructField(order = 1)
    public int      nAttributeId;

    @StructField(order = 2)
    public int      nOrder;

    @StructField(order = 3)
    public int      nTotalNum;

    @StructField(order = 4)
    public int      nStart;

    @StructField(order = 5)
    public int      nNum;

    @StructField(order = 6)
    public int      nItemLen;

    @StructField(order = 7)
    public T[] mData;

    /**
     * count fixes the array length; nothing here relates it to nNum or nTotalNum, so the caller
     * chooses it.
     */
    @SuppressWarnings("unchecked")
    public ResponseSort(Class<T> clazz, int count) {
        try {
            // Array.newInstance yields a real array of clazz, and each slot gets its own new
            // instance; a failed instantiation is printed and leaves the remaining slots null.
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


    @Override
    public String toString() {
        // The array is printed under the label sortingFieldInfos, each element through its own
        // toString, or "null" if mData is null.
        return "ResponseSort{" +
                ", nBlockId=" + nBlockId +
                ", nAttributeId=" + nAttributeId +
                ", nOrder=" + nOrder +
                ", nTotalNum=" + nTotalNum +
                ", nStart=" + nStart +
                ", nNum=" + nNum +
                ", nItemLen=" + nItemLen +
                ", sortingFieldInfos=" + Arrays.toString(mData) +
                '}';
    }
}
