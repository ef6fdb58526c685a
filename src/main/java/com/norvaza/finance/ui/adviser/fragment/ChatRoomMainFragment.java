/*
 * Shows a paged list of chat-room cards. When the isAttention argument is set, it loads rooms by
 * tag and shows an empty-state view instead of an empty list. Arguments are read in initView, and
 * lazyLoadData creates the fragment-scoped view model, subscribes to it and loads the first page.
 * The refresh and load-more gestures set page, pageNo and loadingMore before each request.
 * onRoomsLoaded and onLoadError read those fields when the answer arrives. Each page-0 result
 * throws away the adapter, after stopping its auto-scroll, and builds a new one.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.FragmentChatRoomMainBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.adviser.adapter.ChatRoomCardAdapter;
import com.norvaza.finance.viewmodel.ChatRoomViewModel;

import java.util.List;

/**
 * 聊天室列表
 */
public class ChatRoomMainFragment extends BaseFragment2<FragmentChatRoomMainBinding> {

    private ChatRoomCardAdapter chatAdapter;

    private ChatRoomViewModel viewModel;

    private int page = 0;
    private int pageNo = 1;

    private int categoryId = 0;

    /**
     * Chooses loadChatRoomsByTag over loadChatRooms, and turns on the empty-state handling in
     * onRoomsLoaded.
     */
    private boolean isAttention = false;

    /**
     * True only while a load-more request is pending, so that onLoadError knows to roll pageNo
     * back.
     */
    private boolean loadingMore = false;

    private String teacherId;

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        chatAdapter = new ChatRoomCardAdapter(context);
        binding.rvChatList.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener(this::onChatRoomClick);
    }

    /**
     * 聊天室点击项
     * @param position 点击的位置
     */
    private void onChatRoomClick(int position) {
        ChatRoomInfoBean item = chatAdapter.getItem(position);
        if (item != null) {
            teacherId = item.getTeacherId();
            // The cast needs the fragment to be hosted with an Activity as its context.
            TGDetailActivity.start((Activity) context, teacherId);
        }
    }

    /**
     * 请求响应成功
     * @param bean 列表数据
     */
    private void onRoomsLoaded(List<ChatRoomInfoBean> bean) {
        loadingMore = false;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (bean != null && !bean.isEmpty()) {
            int size = bean.size();
            // Fewer than 20 rows counts as the last page. For example, 7 rows disable load-more
            // and gain an appended ChatRoomInfoBean(1), so 8 entries reach the adapter. A null or
            // empty list leaves the load-more setting as it was.
            if (size < 20) {
                binding.refreshLayout.setEnableLoadMore(false);
                bean.add(new ChatRoomInfoBean(1));
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        }
        // Only in attention mode does an empty or null first page switch to clRoot and skip the
        // adapter. Otherwise it still reaches setData.
        if (isAttention) {
            if (page == 0 && (bean == null || bean.isEmpty())) {
                binding.clRoot.setVisibility(View.VISIBLE);
                binding.rvChatList.setVisibility(View.GONE);
                return;
            } else {
                binding.rvChatList.setVisibility(View.VISIBLE);
                binding.clRoot.setVisibility(View.GONE);
            }
        }
        // On page 0 the old adapter's auto-scroll is stopped and a new adapter is attached. The
        // adapter is created only here, so the first result must arrive with page 0 before any
        // append.
        if (page == 0) {
            if (chatAdapter != null) {
                chatAdapter.disableAutoScroll();
                chatAdapter = null;
            }
            initAdapter();
        }
        // Outside attention mode, bean can still be null or empty at this point.
        chatAdapter.setData(bean, page);
    }

    /**
     * 请求出错
     * @param msg 错误提示文字
     */
    private void onLoadError(String msg) {
        ToastUtils.showMessage(context, msg);
        // Undo the increment made in onLoadMore, so that retrying asks for the same page.
        if (loadingMore) {
            pageNo--;
            loadingMore = false;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public static ChatRoomMainFragment newInstance(int testTag, boolean isAttention) {
        ChatRoomMainFragment fragment = new ChatRoomMainFragment();
        Bundle args = new Bundle();
        args.putInt("testTag", testTag);
        args.putBoolean("isAttention", isAttention);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Arguments are read here and not in onCreate, so they are in place before lazyLoadData
        // picks the loader.
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getInt("testTag", 0);
            isAttention = args.getBoolean("isAttention", false);
        }
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Reloads the current pageNo using the same choice as lazyLoadData. It must run after
     * lazyLoadData has set viewModel.
     */
    public void loadData() {
        if (isAttention) {
            viewModel.loadChatRoomsByTag(pageNo, categoryId);
        } else {
            viewModel.loadChatRooms(pageNo, categoryId);
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        viewModel = new ViewModelProvider(this).get(ChatRoomViewModel.class);
        viewModel.chatRooms.observe(this, this::onRoomsLoaded);
        viewModel.errorMessage.observe(this, this::onLoadError);
        if (isAttention) {
            viewModel.loadChatRoomsByTag(pageNo, categoryId);
        } else {
            viewModel.loadChatRooms(pageNo, categoryId);
        }
    }

    /**
     * 支持刷新
     */
    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Append mode: page 1 makes setData add to the list, and loadingMore allows a
                // rollback on error.
                page = 1;
                pageNo++;
                loadingMore = true;
                if (isAttention) {
                    viewModel.loadChatRoomsByTag(pageNo, categoryId);
                } else {
                    viewModel.loadChatRooms(pageNo, categoryId);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to page 1 in replace mode, which also makes onRoomsLoaded rebuild the
                // adapter.
                page = 0;
                pageNo = 1;
                loadingMore = false;
                if (isAttention) {
                    viewModel.loadChatRoomsByTag(pageNo, categoryId);
                } else {
                    viewModel.loadChatRooms(pageNo, categoryId);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room_main;
    }
}
