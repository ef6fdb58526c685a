package com.norvaza.security.listener;

/**
 * Sort-request callback under the name some screens keep in fields; the same as
 * {@link SortInfoCallback}.
 */
public abstract class SortInfoListener<T> extends SortInfoCallback<T> {
}
