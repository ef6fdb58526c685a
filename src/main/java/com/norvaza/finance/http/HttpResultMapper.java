/*
 * Unwraps an HttpResult: status 1 yields data, and any other status throws ErrorCodeException
 * carrying status and message.
 */
package com.norvaza.finance.http;

import com.norvaza.finance.bean.HttpResult;

import rx.functions.Func1;

public class HttpResultMapper<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> httpResult) {
        if (httpResult.status != 1) {
            throw new ErrorCodeException(httpResult.status,httpResult.message);
        }
        return httpResult.data;
    }
}
