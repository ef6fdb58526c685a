/*
 * Shows a fixed list of chat rooms passed in through the arguments, with no loading of its own.
 * The host can stop or restart the adapter's auto-scroll through pauseAdapter and resumeAdapter.
 * Tapping a card opens TGDetailActivity with the card's biz type, its teacher id and this page's
 * bizType.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.FragmentChatRoomPagerBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.adviser.adapter.ChatRoomCardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室列表
 */
public class ChatRoomPagerFragment extends BaseFragment2<FragmentChatRoomPagerBinding> {

    private ChatRoomCardAdapter chatAdapter;

    private List<ChatRoomInfoBean> rooms;

    private int bizType;

    private String teacherId;

    private void onChatRoomClick(int position) {
        ChatRoomInfoBean item = chatAdapter.getItem(position);
        if (item != null) {
            teacherId = item.getTeacherId();
            TGDetailActivity.startWithBizType((Activity) context, item.getBizType(), teacherId, bizType);
        }
    }

    /**
     * rooms and bizType go into the arguments Bundle, so a page the system makes again after a
     * rotation or a process restore keeps them.
     */
    public static ChatRoomPagerFragment newInstance(List<ChatRoomInfoBean> rooms, int bizType) {
        ChatRoomPagerFragment fragment = new ChatRoomPagerFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList so that it can be stored as Serializable. A null
        // rooms throws a NullPointerException here.
        args.putSerializable("rooms", new ArrayList<>(rooms));
        args.putInt("bizType", bizType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // requireArguments throws if no arguments were set, and newInstance always sets them. The
        // cast is unchecked.
        rooms = (List<ChatRoomInfoBean>) requireArguments().getSerializable("rooms");
        bizType = requireArguments().getInt("bizType");
        chatAdapter = new ChatRoomCardAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener(this::onChatRoomClick);
        // The whole list is handed over in one go, as page 0 (replace).
        chatAdapter.setData(rooms, 0);
    }

    /**
     * Both pause and resume check for null because the host may call them before initView has
     * created the adapter.
     */
    public void pauseAdapter() {
        if (chatAdapter != null) {
            chatAdapter.disableAutoScroll();
        }
    }

    public void resumeAdapter() {
        if (chatAdapter != null) {
            chatAdapter.enableAutoScroll();
        }
    }

    @Override
    protected void lazyLoadData() {
        // Adds nothing to the base lazy-load behaviour. This page loads no data of its own.
        super.lazyLoadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room_pager;
    }
}
