/*
 * Shows an adviser's profile as a panel that closes on a tap outside the content or on the close
 * icon, without open or close animations. start passes a ChatRoomInfoBean as a Serializable extra.
 * initView copies its fields into the text views and loads the avatar with Glide.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.ActivityTgDetailToDialogBinding;
import com.norvaza.finance.ui.base.DataBindingActivity;

public class TGDetailTopDailogActivity extends DataBindingActivity<ActivityTgDetailToDialogBinding> {

    private ChatRoomInfoBean chatRoomInfo;

    public static void start(Activity activity,ChatRoomInfoBean chatRoomInfoBean){
        Intent intent = new Intent(activity, TGDetailTopDailogActivity.class);
        intent.putExtra("chatRoomInfoBean",chatRoomInfoBean);
        activity.startActivity(intent);
        // Disables the opening transition; the overridden finish() does the same on close.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tg_detail_to_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitlePaddingTop(binding.topLayout);
        binding.contentLayout.setOnClickListener(TGDetailTopDailogActivity::onEmptyClick);
        binding.getRoot().setOnClickListener(this::onRootClick);

        chatRoomInfo = (ChatRoomInfoBean) getIntent().getSerializableExtra("chatRoomInfoBean");
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // With no bean in the intent, the views keep their layout defaults, but the close handlers
        // still work.
        if (chatRoomInfo != null){
            binding.tvTeacherName.setText(chatRoomInfo.getTeacherName());
            binding.tvTitleName.setText(chatRoomInfo.getTeacherName());
            binding.tvRealName.setText("真实姓名:" + chatRoomInfo.getRealName());
            binding.tvSlogan.setText(chatRoomInfo.getSlogan() == null ? "" : chatRoomInfo.getSlogan());
            // A null certificate number shows the label with nothing after it.
            binding.tvCertificateNum.setText(chatRoomInfo.getCertificateNum() != null ? "投顾编号：" + chatRoomInfo.getCertificateNum() : "投顾编号：");
            binding.tvIntroduction.setText(chatRoomInfo.getTeacherIntroduction() != null ? chatRoomInfo.getTeacherIntroduction() : "");
            final String tag = chatRoomInfo.getTag();
            if (tag != null && !tag.isEmpty()) {
                // Comma-separated tags fill at most three views: "a,b" sets tag1 and tag2 and
                // leaves tag3 unchanged, while "a,b,c,d" drops "d".
                final String[] split = tag.split(",");
                if (split.length > 0) {
                    binding.tvTag1.setText(split[0]);
                }
                if (split.length > 1) {
                    binding.tvTag2.setText(split[1]);
                }
                if (split.length > 2) {
                    binding.tvTag3.setText(split[2]);
                }
            }
            // The avatar path is appended to the image base URL, and the default header image is
            // shown while loading and on failure.
            Glide.with(this)
                    .load(AppConstants.IMAGE_BASE_URL + chatRoomInfo.getAvatarUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(binding.ivAvatar);
        }
    }

    private void onRootClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        // Overridden so that the root tap, the close icon and any other finish() caller all skip
        // the exit animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    // 拦截内容区域的点击，避免触发根布局关闭
    private static void onEmptyClick(View view) {

    }

    private void onCloseClick(View view) {
        finish();
    }
}
