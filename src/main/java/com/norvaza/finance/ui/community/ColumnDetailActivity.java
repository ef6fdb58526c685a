/*
 * Shows one column, whose id and type come from intent extras or from a scheme link's query.
 * InformationColumnViewModel loads the column's detail, its item list and the follow status, and
 * the screen renders each when its LiveData emits. Type 2 uses the config detail and the video
 * list; any other type uses the article detail and the articles. The attention field mirrors the
 * follow state shown, and it decides what a tap on the follow button sends.
 */
package com.norvaza.finance.ui.community;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VideoListAdapter;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.bean.ColumnDetailInfo;
import com.norvaza.finance.adapter.InformationArticleAdapter;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.viewmodel.InformationColumnViewModel;
import com.norvaza.libbase.utils.TextHelper;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A column's page: its cover, name and description with a follow button, and its articles (type
 * 1) or videos (type 2). Following needs a logged-in user.
 */
public class ColumnDetailActivity extends BaseActivity2<BasePresenter> {

    @BindView(R.id.const_title)
    ConstraintLayout constTitle;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_column)
    RecyclerView rvColumn;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_open_close)
    ImageView ivOpenClose;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_alp)
    TextView tvContentAlp;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private InformationColumnViewModel viewModel;
    private int columnId;
    private int columnType;
    /** "1" when the user follows this column. */
    private String attention = "0";

    /**
     * Passes only the id and the type, under the same keys that bindViews reads back.
     */
    public static void start(Context context, BoundColumnInfo info) {
        Intent intent = new Intent(context, ColumnDetailActivity.class);
        intent.putExtra("columnId", info.getColumnId());
        intent.putExtra("columntype", info.getColumntype());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_detail;
    }

    @Override
    public void bindViews() {
        // Without extras the id is 0 and the type is 1, which takes the article branch.
        columnId = getIntent().getIntExtra("columnId", 0);
        columnType = getIntent().getIntExtra("columntype", 1);
        Uri link = getIntent().getData();
        if (link != null) {
            // A scheme link carries both values as text in its query.
            String id = link.getQueryParameter("columnId");
            String type = link.getQueryParameter("columntype");
            // A query value that fails isAllDigits keeps the extra's value. For example,
            // columnId=42 with columntype=abc gives id 42 and keeps the type from the intent.
            columnId = TextHelper.isAllDigits(id) ? Integer.parseInt(id) : columnId;
            columnType = TextHelper.isAllDigits(type) ? Integer.parseInt(type) : columnType;
        }
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(InformationColumnViewModel.class);
        rvColumn.setLayoutManager(new LinearLayoutManager(this));
        // Only type 2 shows videos; every other value, 0 and 1 included, shows articles.
        if (columnType == 2) {
            VideoListAdapter videoAdapter = new VideoListAdapter(this);
            // A tapped video opens its playback link in the web view, titled with its subject.
            videoAdapter.setOnVideoClickListener(info -> WebViewActivity.startWebView(this, info.getPlaybackLink(),
                    info.getSubject(), "", "", "1", 1, false));
            rvColumn.setAdapter(videoAdapter);
            // Each emission stops the refresh spinner, and a null list is shown as empty.
            viewModel.videoList.observe(this, list -> {
                swipeRefresh.setRefreshing(false);
                videoAdapter.setVideos(list == null ? new ArrayList<>() : list);
            });
            viewModel.configColumnDetail.observe(this, this::showColumn);
        } else {
            InformationArticleAdapter articleAdapter = new InformationArticleAdapter(this, new ArrayList<>());
            articleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position indexes the adapter's current list, which the articleList
                    // observer replaces on each load.
                    InformationArticleBean bean = articleAdapter.getData().get(position);
                    // The URL is the article detail base plus the article id, with isThemeBlack
                    // set to 1 in night theme and 0 otherwise.
                    WebViewActivity.startWebViewWithBackAndSource(ColumnDetailActivity.this, AppConstants.ARTICLE_DETAIL_URL
                            + bean.getArticleId() + "&isThemeBlack=" + (UiUtils.isNightTheme(ColumnDetailActivity.this) ? 1 : 0),
                            "1", "", "", "1");
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            rvColumn.setAdapter(articleAdapter);
            viewModel.articleList.observe(this, list -> {
                swipeRefresh.setRefreshing(false);
                articleAdapter.setData(list == null ? new ArrayList<>() : list);
                articleAdapter.notifyDataSetChanged();
            });
            viewModel.columnDetail.observe(this, this::showColumn);
        }
        // The server's follow status sets both the label and attention.
        viewModel.subscriptionStatus.observe(this, this::showAttention);
        // A successful follow call flips the shown state: "1" becomes "0" and any other value
        // becomes "1". The emitted id itself is not read.
        viewModel.columnSubscribedId.observe(this, id -> showAttention("1".equals(attention) ? "0" : "1"));
        // Errors also stop the spinner, so a failed refresh does not keep spinning.
        viewModel.errorMessage.observe(this, msg -> {
            swipeRefresh.setRefreshing(false);
            ToastUtils.show(this, msg);
        });
        ivBack.setOnClickListener(v -> finish());
        // Only one of the full and the collapsed description is visible at a time; each tap swaps
        // which one shows.
        ivOpenClose.setOnClickListener(v -> {
            boolean open = tvContent.getVisibility() != View.VISIBLE;
            tvContent.setVisibility(open ? View.VISIBLE : View.GONE);
            tvContentAlp.setVisibility(open ? View.GONE : View.VISIBLE);
        });
        tvAttention.setOnClickListener(v -> {
            // A logged-out tap opens the login dialog and sends nothing.
            if (!LoginManager.getInstance().isLoggedIn()) {
                WechatLoginDialogActivity.start();
                return;
            }
            // Sends the current state, "1" when following and "0" for any other value, together
            // with the column type and id.
            viewModel.subscribeColumn(columnType, columnId, "1".equals(attention) ? "1" : "0");
        });
        swipeRefresh.setOnRefreshListener(this::loadData);
        // The description starts collapsed, with the full text hidden and the collapsed text
        // shown.
        tvContent.setVisibility(View.GONE);
        loadData();
    }

    /**
     * Used for both the first load and pull-to-refresh. It refetches the detail and the list for
     * the current type and rechecks the follow status.
     */
    private void loadData() {
        String id = String.valueOf(columnId);
        if (columnType == 2) {
            viewModel.fetchConfigColumnDetail(id);
            viewModel.fetchVideoList(id);
        } else {
            viewModel.fetchColumnDetail(id);
            viewModel.fetchArticles(id);
        }
        viewModel.checkSubscribed(columnType, columnId);
    }

    /**
     * A null detail is ignored. The type picks channel or article-type fields for the name and
     * description, and each image loads only when its URL is non-empty, so an empty URL leaves the
     * previous image in place.
     */
    private void showColumn(ColumnDetailInfo info) {
        if (info == null) {
            return;
        }
        String name = columnType == 2 ? info.getChannelName() : info.getArticleTypeName();
        String description = columnType == 2 ? info.getChannelDescriptionStr() : info.getDescriptionStr();
        tvTitle.setText(name);
        tvName.setText(name);
        tvContent.setText(description);
        tvContentAlp.setText(description);
        if (!TextUtils.isEmpty(info.getAvatar())) {
            ImageLoader.load(this, info.getAvatar(), ivHeader);
        }
        if (!TextUtils.isEmpty(info.getArticleTypeCover())) {
            ImageLoader.load(this, info.getArticleTypeCover(), ivTopBg);
        }
    }

    /**
     * Stores the status so that the next tap and the next flip start from it.
     */
    private void showAttention(String status) {
        attention = status;
        tvAttention.setText("1".equals(status) ? "已关注" : "+关注");
    }
}
