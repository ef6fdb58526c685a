package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 (Tencent TBS) JsResult: the answer to a page's alert, passed on to the
 * platform's.
 */
public interface JsResult {
    void confirm();

    void cancel();
}
