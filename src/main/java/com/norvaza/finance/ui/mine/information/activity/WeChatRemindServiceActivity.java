/*
 * Shows whether the user's WeChat account is bound for reminders and lets the user unbind it.
 * onCreate creates the presenter and hides both the bound-info scroll view and the unbound panel.
 * Every onResume then asks the presenter for binding info, and the presenter's callbacks show one
 * of the two: the nickname and avatar when bound, or the unbound panel with an embedded web page
 * when not. Unbinding goes through a confirm dialog to presenter.unbind, and a successful unbind
 * triggers a fresh query so the screen follows the new state.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.dialog.ConfirmDialog2;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.mine.information.presenter.WeChatRemindPresenter;
import com.norvaza.finance.ui.web.WebViewFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import contract.WeChatRemindContract;

public class WeChatRemindServiceActivity extends BaseActivity2<WeChatRemindContract.Presenter> implements WeChatRemindContract.View2 {

    /**
     *标题
     * */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 返回
     * */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 头像
     * */
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    /**
     * 微信昵称
     * */
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    /**
     * 解除绑定
     * */
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    /*
    * 滑动布局
    * */
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /*
    * 未绑定提示
    * */
    @BindView(R.id.fl_unbind)
    FrameLayout flUnbind;
    /**
     * top
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;


    public static void start(Context context){
        Intent intent = new Intent(context,WeChatRemindServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setTitlePaddingTop(rlTop);
        // The new presenter is not stored here; in this class the presenter field is assigned only
        // in setPresenter, and the calls in requestBindingInfo and unbindWeChat read that field.
        new WeChatRemindPresenter(this);
        initViews();
        bindClickEvents();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every resume, not just once, so the screen is refreshed each time the
        // user comes back to it.
        requestBindingInfo();
    }

    private void initViews(){
        tvTitle.setText("微信提醒服务");
        // The web page is added only when fl_unbind holds no fragment, so a recreated activity
        // whose fragment manager has already restored the page does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_unbind) == null) {
            WebViewFragment fragment = WebViewFragment.newInstanceWithUrl(AppConstants.WECHAT_REMIND_URL);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fl_unbind);
        }
        // Both panels start hidden, so neither shows content before the first binding-info reply
        // arrives.
        scrollView.setVisibility(View.GONE);
        flUnbind.setVisibility(View.GONE);
    }

    private void bindClickEvents(){
        RxView.clicks(ivBack).subscribe(this::onBackClick);
        RxView.clicks(tvUnbind).subscribe(this::showUnbindDialog);
    }

    private void showUnbindDialog(Void v){
        ConfirmDialog2 dialog = new ConfirmDialog2(this);
        // Nothing is sent until the dialog's confirm action runs unbindWeChat.
        dialog.setConfirmListener(this::unbindWeChat);
        dialog.show();
    }


    @Override
    public void showUnbindLayout() {
        flUnbind.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showBindingInfo(WXBindingInfo wxBindingInfo) {
        // Each state callback makes one panel visible and hides the other.
        scrollView.setVisibility(View.VISIBLE);
        flUnbind.setVisibility(View.GONE);
        tvNickName.setText(wxBindingInfo.getWxNickName());
        // isEmpty also returns true for null, so a photo URL that is absent or blank falls back to
        // the default head image.
        if(!TextUtils.isEmpty(wxBindingInfo.getWxPhoto())){
            ImageLoader.load(this,wxBindingInfo.getWxPhoto(),civHead, R.mipmap.head);
        } else {
            civHead.setImageResource(R.mipmap.head);
        }
    }

    @Override
    public void showUnboundState() {
        flUnbind.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    private void showToast(String msg){
        ToastUtils.show(this,msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_remind;
    }

    private void requestBindingInfo(){
        // A new TokenRequest is built for each query, and no fields are set on it here.
        TokenRequest request = new TokenRequest();
        presenter.queryBindingInfo(request);
    }

    private void onBackClick(Void v){
        finish();
    }

    private void unbindWeChat(){
        TokenRequest tokenRequest = new TokenRequest();
        presenter.unbind(tokenRequest);
    }

    @Override
    public void onUnbindSuccess() {
        // Queries again instead of switching panels directly, so the view shows whatever binding
        // state the presenter reports after the unbind.
        requestBindingInfo();
    }

    @Override
    public void onUnbindError(String msg) {

    }

    @Override
    public void setPresenter(WeChatRemindContract.Presenter presenter) {
        // Stores the presenter that requestBindingInfo and unbindWeChat call.
        this.presenter = presenter;
    }
}
