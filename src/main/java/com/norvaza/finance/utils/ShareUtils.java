package com.norvaza.finance.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.norvaza.finance.bean.ShareParamsInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a page (the title, text and link of a ShareParamsInfo) through the system share sheet.
 * The callback hears onStart as the sheet opens and onError when no app can take the share; the
 * sheet tells no outcome, so onSuccess and onCancel are not called.
 */
public class ShareUtils {

    public interface ShareCallBack {
        void onStart();

        void onSuccess(SHARE_MEDIA platform);

        void onError();

        void onCancel();
    }

    /**
     * The same callback under the name the screens implement.
     */
    public interface ShareCallback extends ShareCallBack {
    }

    private final Activity activity;

    private ShareUtils(Activity activity) {
        this.activity = activity;
    }

    public static ShareUtils getInstance(Activity activity) {
        return new ShareUtils(activity);
    }

    public static ShareUtils with(Activity activity) {
        return getInstance(activity);
    }

    public void share(ShareParamsInfo info) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{info.getTitle(), info.getWithText(), info.getSharePath()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, info.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        ShareCallBack callBack = info.getmCallBack();
        if (callBack != null) {
            callBack.onStart();
        }
        try {
            activity.startActivity(Intent.createChooser(send, info.getTitle()));
        } catch (ActivityNotFoundException e) {
            if (callBack != null) {
                callBack.onError();
            }
        }
    }
}
