/*
 * Generic response wrapper: a message, an int status and a typed data payload.
 */
package com.norvaza.finance.bean;

public class HttpResult<T> {

    public String message;

    public int status;

    public T data;
}
