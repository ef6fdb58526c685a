package com.norvaza.security.listener;

/**
 * Sort-request callback under the name the find page's limit-up sort uses; the same as
 * {@link SortInfoCallback}.
 */
public abstract class ResponseListener<T> extends SortInfoCallback<T> {
}
