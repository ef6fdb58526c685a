package com.norvaza.finance.utils;

/**
 * Callback that delivers one string result.
 */
public interface StringCallback {
    /**
     * 返回结果
     * @param result
     */
    void onResult(String result);
}
