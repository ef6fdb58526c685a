/*
 * Shows one self-media article: it resolves the article id, asks the presenter for the article
 * details and the first page of comments, and hosts the article body in an embedded web fragment
 * above a paged comment list. The presenter answers through the View callbacks (showDetails,
 * showCommentList, onLikeSuccess and the failure hooks). showDetails fills title, sharePath,
 * postsId and detailUrl, which share() and comment sending then read. Comment text is typed in
 * TextLiveChatActivity and comes back as a CommentEvent over EventBus. onCreate must set up the
 * presenter before initViews and loadData, because both call into it.
 */
package com.norvaza.finance.ui.Information.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.adapter.CommentAdapter;
import com.norvaza.finance.bean.ShareParamsInfo;
import com.norvaza.finance.bean.eventmodel.CommentEvent;
import com.norvaza.finance.bean.eventmodel.SelfMediaDetailsReloadEvent;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.LikeSelfMediaRequest;
import com.norvaza.finance.bean.request.SeleMediaCommentListRequest;
import com.norvaza.finance.bean.request.SeleMediaDetailsRequest;
import com.norvaza.finance.bean.request.SelfMediaCommentRequest;
import com.norvaza.finance.bean.request.ShareSelfMediaRequest;
import com.norvaza.finance.bean.response.SeleMediaCommentInfo;
import com.norvaza.finance.bean.response.SeleMediaDetalisInfo;
import com.norvaza.finance.bean.response.SelfMediaInfo;
import com.norvaza.finance.ui.Information.presenter.SelfMediaDetailsPresenter;
import com.norvaza.finance.ui.TextLiveChatActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.web.WebViewFragment;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.ShareUtils;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;
import com.norvaza.libutils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.SelfMediaDetailsContract;

import app.support.compat.PermissionHelper;

import rx.functions.Action1;

/**
 * 自媒体详情页
 */
