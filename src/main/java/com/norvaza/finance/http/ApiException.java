/*
 * Carries public code and message fields, which this constructor leaves at 0 and null.
 */
package com.norvaza.finance.http;

public class ApiException extends RuntimeException {
    public int code;
    public String message;

    public ApiException(String detailMessage) {
        super(detailMessage);
    }
}
