package com.norvaza.finance;

import android.content.Context;

import com.norvaza.finance.ui.WechatLoginDialogActivity;

import rx.functions.Action1;

/**
 * Click handler for {@code RxView.clicks(view).subscribe(...)}. Made with a Context, the click needs
 * a logged-in user: without one the login dialog opens and the action does not run. Made without
 * one, every click runs the action. Subclasses put the action in onClick or onAction.
 */
public class ClickAction<T> implements Action1<T> {
    private final boolean needLogin;

    public ClickAction() {
        needLogin = false;
    }

    public ClickAction(Context context) {
        needLogin = true;
    }

    @Override
    public void call(T t) {
        if (needLogin && !LoginManager.getInstance().isLoggedIn()) {
            WechatLoginDialogActivity.start();
            return;
        }
        onClick(t);
    }

    public void onClick(T t) {
        onAction(t);
    }

    public void onAction(T t) {
    }
}
