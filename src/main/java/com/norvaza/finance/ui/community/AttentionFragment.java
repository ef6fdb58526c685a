/*
 * Shows the logged-in user's followed content: a horizontal strip of exclusive news items with a
 * custom scroll bar, above a vertical list of bound columns, or an empty-state layout with a go
 * button. A lazily created ColumnViewModel feeds three LiveData streams (columns, exclusive news,
 * errors) into handlers. The column and news handlers store the latest list and redraw through
 * updateView. Loading starts from lazyLoadData, from pull-to-refresh, or when the fragment is
 * shown again while logged in with an empty news strip. The go button forwards to an
 * OnGoClickListener supplied through newInstance or setListener.
 */
package com.norvaza.finance.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ExclusiveNewsAdapter;
import com.norvaza.finance.adapter.NewsColumnAdapter;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.viewmodel.ColumnViewModel;
import com.norvaza.finance.widget.HorizontalScrollBar;

import java.util.List;

import callback.ColumnActionListener;
import listener.OnItemClickListener;

public class AttentionFragment extends BaseFragment {
    /**
     * These view references are set by initView and are null before it runs; updateView uses
     * several of them, so it must only run after initView.
     */
    ConstraintLayout noDataLayout;
    ConstraintLayout dataLayout;
    TextView goButton;
    HorizontalScrollBar scrollBar;
    RecyclerView mineAttentionList;
    RecyclerView attentionContentList;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Latest lists delivered by the view model; the data layout shows only while both are
     * non-empty.
     */
    private List<BoundColumnInfo> boundColumns;
    private List<ExclusiveNewsInfo> exclusiveNews;

    /**
     * columnAdapter holds the exclusive-news items for the horizontal strip, and newsAdapter holds
     * the bound columns for the vertical list.
     */
    private ExclusiveNewsAdapter columnAdapter;
    private NewsColumnAdapter newsAdapter;
    private ColumnViewModel viewModel;
    private OnGoClickListener listener;
    /**
     * Captured in onCreate and used by the news-strip click handler to start ColumnDetailActivity.
     */
    private FragmentActivity activity;

