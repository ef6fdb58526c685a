/*
 * Shows a teacher's introduction screen that hosts TeacherIntroduceFragment. The title is the
 * teacher's name, and a text button on the right shares a link to the teacher's page. The launcher
 * packs the teacher id, description and nickname into Intent extras. createFragment reads them
 * back into fields, which share and getTitleText use later. Sharing runs only after the storage
 * permission group is granted at runtime, and the result is reported through toasts.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.ShareParamsInfo;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.textlive.fragment.TeacherIntroduceFragment;
import com.norvaza.finance.utils.AppSettingsUtils;
import com.norvaza.finance.utils.ShareUtils;

import java.util.List;

import rationale.PermissionRationale;

public class TeacherIntroduceActivity extends BaseFragmentActivity {

    private long teacherId;

    private String description,nickname;

    /**
     * The extra keys here must match the ones read in createFragment. A null description or
     * nickname is allowed, because the share text and the title both fall back to fixed wording.
     */
    public static void start(Context context, long teacherId, String description,String nickname) {
        Intent i = new Intent(context, TeacherIntroduceActivity.class);
        i.putExtra("teacherId", teacherId);
        i.putExtra("description", description);
        i.putExtra("nickname", nickname);
        context.startActivity(i);
    }

    @Override
    public Fragment createFragment() {
        tvRight.setVisibility(View.VISIBLE);
        ibRight.setVisibility(View.GONE);
        // A missing teacherId extra defaults to 1 instead of failing.
        teacherId = getIntent().getLongExtra("teacherId", 1);
        description = getIntent().getStringExtra("description");
        nickname = getIntent().getStringExtra("nickname");
        return TeacherIntroduceFragment.newInstance();
    }

    @Override
    public boolean shouldHideRightButton() {
        return false;
    }

    @Override
    public String getRightText() {
        return "分享";
    }

    @Override
    public void share() {
        // mParams is assigned only once, so the anonymous permission callback below can capture
        // it.
        ShareParamsInfo mParams;
        mParams = new ShareParamsInfo();
        mParams.setTitle("我发现了一个很好的老师，分享给你");
        String info = description;
        if (!TextUtils.isEmpty(description)) {
            if (description.length() > 100) {
                info = description.substring(0, 100);
            }
        }
        // A null or empty description falls back to a placeholder line; otherwise the
        // description, cut to its first 100 characters, is sent.
        mParams.setWithText(TextUtils.isEmpty(info) ? "简介：暂无简介" : "" + info);
        mParams.setImageResource(R.mipmap.ic_launcher_share);
        // The link carries the teacher id as a query parameter, so each teacher gets a distinct
        // shared URL.
        mParams.setSharePath("http://m.live.example/#/center/detail?app=yngp&teacherid=" + teacherId);
        mParams.setmCallBack(new ShareUtils.ShareCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(SHARE_MEDIA share_media) {
                ToastUtils.showToast(TeacherIntroduceActivity.this, "分享成功");
            }

            @Override
            public void onError() {
                ToastUtils.showToast(TeacherIntroduceActivity.this, "分享失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(TeacherIntroduceActivity.this, "取消");
            }
        });
        // The share itself runs only inside onGranted. If the storage group is refused, nothing is
        // shared, and the denial branch below decides what to tell the user.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ShareUtils.getInstance(TeacherIntroduceActivity.this)
                                .share(mParams);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                        // Permissions are checked again when the request is denied. If the group
                        // now reports granted, a long toast tells the user the app must restart
                        // before sharing works. Otherwise the app's system settings page opens so
                        // the user can grant storage there.
                        if (AndPermission.hasPermissions(TeacherIntroduceActivity.this, Permission.Group.STORAGE)) {
                            ToastUtils.showLongToast(TeacherIntroduceActivity.this, "手动打开存储权限需要重新启动App使用分享功能");
                        } else {
                            AppSettingsUtils.openAppSettings(TeacherIntroduceActivity.this);
                        }
                    }
                })
                .start();
    }

    @Override
    public String getTitleText() {
        // Falls back to a fixed heading when no nickname was passed.
        return TextUtils.isEmpty(nickname) ? "投顾简介" : nickname;
    }
}
