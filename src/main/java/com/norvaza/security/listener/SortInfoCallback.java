package com.norvaza.security.listener;

/**
 * Callback of the quote-sorting requests. It is a {@link RequestCallback} under the name the
 * screens use, so it is accepted wherever a request callback is.
 */
public abstract class SortInfoCallback<T> extends RequestCallback<T> {
}
