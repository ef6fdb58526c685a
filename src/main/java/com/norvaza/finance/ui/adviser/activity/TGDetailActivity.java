package com.norvaza.finance.ui.adviser.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.norvaza.finance.bean.ChatRoomDataInfo;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;
import com.norvaza.finance.ui.adviser.fragment.ChatRoomFragment;
import com.norvaza.finance.ui.adviser.fragment.MessageBoardFragment;
import com.norvaza.finance.ui.base.BasePageActivity;
import com.norvaza.finance.viewmodel.TGSharedViewModel;

/**
 * An adviser's room: the chat room and the message board as two tabs. The adviser, room type
 * (bizType) and source type come from the starter; the pages read them from TGSharedViewModel
 * and report back through ChatRoomCallback. The title shows the adviser's name once the room is
 * loaded and opens the adviser's profile.
 */
public class TGDetailActivity extends BasePageActivity {

    /** Clicks on a message row, by adapter position. */
    public interface OnTabIndexListener {
        void onItemClick(int position);
    }

    /** Clicks on a chat-room or message-board row, by adapter position. */
    public interface ItemClickListener extends OnTabIndexListener {
    }

    /** Clicks on a pinned message, by adapter position. */
    public interface OnIndexSelectedListener {
        void onIndexSelected(int position);
    }

    /** What the room's pages tell the screen. */
    public interface ChatRoomCallback {
        /** Asks for the tab at this index (the pages ask for 2 on a message that needs an order). */
        void onTabChanged(int index);

        void onChatRoomInfoLoaded(ChatRoomInfoBean info);

        /** {@link #onChatRoomInfoLoaded}, as the message board reports it. */
        default void onRoomInfoLoaded(ChatRoomInfoBean info) {
            onChatRoomInfoLoaded(info);
        }

        void onOrderPermissionLoaded(OrderPermissionBean permission);
    }

    private ChatRoomInfoBean chatRoomInfo;

    /**
     * Opens the room of teacherId with the given room type and source type.
     */
    public static void launch(Activity activity, int bizType, String teacherId, int sourceType) {
        Intent intent = new Intent(activity, TGDetailActivity.class);
        intent.putExtra("bizType", bizType);
        intent.putExtra("teacherId", teacherId);
        intent.putExtra("sourceType", sourceType);
        activity.startActivity(intent);
    }

    /** {@link #launch(Activity, int, String, int)} from source type 0. */
    public static void start(Activity activity, int bizType, String teacherId) {
        launch(activity, bizType, teacherId, 0);
    }

    /** {@link #launch(Activity, int, String, int)} for room type 1 from source type 0. */
    public static void start(Activity activity, String teacherId) {
        launch(activity, 1, teacherId, 0);
    }

    /** {@link #launch(Activity, int, String, int)} for room type 1 from the given source type. */
    public static void start(Activity activity, String teacherId, int sourceType) {
        launch(activity, 1, teacherId, sourceType);
    }

    /** {@link #start(Activity, String)}. */
    public static void launch(Activity activity, String teacherId) {
        start(activity, teacherId);
    }

    /** {@link #start(Activity, String)}. */
    public static void startWithTeacherId(Activity activity, String teacherId) {
        start(activity, teacherId);
    }

    /** {@link #start(Activity, String, int)}. */
    public static void startWithType(Activity activity, String teacherId, int sourceType) {
        start(activity, teacherId, sourceType);
    }

    /** {@link #start(Activity, int, String)}. */
    public static void startWithBizType(Activity activity, int bizType, String teacherId) {
        start(activity, bizType, teacherId);
    }

    /** {@link #launch(Activity, int, String, int)}. */
    public static void startWithBizType(Activity activity, int bizType, String teacherId, int sourceType) {
        launch(activity, bizType, teacherId, sourceType);
    }

    @Override
    public void initFragments() {
        Intent intent = getIntent();
        int bizType = intent.getIntExtra("bizType", 1);
        int sourceType = intent.getIntExtra("sourceType", 0);
        String teacherId = intent.getStringExtra("teacherId");
        // A room opened before may still be cached; this room loads its own.
        ChatRoomDataInfo.getInstance().clearData();
        TGSharedViewModel shared = new ViewModelProvider(this).get(TGSharedViewModel.class);
        shared.teacherIdLiveData.setValue(teacherId);
        shared.sessionId.setValue(teacherId);
        shared.sourceTypeLiveData.setValue(sourceType);
        shared.roomType.setValue(sourceType);
        shared.detailCallbackLiveData.setValue(roomCallback);
        shared.roomCallback.setValue(roomCallback);

        fragments.add(ChatRoomFragment.newInstance(bizType));
        titles.add("聊天室");
        fragments.add(MessageBoardFragment.newInstance(bizType));
        titles.add("留言板");
        tvTitle.setOnClickListener(v -> {
            if (chatRoomInfo != null) {
                TGDetailTopDailogActivity.start(this, chatRoomInfo);
            }
        });
    }

    private final ChatRoomCallback roomCallback = new ChatRoomCallback() {
        @Override
        public void onTabChanged(int index) {
            if (index >= 0 && index < fragments.size()) {
                viewPager.setCurrentItem(index);
            }
        }

        @Override
        public void onChatRoomInfoLoaded(ChatRoomInfoBean info) {
            chatRoomInfo = info;
            if (info != null && !TextUtils.isEmpty(info.getTeacherName())) {
                tvTitle.setText(info.getTeacherName());
            }
        }

        @Override
        public void onOrderPermissionLoaded(OrderPermissionBean permission) {
            // The pages keep the permission in ChatRoomDataInfo and gate their messages on it.
        }
    };
}
