package com.norvaza.finance.utils;

import android.content.Context;

/**
 * What follows a successful login, once the login page has posted the login event and the account's
 * group has answered: the guest watchlist is merged into that group, and the finish listener fires
 * when the merge is done (at once with no guest watchlist).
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
        LocalChoiceSyncHelper sync = new LocalChoiceSyncHelper();
        sync.setListener(() -> {
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        });
        sync.syncIfLocalChoiceExists(context, groupId);
    }
}
