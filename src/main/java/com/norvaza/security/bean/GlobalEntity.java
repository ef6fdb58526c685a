/*
 * Maps the global file's single field, read at order 0, to the trading day.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Global file (GlobalInfo.dat): the trading day.
 */
@StructClass
public class GlobalEntity {

    /**
     * For example, 20240102 reads as year 2024, month 01, day 02.
     */
    @StructField(order = 0)
    public int nDate; //yyyyMMdd

    @Override
    public String toString() {
        return "GlobalEntity{" +
                "nDate=" + nDate +
                '}';
    }
}
