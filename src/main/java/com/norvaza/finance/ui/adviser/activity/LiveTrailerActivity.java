/*
 * Shows a two-column, paged list of live sessions. The user can open a session's web page or
 * reserve or cancel a reservation, and can pull to refresh or load more. initData registers
 * observers on TouguViewModel and requests page 1. The refresh and load-more listeners change
 * pageIndex before each request, and showLiveList and onLoadError read that same pageIndex to
 * decide whether to replace or append and whether to roll the page back. Reservation changes go
 * through a confirm dialog to reservePreview, and the result comes back through previewReserve to
 * update a single adapter row.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.bean.tougu.PreviewReversBean;
import com.norvaza.finance.databinding.ActivityLiveTrailerBinding;
import com.norvaza.finance.dialog.ConfirmDialog2;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.LiveListAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.TouguViewModel;

import java.util.List;

public class LiveTrailerActivity extends DataBindingActivity<ActivityLiveTrailerBinding> {

    /**
     * Read from the launching intent's "testTag" extra, defaulting to 0.
     */
    private int testTag;
    private final int spanCount = 2;
    /**
     * 1-based number of the most recently requested page, shared by the refresh listeners,
     * showLiveList and onLoadError.
     */
    private int pageIndex = 1;
    /**
     * A page returning fewer items than this is treated as the last page.
     */
    private int pageSize = 20;

    private LiveListAdapter liveAdapter;

    private TouguViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_trailer;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(TouguViewModel.class);

        // Errors stop the refresh indicators and roll back the page, list results go to
        // showLiveList, and reserve results go to updateReserveState.
        viewModel.errorMessage.observe(this, this::onLoadError);
        viewModel.previewReserve.observe(this, this::updateReserveState);
        viewModel.liveReplays.observe(this, this::showLiveList);

        viewModel.loadLiveReplays(pageIndex, pageSize);
    }

    @Override
    protected void initView() {
        super.initView();
        testTag = getIntent().getIntExtra("testTag", 0);

        setTitlePaddingTop(binding.includedBinding.titleLayout);
        binding.includedBinding.titleText.setTextSize(17);
        binding.includedBinding.titleText.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.includedBinding.titleText.setText("直播预告");


        binding.includedBinding.backButton.setOnClickListener(this::onBackClick);

        liveAdapter = new LiveListAdapter(this);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        // Every position takes one of the two columns except the adapter's last, which takes both;
        // with 5 items, positions 0 to 3 fill two rows and position 4 has a row to itself.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 让最后一个 item 占满一行（即两列）
                return position == liveAdapter.getItemCount() - 1 ? spanCount : 1;
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(liveAdapter);

        liveAdapter.setListener(new LiveListAdapter.OnLiveActionListener() {

            @Override
            public void onItemClick(int position) {
                final LiveBean item = liveAdapter.getItem(position);
                if (item != null) {
                    // The live id and teacher id are appended as query parameters to a page under
                    // the shared H5 base URL.
                    String webUrl = AppConstants.H5_BASE_URL  + "touguapp/live/index.html?path=/live&id="+item.getId() +"&teacherId="+item.getTeacherId();
                    WebViewActivity.startWebViewWithBackAndSource(LiveTrailerActivity.this.context,webUrl,"1",null,null,"1");
                }
            }

            @Override
            public void onReserveClick(int position) {
                final LiveBean item = liveAdapter.getItem(position);
                if (item != null) {
                    final ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(LiveTrailerActivity.this);
                    confirmDialog2.show();
                    confirmDialog2.setListener(new ConfirmDialog2.ConfirmListener() {
                        // This branch only sends when the item is not reserved, so the computed
                        // flag is always 1 here; the row position is passed along with the id.
                        @Override
                        public void onConfirm() {
                            //取消或者预约
                            if (item.getIsReserve() == 0){
                                final String id = item.getId();
                                viewModel.reservePreview(item.getIsReserve() == 1 ? 0 : 1, id,position);
                            }
                        }

                        // This branch only sends when the item is already reserved, so the
                        // computed flag is always 0 here.
                        @Override
                        public void onCancel() {
                            //取消或者预约
                            if (item.getIsReserve() == 1){
                                final String id = item.getId();
                                viewModel.reservePreview(item.getIsReserve() == 1 ? 0 : 1, id,position);
                            }
                        }
                    });
                    // The prompt and button texts are chosen from the item's current reserve
                    // state.
                    if (item.getIsReserve() == 1) {
                        confirmDialog2.setTexts("提示","是否取消预约本课程？","取消预约后，您将无法再收到课程开播推送提醒","取消预约","暂不取消");
                    }else {
                        confirmDialog2.setTexts("提示","是否预约本课程？","预约后在课程开播时，您将收到推送提醒","取消","立即预约");
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onLoadError steps it back if the
                // request fails.
                pageIndex ++;
                viewModel.loadLiveReplays(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showLiveList replace the list instead of appending to
                // it.
                pageIndex = 1;
                viewModel.loadLiveReplays(pageIndex, pageSize);
            }
        });
    }

    private void updateReserveState(PreviewReversBean previewReversBean) {
        if (previewReversBean == null) {
            return;
        }

        // The result carries the row index and the new reserve flag, and only that row is updated;
        // a null result is ignored.
        liveAdapter.updateReserveState(previewReversBean.getIndex(), previewReversBean.getReserveFlag());
    }


    private void showLiveList(List<LiveBean> liveBeans) {

        // Both indicators are stopped whichever gesture started this load.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();

        if (pageIndex == 1) {
            if (liveBeans != null && !liveBeans.isEmpty()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.constraintLayout.setVisibility(View.GONE);

                // The second setData argument is true only for page 1. With pageSize 20, a first
                // page of 12 items marks the end and disables load-more, while a first page of
                // exactly 20 items keeps load-more enabled.
                if (liveBeans.size() < pageSize) {
                    liveAdapter.setData(liveBeans, true, true);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    liveAdapter.setData(liveBeans, true, false);
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // A null or empty first page hides the list and shows the empty-state layout.
                binding.recyclerView.setVisibility(View.GONE);
                binding.constraintLayout.setVisibility(View.VISIBLE);
            }

        } else {

            // On later pages, a null, empty or short page is still handed to the adapter with the
            // end flag, and further load-more is switched off.
            if (liveBeans == null || liveBeans.isEmpty() || liveBeans.size() < pageSize) {
                liveAdapter.setData(liveBeans, false, true);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                liveAdapter.setData(liveBeans, false, false);
            }

        }

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLoadError(String error) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();

        ToastUtils.showMessage(this, error);
        // Rolling back lets the next load-more ask for the same page again; a failed page 3 leaves
        // pageIndex at 2, so the next load-more requests 3. Page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

}
