package com.norvaza.finance;

import android.content.Context;

import com.norvaza.finance.ui.WechatLoginDialogActivity;

import rx.Observer;

/**
 * Click observer for {@code RxView.clicks(view).subscribe(...)} whose action needs a logged-in
 * user: a click without one opens the login dialog instead of onClick.
 */
public class ClickObserver<T> implements Observer<T> {

    public ClickObserver(Context context) {
    }

    @Override
    public void onNext(T t) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            WechatLoginDialogActivity.start();
            return;
        }
        onClick(t);
    }

    public void onClick(T t) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
