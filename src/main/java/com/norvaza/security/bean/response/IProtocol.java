package com.norvaza.security.bean.response;

/**
 * Marks a struct that holds one whole frame (header, payload of T, footer).
 */
public interface IProtocol<T> {
}
