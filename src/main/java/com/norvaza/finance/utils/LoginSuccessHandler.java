package com.norvaza.finance.utils;

import android.content.Context;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;

/**
 * What follows a successful login, once the presenter has stored the token and registered push:
 * the login event is posted, the guest watchlist is merged into the account's group, and the
 * finish listener fires when the merge is done (at once with no guest watchlist).
 */
public class LoginSuccessHandler {

    /**
     * Told when the after-login work is done and the login page may close.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    private OnFinishListener onFinishListener;

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    /**
     * @param groupId the account's watchlist group the guest watchlist is merged into
     */
    public void handle(Context context, String groupId) {
        EventBusUtils.post(new LoginInEvent());
        LocalChoiceSyncHelper sync = new LocalChoiceSyncHelper();
        sync.setListener(() -> {
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        });
        sync.syncIfLocalChoiceExists(context, groupId);
    }
}
