/*
 * Shows a message's article in an embedded WebViewFragment. A back button finishes the activity,
 * and the title bar is set from the launching intent. start builds that intent with url, articleId
 * and title; the isJPush and messageId extras are read here but not set by start. For such a
 * launch, a MarkReadPresenter marks the article read, errors are shown as toasts and success is
 * ignored.
 */
package com.norvaza.finance.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.message.presenter.MarkReadPresenter;
import com.norvaza.finance.ui.web.WebViewFragment;

import contract.MarkReadContract;

/**
 * A message's article page: the message link (extra "url") in WebViewFragment under a title bar
 * with the message title. Opened from a push ("isJPush" with "messageId"), the article is marked
 * read.
 */
public class MessageNewsActivity extends BaseActivity2<MarkReadContract.Presenter>
        implements MarkReadContract.View {

    public static void start(Context context, String url, String articleId, String title) {
        Intent intent = new Intent(context, MessageNewsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("articleId", articleId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_news;
    }

    @Override
    public void bindViews() {
        Intent intent = getIntent();
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        // The fragment is added only when the container is empty, so a recreated activity, whose
        // fragment the manager restores, does not stack a second WebViewFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.ll_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_container, WebViewFragment.newInstanceWithUrl(intent.getStringExtra("url")))
                    .commit();
        }
        String articleId = intent.getStringExtra("articleId");
        // articleId must be non-empty and all digits before Long.parseLong; for example, "1024"
        // passes while "12a" skips marking.
        if (intent.getBooleanExtra("isJPush", false) && !TextUtils.isEmpty(intent.getStringExtra("messageId"))
                && !TextUtils.isEmpty(articleId) && TextUtils.isDigitsOnly(articleId)) {
            new MarkReadPresenter(this);
            // presenter is the field that setPresenter stores, so it must have been handed over
            // while the MarkReadPresenter above was constructed.
            presenter.markAsRead(new GetIsReadRequest(Long.parseLong(articleId), 3));
        }
    }

    @Override
    public void setPresenter(MarkReadContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String message, int code) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onMarkReadSuccess() {
    }
}
