/*
 * Shows an advisor room's chat messages, newest first, in a RecyclerView with reverse layout. Room
 * details come from the activity-scoped TGSharedViewModel, and room info, order permission and IM
 * credentials are cached in the ChatRoomDataInfo singleton. lazyLoadData and loadRoomInfo use
 * those caches to skip network calls, falling back to ChatRoomDataViewModel2 for room info, user
 * sig and messages. The IM chain runs room info, then user sig, then IMManager login, then
 * joinGroup, with chatRoomListener joining the group on connect. Live messages enter through
 * appendMessage, which keeps the list sorted by date and free of duplicate ids. Message clicks
 * open an image viewer or an H5 page.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.ChatRoomDataInfo;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMComplexContentInfo;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;
import com.norvaza.finance.databinding.MessageBoardFragmentBinding;
import com.norvaza.finance.listeners.ChatRoomListener;
import com.norvaza.finance.ui.PhotoViewPagerActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.adviser.adapter.ChatMessageAdapter;
import com.norvaza.finance.utils.IMManager;
import com.norvaza.finance.viewmodel.ChatRoomDataViewModel2;

import java.util.ArrayList;
import java.util.List;

import com.norvaza.finance.viewmodel.TGSharedViewModel;

/**
 * 投顾房间消息页面
 */
public class MessageBoardFragment extends BaseFragment2<MessageBoardFragmentBinding> {
    private int bizType;
    /**
     * Id passed to loadMessages. -1 means the adapter holds no message to page from.
     */
    private int lastMessageId = -1;
    private int userRole = -1;
    private TGDetailActivity.ChatRoomCallback roomCallback;
    private ChatMessageAdapter messageAdapter;
    private LinearLayoutManager layoutManager;
    private ChatRoomDataViewModel2 viewModel;
    /**
     * Taken from TGSharedViewModel in initView. It is used both for room requests and as the
     * teacherId query value in H5 links.
     */
    private String sessionId;
    /**
     * Falls back to 0 in initView when the shared LiveData holds no value.
     */
    private int roomType;
    private TGSharedViewModel sharedViewModel;
    /** True until the first pull-to-refresh. */
    private boolean isFirstLoad = true;

    public static MessageBoardFragment newInstance(int bizType) {
        MessageBoardFragment fragment = new MessageBoardFragment();

        Bundle args = new Bundle();
        args.putInt("bizType", bizType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_board_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The ViewModel is scoped to the host activity, so the values initView reads here are
            // the ones the activity stored. initView depends on this onCreate having run first.
            sharedViewModel = new ViewModelProvider(activity).get(TGSharedViewModel.class);
        }
    }

