/*
 * Requests indicator data for a security from DataClient and allows only one pending request per
 * indicator id. The id goes into a static map before the request and is removed once the request
 * finally succeeds or fails. A failed first attempt is retried once with first argument 1 instead
 * of 0, and only the retry's failure reaches the listener.
 */
package com.norvaza.finance.ui.market;

import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.listener.RequestCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NormDataRequester {
    public static final Map<String, String> mWaitingList = new HashMap<>();

    public static <T> void requestNormData(final int mSecurityId, final String idCompareItem, final RequestCallback<HttpEntity<T>> listener) {
        // A second call for a pending id returns at once, and its listener is never called.
        if (mWaitingList.containsKey(idCompareItem)) {
            return;
        }
        mWaitingList.put(idCompareItem, idCompareItem);
        final AtomicBoolean mFirstRequest = new AtomicBoolean(true);
        DataClient.getInstance().requestData(0, mSecurityId, "0", idCompareItem, new RequestCallback<HttpEntity<T>>() {
            @Override
            public void onSuccess(HttpEntity<T> result) {
                super.onSuccess(result);
                LogFileHelper.logDebug("Log_Tag", "  onSuccess    request norm data  :" + idCompareItem + "  mSecurityID:  " + mSecurityId);
                mWaitingList.remove(idCompareItem);
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LogFileHelper.logDebug("Log_Tag", "  onFail    request norm data  :" + idCompareItem + "  mSecurityID:  " + mSecurityId);
                if (mFirstRequest.get()) {
                    // The retry reuses this same callback object, so its outcome also clears the
                    // id and reaches the listener.
                    DataClient.getInstance().requestData(1, mSecurityId, "0", idCompareItem, this);
                    mFirstRequest.set(false);
                } else {
                    mWaitingList.remove(idCompareItem);
                    listener.onFailure(code, msg);
                }
            }
        });
    }
}
