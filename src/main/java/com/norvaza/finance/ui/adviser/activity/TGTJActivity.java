/*
 * Shows recommended chat rooms in a two-column grid with pull-to-refresh, loading them through
 * TouguViewModel with an integer taken from the "testTag" intent extra. Rooms arrive through the
 * observed chatRoomList LiveData, errors arrive through errorMessage and are shown as toasts, and
 * tapping a room opens TGDetailActivity for its teacher id.
 */
package com.norvaza.finance.ui.adviser.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.ActivityTgtjBinding;
import com.norvaza.finance.ui.adviser.adapter.ChatRoomListAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.TouguViewModel;

import java.util.List;

public class TGTJActivity extends DataBindingActivity<ActivityTgtjBinding> {

    private ChatRoomListAdapter adapter;
    private TouguViewModel viewModel;

    private final int spanCount = 2;
    /**
     * Read from the intent in initView and sent with every load; if initData runs before initView,
     * the first load uses the default 0.
     */
    private int testTag;

    private void showList(List<ChatRoomInfoBean> rooms) {
        // The refresh indicator is stopped before the emptiness check so it ends whether rooms
        // arrive or not; a null or empty list shows infoText instead of the grid.
        binding.smartRefreshLayout.finishRefresh();
        if (rooms != null && !rooms.isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.infoText.setVisibility(View.GONE);
            adapter.setRooms(rooms, true, -1);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.infoText.setVisibility(View.VISIBLE);
        }
    }

    private void onItemClick(int position) {
        ChatRoomInfoBean chatRoomInfoBean = adapter.getItem(position);
        if (chatRoomInfoBean != null) {
            TGDetailActivity.startWithTeacherId(this, chatRoomInfoBean.getTeacherId());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(TouguViewModel.class);
        viewModel.errorMessage.observe(this, this::showError);
        viewModel.chatRoomList.observe(this, this::showList);
        viewModel.loadChatRoomList(testTag);
    }

    @Override
    protected void initView() {
        super.initView();
        testTag = getIntent().getIntExtra("testTag", 0);
        setTitlePaddingTop(binding.extraView.titleLayout);
        binding.extraView.titleText.setTextSize(17f);
        binding.extraView.titleText.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.extraView.titleText.setText("投顾推荐");
        binding.extraView.backButton.setOnClickListener(this::onBackClick);
        adapter = new ChatRoomListAdapter(this);

        //最后一项占满整行
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        // The last position always takes both columns. With five rooms, rooms 0 to 3 fill two rows
        // and room 4 fills the third; with four rooms, room 2 sits alone because room 3 needs a
        // whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == adapter.getItemCount() - 1) {
                    return spanCount;
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this::onItemClick);
        // Load-more is off since loadChatRoomList takes no page argument; pulling down simply
        // repeats the request with the same testTag.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tgtj;
    }

    private void showError(String errorMessage) {
        ToastUtils.showMessage(this, errorMessage);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadChatRoomList(testTag);
    }
}
