/*
 * Adds nothing to DataCallback; RequestTimeoutManager stores and returns callbacks of this type.
 */
package com.norvaza.security.listener;

import callback.DataCallback;

/**
 * 类描述：网络请求回调
 */
public abstract class RequestCallback<T> extends DataCallback<T> {

    public RequestCallback() {
    }

}