    /**
     * If either list is null or empty, the empty-state layout shows even when the other list has
     * items. On the first load, the list that arrives first leaves the other null, so the empty
     * state shows until both have arrived.
     */
    private void updateView() {
        if (boundColumns != null && !boundColumns.isEmpty() && exclusiveNews != null && !exclusiveNews.isEmpty()) {
            dataLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);

            if (columnAdapter != null) {
                columnAdapter.setItems(exclusiveNews);
            }

            if (newsAdapter != null) {
                newsAdapter.setData(boundColumns);
            }

            // The scroll bar shows only with six or more news items; with five or fewer it is
            // hidden.
            if (exclusiveNews.size() > 5) {
                scrollBar.setVisibility(View.VISIBLE);
            } else {
                scrollBar.setVisibility(View.GONE);
            }
        } else {

            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the fragment-scoped model on first use and subscribes the three handlers once, bound
     * to this fragment's lifecycle; later calls return the same instance.
     */
    private ColumnViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ColumnViewModel.class);
            viewModel.typeTwoColumns.observe(this, this::onColumnsChanged);
            viewModel.exclusiveNews.observe(this, this::onNewsChanged);
            viewModel.errorMessage.observe(this, this::onError);
        }
        return viewModel;
    }

    /**
     * Each handler stops a running refresh spinner, so it stops on the first response rather than
     * after both loads have finished.
     */
    private void onColumnsChanged(List<BoundColumnInfo> columns) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        boundColumns = columns;
        updateView();
    }

    private void onNewsChanged(List<ExclusiveNewsInfo> news) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        exclusiveNews = news;
        updateView();
    }

    /**
     * A null or empty error message still stops the spinner but shows no toast.
     */
    private void onError(String error) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showMessage(context, error);
        }
    }

    private void onGoClick(View v) {
        if (listener != null) listener.onGoClick();
    }

    /**
     * The listener is kept only on this instance, not in the arguments, so a fragment rebuilt
     * through the no-arg constructor has none and onGoClick does nothing.
     */
    public static AttentionFragment newInstance(OnGoClickListener listener) {
        AttentionFragment fragment = new AttentionFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Starts both requests; their results arrive separately through the observers registered in
     * getViewModel.
     */
    private void loadData() {
        getViewModel().loadExclusiveNews();
        getViewModel().loadBoundColumns("2");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        noDataLayout = (ConstraintLayout) view.findViewById(R.id.const_no_data);
        dataLayout = (ConstraintLayout) view.findViewById(R.id.const_data);
        goButton = (TextView) view.findViewById(R.id.tv_go);
        scrollBar = (HorizontalScrollBar) view.findViewById(R.id.scroll_bar);
        mineAttentionList = (RecyclerView) view.findViewById(R.id.rv_mine_attention);
        attentionContentList = (RecyclerView) view.findViewById(R.id.rv_attention_content);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * Detaches the three handlers registered in getViewModel; nothing is done when the model was
     * never created.
     */
    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.typeTwoColumns.removeObservers(this);
            viewModel.errorMessage.removeObservers(this);
            viewModel.exclusiveNews.removeObservers(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads only when logged in and the news strip is empty. A null columnAdapter means
            // setupViews has not run yet, so nothing loads in that case.
            if (LoginManager.getInstance().isLoggedIn() && columnAdapter != null && columnAdapter.getItemCount() < 1) {
                loadData();
            }
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        columnAdapter = new ExclusiveNewsAdapter(context);
        mineAttentionList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mineAttentionList.setAdapter(columnAdapter);
        // The detail screen receives a new BoundColumnInfo that carries only the column id and
        // type copied from the tapped news item.
        columnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ExclusiveNewsInfo item = columnAdapter.getItem(position);
                BoundColumnInfo data = new BoundColumnInfo();
                data.setColumnId(item.columnId);
                data.setColumntype(item.columntype);
                ColumnDetailActivity.start(activity, data);
            }
        });

        newsAdapter = new NewsColumnAdapter(context);
        attentionContentList.setLayoutManager(new LinearLayoutManager(context));
        attentionContentList.setAdapter(newsAdapter);
        newsAdapter.setListener(new ColumnActionListener() {

            @Override
            public void onAvatarClick(BoundColumnInfo item, int position) {

            }

            @Override
            public void onContentClick(BoundColumnInfo item) {
                // The night-theme flag becomes 1 or 0 and is appended to the article URL as
                // isThemeBlack.
                boolean isBlackTheme = UiUtils.isNightTheme(context);
                int black = isBlackTheme ? 1 : 0;
                // Column type 2 opens the item's own jump URL with its title. Any other type
                // builds the article URL from dataId; for example, dataId 42 in night mode gives
                // ARTICLE_DETAIL_URL + "42&isThemeBlack=1".
                if (item.getColumntype() == 2) {
                    WebViewActivity.startWebView(context, item.getJumpUrl(), item.getTitle(), "", "",
                            "1", 1, false);
                } else {
                    WebViewActivity.startWebViewWithBackAndSource(context,
                            AppConstants.ARTICLE_DETAIL_URL + item.getDataId() + "&isThemeBlack=" + black, "1", "", "", "1");
                }
            }

            @Override
            public void onTitleClick(BoundColumnInfo item) {
                ColumnDetailActivity.start(context, item);
            }
        });
        mineAttentionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Converts the offset into a fraction of the scrollable distance, which is the
                // total range minus the visible extent. For example, range 1500 and extent 500
                // leave 1000 to scroll, so offset 250 gives 0.25. When the content fits (range 0
                // or less), the fraction stays 0, which avoids dividing by zero.
                int extent = mineAttentionList.computeHorizontalScrollExtent();
                int range = mineAttentionList.computeHorizontalScrollRange() - extent;
                int offset = mineAttentionList.computeHorizontalScrollOffset();
                float percent = range > 0 ? (float) offset / range : 0f;
                scrollBar.setPercent(percent);
            }
        });
        // Pull-to-refresh repeats both loads.
        swipeRefresh.setOnRefreshListener(() -> loadData());
        goButton.setOnClickListener(this::onGoClick);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // First load of both lists when the base class triggers the lazy load.
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention;
    }

    public void setListener(AttentionFragment.OnGoClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoClickListener {
        void onGoClick();
    }
}
