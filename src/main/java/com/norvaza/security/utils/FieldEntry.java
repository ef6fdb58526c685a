/*
 * Holds one changed field of a table row: its zero-based column index and its raw value bytes, as
 * built by MarketDataCache.parseRows.
 */
package com.norvaza.security.utils;

public class FieldEntry {
    private byte[] value;

    private int fieldIndex;

    public FieldEntry(int index) {
        this.fieldIndex = index;
    }

    public byte[] getValue() {
        return value;
    }

    public int getFieldIndex() {
        return fieldIndex;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public void setFieldIndex(int fieldIndex) {
        this.fieldIndex = fieldIndex;
    }
}
