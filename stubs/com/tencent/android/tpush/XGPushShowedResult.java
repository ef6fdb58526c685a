package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS, com.tencent.tpns:tpns), which no registry here serves.
 * A notification that was shown.
 */
public class XGPushShowedResult {
}
