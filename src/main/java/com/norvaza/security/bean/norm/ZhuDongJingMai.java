/*
 * Holds a single int, nShortLine, as a StructField-ordered record whose toString prints it.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class ZhuDongJingMai {

    @StructField(order = 0)
    public int nShortLine;

    @Override
    public String toString() {
        return "ZhuDongJingMai{" +
                "nShortLine=" + nShortLine +
                '}';
    }
}
