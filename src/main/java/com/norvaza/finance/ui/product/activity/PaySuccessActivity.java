/*
 * Shows the payment success page, which PayCenterActivity opens after a completed payment. It sets
 * the title and makes the service phone text open the dialer. A tap first requests the CALL_PHONE
 * permission at runtime. The dialer opens only when permission is granted; otherwise a hint toast
 * points the user to settings.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseActivity;

import rationale.PermissionRationale;

import java.util.List;

import rx.functions.Action1;

/**
 * Uses BaseActivity without a presenter type, because the page has no data to load.
 */
public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;

    /**
     * Takes no extras; everything on the page comes from the layout and string resources.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.pay_service_center));

        // Clicks are observed through RxView rather than a view binding method. Each click starts
        // a new permission request.
        RxView.clicks(tvServicePhone)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Same permission flow as the phone link in PayCenterActivity: the
                        // rationale comes first, onGranted opens the dialer, and onDenied shows a
                        // hint.
                        AndPermission.with(PaySuccessActivity.this)
                                .runtime()
                                .permission("android.permission.CALL_PHONE")
                                .rationale(new PermissionRationale())
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> data) {
                                        // ACTION_DIAL opens the dialer with the number filled in,
                                        // and the user still has to start the call.
                                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                        Uri data1 = Uri.parse("tel:400-123-4567");
                                        dialIntent.setData(data1);
                                        startActivity(dialIntent);
                                    }
                                }).onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                ToastUtils.showHint(PaySuccessActivity.this, "请前往设置页面，设置拨打电话权限");
                            }
                        }).start();
                    }
                });
    }
}
