/*
 * Hotline dialog that shows a phone number and, on confirm, opens the system dialer once the phone
 * permissions from PermissionUtils are granted. setHotlineType picks the title and whether the
 * complaint lines show. setPhoneNumber sets both the shown text and the number that is later
 * dialed. Both must be called after onCreate has found the views. The confirm path may first show
 * a tips dialog, then requests the permissions through PermissionHelper. On denial, a
 * PermissionDialog offers a retry through requestCallPermission, which on success shows a
 * PhoneCallDialog that does the dialing. The context must be a FragmentActivity, because every
 * permission call casts it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.PermissionDialog;
import com.norvaza.finance.widget.PermissionTipsDialog;
import com.norvaza.libbase.utils.PermissionUtils;

import app.support.compat.PermissionHelper;

public class ServiceTelDialog extends Dialog {

    private final Context context;
    private TextView phoneNumberView;
    private String phoneNumber;
    private TextView titleView;
    private TextView complaintTimeView;
    private TextView complaintView;

    public ServiceTelDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void dialPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call
        // there.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // phoneNumber is read at dial time, so it reflects the last setPhoneNumber call. If it was
        // never set, string concatenation yields tel:null.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {

            // Runs once the tips dialog is acknowledged. Its callback handling is the same as the
            // else branch of onClick below.
            private void requestPermission() {
                PermissionHelper.forActivity((FragmentActivity) context)
                        .withPermissions(PermissionUtils.INSTANCE.getPermissions())
                        .request((granted, permissions, deniedPermissions) -> {
                            if (granted) {
                                dialPhone();
                            } else {
                                PermissionDialog permissionDialog = new PermissionDialog(context, context.getResources().getString(R.string.phone_permission));
                                permissionDialog.setListener(new PermissionDialog.PermissionListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestCallPermission();
                                    }

                                    @Override
                                    public void onCancel() {
                                        ToastUtils.showSingle(context, "请前往设置页面，设置拨打电话权限");
                                    }
                                });
                                permissionDialog.show();
                            }
                        });
            }

            @Override
            public void onClick(View v) {
                // 权限判断

                if (!PermissionUtils.hasAllPermissions((FragmentActivity) context, PermissionUtils.INSTANCE.getPermissions())) {
                    //弹出告知权限申请窗口
                    PermissionTipsDialog dialog = new PermissionTipsDialog(context);
                    dialog.show();
                    dialog.setPermissionText("示例财经需要申请使用通话权限，用于您在购买和使用产品过程中有任何问题快速联系我们");
                    // The listener is attached after show, so it only takes effect once the user
                    // acts on the tips dialog.
                    dialog.setListener(() -> requestPermission());
                } else {
                    PermissionHelper.forActivity((FragmentActivity) context)
                            .withPermissions(PermissionUtils.INSTANCE.getPermissions())
                            .request((granted, permissions, deniedPermissions) -> {
                                if (granted) {
                                    dialPhone();
                                } else {
                                    PermissionDialog permissionDialog = new PermissionDialog(context, context.getResources().getString(R.string.phone_permission));
                                    permissionDialog.setListener(new PermissionDialog.PermissionListener() {
                                        @Override
                                        public void onConfirm() {
                                            requestCallPermission();
                                        }

                                        @Override
                                        public void onCancel() {
                                            ToastUtils.showSingle(context, "请前往设置页面，设置拨打电话权限");
                                        }
                                    });
                                    permissionDialog.show();
                                }
                            });

                }
                // This runs right after the flow starts, not after it ends, so this dialog is
                // already closed when the permission callbacks run. Those callbacks use only
                // context and phoneNumber, not this dialog's views.
                dismiss();
            }
        });
    }

    public void requestCallPermission() {
        // Retry path from PermissionDialog. On grant, a PhoneCallDialog shows the number, and its
        // listener dials and closes it. On denial, only a toast points the user to the settings
        // page.
        PermissionHelper.forActivity((FragmentActivity) context)
                .withPermissions(PermissionUtils.INSTANCE.getPermissions())
                .request((granted, permissions, deniedPermissions) -> {
                    if (granted) {
                        PhoneCallDialog phoneCallDialog = new PhoneCallDialog(context, phoneNumber);
                        phoneCallDialog.show();
                        phoneCallDialog.setListener(v -> {
                            //开启拨号页面
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The number is read from the field when the PhoneCallDialog action is
                            // tapped, not taken from the value passed to that dialog.
                            Uri data = Uri.parse("tel:" + phoneNumber);
                            intent.setData(data);
                            context.startActivity(intent);
                            phoneCallDialog.dismiss();
                        });
                    } else {
                        ToastUtils.showSingle(context, "请前往设置页面，设置拨打电话权限");
                    }
                });
    }

    /**
     * 设置电话号码
     */
    public void setPhoneNumber(String phoneNumber) {
        // phoneNumberView is found in onCreate, so calling this before the dialog is shown throws
        // a NullPointerException on the view.
        phoneNumberView.setText(phoneNumber);
        this.phoneNumber = phoneNumber;
    }

    public void setHotlineType(int hotlineType) {
        // Types 1 and 2 hide the complaint views and only change the title. Type 3 shows them. Any
        // other value leaves the title and visibility as they were.
        switch (hotlineType) {
            case 1:
                complaintView.setVisibility(View.GONE);
                complaintTimeView.setVisibility(View.GONE);
                titleView.setText("客服热线");
                break;
            case 2:
                complaintView.setVisibility(View.GONE);
                complaintTimeView.setVisibility(View.GONE);
                titleView.setText("售后热线");
                break;
            case 3:
                complaintView.setVisibility(View.VISIBLE);
                complaintTimeView.setVisibility(View.VISIBLE);
                titleView.setText("投诉热线");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_service_tel_dialog_layout);
        //宽度占满全屏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置显示的位置
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        //点外部是否可以取消
        this.setCanceledOnTouchOutside(true);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        complaintView = findViewById(R.id.tv_tousu);
        titleView = findViewById(R.id.tv_title);
        complaintTimeView = findViewById(R.id.tv_tousu_time);
        bindClickListeners();
    }


}
