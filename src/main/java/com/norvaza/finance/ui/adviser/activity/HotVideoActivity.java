/*
 * Shows hot videos in a two-column, paged, pull-to-refresh grid loaded by TouguViewModel, 20 per
 * request. The listeners set page before calling loadHotVideos, and refresh also clears
 * noMoreData. showVideos and showError then use page to tell the first batch from later ones or to
 * undo a failed step. showVideos sets noMoreData once a short batch arrives, and the grid's span
 * lookup reads it to widen the last cell. Tapping a video opens its page in a web view.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.HotVideoBean;
import com.norvaza.finance.databinding.ActivityHotVideoBinding;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.HotVideoAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.TouguViewModel;

import java.util.List;

public class HotVideoActivity extends DataBindingActivity<ActivityHotVideoBinding> {
    private TouguViewModel viewModel;
    private HotVideoAdapter videoAdapter;

    private int testTag;
    /**
     * Span count of the grid, and also the span given to the last cell once the list has ended.
     */
    private final int columnCount = 2;
    private int page = 1;
    private int pageSize = 20;

    /**
     * Set when a batch with fewer than pageSize items arrives and cleared only by a
     * pull-to-refresh. While it is set, the last adapter position fills a whole row.
     */
    private boolean noMoreData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_video;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(TouguViewModel.class);
        viewModel.errorMessage.observe(this, this::showError);
        viewModel.hotVideos.observe(this, this::showVideos);

        viewModel.loadHotVideos(page, pageSize);
    }

    @Override
    protected void initView() {
        super.initView();
        testTag = getIntent().getIntExtra("testTag", 0);
        setTitlePaddingTop(binding.hotVideoView.titleLayout);
        binding.hotVideoView.tvTitle.setTextSize(17);
        binding.hotVideoView.tvTitle.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.hotVideoView.tvTitle.setText("热门视频");
        binding.hotVideoView.ivBack.setOnClickListener(this::onBackClick);

        videoAdapter = new HotVideoAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columnCount);
        // 设置是否是最后一个位置
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With noMoreData set and 9 items in the adapter, position 8 returns 2 and takes a
                // full row, while positions 0 to 7 fill four rows of two. Before that, every cell
                // gets 1.
                if (noMoreData) {
                    if (position == videoAdapter.getItemCount() - 1) {
                        return columnCount;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }

            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.setClickListener(this::onItemClick);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                viewModel.loadHotVideos(page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing the flag here puts the last cell back to a single span for the reloaded
                // list.
                noMoreData = false;
                viewModel.loadHotVideos(page, pageSize);
            }
        });

    }

    /**
     * On page 1, an empty or null batch shows the no-data text instead of the grid and disables
     * load-more. A full batch of 20 keeps load-more on. A shorter one, say 11, sets noMoreData,
     * disables load-more and passes true as the third setItems argument; the second argument is
     * true only on page 1.
     */
    private void showVideos(List<HotVideoBean> hotVideoBeans) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (page == 1) {
            if (hotVideoBeans == null || hotVideoBeans.isEmpty()) {
                // titleView is the binding's tv_no_data text.
                binding.titleView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.titleView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (hotVideoBeans.size() < pageSize) {
                    noMoreData = true;
                    binding.refreshLayout.setEnableLoadMore(false);
                    videoAdapter.setItems(hotVideoBeans, true, true, -1);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    videoAdapter.setItems(hotVideoBeans, true, false, -1);
                }
            }
        } else {
            // On later pages, any short, empty or null batch ends paging the same way, without
            // touching the no-data view.
            if (hotVideoBeans == null || hotVideoBeans.isEmpty() || hotVideoBeans.size() < pageSize) {
                noMoreData = true;
                videoAdapter.setItems(hotVideoBeans, false, true, -1);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                videoAdapter.setItems(hotVideoBeans, false, false, -1);
            }
        }
    }

    private void showError(String errorMsg) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        ToastUtils.showMessage(this, errorMsg);
        // Steps page back after a failed load-more so the next pull repeats it; a failed refresh
        // leaves page at 1.
        if (page > 1) {
            page--;
        }

    }

    private void onBackClick(View v) {
        finish();
    }


    private void onItemClick(int position) {
        HotVideoBean hotVideoBean = videoAdapter.getItem(position);
        if (hotVideoBean != null) {
            // The URL joins WEB_BASE_URL with a fixed path and adds the video's id and teacherId
            // as query values.
            String url = AppConstants.WEB_BASE_URL + "touguapp/live/index.html?path=/video&id=" + hotVideoBean.getId() + "&teacherId=" + hotVideoBean.getTeacherId();
            WebViewActivity.startWebViewWithBackAndSource(context, url, "1", null, null, "1");
        }
    }
}
