/*
 * Carries only the security ID and the two institution net-flow fields, using the same
 * StructField2 codes 1001, 2030 and 2031 that OptionalEntity gives its fields of the same names.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import app.struct.StructField2;

@StructClass
public class OptionalZLEntity {
    @StructField(order = 0)
    @StructField2(order = 0, value = 1001)
    public int mSecurityID;                    //证券ID

    @StructField(order = 1)
    @StructField2(order = 1, value = 2030)
    public long mLlInstNetTurnover;			// 机构资金净流入

    @StructField(order = 2)
    @StructField2(order = 2, value = 2031)
    public long mLlInstNetTurnoverIn3Days;	// 机构3日资金净流入

    @Override
    public String toString() {
        // No byte name here, so toString has no encoding step and prints the three numbers
        // directly.
        return "OptionalZLEntity{" +
                "mSecurityID=" + mSecurityID +
                ", mLlInstNetTurnover=" + mLlInstNetTurnover +
                ", mLlInstNetTurnoverIn3Days=" + mLlInstNetTurnoverIn3Days +
                '}';
    }
}
