/*
 * Pages through video lives in a two-column grid, asking TouguViewModel for pageSize items at a
 * time and receiving each page through the observed liveList LiveData. pageIndex is shared state:
 * refresh resets it to 1, load-more increments it before the request, and showError steps it back
 * after a failure. noMoreData is set once a page comes back short or empty and is read by the
 * grid's span lookup; tapping an item opens a web page for that live.
 */
package com.norvaza.finance.ui.adviser.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.databinding.ActivityVideoLiveListBinding;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.LiveAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.TouguViewModel;

import java.util.List;

/**
 * 视频直播列表
 */

public class VideoLiveListActivity extends DataBindingActivity<ActivityVideoLiveListBinding> {

    private TouguViewModel viewModel;

    /**
     * Filled from the "testTag" intent extra in initView, then sent with every loadLives call.
     */
    private int teacherId = 0;
    private int pageIndex = 1;
    private int pageSize = 20;
    private LiveAdapter adapter;
    private List<LiveBean> liveList;
    private final int spanCount = 2;
    private boolean noMoreData = false;

    /**
     * Undoes the increment made by onLoadMore so the failed page is requested again: a failed load
     * of page 3 puts pageIndex back to 2, and the next load-more asks for 3. Page 1 is never
     * decremented.
     */
    private void showError(String s) {
        ToastUtils.showMessage(this, s);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void showLiveList(List<LiveBean> list) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        //显示直播间列表信息
        if (pageIndex == 1) { //第一页
            if (list != null && !list.isEmpty()) {
                binding.constraintLayout.setVisibility(View.GONE);
                if (list.size() < pageSize) {  //已加载完毕
                    noMoreData = true;
                    binding.refreshLayout.setEnableLoadMore(false);
                    adapter.setData(list, true, true, -1);
                } else { //愿加载更多
                    binding.refreshLayout.setEnableLoadMore(true);
                    adapter.setData(list, true, false, -1);
                }
            } else {  //空
                binding.constraintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // For later pages, a short or empty page ends paging. noMoreData is set before setData
            // so the span lookup already sees it when the grid lays out the new items.
            if (list != null && !list.isEmpty()) {
                if (list.size() < pageSize) { //已加载完毕
                    noMoreData = true;
                    binding.refreshLayout.setEnableLoadMore(false);
                    adapter.setData(list, false, true, -1);
                } else {
                    adapter.setData(list, false, false, -1);
                }
            } else {
                noMoreData = true;
                binding.refreshLayout.setEnableLoadMore(false);
                adapter.setData(list, false, true, -1);
            }
        }
    }

    private void onItemClick(int index) {
        //条目被点击
        LiveBean liveBean = adapter.getItem(index);
        if (liveBean != null) {
            // The page is addressed by the live's id and teacherId as query parameters on
            // WEB_BASE_URL.
            String liveUrl = AppConstants.WEB_BASE_URL + "touguapp/live/index.html?path=/live&id="
                    + liveBean.getId() + "&teacherId=" + liveBean.getTeacherId();
            WebViewActivity.startWebViewWithBackAndSource(context, liveUrl, "1", null, null, "1");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(TouguViewModel.class);
        viewModel.errorMessage.observe(this, this::showError);
        viewModel.liveList.observe(this, this::showLiveList);
        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                viewModel.loadLives(teacherId, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 and clears noMoreData, so the last item goes back to a
                // single column until the final page is known again.
                pageIndex = 1;
                noMoreData = false;
                viewModel.loadLives(teacherId, pageIndex, pageSize);
            }
        });
        viewModel.loadLives(teacherId, pageIndex, pageSize);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitlePaddingTop(binding.includedBinding.titleLayout);
        binding.includedBinding.titleText.setTextSize(17f);
        binding.includedBinding.titleText.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.includedBinding.titleText.setText("视频直播");
        binding.includedBinding.backButton.setOnClickListener(this::onBackClick);

        teacherId = getIntent().getIntExtra("testTag", 0);

        adapter = new LiveAdapter(context);

        //没有更多数据时最后一项占满整行
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last item takes both columns only once noMoreData is set; while more pages
                // may load, every item takes one column.
                if (noMoreData && position == adapter.getItemCount() - 1) {
                    return spanCount;
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_live_list;
    }

    private void onBackClick(View v) {
        finish();
    }
}
