package com.norvaza.security.bean.request;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Params in front of every request body, echoed in front of every answer: the request's serial
 * (matches an answer to its callback), the query's cmdId and the send time as HHmmss.
 */
@StructClass
public class EmitterParams {

    @StructField(order = 0)
    public int mLlSN;

    @StructField(order = 1)
    public int mCmdId;

    @StructField(order = 2)
    public int mTime;

    @Override
    public String toString() {
        return "EmitterParams{mLlSN=" + mLlSN + ", mCmdId=" + mCmdId + ", mTime=" + mTime + '}';
    }
}
