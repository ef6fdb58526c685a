/*
 * Dialog that shows a service notice in a WebView, with a close icon and a confirm button, and
 * reports the choice through an optional callback. The back key and the close icon call cancel;
 * confirm calls confirm and then dismisses. The callback is read at click time, so setCallback
 * works whether it is called before or after show. Videos on the page without a poster get an app
 * drawable instead.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.libbase.utils.DateUtils;

import rx.functions.Action1;

public class ServiceNotificationDialog extends Dialog {

    public interface ServiceNotificationCallback {
        void cancel();
        void confirm();
    }

    /**
     * Optional: every use checks for null, so without a callback the buttons still respond but
     * nothing is reported.
     */
    private ServiceNotificationCallback callback;

    public ServiceNotificationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        if (callback != null) {
            callback.cancel();
        }
        // Notifies before calling super, which closes the dialog because it is still cancelable.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_service_notification);
        // A transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Taps outside are ignored, but the back key still closes the dialog.
        setCanceledOnTouchOutside(false);
        WebView webView = findViewById(R.id.web_view);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        webView.setWebChromeClient(new PosterChromeClient());
        // Appending the current time in milliseconds as the query makes each load's URL different
        // from the last.
        webView.loadUrl(AppConstants.SERVICE_NOTIFICATION_URL + "?" + DateUtils.getCurrentMillis());

        // 关闭按钮点击
        RxView.clicks(ivClose).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reports cancel only. Unlike confirm below, this handler does not dismiss the
                // dialog itself.
                if (callback != null) {
                    callback.cancel();
                }
            }
        });

        // 确认按钮点击
        RxView.clicks(tvConfirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (callback != null) {
                    callback.confirm();
                }
                // Dismisses after the callback, so confirm runs while the dialog is still showing.
                dismiss();
            }
        });

    }

    /**
     * Supplies the bitmap the WebView shows for a video that has no poster of its own.
     */
    class PosterChromeClient extends WebChromeClient {
        @Override
        public Bitmap getDefaultVideoPoster() {
            try {
                // Decodes an app drawable through the application context. Any exception falls
                // back to the platform's default poster.
                return BitmapFactory.decodeResource(NorvazaApplication.getAppContext2().getResources(), R.drawable.gallery_default_image);
            } catch (Exception e) {
                return super.getDefaultVideoPoster();
            }
        }
    }

    public void setCallback(ServiceNotificationCallback callback) {
        this.callback = callback;
    }
}
