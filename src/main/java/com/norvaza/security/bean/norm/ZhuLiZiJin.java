/*
 * Holds a single short-line fund value as a one-field StructField record, with a toString that
 * prints it.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class ZhuLiZiJin {

    @StructField(order = 0)
    public int nShortLine;  	// 短线资金（单位取前一分钟、前五分钟及前十五分钟累计占比最大（值），（取正值）
    @Override
    public String toString() {
        return "ZhuDongJingMai{" +
                "nShortLine=" + nShortLine +
                '}';
    }
}
