/*
 * Shows a paged list of articles of one type, with the type and title passed as intent extras by
 * start. onCreate creates the presenter, builds the list in initViews and then requests the first
 * page; results come back through showArticles and finishRefreshing. Each request carries a cursor
 * and a direction: "down" with an empty cursor loads or reloads the first ten, while "up" with the
 * last item's publish time loads the next ten. Tapping an item opens that article's detail page in
 * WebViewActivity.
 */
package com.norvaza.finance.information.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InformationArticleAdapter;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.ui.presenter.InformationArticlePresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.UiUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import contract.InformationArticleContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯文章列表
 **/

public class InformationArticleListActivity extends BaseActivity2<InformationArticleContract.Presenter>
        implements InformationArticleContract.View {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Set to this activity in onCreate and used for the adapter, the toast and the theme check.
     */
    private Context context;
    @BindView(R.id.text_rc)
    RecyclerView textRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private InformationArticleAdapter adapter;
    @BindView(R.id.line_no_data)
    ConstraintLayout noData;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;

    /**
     * Read from the intent once and reused by every refresh and load-more request.
     */
    private String articleType;
    private String title;

    /**
     * Must run after initViews, because it writes tvTitle. It also needs presenter to be
     * non-null. The empty cursor with "down" requests the first page.
     */
    private void loadArguments() {
        articleType = getIntent().getStringExtra("articleType");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        presenter.getArticleList(articleType, 10, "", "down");//初始化加载10条
    }

    /**
     * @param articleType 文章类型
     * @param title 文章列表标题
     */
    public static void start(Context context, String articleType, String title) {
        Intent intent = new Intent(context, InformationArticleListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("articleType", articleType);
        context.startActivity(intent);
    }

    @Override
    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * "down" marks a first page or refresh, and its items replace the list. Any other type is a
     * load-more page, appended with appendData.
     */
    @Override
    public void showArticles(List<InformationArticleBean> informationArticleBeans, String type) {

        if ("down".equals(type)) {
            // An empty first page shows the no-data view but leaves the list and refresh layout
            // visibility as they were.
            if (informationArticleBeans.size() != 0) {

                if (adapter != null) {
                    adapter.replaceAll(informationArticleBeans);
                }

                textRecyclerView.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(true);
            } else {
                noData.setVisibility(View.VISIBLE);
            }
        } else {
            textRecyclerView.stopScroll();

            // An empty load-more page ends loading: the indicator stops and a toast says there is
            // no more, with no change to the list.
            if (informationArticleBeans.size() == 0) {
                refreshLayout.finishLoadMore();
                ToastUtils.show(context, "没有更多了");
                return;
            }
            if (adapter != null) {
                // The type string is passed on to appendData together with the rows.
                adapter.appendData(informationArticleBeans, type);
            }
            refreshLayout.finishLoadMore();

        }

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Created before loadArguments, which sends the first request through presenter.
        new InformationArticlePresenter(this);
        initViews();
        loadArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_article_list;
    }

    public void initViews() {
        // The top padding uses a dimension looked up by the name statusBarHeight, so the header
        // sits below the status bar.
        rlTop.setPadding(0, SpUtils.getDimensionByName(this, "statusBarHeight"), 0, 0);
        textRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list; showArticles later replaces or appends its rows.
        adapter = new InformationArticleAdapter(context, new ArrayList<InformationArticleBean>());
        textRecyclerView.setAdapter(adapter);

        // The theme is read once here, so every detail URL built by the click listener carries the
        // flag of the theme at setup time.
        final boolean isBlack = UiUtils.isNightTheme(context);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                InformationArticleBean bean = adapter.getData().get(position);
                // The URL is the detail base plus the article id, with isThemeBlack set to 1 for a
                // night theme and 0 otherwise; the remaining string arguments go to
                // WebViewActivity as they stand.
                WebViewActivity.start(context,
                        AppConstants.INFORMATION_DETAIL_URL + bean.getArticleId() + "&isThemeBlack=" + (isBlack ? 1 : 0),
                        "1",
                        "",
                        "",
                        "1");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With an empty list the cursor stays empty, so this sends the first-page cursor
                // with direction "up".
                String publishTime = "";
                if (adapter.getData().size() > 0) {
                    publishTime = adapter.getData().get(adapter.getData().size() - 1).getPublishTime();
                }
                presenter.getArticleList(articleType, 10, publishTime, "up");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh repeats the first-page request, and showArticles replaces the
                // list when the result arrives.
                presenter.getArticleList(articleType, 10, "", "down");//初始化加载10条
            }
        });
    }

    @Override
    public void setPresenter(InformationArticleContract.Presenter presenter) {
        // onCreate does not keep the presenter it creates, so this is the only place here that
        // fills the presenter field.
        this.presenter = presenter;
    }

    /**
     * Called by the generated binding when the back icon is clicked.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
