/*
 * Fills a data-bound page with identifiers of the logged-in user and lets them be copied. initView
 * writes the user id, YnNo, login token, the IM_USER_INFO preference and the product check code
 * into views whose ids name other fields, then hooks copy actions onto btnExit and tvAvatarLabel.
 * When logged out the views keep their layout text, but copyAllInfo still reads the token and
 * IM_USER_INFO directly.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.databinding.ActivityUserInfoBinding;
import com.norvaza.finance.ui.base.DataBindingActivity;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

public class UserInfoActivity extends DataBindingActivity<ActivityUserInfoBinding> {
    @Override
    protected void initView() {
        super.initView();
        setTitlePaddingTop(binding.titleBar.layoutTitle);
        binding.titleBar.tvTitle.setText("\u7528\u6237\u4fe1\u606f");
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            binding.tvSex.setText(userInfo.getUserid() + "");
            binding.tvSignature.setText(userInfo.getYnNo());
            binding.tvBirthdayLabel.setText(LoginManager.getInstance().getToken());
            binding.tvSignatureLabel.setText(AppPrefs.getString(context,"IM_USER_INFO",""));
            // The int from getIntOrDefault is turned into text by concatenation, and copyAllInfo
            // later reads it back from this view.
            binding.tvNicknameLabel.setText(PreferenceUtil.getIntOrDefault(context,"tlby_product_check_code")+"");
        }
        binding.btnExit.setOnClickListener(this::copyUserId);
        binding.tvAvatarLabel.setOnClickListener(this::copyAllInfo);
    }

    /**
     * Copies the text shown in tvSignature, which initView fills with the YnNo.
     */
    private void copyUserId(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("\u7ea6\u725b\u80a1\u7968", binding.tvSignature.getText().toString()));
        ToastUtils.showMessage(context, "\u5df2\u590d\u5236");
    }

    /**
     * Builds one text with a label on each line. User id, number and product code come from the
     * views, while the token and IM_USER_INFO are read again at copy time.
     */
    private void copyAllInfo(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("\u7ea6\u725b\u80a1\u7968",
                "UserId:"+binding.tvSex.getText().toString()+
                "\n"+" YNNumber:"+binding.tvSignature.getText().toString()+
                        "\n"+" YNToken:"+LoginManager.getInstance().getToken()+
                        "\n"+" TxId:"+AppPrefs.getString(context,"IM_USER_INFO","")+
                        "\n"+" ProductCode:"+binding.tvNicknameLabel.getText().toString()));
        ToastUtils.showMessage(context, "\u5df2\u590d\u5236");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

}
