/*
 * Lists the user's one-to-one IM conversations, up to 50, and sends a tap either into a private
 * chat or to a delete prompt, depending on a permission check. initData registers imListener with
 * IMManager. If already logged in, it loads conversations; otherwise it fetches a user signature,
 * which the imUserSig observer passes to loginImSdk. onResume repeats the same choice unless
 * skipNextResume is set. Every load goes through loadConversations and the shared
 * conversationCallback, which fills the adapter or shows the empty view. A tap stores
 * currentUserId, which both onChatOrDelete and deleteConversation read later. onDestroy removes
 * the listener and cancels pending reloads.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.databinding.ActivityPrivateMsgCenterBinding;
import com.norvaza.finance.dialog.ConfirmDialog;
import com.norvaza.finance.listeners.ChatRoomListener;
import com.norvaza.finance.ui.adviser.adapter.ConversationAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.utils.IMManager;
import com.norvaza.finance.viewmodel.ChatRoomDataViewModel;
import com.norvaza.finance.viewmodel.PermissionViewModel;

public class PrivateMsgCenterActivity extends DataBindingActivity<ActivityPrivateMsgCenterBinding> {

    private ConversationAdapter conversationAdapter;

    private ChatRoomDataViewModel imViewModel;
    private PermissionViewModel chatViewModel;

    /**
     * Peer id of the last tapped conversation; it is set before the permission check and used both
     * to open a chat and to build the id of the conversation to delete.
     */
    private String currentUserId;

    /**
     * Created on first use and reused for later delete prompts, with the same listener.
     */
    private ConfirmDialog deleteDialog;

    /**
     * Created on the first new message; onDestroy clears any reloads still queued on it.
     */
    private Handler handler;

    private final ChatRoomListener imListener = new ChatRoomListener() {
        @Override
        public void onNewMessage(V2TIMMessage message) {
            // Each message posts its own reload one second later, so a burst of N messages queues
            // N reloads rather than one.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(
                    this::scheduleReload,
                    1000
            );
        }

        private void scheduleReload() {
            loadConversations();
        }

        // A refresh signal from IMManager reloads at once, with no delay.
        @Override
        public void onRefresh() {
            loadConversations();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_msg_center;
    }

    @Override
    protected void initView() {
        super.initView();


        setTitlePaddingTop(binding.includedLayout.titleLayout);

        binding.includedLayout.titleText.setText("私信中心");

        binding.includedLayout.backButton.setOnClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        conversationAdapter = new ConversationAdapter(this);

        binding.recyclerView.setAdapter(conversationAdapter);

        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        conversationAdapter.setListener(this::onConversationClick);


    }


    @Override
    protected void initData() {
        super.initData();


        imViewModel = new ViewModelProvider(this).get(ChatRoomDataViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(PermissionViewModel.class);

        IMManager.getInstance().addListener(imListener);

        // When not logged in, nothing is listed here; the signature fetched is passed to
        // loginImSdk by the observer registered below.
        if (IMManager.isLoggedIn()) {
            loadConversations();
        } else {
            imViewModel.loadImUserSig();
        }

        chatViewModel.errorMessage.observe(this, this::showToast);
        chatViewModel.chatAllowed.observe(this, this::onChatOrDelete);
        imViewModel.imUserSig.observe(this, PrivateMsgCenterActivity::loginImSdk);

    }

    private void onChatOrDelete(Boolean chatAllowed) {
        // A result without a tapped conversation, such as one delivered again after recreation, is
        // ignored.
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        // Allowed opens the chat with the stored peer id; denied offers to delete that
        // conversation instead.
        if (chatAllowed) {
            TGPrivateChatActivity.start(this, "", currentUserId);
        }else {
            if (deleteDialog == null) {
                deleteDialog = new ConfirmDialog(this);
                deleteDialog.setListener(this::deleteConversation);
            }
            // A prompt that is already on screen is dismissed and then shown again.
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog.show();
        }

    }

    private void onConversationClick (int position) {
        V2TIMConversation conversation = conversationAdapter.getConversation(position);
        // A missing conversation or an empty peer id skips the check and shows a failure toast,
        // and currentUserId keeps its previous value.
        if (conversation != null && !TextUtils.isEmpty(conversation.getUserID())) {
            currentUserId = conversation.getUserID();
            chatViewModel.checkChatAllowed(currentUserId);
        }else {
            ToastUtils.showMessage(PrivateMsgCenterActivity.this, "获取ID失败");
        }
    }

    private void deleteConversation () {
        // One-to-one conversation ids are "c2c_" followed by the peer's user id; on success the
        // list is reloaded so the deleted row disappears.
        V2TIMManager.getConversationManager().deleteConversation("c2c_" + currentUserId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showMessage(PrivateMsgCenterActivity.this, "删除成功");
                loadConversations();
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showMessage(PrivateMsgCenterActivity.this, "删除失败");
            }
        });
    }


    /**
     * Passes the SDK user id and signature delivered by imUserSig to IMManager.login.
     */
    private static void loginImSdk(IMUserSigInfo userSig) {
        IMManager.getInstance().login(userSig.sdkUserId, userSig.userSig);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadConversations();
    }

    private void showToast(String message) {
        ToastUtils.showMessage(this, message);
    }


    private void loadConversations() {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        // Only one-to-one conversations are requested, from offset 0 and at most 50, so
        // conversations after the 50th are never shown and there is no paging.
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);


        V2TIMManager.getConversationManager().getConversationListByFilter(
                filter,
                0,
                50,
                conversationCallback
        );

    }

    // 会话列表回调
    private final V2TIMValueCallback<V2TIMConversationResult> conversationCallback = new V2TIMValueCallback<V2TIMConversationResult>() {
        @Override
        public void onSuccess(V2TIMConversationResult result) {
            binding.smartRefreshLayout.finishRefresh();
            // An empty result only swaps in the empty view and leaves the adapter's previous items
            // in place.
            if (result.getConversationList().isEmpty()) {
                binding.emptyDataView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }else {
                conversationAdapter.setConversations(result.getConversationList());
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyDataView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(int code, String desc) {
            binding.smartRefreshLayout.finishRefresh();
            ToastUtils.showMessage(PrivateMsgCenterActivity.this, "获取会话列表失败," + desc);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        IMManager.getInstance().removeListener(imListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // skipNextResume suppresses exactly one reload and is then cleared; any other resume
        // reloads the list, or fetches a signature when not logged in.
        if (skipNextResume) {
            skipNextResume= false;
        }else {
            if (IMManager.isLoggedIn()) {
                loadConversations();
            } else {
                imViewModel.loadImUserSig();
            }
        }

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivateMsgCenterActivity.class);
        context.startActivity(intent);
    }
}
