/*
 * Shows a paged list of articles for one category and opens an article's H5 detail page in a
 * WebView when an item is tapped. onCreate reads the category id, initView attaches the adapter,
 * and lazyLoadData creates the view model, subscribes to its results and requests page 1. The
 * refresh and load-more gestures change pageNo and page and ask for another page. Results come
 * back through onArticlesLoaded or onLoadError. page tells the adapter whether to replace the list
 * (0) or append to it (1).
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.os.Bundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ArticleListBean;
import com.norvaza.finance.databinding.FragmentInternalMainBinding;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.ArticleAdapter;
import com.norvaza.finance.viewmodel.ArticleViewModel;

/**
 * 文章列表
 */
public class ArticleListFragment extends BaseFragment2<FragmentInternalMainBinding> {

    private  ArticleAdapter articleAdapter;

    private ArticleViewModel viewModel;

    /**
     * page is a mode flag, not a page number: it is 0 after the first load or a refresh and 1
     * after a load-more. pageNo is the server page that loadArticle requests, starting at 1.
     */
    private int page = 0;
    private int pageNo = 1;

    /**
     * Filled from the "testTag" argument in onCreate, and 0 when no arguments were set.
     */
    private int categoryId = 0;

    /**
     * 请求成功
     * @param article 文章列表数据
     */
    private void onArticlesLoaded(ArticleListBean article) {
        // Both finish calls run because the same callback serves both a refresh and a load-more.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        if (article != null) {
            // On the last page the loading row is removed, an ArticleBean built with 1 is appended
            // as the final entry, and load-more is switched off, so getList() must return a list
            // that accepts add.
            if (!article.isHasNextPage()) {
                articleAdapter.removeLoadingItem();
                article.getList().add(new ArticleListBean.ArticleBean(1));
                binding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
            articleAdapter.setArticles(article.getList(), page);
        }
    }

    /**
     * 请求失败
     * @param msg 错误提示文字
     */
    private void onLoadError(String msg) {
        // Only a failed load-more rolls the page back: pageNo 3 becomes 2, so the next load-more
        // asks for page 3 again. The pageNo > 1 guard keeps it at 1 or more.
        if (page == 1 && pageNo > 1) {
            pageNo--;
        }
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        ToastUtils.showMessage(context, msg);
    }

    /**
     * 文章点击项
     * @param position 点击的位置
     */
    private void onArticleClick(int position) {
        ArticleListBean.ArticleBean articleBean = articleAdapter.getItem(position);
        // viewModel stays null until lazyLoadData runs, so taps that come before the first load
        // are ignored.
        if (articleBean == null || viewModel == null) return;
        String path = "touguapp/tougu/index.html?path=/articleDetail&articleId=" + articleBean.getId() + "&teacherId=" + articleBean.getTeacherId();
        String wecatUrl = AppConstants.H5_BASE_URL + path;
        WebViewActivity.startWebViewWithBackAndSource(context, wecatUrl, "1", null, null, "1");
    }

    public static ArticleListFragment newInstance(int testTag) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt("testTag", testTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getInt("testTag", 0);
        }
    }

    @Override
    protected void initView() {
        articleAdapter = new ArticleAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(articleAdapter);
        articleAdapter.setClickListener(this::onArticleClick);
    }

    @Override
    protected void lazyLoadData() {
        // The view model is scoped to this fragment, and both observers use the fragment as their
        // lifecycle owner.
        viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        viewModel.article.observe(this, this::onArticlesLoaded);
        viewModel.errorMessage.observe(this, this::onLoadError);
        viewModel.loadArticle(pageNo, categoryId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_internal_main;
    }

    /**
     * 设置监听
     * */
    @Override
    protected void initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request is sent, and onLoadError lowers it again if
                // the request fails.
                pageNo++;
                page = 1;
                viewModel.loadArticle(pageNo, categoryId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 in replace mode.
                pageNo = 1;
                page = 0;
                viewModel.loadArticle(pageNo, categoryId);
            }
        });
    }
}