public class SelfMediaDetailsActivity
        extends BaseActivity2<SelfMediaDetailsContract.Presenter>
        implements SelfMediaDetailsContract.View {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.comment_textView)
    TextView commentTextView;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.soft_imageView)
    ImageView softImageView;
    @BindView(R.id.lin_message_nocomment_view)
    LinearLayout linMessageNocommentView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.tv_comment_input)
    TextView tvCommentInput;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_self_media_details)
    LinearLayout llSelfMediaDetails;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * -1 means no id has been resolved yet; initViews checks this value to decide whether to fall
     * back to the launch URI.
     */
    private long articleId = -1L;
    /**
     * Filled by showDetails and passed into the comment request; it stays null until the details
     * have arrived.
     */
    private Long postsId;


    /**
     * title and sharePath stay empty until showDetails runs, so a share started before then sends
     * empty values.
     */
    private String title = "";
    private String sharePath = "";
    private CommentAdapter commentAdapter;
    private boolean fromJPush;
    private String messageId = "";
    private WebViewFragment webViewFragment;
    /**
     * Once this is non-empty the web content is not loaded again, so repeated showDetails calls
     * only refresh the counts.
     */
    private String detailUrl = "";

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void setPresenter(SelfMediaDetailsContract.Presenter request) {
        this.presenter = request;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_media_details;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(llSelfMediaDetails);
        initStatusBar();
        new SelfMediaDetailsPresenter(this);
        initViews();
        loadData();
        bindClicks();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the UMeng share SDK so that share flows started from this screen can
        // deliver their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Resolves articleId from the "articleId" extra first, then from the URI query parameter
     * "article_id" (a query of article_id=42 gives 42). A missing or non-numeric parameter makes
     * Long.valueOf throw NumberFormatException, which leads to finish(). finish() does not return
     * from this method, so the setup below still runs.
     */
    private void initViews() {
        Intent intent = getIntent();
        if (null != intent) {
            articleId = intent.getLongExtra("articleId", -1L);
            messageId = intent.getStringExtra("messageId");
            fromJPush = intent.getBooleanExtra("isJPush", false);
        }
        if (articleId == -1L) {
            Uri data = intent.getData();
            if (null != data) {
                try {
                    articleId = Long.valueOf(data.getQueryParameter("article_id"));
                } catch (NumberFormatException e) {
                    finish();
                }
            } else {
                finish();
            }
        }
        // Starts the refresh indicator while pull-to-refresh itself is switched off; the indicator
        // is ended by finishRefresh in showCommentList ("down") or in onPageFinished.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(false);
        commentAdapter = new CommentAdapter(this, new ArrayList<>());
        rvComment.setLayoutManager(new NoScrollLinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the number of loaded comments as the offset with a page size of 20: after
                // 20 comments the request asks from offset 20. The "up" tag makes showCommentList
                // append the page rather than replace the list.
                List<SeleMediaCommentInfo> mCommentList = commentAdapter.getData();
                if (null != mCommentList && mCommentList.size() > 0) {
                    presenter.loadComments(new SeleMediaCommentListRequest(articleId, mCommentList.size(), 20, 0), "up");
                } else {
                    // With no comments there is nothing to page from, so the load-more spinner is
                    // simply stopped.
                    refreshlayout.finishLoadMore();
                }
            }

        });
        // Marks the article as read only when the screen was opened from a push and carries a
        // non-empty messageId.
        if (fromJPush && !TextUtils.isEmpty(messageId)) {
            presenter.markAsRead(new GetIsReadRequest(articleId, 3));
        }
    }

    /**
     * Requests the details and the first comment page at offset 0. The "down" tag makes
     * showCommentList replace the list. onCommentSuccess calls this again to refresh the counts
     * and the comments.
     */
    private void loadData() {
        presenter.loadDetails(new SeleMediaDetailsRequest(articleId + ""));
        presenter.loadComments(new SeleMediaCommentListRequest(articleId, 0, 20, 0), "down");
    }

    private void bindClicks() {
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // The title-bar button and the bottom share icon both start the same share flow.
        RxView.clicks(tvRight).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                share();
            }
        });
        RxView.clicks(ivShare).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                share();
            }
        });
        RxView.clicks(llLike).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The like count is not changed here; onLikeSuccess raises the displayed value
                // once the presenter reports success.
                presenter.like(new LikeSelfMediaRequest(articleId));
            }
        });
        RxView.clicks(tvCommentInput).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object object) {
                openTextLiveChat();
            }
        });
        RxView.clicks(softImageView).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object object) {
                openTextLiveChat();
            }
        });
        RxView.clicks(llComment).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onCommentSent();
            }
        });
    }


    /**
     * 分享
     */

    private void share() {
        // The share is reported to the presenter before the storage permission is asked for, so it
        // is sent even if the user later denies the permission or cancels.
        presenter.share(new ShareSelfMediaRequest(articleId));
        final ShareParamsInfo info = new ShareParamsInfo();
        info.setTitle(title);
        info.setWithText("我看到一篇文章,非常不错,分享给你");
        info.setSharePath(sharePath);
        info.setImageResource(R.mipmap.ic_launcher_share);
        info.setmCallBack(new ShareUtils.ShareCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showShort(SelfMediaDetailsActivity.this, "分享取消");
            }

            @Override
            public void onSuccess(SHARE_MEDIA share_media) {
                ToastUtils.showShort(SelfMediaDetailsActivity.this, "分享成功");
            }

            @Override
            public void onError() {
                ToastUtils.showShort(SelfMediaDetailsActivity.this, "分享失败");
            }

            @Override
            public void onStart() {

            }
        });
        // The share dialog opens only after the storage permission request returns; the result is
        // handled in shareWithPermission.
        PermissionHelper.with(this)
                .permissions(RxSchedulers.Threads.storage())
                .request((granted, permissionName, deniedForever) -> shareWithPermission(info, granted, permissionName, deniedForever));
    }

    /**
     * 分享操作 根据是否手动拒绝存储权限提示
     */
    private void shareWithPermission(ShareParamsInfo info, boolean granted, List<String> permissionName, List<String> deniedForever) {
        // Only a granted permission leads to sharing; a denial only shows a toast.
        if (granted) {
            ShareUtils.getInstance(this).share(info);
        } else {
            ToastUtils.show(this, "手动打开存储权限需要重新启动App使用分享功能");
        }
    }

    @Override
    public void onDetailsFailed(String message) {
    }

    @Override
    public void onLikeSuccess() {
        // Works from the number on screen rather than a stored count: "998" becomes 999, "999"
        // becomes 1000, which setCountText shows as "999+". An empty label is left unchanged.
        String trim = tvZanCount.getText().toString();
        // 超过上限时显示为"999+"，无法再累加
        if (!TextUtils.isEmpty(trim) && !"999+".equals(trim)) {
            int count = Integer.valueOf(trim) + 1;
            setCountText(count, tvZanCount);
        }
    }

    @Override
    public void showDetails(SeleMediaDetalisInfo info) {
        // Counts, postsId and title are refreshed on every call, but the web body is set up only
        // while detailUrl is still empty. If the server sends no URL, a later call tries again.
        SelfMediaInfo selfMediaInfo = info.getArticleDetail();
        int zanCount = selfMediaInfo.getZan_count();
        int commentCount = selfMediaInfo.getComment_count();
        postsId = selfMediaInfo.getPosts_id();
        title = selfMediaInfo.getTitle();
        setCountText(commentCount, tvCommentCount);
        setCountText(zanCount, tvZanCount);
        // 加载web
        if (TextUtils.isEmpty(detailUrl)) {
            detailUrl = selfMediaInfo.getYueniuhaoDetailUrl();
            if (!TextUtils.isEmpty(detailUrl)) {
                // Adds share parameters with the right separator: "a?id=1" becomes
                // "a?id=1&type=share&app=yngp&" followed by the DateUtils parameters, and "a"
                // becomes "a?type=share&app=yngp&" followed by them.
                if (detailUrl.contains("?")) {
                    sharePath = detailUrl + "&type=share&app=yngp&" + DateUtils.getUrlParams();
                } else {
                    sharePath = detailUrl + "?type=share&app=yngp&" + DateUtils.getUrlParams();
                }
                loadWebContent(detailUrl);
            }
        }
    }

    /**
     * Adds a fresh WebViewFragment to fl_container. Progress updates drive the progress bar, which
     * is hidden at 100.
     */
    private void loadWebContent(String detailUrl) {
        webViewFragment = WebViewFragment.newInstanceWithUrl(detailUrl);
        webViewFragment.setProgressListener(new WebViewFragment.ProgressListener() {

            @Override
            public void onProgressChanged(int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webViewFragment.setPageListener(new WebViewFragment.PageListener() {
            @Override
            public void onWebViewReady() {
            }

            @Override
            public void onPageFinished(String title) {
                // A finished page also ends the refresh indicator started in initViews, even if
                // the comment list has not answered yet.
                refreshLayout.finishRefresh();
                // 刷新布局高度
                if (null == webViewFragment) {
                    return;
                }

                resizeWebContainer();
            }
        });
        FragmentUtils.addFragment(getSupportFragmentManager(), webViewFragment, R.id.fl_container);
    }

    @Override
    public void onShareSuccess() {
    }

    @Override
    public void onCommentSuccess(SeleMediaCommentInfo info) {
        // Reloading the details and the first comment page brings the new comment and the updated
        // comment count into view. The web body is not reloaded because detailUrl is already set.
        loadData();
        tvCommentInput.setText("");
        showToast("评论成功");
    }

    @Override
    public void onShareFailed(String message) {
    }

    @Override
    public void showCommentList(List<SeleMediaCommentInfo> commentList, String type) {
        // "down" results replace the list and switch the empty view and load-more on the result:
        // an empty first page shows the placeholder and turns paging off. Every other tag appends
        // the page and ends the load-more spinner.
        if (type.equals("down")) {
            refreshLayout.finishRefresh();
            if (null != commentList && !commentList.isEmpty()) {
                linMessageNocommentView.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                commentAdapter.setData(commentList);
            } else {
                linMessageNocommentView.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            refreshLayout.finishLoadMore();
            commentAdapter.addData(commentList, type);
        }
    }

    /**
     * Launches the screen with only the articleId extra, so it is not treated as a push launch and
     * no read mark is sent.
     */
    public static void start(Context context, Long articleId) {
        Intent intent = new Intent(context, SelfMediaDetailsActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Subscribe
    public void onEvent(CommentEvent event) {
        // Type 3 matches the eventType extra that openTextLiveChat sends, so only comments written
        // for this screen are handled here. Since no thread mode is given, EventBus runs this
        // method on the posting thread. The content goes back into the input as a draft, and a
        // comment is sent only when isNeedSend is set, using the postsId from the details.
        if (event.getType() == 3) {
            String content = event.getContent();//评论内容
            boolean isNeedSend = event.isNeedSend();
            onCommentSent();
            tvCommentInput.setText(content);
            if (isNeedSend) {
                presenter.sendComment(new SelfMediaCommentRequest(articleId, postsId, -1, content, UserManager2.getInstance().getToken()));
            }
        }
    }

    @Override
    public void onReadFailed(String message) {
    }

    @Override
    public void onLikeFailed(String message) {
        showToast(message);
    }

    @Override
    public void onCommentFailed(String message) {
        showToast(message);
    }

    @Override
    public void onCommentListFailed(String msg) {
        showToast(msg);
    }

    /**
     * Counts from 0 to 999 are shown as they are; 1000 or more show "999+", the value
     * onLikeSuccess refuses to add to.
     */
    private void setCountText(int count, TextView textView) {
        if (count < 1000) {
            textView.setText(count + "");
        } else {
            textView.setText("999+");
        }
    }

    /**
     * Passes the current input text as a draft and event type 3, so the CommentEvent that comes
     * back is routed to onEvent here.
     */
    public void openTextLiveChat() {
        Intent intent = new Intent(SelfMediaDetailsActivity.this, TextLiveChatActivity.class);
        intent.putExtra("content", tvCommentInput.getText().toString());
        intent.putExtra("eventType", 3);
        startActivity(intent);
        overridePendingTransition(-1, -1);
    }

    private void showToast(String message) {
        ToastUtils.show(this, message);
    }

    private void onCommentSent() {
    }

    @Override
    public void onReadSuccess() {

    }

    /**
     * The 500 ms delay gives the page time to lay out. measure(0, 0) uses an UNSPECIFIED spec, so
     * the web view reports its full content height. The container takes that height so the scroll
     * view scrolls the whole article with the comments below it. The cast requires fl_container's
     * parent to be a LinearLayout.
     */
    private void resizeWebContainer() {
        webViewFragment.getWebView().postDelayed(new Runnable() {
            @Override
            public void run() {
                webViewFragment.getWebView().measure(0, 0);
                int measuredHeight = webViewFragment.getWebView().getMeasuredHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flContainer.getLayoutParams();
                layoutParams.height = measuredHeight;
                flContainer.setLayoutParams(layoutParams);
            }
        }, 500);
    }

    /**
     * Runs on the main thread because it posts work to the web view; it measures the web content
     * again after an outside change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfMediaDetailsReloadEvent event) {
        resizeWebContainer();
    }
}