    @Override
    protected void initView() {
        if (sharedViewModel != null){
            sessionId = sharedViewModel.sessionId.getValue();
            roomCallback = sharedViewModel.roomCallback.getValue();
            roomType = sharedViewModel.roomType.getValue() == null ? 0 : sharedViewModel.roomType.getValue();
        }
        // The third argument reverses the layout, so index 0, the newest message, is drawn at the
        // bottom.
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, true);
        binding.recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatMessageAdapter(context, roomCallback, itemClickListener);
        binding.recyclerView.setAdapter(messageAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                lastMessageId = 1;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFirstLoad = false;
                if (messageAdapter.getMessages().isEmpty()) {
                    lastMessageId = -1;
                } else {
                    // The list is kept newest-first, so the last element is the oldest message
                    // held. Its id is the point the next page is loaded from.
                    lastMessageId = messageAdapter.getMessages().get(messageAdapter.getMessages().size() - 1).getId();
                }

                ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
                // If room info is not cached yet, loadRoomInfo restarts the room/permission/IM
                // chain instead of loading messages.
                if (chatRoomInfo != null) {
                    viewModel.loadMessages(String.valueOf(chatRoomInfo.getId()), lastMessageId, 4, 1);
                } else {
                    loadRoomInfo();
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with addListener in lazyLoadData. IMManager is a singleton, and the anonymous
        // listener holds a reference to this fragment.
        IMManager.getInstance().removeListener(chatRoomListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads only when the fragment becomes visible with an empty list. Messages already
            // shown are never refetched here.
            if (messageAdapter != null && messageAdapter.getItemCount() < 1) {
                if (ChatRoomDataInfo.getInstance().isJoinGroupSuccess()) {
                    ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
                    if (chatRoomInfo != null) {
                        viewModel.loadMessages(String.valueOf(chatRoomInfo.getId()), lastMessageId, 4, 1);
                    }
                } else {
                    loadRoomInfo();
                }

            }
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        viewModel = new ViewModelProvider(this).get(ChatRoomDataViewModel2.class);
        // Registered here and removed in onDestroyView, so the listener exists only while a view
        // exists.
        IMManager.getInstance().addListener(chatRoomListener);
        Bundle b = getArguments();
        if (b != null) {
            // bizType defaults to 1 when the argument is missing. It is read before
            // loadChatRoomInfo below needs it.
            bizType = b.getInt("bizType", 1);
        }
        refreshOrderStatus();

        // These observers are attached before loadChatRoomInfo is called, so its result reaches
        // onChatRoomInfoChanged.
        viewModel.orderPermission.observe(this, this::onOrderPermissionChanged);
        viewModel.chatRoomInfo.observe(this, this::onChatRoomInfoChanged);

        // With cached room info the network request is skipped. The callback is notified directly,
        // and the IM step is chosen from what is cached: no sig means fetch it, a sig while logged
        // out means log in, and logged in means join the group.
        ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
        if (chatRoomInfo == null) {
            viewModel.loadChatRoomInfo(sessionId, roomType, bizType);
        } else {
            if (roomCallback != null) {
                roomCallback.onRoomInfoLoaded(chatRoomInfo);
            }

            if (ChatRoomDataInfo.getInstance().getUserSigInfo() == null) {
                viewModel.loadUserSig();
            } else {
                if (IMManager.getInstance().isLogin()) {
                    IMManager.getInstance().joinGroup(chatRoomInfo.getImGroupId());
                } else {
                    IMUserSigInfo userSigInfo = ChatRoomDataInfo.getInstance().getUserSigInfo();
                    IMManager.getInstance().login(userSigInfo.sdkUserId, userSigInfo.userSig);
                }
            }
            if (viewModel != null) {
                viewModel.loadMessages(String.valueOf(chatRoomInfo.getId()), lastMessageId, 4, 1);
            }
        }

        // These observers are attached after loadUserSig and loadMessages may have been called.
        // LiveData still delivers the latest value to an observer once its lifecycle is active, so
        // earlier results are not lost.
        viewModel.userSig.observe(this, MessageBoardFragment::loginIm);
        viewModel.errorMessage.observe(this, this::onMessageLoadError);
        viewModel.messages.observe(this, this::onMessagesLoaded);
    }

    private void loadRoomInfo() {
        // Fetches order permission only when it is not cached. Otherwise the cached value goes
        // straight to the activity callback.
        if (ChatRoomDataInfo.getInstance().getOrderPermission() == null) {
            viewModel.loadOrderPermission(sessionId);
        } else {
            if (roomCallback != null) {
                roomCallback.onOrderPermissionLoaded(ChatRoomDataInfo.getInstance().getOrderPermission());
            }
        }
        ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
        if (chatRoomInfo == null) {
            viewModel.loadChatRoomInfo(sessionId, roomType, bizType);
        } else {
            if (roomCallback != null) {
                roomCallback.onRoomInfoLoaded(chatRoomInfo);
            }
            if (ChatRoomDataInfo.getInstance().getUserSigInfo() == null) {
                viewModel.loadUserSig();
            } else {
                // Unlike lazyLoadData, this branch joins the group without checking isLogin.
                IMManager.getInstance().joinGroup(chatRoomInfo.getImGroupId());
            }
        }
    }

    /**
     * Linear scan by id, used to drop duplicate live messages.
     */
    public boolean containsMessage(List<IMMessageInfo> messages, int id) {
        for (IMMessageInfo message : messages) {
            if (message.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binary search over a list sorted newest-first by getOriginDate, returning the index where
     * target keeps that order. For dates [30, 20, 10] and target 15, mid=1 (20) sends left to 2,
     * then mid=2 (10) sends right to 1, so it returns 2 and gives [30, 20, 15, 10]. An equal date
     * returns that element's index, placing the target before it. An empty list returns 0.
     */
    public static int findInsertPosition(List<IMMessageInfo> messages, IMMessageInfo target) {
        int left = 0;
        int right = messages.size() - 1;

        while (left <= right) {
            int mid = left + (right - left) / 2;
            IMMessageInfo midValue = messages.get(mid);

            // 比较中间元素与目标时间戳
            int comparisonResult = target.getOriginDate().compareTo(midValue.getOriginDate());

            if (comparisonResult == 0) {
                // 如果找到相等的时间戳，直接返回中间位置
                return mid;
            } else if (comparisonResult < 0) {
                // 如果目标时间戳小于中间元素，向右半部分继续查找
                left = mid + 1;
            } else {
                // 如果目标时间戳大于中间元素，向左半部分继续查找
                right = mid - 1;
            }
        }

        // 如果没有找到完全匹配的时间戳，返回应该插入的位置
        return left;
    }

    public void appendMessage(IMMessageInfo imMessageInfo) {
        if (messageAdapter != null) {

            // Messages with userType 1 are dropped while userRole is 3.
            if (imMessageInfo.getUserType() == 1 && userRole == 3) {
                return;
            }
            if (binding != null) {
                binding.linearLayout.setVisibility(View.GONE);
            }

            // messages is the list the adapter returns, and it is modified in place below.
            List<IMMessageInfo> messages = messageAdapter.getMessages();
            List<IMMessageInfo> temp;
            if (messages.size() > 200) {
                // Over 200 entries, only the newest 200 (the head of the list) are searched.
                temp = messages.subList(0, 200);
            } else {
                temp = messages;
            }

            // 查找消息列表中是否包含当前消息，如果包含则不进行处理
            if (!containsMessage(temp, imMessageInfo.getId())) {
                // 插入新消息并复制列表，以更新适配器数据
                messages.add(findInsertPosition(temp, imMessageInfo), imMessageInfo);
                // The snapshot is taken before clearMessages, so the contents survive even if
                // clearMessages empties the same list getMessages returned.
                List<IMMessageInfo> copy = new ArrayList<>(messages);
                messageAdapter.clearMessages();
                messageAdapter.addMessages(copy);
            }
        }
    }

    public void removeMessage(String localId) {
        // Compares ids as strings against localId. After a removal i is stepped back, so the
        // element that shifted into slot i is checked too, and notifyItemRemoved gets each current
        // index.
        List<IMMessageInfo> messages = messageAdapter.getMessages();
        for (int i = 0; i < messages.size(); i++) {
            IMMessageInfo message = messages.get(i);
            if (TextUtils.equals(localId, String.valueOf(message.getId()))) {
                messages.remove(message);
                messageAdapter.notifyItemRemoved(i);
                i--;
            }
        }
    }

    private void onMessagesLoaded(List<IMMessageInfo> messages) {
        // The refresh spinner is stopped first, whether or not messages arrived.
        binding.refreshLayout.finishRefresh();
        if (messages != null && !messages.isEmpty()) {
            binding.linearLayout.setVisibility(View.GONE);
            for (int i = 0; i < messages.size(); i++) {
                // msgType 4 entries are removed in place, with i stepped back so the next element
                // is not skipped. Every other entry gets handleData before the batch is added.
                if (messages.get(i).getMsgType() == 4) {
                    messages.remove(i);
                    i--;
                } else {
                    IMMessageInfo message = messages.get(i);
                    message.handleData(message);
                }
            }
            messageAdapter.addMessages(messages);
        } else {
            // With nothing returned, linearLayout is shown only if the adapter is also empty.
            if (messageAdapter.getMessages().isEmpty()) {
                binding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                binding.linearLayout.setVisibility(View.GONE);
            }
            messageAdapter.addMessages(new ArrayList<>());
        }
    }

    private void onMessageLoadError(String s) {
        // A failed load only stops the spinner. The list and empty-state view are left unchanged.
        binding.refreshLayout.finishRefresh();
    }

    private void onOrderPermissionChanged(OrderPermissionBean permissionBean) {
        // Cached in the singleton, so a later loadRoomInfo can skip the request.
        ChatRoomDataInfo.getInstance().setOrderPermission(permissionBean);
        if (roomCallback != null) {
            roomCallback.onOrderPermissionLoaded(permissionBean);
        }
    }

    /**
     * The room info is cached first, because chatRoomListener.onConnected reads it from
     * ChatRoomDataInfo to join the group once a login started here completes.
     */
    private void onChatRoomInfoChanged(ChatRoomInfoBean chatRoomInfoBean) {
        if (chatRoomInfoBean != null) {
            ChatRoomDataInfo.getInstance().setChatRoomInfo(chatRoomInfoBean);

            if (IMManager.getInstance().isLogin()) {
                IMManager.getInstance().joinGroup(chatRoomInfoBean.getImGroupId());
            } else {
                IMUserSigInfo userSigInfo = ChatRoomDataInfo.getInstance().getUserSigInfo();
                if (userSigInfo == null) {
                    viewModel.loadUserSig();
                } else {
                    IMManager.getInstance().login(userSigInfo.sdkUserId, userSigInfo.userSig);
                }
            }
            if (roomCallback != null) {
                roomCallback.onRoomInfoLoaded(chatRoomInfoBean);
            }
            if (viewModel != null) {
                viewModel.loadMessages(String.valueOf(chatRoomInfoBean.getId()), lastMessageId, 4, 1);
            }
        }
    }

    /**
     * Static because it only touches singletons. The sig is cached before login, so later entries
     * to lazyLoadData and loadRoomInfo skip loadUserSig.
     */
    private static void loginIm(IMUserSigInfo userSigInfo) {
        ChatRoomDataInfo.getInstance().setUserSigInfo(userSigInfo);
        IMManager.getInstance().login(userSigInfo.sdkUserId, userSigInfo.userSig);
    }

    public void refreshOrderStatus() {
        if (ChatRoomDataInfo.getInstance().getOrderPermission() != null) {
            // Redraws all rows only when a cached permission exists and its order status is "2".
            // It does nothing if the adapter has not been created yet.
            if (TextUtils.equals(ChatRoomDataInfo.getInstance().getOrderPermission().getOrderStatus(), "2")) {
                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 房间状态监听
     */
    private final ChatRoomListener chatRoomListener = new ChatRoomListener() {


        @Override
        public void onConnected() {
            // Joins the cached room's IM group whenever IMManager reports a connection. A login
            // started in lazyLoadData or onChatRoomInfoChanged relies on this to join the group.
            ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
            if (chatRoomInfo != null) {
                IMManager.getInstance().joinGroup(chatRoomInfo.getImGroupId());
            }
        }

        @Override
        public void onDisconnected() {
        }

    };

    /**
     * 消息点击回调
     */
    private final TGDetailActivity.ItemClickListener itemClickListener = new TGDetailActivity.ItemClickListener() {
        @Override
        public void onItemClick(int index) {
            // The index is checked against the current list size, so a click on a row that is no
            // longer there is ignored.
            if (index < messageAdapter.getMessages().size()) {
                IMMessageInfo imMessageInfo = messageAdapter.getMessages().get(index);
                int msgType = imMessageInfo.getMsgType();
                IMComplexContentInfo complexContentObj = imMessageInfo.getComplexContentObj();
                // msgType 1 opens the image viewer with one URL built from IMAGE_HOST. Types 2 and
                // 3 open article and video H5 pages keyed by the content's source id and
                // sessionId. Other types, or a missing content object, do nothing.
                if (msgType == 1) {
                    if (imMessageInfo.getImgContentObj() == null) {
                        return;
                    }
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(AppConstants.IMAGE_HOST + imMessageInfo.getImgContentObj().getImgUrl());
                    Intent intent = new Intent(context, PhotoViewPagerActivity.class);
                    intent.putStringArrayListExtra("PhotoViewPagerActivity", urls);
                    context.startActivity(intent);
                } else if (msgType == 2) {
                    if (complexContentObj == null) {
                        return;
                    }
                    String url = AppConstants.H5_HOST + "touguapp/tougu/index.html?path=/articleDetail&articleId=" + complexContentObj.getSourceId() + "&teacherId=" + sessionId;
                    WebViewActivity.start(context, url, "1", null, null, "1");

                } else if (msgType == 3) {
                    if (complexContentObj == null) {
                        return;
                    }
                    String url = AppConstants.H5_HOST + "touguapp/live/index.html?path=/video&id=" + complexContentObj.getSourceId() + "&teacherId=" + sessionId;
                    WebViewActivity.start(context, url, "1", null, null, "1");

                }
            }
        }
    };


}
