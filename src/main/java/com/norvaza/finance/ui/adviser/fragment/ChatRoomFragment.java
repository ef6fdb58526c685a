/*
 * Shows an adviser's chat room: a message list, a collapsible strip of pinned messages and a
 * live-broadcast banner, with the host activity pushing in live messages through the public
 * methods near the end. initView reads teacherId, sourceType and the detail callback from an
 * activity-scoped shared view model, and lazyLoadData then reads those fields. lazyLoadData
 * creates the fragment's own view model, observes its LiveData and either requests the chat room
 * info or uses what the ChatRoomDataInfo singleton already caches. From the cached or loaded room
 * it logs in to IMManager or joins the room's IM group, then loads message pages and pinned
 * messages. The singleton holds the room info, order permission and IM signature shared across
 * these steps, and chatRoomListener finishes a login by joining the group.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.ChatRoomDataInfo;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMComplexContentInfo;
import com.norvaza.finance.bean.tougu.IMImgContentInfo;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.bean.tougu.IMPinnedMsgInfo;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;
import com.norvaza.finance.databinding.ChatRoomFragmentBinding;
import com.norvaza.finance.dialog.ImPinnedTextDialog;
import com.norvaza.finance.dialog.PinnedImageDialog;
import com.norvaza.finance.listeners.ChatRoomListener;
import com.norvaza.finance.ui.PhotoViewPagerActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.activity.QuoteDetailsActivity;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.adviser.adapter.ChatMessageAdapter;
import com.norvaza.finance.ui.adviser.adapter.PinnedMsgAdapter;
import com.norvaza.finance.utils.IMManager;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.viewmodel.ChatRoomDataViewModel;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import com.norvaza.finance.viewmodel.TGSharedViewModel;

public class ChatRoomFragment  extends BaseFragment2<ChatRoomFragmentBinding>{
    private ChatRoomDataViewModel viewModel;
    private ChatMessageAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private int sourceType;
    /**
     * Paging cursor passed to loadMessages: -1 asks from the start, otherwise it holds the id of
     * the last message of the newest page or list tail.
     */
    private int lastMsgId = -1;
    private int bizType;
    /**
     * Filter value sent with every page request; 1 when no filter is applied, otherwise the type
     * passed to applyFilter.
     */
    private int msgFilter = 1;
    private boolean filterActive = false;
    /**
     * Whether the pinned strip is currently expanded; toggled by the arrow image.
     */
    private boolean expanded = false;
    /** True until the first pull-to-refresh. */
    private boolean isFirstLoad = true;
    private PinnedMsgAdapter pinnedAdapter;
    private TGSharedViewModel sharedViewModel;
    private ImPinnedTextDialog pinnedDialog;
    private PinnedImageDialog tipDialog;
    private String liveId;
    private String teacherId;
    private TGDetailActivity.ChatRoomCallback detailCallback;


    /**
     * Routes a tap on a chat row. A text message (type 0) with replyFlag 0 to 3 opens the message
     * it quotes instead of itself. When the order is not paid, the quote opens only if both the
     * message and the quote have feeStatus 0; otherwise the host is asked to switch to tab 2.
     */
    private final TGDetailActivity.ItemClickListener messageClickListener = new TGDetailActivity.ItemClickListener() {
        @Override
        public void onItemClick(final int pos) {
            // Ignores positions beyond the adapter's current list, which can shrink between layout
            // and click.
            if (pos < chatAdapter.getMessages().size()) {
                IMMessageInfo messagesBeanX = chatAdapter.getMessages().get(pos);
                int msgType = messagesBeanX.getMsgType();
                if (msgType == 0 && (messagesBeanX.getReplyFlag() == 0 || messagesBeanX.getReplyFlag() == 1 ||
                        messagesBeanX.getReplyFlag() == 2 || messagesBeanX.getReplyFlag() == 3)) {
                    int feeStatus = messagesBeanX.getFeeStatus();
                    IMMessageInfo quoteContent = messagesBeanX.getQuoteContent();
                    int quoteFeeStatus = quoteContent.getFeeStatus();
                    int quoteMsgType = quoteContent.getMsgType();
                    if (isOrderPaid()) {
                        handleQuote(quoteMsgType, quoteContent);
                    } else {
                        if (feeStatus == 0) {
                            if (quoteFeeStatus == 0) {
                                handleQuote(quoteMsgType, quoteContent);
                            } else {
                                if (detailCallback != null) {
                                    detailCallback.onTabChanged(2);
                                }
                            }
                        } else {
                            if (detailCallback != null) {
                                detailCallback.onTabChanged(2);
                            }
                        }
                    }

                } else {
                    // Any other row opens by its own type through handleQuote.
                    handleQuote(msgType, messagesBeanX);

                }
            }
        }
    };
    /**
     * Opens a pinned message by type: 0 shows the text in one lazily created dialog that is reused
     * for later taps, 1 parses the JSON content into an image and opens it full screen, 2 and 3
     * open article or video pages built from the complex content's sourceId, and 5 opens the
     * message content itself as the page address.
     */
    private final TGDetailActivity.OnIndexSelectedListener pinnedClickListener = new TGDetailActivity.OnIndexSelectedListener() {
        @Override
        public void onIndexSelected(int position) {
            if (position < pinnedAdapter.getMsgs().size()) {
                final IMPinnedMsgInfo imPinnedMsgInfo = pinnedAdapter.getMsgs().get(position);
                int msgType = imPinnedMsgInfo.getMsgType();
                String msgContent = imPinnedMsgInfo.getMsgContent();
                if (msgType == 0) {
                    if (pinnedDialog == null) {
                        pinnedDialog = new ImPinnedTextDialog(mContext);
                    }
                    pinnedDialog.show();
                    pinnedDialog.bindData(ChatRoomDataInfo.getInstance().getChatRoomInfo(),imPinnedMsgInfo);
                } else if (msgType == 1) {
                    if (msgContent == null) {
                        return;
                    }
                    IMImgContentInfo imgContentBean = JsonUtils.fromJson(msgContent, IMImgContentInfo.class);
                    ArrayList<String> imgsList = new ArrayList<>();
                    // Image paths in the content are relative, so the image base address is
                    // prefixed; the viewer receives a one-item list.
                    imgsList.add(AppConstants.IMAGE_BASE_URL + imgContentBean.getImgUrl());
                    Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                    intent.putStringArrayListExtra("PhotoViewPagerActivity", imgsList);
                    mContext.startActivity(intent);
                } else if (msgType == 2) {//新闻

                    if (imPinnedMsgInfo.getComplexContentObj() != null) {
                        String tg_url = AppConstants.H5_BASE_URL + "touguapp/tougu/index.html?path=/articleDetail&articleId=" + imPinnedMsgInfo.getComplexContentObj().getSourceId() + "&teacherId=" + teacherId;
                        openWebPage(tg_url);

                    }

                } else if (msgType == 3) {

                    if (imPinnedMsgInfo.getComplexContentObj() != null) {
                        String live_url = AppConstants.H5_BASE_URL + "touguapp/live/index.html?path=/video&id=" + imPinnedMsgInfo.getComplexContentObj().getSourceId() + "&teacherId=" + teacherId;
                        openWebPage(live_url);
                    }

                } else if (msgType == 5) {
                    WebViewActivity.startWebViewWithBackAndSource(mContext, imPinnedMsgInfo.getMsgContent(), "0", null, null, "1");
                }

            }
        }
    };

    public static ChatRoomFragment newInstance(int bizType) {
        ChatRoomFragment fragment = new ChatRoomFragment();
        Bundle args = new Bundle();
        args.putInt("bizType",bizType);
        // The bizType stored here is read back in lazyLoadData.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            sharedViewModel = new ViewModelProvider(activity).get(TGSharedViewModel.class);
        }

    }

    @Override
    protected int getLayoutId()  {
        return R.layout.fragment_chat_room_layout;
    }

    @Override
    protected void initView() {
        if (sharedViewModel != null) {
            teacherId = sharedViewModel.teacherIdLiveData.getValue();
            detailCallback = sharedViewModel.detailCallbackLiveData.getValue();
            sourceType = sharedViewModel.sourceTypeLiveData.getValue() == null ? 0 : sharedViewModel.sourceTypeLiveData.getValue();
        }
        // reverseLayout is true, so index 0 is drawn at the bottom. With the newest-first order
        // kept by findInsertPosition, the newest message sits at the bottom and older history
        // appears as the user scrolls up.
        layoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,true);
        binding.recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new ChatMessageAdapter(mContext,detailCallback, messageClickListener);
        binding.recyclerView.setAdapter(chatAdapter);

        // The pinned list does not scroll itself; its visible height is set by setPinnedHeight
        // instead.
        LinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        binding.secondRecyclerView.setLayoutManager(linearLayoutManager);
        pinnedAdapter = new PinnedMsgAdapter(mContext,detailCallback,pinnedClickListener);
        binding.secondRecyclerView.setAdapter(pinnedAdapter);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded height grows by 50 dp per pinned item plus 20 dp, e.g. 3 items give 3 *
                // 50 + 20 = 170 dp; collapsed it returns to 70 dp.
                expanded =  !expanded;
                if (expanded) {
                    int size = pinnedAdapter.getMsgs().size();
                    setPinnedHeight(size * 50 + 20);
                    binding.imageView.setImageResource(R.mipmap.shou_qi_icon);

                } else {
                    setPinnedHeight(70);
                    binding.imageView.setImageResource(R.mipmap.zhan_kai_icon);

                }
            }
        });
        binding.constraintLayout.setOnClickListener(this::openLiveRoom);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                lastMsgId = 1;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFirstLoad = false;
                if (chatAdapter.getMessages().isEmpty()) {
                    lastMsgId = -1;
                } else {
                    lastMsgId = chatAdapter.getMessages().get(chatAdapter.getMessages().size()-1).getId();
                }
                // Without cached room info there is no room id to page by, so the whole load chain
                // is restarted; its result reaches onChatRoomInfoChanged, which loads messages
                // itself.
                ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
                if (chatRoomInfo != null) {
                    viewModel.loadMessages(String.valueOf(chatRoomInfo.getId()), lastMsgId,msgFilter,1);
                } else {
                    loadChatRoomInfo();
                }
            }
        });
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the list still scrolls after the
                // keyboard is hidden.
                KeyboardUtils.hideKeyboardForView(binding.recyclerView, mContext);
                return false;
            }
        });
    }

    /**
     * 刷新页面
     */
    private void loadChatRoomInfo() {
        // Cached values are handed straight to the host callback; missing ones are requested and
        // arrive later through the view model observers registered in lazyLoadData.
        if (ChatRoomDataInfo.getInstance().getOrderPermission() == null) {
            viewModel.loadOrderPermission(teacherId);
        } else {
            if (detailCallback != null) {
                detailCallback.onOrderPermissionLoaded(ChatRoomDataInfo.getInstance().getOrderPermission());

            }
        }
        ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
        if (chatRoomInfo == null) {
            viewModel.loadChatRoomInfo(teacherId, sourceType,bizType);
        } else {
            if (detailCallback != null) {
                detailCallback.onChatRoomInfoLoaded(chatRoomInfo);
            }
            // In this path the group is joined directly once a signature is cached; without one,
            // the signature request leads to login and then to the join in onConnected.
            IMUserSigInfo userSigInfo = ChatRoomDataInfo.getInstance().getUserSigInfo();
            if (userSigInfo == null) {
                viewModel.loadImUserSig();
            } else {
                IMManager.getInstance().joinGroup(chatRoomInfo.getImGroupId());
            }
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The view model is scoped to this fragment, and every observer below uses the fragment as
        // lifecycle owner, so callbacks stop when it is destroyed.
        viewModel = new ViewModelProvider(this).get(ChatRoomDataViewModel.class);
        IMManager.getInstance().addListener(chatRoomListener);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 1 when newInstance did not store a bizType.
            bizType = arguments.getInt("bizType", 1);
        }
        viewModel.orderPermission.observe(this, bean -> onOrderPermissionChanged(bean));
        viewModel.chatRoomInfo.observe(this, info -> onChatRoomInfoChanged(info));
        // With cached room info, onChatRoomInfoChanged will not fire, so this branch repeats its
        // work inline: avatar, host callback, login or join, and the first message and pinned
        // loads.
        ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
        if (chatRoomInfo == null) {
            viewModel.loadChatRoomInfo(teacherId, sourceType,bizType);
        } else {
            loadAvatar(chatRoomInfo.getAvatarUrl());

            if (detailCallback != null) {
                detailCallback.onChatRoomInfoLoaded(chatRoomInfo);
            }
            IMUserSigInfo userSigInfo = ChatRoomDataInfo.getInstance().getUserSigInfo();
            if (userSigInfo == null) {
                viewModel.loadImUserSig();
            } else {
                // With a cached signature but no login, this only logs in. Joining the group then
                // happens in chatRoomListener.onConnected.
                if (IMManager.isLoggedIn()) {
                    IMManager.getInstance().joinGroup(chatRoomInfo.getImGroupId());
                } else {
                    userSigInfo = ChatRoomDataInfo.getInstance().getUserSigInfo();
                    IMManager.getInstance().login(userSigInfo.sdkUserId, userSigInfo.userSig);
                }

            }
            if (viewModel != null) {
                viewModel.loadMessages(String.valueOf(chatRoomInfo.getId()), lastMsgId,msgFilter,1);
                viewModel.loadPinnedMessages(String.valueOf(chatRoomInfo.getId()));
            }
        }

        viewModel.imUserSig.observe(this, info -> onUserSigChanged(info));
        viewModel.imMessages.observe(this, list -> onMessagesLoaded(list));

        viewModel.liveInfo.observe(this, this::onLiveChanged);

        // Live status is requested on every lazy load, whether or not room info was cached.
        viewModel.loadLiveInfo(teacherId);
        viewModel.errorMessage.observe(this, this::showToast);
        viewModel.pinnedMessages.observe(this,this::showPinnedMessages);

    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        if (!isVisibleToUser) {
            if (chatAdapter!=null && chatAdapter.getItemCount()<1){
                if (ChatRoomDataInfo.getInstance().isJoinGroupSuccess()) {
                    ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
                    if (chatRoomInfo!=null) {
                        viewModel.loadMessages(String.valueOf(chatRoomInfo.getId()), lastMsgId,msgFilter,1);
                        viewModel.loadPinnedMessages(String.valueOf(chatRoomInfo.getId()));
                    }

                } else {
                    loadChatRoomInfo();
                }
            }
        }
    }
    /**
     * Type 4 items are removed in place and i is stepped back so the item shifted into slot i is
     * checked too; e.g. types [4, 4, 0] lose both leading items and only the type 0 item is
     * prepared with handleData.
     */
    private void showPinnedMessages(List<IMPinnedMsgInfo> imPinnedMsgInfos) {
        if (imPinnedMsgInfos != null && !imPinnedMsgInfos.isEmpty()) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < imPinnedMsgInfos.size(); i++) {
                if (imPinnedMsgInfos.get(i).getMsgType() == 4) {
                    imPinnedMsgInfos.remove(i);
                    i--;
                } else {
                    IMPinnedMsgInfo imPinnedMsgInfo = imPinnedMsgInfos.get(i);
                    imPinnedMsgInfo.handleData(imPinnedMsgInfo);
                }
            }

            // At most the first five items go to the adapter, but the size check below uses the
            // whole filtered list, so the expand arrow shows whenever more than one item remains.
            pinnedAdapter.addMsgs(imPinnedMsgInfos.size() > 5 ? imPinnedMsgInfos.subList(0, 5) : imPinnedMsgInfos);
            if (imPinnedMsgInfos.size() == 1) {
                binding.imageView.setVisibility(View.GONE);
                setPinnedHeight(50);

            } else {
                setPinnedHeight(70);
                binding.imageView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.linearLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        // The wave animation runs only while the banner is visible, so it is stopped here before
        // the view goes away.
        if (binding!=null && binding.constraintLayout.getVisibility() == View.VISIBLE) {
            binding.audioWaveView.stopAnimation();
        }
        // IMManager is a singleton that outlives this view; removing the listener keeps
        // onConnected from joining groups for a destroyed fragment.
        IMManager.getInstance().removeListener(chatRoomListener);
        super.onDestroyView();
    }

    protected void showToast(String msg) {
        ToastUtils.showMessage(mContext,msg);
    }

    private void openLiveRoom(View view) {
        // Uses liveId as set by onLiveChanged or updateLiveFromMessage.
        String live_url = AppConstants.H5_BASE_URL + "touguapp/live/index.html?path=/live&id=" + liveId + "&teacherId=" + teacherId;
        openWebPage(live_url);
    }

    private void openWebPage(String tg_url) {
        WebViewActivity.startWebViewWithBackAndSource(mContext, tg_url, "1", null, null, "1");
    }

    /**
     * Linear scan by id; used by appendMessage to skip messages already shown.
     */
    public boolean containsMessageId(List<IMMessageInfo> messages, int id) {
        for (IMMessageInfo message : messages) {
            if (message.getId() == id) {
                return true;
            }
        }
        return false;
    }

    private void loadAvatar(String mAvatarUrl) {
        // Avatar paths are relative to the image base address; the default header shows while
        // loading and when loading fails.
        Glide.with(mContext).load(AppConstants.IMAGE_BASE_URL + mAvatarUrl).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(binding.avatarView);
    }

    private void setPinnedHeight(int dpValue) {
        // Builds fresh parameters in pixels for the given dp height, full width with 12 dp side
        // margins, replacing whatever the container had.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(mContext, dpValue));
        layoutParams.setMargins(
                DensityUtils.dpToPx(mContext, 12.0F), 0,
                DensityUtils.dpToPx(mContext, 12.0F),
                0
        );
        // 应用参数到容器
        binding.linearLayout.setLayoutParams(layoutParams);
    }

    private void setLiveVisible(boolean isVisible) {
        // Host calls can arrive when the fragment has no view binding; they are ignored then.
        if (binding == null) {
            return;
        }
        binding.constraintLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            binding.audioWaveView.playAnimation();

        } else {
            binding.audioWaveView.stopAnimation();
        }
    }

    /**
     * Binary search over a list kept in descending originDate order: a later message moves the
     * search left, an earlier one right. E.g. dates [5, 3, 1] and a new 4: mid 1 (3) sends high to
     * 0, mid 0 (5) sends low to 1, so 4 goes between 5 and 3. An equal date returns that index,
     * and an empty list returns 0.
     */
    public static int findInsertPosition(List<IMMessageInfo> list, IMMessageInfo message) {
        int low = 0;
        int high = list.size() - 1;

        while (low <= high) {
            int mid = (low + high) / 2;
            IMMessageInfo midVal = list.get(mid);
            int cmp = message.getOriginDate().compareTo(midVal.getOriginDate());

            if (cmp == 0) {
                return mid;
            } else if (cmp < 0) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /**
     * Shared by chat-row taps and quoted messages; type 1 reads the already parsed image object
     * rather than JSON, and any type other than 0, 1, 2, 3 or 5 does nothing.
     */
    private void handleQuote(int msgType, IMMessageInfo messagesBeanX) {
        if (msgType == 0) {
            QuoteDetailsActivity.start(mContext, messagesBeanX.getMsgContent());

        } else if (msgType == 1) {
            IMImgContentInfo imgBean = messagesBeanX.getImgContentObj();
            if (imgBean == null) {
                return;
            }
            ArrayList<String> imgsList = new ArrayList<>();
            imgsList.add(AppConstants.IMAGE_BASE_URL + messagesBeanX.getImgContentObj().getImgUrl());
            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
            intent.putStringArrayListExtra("PhotoViewPagerActivity", imgsList);
            mContext.startActivity(intent);

        } else if (msgType == 2) {
            if (messagesBeanX.getComplexContentObj() != null) {
                String tg_url = AppConstants.H5_BASE_URL + "touguapp/tougu/index.html?path=/articleDetail&articleId=" + messagesBeanX.getComplexContentObj().getSourceId() + "&teacherId=" + teacherId;
                openWebPage(tg_url);

            }

        } else if (msgType == 3) {
            if (messagesBeanX.getComplexContentObj() != null) {
                String live_url = AppConstants.H5_BASE_URL + "touguapp/live/index.html?path=/video&id=" + messagesBeanX.getComplexContentObj().getSourceId() + "&teacherId=" + teacherId;
                openWebPage(live_url);

            }

        } else if (msgType == 5) {
            WebViewActivity.startWebViewWithBackAndSource(mContext, messagesBeanX.getMsgContent(), "0", null, null, "1");
        }
    }

    private void onOrderPermissionChanged(OrderPermissionBean orderPermissionBean) {

        // The permission is cached in the singleton first, so isOrderPaid and later loads see it
        // before rows are redrawn.
        ChatRoomDataInfo.getInstance().setOrderPermission(orderPermissionBean);

        // Status "2" is the value isOrderPaid treats as paid; only then are all rows redrawn to
        // reflect it.
        if (TextUtils.equals(orderPermissionBean.getOrderStatus(), "2")) {
            chatAdapter.notifyDataSetChanged();
        }

        if (detailCallback != null) {
            detailCallback.onOrderPermissionLoaded(orderPermissionBean);
        }
    }

    public boolean isOrderPaid() {
        if (ChatRoomDataInfo.getInstance().getOrderPermission() == null) {
            return false;
        }
        return TextUtils.equals(ChatRoomDataInfo.getInstance().getOrderPermission().getOrderStatus(), "2");
    }

    private void onChatRoomInfoChanged(ChatRoomInfoBean chatRoomInfoBean) {
        if (chatRoomInfoBean != null) {

            // Cached so that refresh, onHiddenChanged and onConnected can reach the room id and
            // group id later.
            ChatRoomDataInfo.getInstance().setChatRoomInfo(chatRoomInfoBean);
            loadAvatar(chatRoomInfoBean.getAvatarUrl());

            // Joining needs a login. If there is no login, a signature is fetched or reused first,
            // and the join follows in onConnected.
            if (IMManager.isLoggedIn()) {
                IMManager.getInstance().joinGroup(chatRoomInfoBean.getImGroupId());
            } else {
                IMUserSigInfo userSigInfo = ChatRoomDataInfo.getInstance().getUserSigInfo();
                if (userSigInfo == null) {
                    viewModel.loadImUserSig();
                } else {
                    IMManager.getInstance().login(userSigInfo.sdkUserId, userSigInfo.userSig);
                }
            }

            if (detailCallback != null) {
                detailCallback.onChatRoomInfoLoaded(chatRoomInfoBean);
            }
            if (viewModel != null) {
                // Loads use the current cursor, so a reload after applyFilter or an empty list
                // starts from -1.
                viewModel.loadMessages(String.valueOf(chatRoomInfoBean.getId()), lastMsgId,msgFilter,1);
                viewModel.loadPinnedMessages(String.valueOf(chatRoomInfoBean.getId()));
            }
        }
    }

    /**
     * The signature is cached before login, so later loads can log in again without another
     * request; the group join follows in onConnected.
     */
    private static void onUserSigChanged(IMUserSigInfo imUserSigInfo) {

        ChatRoomDataInfo.getInstance().setUserSigInfo(imUserSigInfo);
        IMManager.getInstance().login(imUserSigInfo.sdkUserId, imUserSigInfo.userSig);

    }

    private void onMessagesLoaded(List<IMMessageInfo> messages) {
        // The refresh spinner is stopped for every result, including a null or empty page.
        binding.refreshLayout.finishRefresh();
        if (messages != null && !messages.isEmpty()) {
            // The cursor is taken from the last item before type 4 messages are filtered out, so
            // paging follows the server's page even when that item is dropped.
            lastMsgId = messages.get(messages.size()-1).getId();
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgType() == 4) {
                    messages.remove(i);
                    i--;
                } else {
                    IMMessageInfo imMessageInfo = messages.get(i);
                    imMessageInfo.handleData(imMessageInfo);

                }
            }

        }
        chatAdapter.addMessages(messages);

    }

    private void onLiveChanged(LiveBean liveBean) {
        // Only status 1 shows the banner and records the live id; any other status or a null
        // result hides it.
        if (liveBean!=null && liveBean.getStatus() == 1) {
            liveId = liveBean.getId();
            setLiveVisible(true);
        } else {
            setLiveVisible(false);
        }
    }

    private final ChatRoomListener chatRoomListener = new ChatRoomListener() {
        @Override
        public void onConnected() {
            // Completes every login path above: once IMManager connects, the group of the cached
            // room is joined.
            ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
            if (chatRoomInfo!=null) {
                IMManager.getInstance().joinGroup(chatRoomInfo.getImGroupId());
            }

        }

        @Override
        public void onDisconnected() {
        }
    };

    /**
     * Shows the banner for a live announced by an IM message; it only ever shows the banner, and
     * onLiveChanged hides it again.
     */
    public void updateLiveFromMessage(IMMessageInfo imMessageInfo) {
        IMComplexContentInfo liveBean = imMessageInfo.getComplexContentObj();
        if (liveBean!=null) {
            liveId = String.valueOf(liveBean.getSourceId());
            setLiveVisible(true);
        }
    }

    public void removeMessage(String sourceId) {
        List<IMMessageInfo> messages = chatAdapter.getMessages();
        for (int i = 0; i < messages.size(); i++) {
            IMMessageInfo message = messages.get(i);
            // Matches the given id against each message id as text; stepping i back after a
            // removal re-checks the item shifted into that slot, so every duplicate is removed.
            if (TextUtils.equals(sourceId,String.valueOf(message.getId()))) {
                messages.remove(message);
                chatAdapter.notifyItemRemoved(i);
                i--;
            }
        }
    }
    public void appendMessage(IMMessageInfo imMessageInfo) {
        if (chatAdapter!=null) {
            // With a filter active, values 2 and 3 keep only messages of the same sourceType; any
            // other filter value lets every message through.
            if (filterActive) {
                switch (msgFilter) {
                    case 2:
                        if (imMessageInfo.getSourceType() != 2) {
                            return;
                        }
                        break;
                    case 3:
                        if (imMessageInfo.getSourceType() != 3) {
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            List<IMMessageInfo> allMessages = chatAdapter.getMessages();
            // Duplicate check and search cover at most the first 200 messages, so the insert
            // position is never past index 200 even in a longer list.
            List<IMMessageInfo> messages = allMessages.size() > 200 ? allMessages.subList(0, 200) : allMessages;

            if (!containsMessageId(messages,imMessageInfo.getId())) {
                int insertPosition = findInsertPosition(messages,imMessageInfo);
                allMessages.add(insertPosition, imMessageInfo);
                // The copy is taken before clearMessages, so the re-added items do not depend on
                // what clearing does to the list returned by getMessages; the whole list is then
                // redrawn.
                ArrayList<IMMessageInfo> temp = new ArrayList<>(allMessages);
                chatAdapter.clearMessages();
                chatAdapter.addMessages(temp);
            }
        }
    }

    public void refreshOrderStatus() {
        // Uses the same status "2" test as isOrderPaid and redraws only when the order counts as
        // paid.
        if (ChatRoomDataInfo.getInstance().getOrderPermission()!=null &&
                TextUtils.equals(ChatRoomDataInfo.getInstance().getOrderPermission().getOrderStatus(), "2")) {
            if (chatAdapter!=null) {
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    public void applyFilter(boolean active, int type) {
        // When turning the filter off, msgFilter returns to its default value of 1 and
        // appendMessage stops applying it.
        msgFilter = active ? type : 1;
        filterActive = active;
        // The cursor is reset and the list cleared so the first page is fetched again under the
        // new filter; without cached room info nothing is loaded.
        lastMsgId = -1;
        chatAdapter.clearMessages();

        ChatRoomInfoBean chatRoomInfo = ChatRoomDataInfo.getInstance().getChatRoomInfo();
        if (chatRoomInfo != null) {
            viewModel.loadMessages(String.valueOf(chatRoomInfo.getId()), lastMsgId, msgFilter, 1);
        }
    }
}
