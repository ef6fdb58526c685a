/*
 * Holds a status code that counts as valid only when it equals 1; the -9999 default stays invalid
 * until a value is set.
 */
package com.norvaza.finance.utils.json;

public class HttpStatus {
    public int status = -9999;

    public boolean isCodeInvalid() {
        return status != 1;
    }
}
