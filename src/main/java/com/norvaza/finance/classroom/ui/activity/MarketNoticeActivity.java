/*
 * Opens on a live id from the intent, creates ClassNoticePresenter and asks it for the notice
 * detail; the answer comes back through showNoticeDetail, showEmptyState or showError. The
 * presenter field is only set through setPresenter, so the last line of onCreate relies on the
 * ClassNoticePresenter constructor calling it, as the other presenters shown here do with their
 * views.
 */
package com.norvaza.finance.classroom.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.ClassNoticeDetailInfo;
import com.norvaza.finance.classroom.ui.presenter.ClassNoticePresenter;
import com.norvaza.finance.ui.base.BaseActivity2;

import classroom.contract.ClassNoticeDetailContract;

/**
 * A live notice that has not started yet: its title, description and start time, loaded by live
 * id through ClassNoticePresenter.
 */
public class MarketNoticeActivity extends BaseActivity2<ClassNoticeDetailContract.NoticeDetailPresenter>
        implements ClassNoticeDetailContract.NoticeDetailView {

    RelativeLayout rlTitle;
    TextView tvTitle;
    ImageView ivBack;
    TextView tvArticleTitle;
    TextView tvArticleContent;
    TextView tvArticleTime;
    TextView tvFengXian;

    public static void start(Context context, String liveId) {
        Intent intent = new Intent(context, MarketNoticeActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new instance is not kept here; it reaches the presenter field only through
        // setPresenter.
        new ClassNoticePresenter(this);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText("直播预告");
        // Must come after the presenter is created above, or presenter is still unset.
        presenter.loadNoticeDetail(getIntent().getStringExtra("liveId"));
    }

    @Override
    public void setPresenter(ClassNoticeDetailContract.NoticeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNoticeDetail(ClassNoticeDetailInfo info) {
        // A null detail is handled like no notice: the three text fields are blanked.
        if (info == null) {
            showEmptyState();
            return;
        }
        // The channel name serves as the article title, and the start time is shown as the
        // server's display string, unformatted.
        tvArticleTitle.setText(info.getChannelName());
        tvArticleContent.setText(info.getDescription());
        tvArticleTime.setText(info.getAppShowStartTime());
    }

    @Override
    public void showEmptyState() {
        tvArticleTitle.setText("");
        tvArticleContent.setText("");
        tvArticleTime.setText("");
    }

    @Override
    public void showError(String message) {
        // An error only shows a toast; whatever text is on screen stays.
        ToastUtils.showShort(this, message);
    }
}
