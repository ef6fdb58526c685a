/*
 * Three-way direction enum; each constant carries an int code of -1, 0 or 1.
 */
package com.market.data.bean;

public enum FloatStatus {
    DOWN(-1), FLAT(0), UP(1);
    int mCode;

    FloatStatus(int code) {
        mCode = code;
    }
}
