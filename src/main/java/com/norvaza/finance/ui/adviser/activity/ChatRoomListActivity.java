/*
 * Shows a paged, pull-to-refresh list of chat rooms fed by ChatRoomViewModel through LiveData. The
 * isAttention extra picks the variant: it sets the title, and each request goes to
 * loadChatRoomsByTag instead of loadChatRooms, both with the current page and the testTag extra.
 * The refresh and load-more listeners set page and refreshType before each request, and
 * showRoomList and showError read refreshType when the answer arrives. Those two fields are the
 * state shared between request and response. Tapping a room opens TGDetailActivity for its teacher
 * id.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.ChatRoomMainBinding;
import com.norvaza.finance.ui.adviser.adapter.ChatRoomAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.ChatRoomViewModel;

import java.util.List;

public class ChatRoomListActivity extends DataBindingActivity<ChatRoomMainBinding> {
    private ChatRoomViewModel viewModel;
    private ChatRoomAdapter chatAdapter;

    /**
     * 0 marks the last request as a refresh of page 1 and 1 as a load-more. It is handed to
     * updateData and decides in showError whether page is stepped back.
     */
    private int refreshType = 0;
    /**
     * 1-based page number sent with each request; refresh resets it to 1 and load-more advances it
     * by one.
     */
    private int page = 1;
    private int pageSize = 0;
    private boolean attentionOnly = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room_list;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(ChatRoomViewModel.class);
        viewModel.chatRooms.observe(this, this::showRoomList);
        viewModel.errorMessage.observe(this, this::showError);
        int testTag = getIntent().getIntExtra("testTag", 0);
        if (attentionOnly) {
            viewModel.loadChatRoomsByTag(page, testTag);
        } else {
            viewModel.loadChatRooms(page, testTag);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        int testTag = getIntent().getIntExtra("testTag", 0);
        attentionOnly = getIntent().getBooleanExtra("isAttention", false);

        setTitlePaddingTop(binding.titleBar.titleLayout);
        binding.titleBar.tvTitle.setTextSize(17);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        if (attentionOnly) {
            binding.titleBar.tvTitle.setText("我的关注");
        } else {
            binding.titleBar.tvTitle.setText("聊天室");
        }
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);

        chatAdapter = new ChatRoomAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener(this::onItemClick);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // refreshType is set before the request so the response handler knows which kind
                // of load it answers.
                refreshType = 1;
                page++;
                if (attentionOnly) {
                    viewModel.loadChatRoomsByTag(page, testTag);
                } else {
                    viewModel.loadChatRooms(page, testTag);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshType = 0;
                page = 1;
                if (attentionOnly) {
                    viewModel.loadChatRoomsByTag(page, testTag);
                } else {
                    viewModel.loadChatRooms(page, testTag);
                }
            }
        });

    }

    /**
     * Stops both the refresh and load-more indicators, whichever was running, then decides paging
     * from the batch size. 20 or more rooms keep load-more on; fewer mark the end. For example, a
     * batch of 13 has the adapter's loading item removed and an extra ChatRoomInfoBean(1) appended
     * to the delivered list, giving 14 entries, and load-more is turned off. An empty or null
     * batch skips this block and leaves load-more as it was.
     */
    private void showRoomList(List<ChatRoomInfoBean> chatRoomInfoBeans) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (chatRoomInfoBeans != null && !chatRoomInfoBeans.isEmpty()) {
            if (chatRoomInfoBeans.size() < 20) {
                chatAdapter.removeLoadingItem();
                chatRoomInfoBeans.add(new ChatRoomInfoBean(1));
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        }

        // Only the attention list switches to the empty view. There an empty first page returns
        // before the adapter is touched, while the plain list passes even null to updateData.
        if (attentionOnly) {
            // Only a refresh (refreshType 0) can show the empty view, so an empty load-more page
            // leaves the existing list on screen.
            if (refreshType == 0 && (chatRoomInfoBeans == null || chatRoomInfoBeans.isEmpty())) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                return;
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            }
        }
        // The same list object, including any appended entry, goes to the adapter together with
        // refreshType.
        chatAdapter.updateData(chatRoomInfoBeans, refreshType);
    }

    private void showError(String errorMsg) {
        ToastUtils.showMessage(this, errorMsg);
        // A failed load-more asks for the same page next time.
        if (refreshType == 1) {
            page--;
        }
        // Both finish calls run whichever load failed, so the indicator that is showing stops
        // either way.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(int position) {
        // A null item from getItem ends the tap without navigating.
        ChatRoomInfoBean chatRoomInfoBean = chatAdapter.getItem(position);
        if (chatRoomInfoBean != null) {
            TGDetailActivity.launch(this, chatRoomInfoBean.getTeacherId());
        }
    }

}
