package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 (Tencent TBS) ValueCallback: the platform callback under X5's name, so one
 * instance serves both APIs.
 */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
