/*
 * Shows a teacher's live or video detail page: a web-based living fragment on top, a teacher
 * header with follow and share, tabbed content pages, a comment bar and a like counter. The
 * intent's type picks teacher mode (0) or video mode (1), which changes the play id, the tabs, the
 * share text and the tab that openLiveRoom opens. The presenter's teacher info triggers
 * onTeacherInfo, which builds the pages and sets liveOpen, the flag that gates commenting and
 * liking. Server watch sums and local taps feed one like total; zanTimer, giftTimer and the
 * three-minute heartbeat run off the main thread and reach the UI through the shared handler.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.ShareParamsInfo;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.AttentionEvent;
import com.norvaza.finance.bean.eventmodel.CommentEvent;
import com.norvaza.finance.bean.eventmodel.IMMessageEvent;
import com.norvaza.finance.bean.eventmodel.PlaySwitchEvent;
import com.norvaza.finance.bean.eventmodel.SendMessageEvent;
import com.norvaza.finance.bean.eventmodel.ShowTextLiveChatEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveLivingEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveUpdateGiftsEvent;
import com.norvaza.finance.bean.request.AttentionTeacherRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.request.SendStockChatRequest;
import com.norvaza.finance.bean.request.TextLiveGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveSendGiftsCountRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.ui.textlive.fragment.TeacherLivingMsgFragmentV2;
import com.norvaza.finance.ui.textlive.fragment.TextLiveAskFragment;
import com.norvaza.finance.ui.textlive.fragment.TextLiveInteractFragment;
import com.norvaza.finance.ui.textlive.fragment.TextLiveLivingFragment;
import com.norvaza.finance.ui.textlive.fragment.TextLiveTipsFragment;
import com.norvaza.finance.ui.textlive.fragment.TextLiveVideoFragment;
import com.norvaza.finance.ui.textlive.fragment.TextLiveViewpointFragment;
import com.norvaza.finance.ui.textlive.presenter.TextLiveVideoDetailsPresenter;
import com.norvaza.finance.ui.web.WebViewFragment;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.finance.utils.PollingTimer;
import com.norvaza.finance.utils.ShareUtils;
import com.norvaza.finance.widget.PageChangeListener;
import com.norvaza.finance.widget.zanview.KsgLikeView;
import com.norvaza.libutils.RxSchedulers;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.TextLiveVideoContract2;

import app.support.compat.PermissionHelper;

public class TextLiveVideoDetailsActivity extends BaseActivity2<TextLiveVideoContract2.Presenter> implements TextLiveVideoContract2.View, PollingTimer.PollingTimerListener {

    private String description;
    private String teacherName;
    /**
     * Type value this page uses for its own ShowTextLiveChatEvent; onEvent(CommentEvent) handles
     * only comment events carrying this same value.
     */
    private int commentEventType = 4;
    /**
     * zanMessage and giftMessage are the Message.what codes that the two timers post to handler,
     * which tells them apart by these values.
     */
    private int zanMessage = 500;
    private int giftMessage = 600;
    private long teacherId;
    private int type;
    private Long videoId;
    private String title = "";
    private boolean introFolded = true;
    private boolean attention = false;
    private boolean liveOpen = false;
    private String playId = "";
    private TextLiveLivingFragment livingFragment;
    /**
     * Likes still to animate in the current burst; the handler decrements it on each zanTimer
     * tick, and updateZanRate resets it from the size of the server increase.
     */
    private int zanStep = 1;
    private int zanInterval = 300;
    private long totalZan = 0;
    /**
     * Last server watch sum seen. Later ticks add only the difference from it to totalZan, so the
     * same sum is never counted twice.
     */
    private long lastWatchSum = 0;
    /**
     * Taps on the like button since the last onWatchEnd. It is sent as the batch size in
     * sendGiftCount and subtracted from the server sum in onWatchEnd.
     */
    private long clickCount = 0;
    /**
     * Set on ACTION_UP and cleared on ACTION_DOWN, so it is true only while no finger is on the
     * like button; sendGiftCount waits for this.
     */
    private boolean touching = false;
    /**
     * False while a gift batch is pending, so only the first tap of a burst starts giftTimer.
     */
    private boolean canSendGifts = true;
    private Timer zanTimer;
    private Timer giftTimer;
    private PollingTimer heartbeatTimer;
    private String pid = "";
    private long touchStartTime;
    /**
     * Parallel stacks of the video ids and titles shown in this instance; parseIntent pushes and
     * finish pops them together.
     */
    private List<Long> idStack = new ArrayList<>();
    private List<String> titleStack = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so its share callbacks receive the outcome of the
        // share screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.iv_im)
    ImageView ivIM;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_live_video_details;
    }

    @Override
    public void onNetError(String msg, int errorCode) {
        showToast(msg);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onWarning(String msg, int errorCode) {
        showToast(msg);
    }

    @Override
    public void onFailure(String msg, int errorCode) {
        showToast(msg);
    }

    @Override
    public void onInfo(String msg) {

    }

    @Override
    public void onEmpty(String msg) {

    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(this, text);
    }

    @Override
    public void setPresenter(TextLiveVideoContract2.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateNewBadge(int state) {
        // Only state 1 shows the badge; any other value hides it.
        if (state == 1) {
            ivNew.setVisibility(View.VISIBLE);
        } else {
            ivNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWatchEnd(Long watchSum) {
        // The user's own taps were already added to totalZan one by one in onZanClick, so they are
        // taken out of the server sum before diffing. Example: lastWatchSum 1000, watchSum 1050,
        // clickCount 20 gives diff 30, so totalZan grows by 30 and the burst uses step 10.
        // lastWatchSum still stores the raw 1050.
        long maxViewTime = watchSum - clickCount;
        long diff = maxViewTime - lastWatchSum;
        lastWatchSum = watchSum;
        if (diff > 0) {
            totalZan += diff;
            showZanCount(totalZan);
            updateZanRate(diff);
        }
        clickCount = 0;
    }

    /**
     * Maps the size of a server increase to a like burst. The step count sets how many ticks the
     * burst gets; the interval is 12000 / step, so each burst spans about 12 s. Example: diff 250
     * gives step 30 and a 400 ms interval.
     */
    private void updateZanRate(long diff) {

        if (diff < 1) {
            return;
        } else if (diff < 100) {//本次增加1-100
            zanStep = 10;
        } else if (diff < 300) {//本次增加100-300
            zanStep = 30;
        } else if (diff < 500) {//本次增加300-500
            zanStep = 40;
        } else {//本次增加500-
            zanStep = 50;
        }
        // Whole numbers only: step 40 gives exactly 300 ms, and step 50 gives 240 ms.
        zanInterval = 12000 / zanStep;
        startZanTimer();
    }

    @Override
    public void onCommentSuccess() {
        tvComment.setText("");
        KeyboardUtils.hideKeyboardForView(tvComment, this);
        EventBusUtils.post(new SendMessageEvent());
        showToast("发布成功");
    }

    @Override
    public void onCommentFailed(String msg) {
        showToast(msg);
        // Clearing liveOpen blocks further comments and likes until the next onTeacherInfo sets it
        // again from the live state.
        liveOpen = false;
    }

    @Override
    public void finish() {
        // Posted on every back step, including the one that really closes the page.
        EventBusUtils.post(new TextLiveUpdateGiftsEvent());
        // With an empty stack there is nothing to return to, so the page closes at once.
        if (idStack.size() == 0 || titleStack.size() == 0) {
            super.finish();
        } else {
            // Pops the current video. If another is left, that entry is popped too before start,
            // because parseIntent pushes the id and title again when it handles the new intent.
            // Example: stack [A, B] becomes [A], then [], and after parseIntent runs it is [A]
            // again.
            idStack.remove(idStack.size() - 1);
            titleStack.remove(titleStack.size() - 1);
            if (idStack.isEmpty()) {
                super.finish();
            } else {
                Long videoId = idStack.get(idStack.size() - 1);
                String videoTitle = titleStack.get(titleStack.size() - 1);
                idStack.remove(idStack.size() - 1);
                titleStack.remove(titleStack.size() - 1);
                start(this, type, teacherId, videoId, videoTitle);
            }
        }
    }

    /** The heartbeat timer's tick refreshes the gift count. */
    @Override
    public void onRefreshTick(int tick) {
        // The tick number is passed on but not used; each heartbeat just asks again for the gift
        // count.
        onGiftsRefresh(tick);
    }

    @Override
    public void onGiftsRefresh(int giftsCount) {
        requestGiftsCount();
    }

    @BindView(R.id.refresh_layout)
    CustomRefreshLayout customRefreshLayout;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ib_live_back)
    ImageButton ibLiveBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_intro_fold)
    ImageView ivIntroFold;
    @BindView(R.id.circle_head)
    CircleImageView circleHead;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.tv_active_count)
    TextView tvActiveCount;
    @BindView(R.id.iv_to_live)
    ImageView ivToLive;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_video_details)
    ViewPager vpVideoDetails;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_zan)
    KsgLikeView rlZan;

    /**
     * Passes teacherId and videoId as long extras, which parseIntent reads back with getLongExtra;
     * a teacherId extra of -1 makes parseIntent fall back to the intent's data URI.
     */
    public static void start(Context context, int type, Long teacherId, Long videoId, String title) {
        Intent intent = new Intent(context, TextLiveVideoDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("teacherId", teacherId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Reads the page arguments, pushes them onto the back stack, builds the living fragment and
     * starts the refresh indicator. It runs from onCreate and again from onNewIntent.
     */
    private void parseIntent(Intent intent) {
        if (intent != null) {
            teacherId = intent.getLongExtra("teacherId", -1);
            type = intent.getIntExtra("type", -1);
            videoId = intent.getLongExtra("videoId", 0);
            title = intent.getStringExtra("title");
        }
        // -1 is the default that getLongExtra returns when no teacherId extra was given, which
        // marks a URI-launched page whose values come from query parameters.
        if (teacherId == -1) {
            Uri uri = intent.getData();
            if (uri != null) {
                // A literal "undefined" id closes the page instead of being parsed as a number.
                if ("undefined".equals(uri.getQueryParameter("teacherId"))) {
                    finish();
                } else {
                    teacherId = Long.parseLong(Objects.requireNonNull(uri.getQueryParameter("teacherId")));
                    // In the URI form the page type is carried in the sourceType parameter.
                    type = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("sourceType")));
                    videoId = Long.valueOf(Objects.requireNonNull(uri.getQueryParameter("videoId")));
                    title = uri.getQueryParameter("title");
                }
            } else {
                finish();
            }
        }
        idStack.add(videoId);
        titleStack.add(title);
        // Teacher mode keys the stream by teacher id and video mode by video id; any other type
        // keeps the previous playId.
        if (type == 0) {
            playId = AppConstants.TEACHER_PLAY_ID_PREFIX + teacherId;
        } else if (type == 1) {
            playId = AppConstants.VIDEO_PLAY_ID_PREFIX + videoId;
        }
        livingFragment = TextLiveLivingFragment.createVideoFragment(playId, type, videoId,false);
        FragmentUtils.add(getSupportFragmentManager(), livingFragment, R.id.fl_video);
        customRefreshLayout.setEnableRefresh(false);
        customRefreshLayout.setEnableLoadMore(false);
        // firstLoad keeps the heartbeat and the like drawables to one setup, even though
        // parseIntent runs again for each new intent.
        if (firstLoad) {
            initHeartbeat();
            firstLoad = false;
        }
        tvActiveCount.setVisibility(View.GONE);
        ivIntroFold.setVisibility(View.GONE);
        ivToLive.setVisibility(View.VISIBLE);
        tvRenqi.setText("直播主页");
        // Pull and load-more are both disabled, so this only shows the refresh indicator;
        // onTeacherInfo ends it with finishRefresh.
        customRefreshLayout.autoRefresh();
    }

    /**
     * Sets the follow button from server data without posting an AttentionEvent, unlike
     * onAttentionToggled.
     */
    private void updateAttentionButton(boolean value) {
        if (value) {
            tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_gray));
            tvAttention.setText("已关注");
        } else {
            tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_red));
            tvAttention.setText("关注");
        }
        attention = value;
    }

    /**
     * introFolded is flipped after the UI change, so it always describes the state the next tap
     * will change from.
     */
    private void toggleIntro(Void aVoid) {
        if (introFolded) {
            tvIntro.setVisibility(View.VISIBLE);
            ivIntroFold.setImageResource(R.mipmap.intro_unfold);
        } else {
            tvIntro.setVisibility(View.GONE);
            ivIntroFold.setImageResource(R.mipmap.intro_fold);
        }
        introFolded = !introFolded;
    }

    /**
     * A reply is recognised only when the text starts with "@" and a reply name is given. The name
     * is then removed from the text and the reply id kept; otherwise the reply id is forced to 0.
     * The request carries the reply id as a string only when it is above 0, else an empty string.
     */
    private void sendComment(long replyCommentId, String replyUserName, String comment, long id) {
        if (!TextUtils.isEmpty(comment) && comment.startsWith("@") && replyUserName != null) {
            comment = comment.replace(replyUserName, "");
        } else {
            replyCommentId = 0;
        }
        // The empty check comes after the name is stripped, so a text that held only the reply
        // mention counts as empty.
        if (TextUtils.isEmpty(comment)) {
            showToast("发表内容不能为空");
        } else {
            presenter.sendStockChat(new SendStockChatRequest(id, comment, (replyCommentId > 0) ? String.valueOf(replyCommentId) : "", ""));
        }
    }

    private void bindListeners() {
        RxView.clicks(ibLiveBack).subscribe(this::onBackClick);
        RxView.clicks(tvAttention).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object o) {
                presenter.attentionTeacher(new AttentionTeacherRequest(teacherId));
            }
        });
        RxView.clicks(ivShare).subscribe(this::onShareClick);
        RxView.clicks(ivIntroFold).subscribe(this::toggleIntro);
        RxView.clicks(circleHead).subscribe(this::onHeadClick);
        RxView.clicks(tvName).subscribe(this::onNameClick);
        RxView.clicks(tvRenqi).subscribe(this::onRenqiClick);
        RxView.clicks(ivToLive).subscribe(this::onToLiveClick);
        RxView.clicks(tvIntro).subscribe(this::onIntroClick);
        // throttleFirst drops any further taps within 500 ms of an accepted tap, so a quick double
        // tap opens the chat input once.
        RxView.clicks(tvComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object o) {
                if (liveOpen) {
                    EventBusUtils.post(new ShowTextLiveChatEvent(tvComment.getText().toString(), commentEventType, false));
                } else {
                    showToast("直播室未开启,暂时不能评论");
                }
            }
        });
        RxView.clicks(llZan).subscribe(this::onZanClick);
        // The touch listener returns false, so the same taps still reach the RxView click stream
        // above. The touch side tracks timing and clickCount, and the click side draws the like.
        llZan.setOnTouchListener(this::onZanTouch);
        vpVideoDetails.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // In teacher mode the pager holds only the interact page, so the bottom bar is
                // left as is.
                if (type == 0) {
                    return;
                }
                // In video mode pages 0 and 1 are the live messages and interact pages, where the
                // comment bar stays visible; the other tabs hide it.
                if (position < 2) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
        });
        RxView.clicks(ivIM).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object o) {
                WebViewActivity.start(TextLiveVideoDetailsActivity.this, AppConstants.IM_URL, "1", "1", "", "1");
            }
        });

        livingFragment.setPageListener(new WebViewFragment.PageListener() {
            @Override
            public void onPageFinished(String title) {
                // The web page title fills the name only while it is blank; onTeacherInfo always
                // writes the nickname over it.
                if (TextUtils.isEmpty(tvName.getText())) {
                    tvName.setText(title);
                }
                livingFragment.hideBackground();
            }

            @Override
            public void onWebViewReady() {
                livingFragment.showBackground();
            }
        });
    }

    private void onBackClick(Void aVoid) {
        finish();
    }

    private void onShareClick(Void aVoid) {
        share();
    }

    private void onHeadClick(Void aVoid) {
        openLiveRoom();
    }

    private void onNameClick(Void aVoid) {
        openLiveRoom();
    }

    private void onRenqiClick(Void aVoid) {
        openLiveRoom();
    }

    private void onToLiveClick(Void aVoid) {
        openLiveRoom();
    }

    private void onIntroClick(Void aVoid) {
        TeacherIntroduceActivityV17.start(this, teacherId);
    }

    /**
     * A blank user id sends the user to login. Each accepted tap animates one like and bumps
     * totalZan locally, and only the first tap of a batch starts giftTimer.
     */
    private void onZanClick(Void aVoid) {
        if (!TextUtils.isEmpty(UserManager2.getInstance().getUserId())) {
            if (liveOpen) {
                rlZan.addLike();
                totalZan++;
                showZanCount(totalZan);
                if (canSendGifts) {
                    canSendGifts = false;
                    startGiftTimer();
                }
            } else {
                showToast("直播已关闭 明天再来为老师点赞吧");
            }
        } else {
            LoginActivity.start();
        }
    }

    private boolean onZanTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = false;
                break;
            case MotionEvent.ACTION_UP:
                // Counting on ACTION_UP and stamping the time there means the three-second wait in
                // sendGiftCount is measured from the most recent release.
                clickCount = clickCount + 1;
                touchStartTime = DateUtils.now();
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
        }
        return false;

    }

    @Override
    public void onTeacherInfo(TeacherInfo teacherInfo) {
        // Ends the refresh indicator started by autoRefresh in parseIntent.
        customRefreshLayout.finishRefresh();
        if (livingFragment != null) {
            if (type == 0) {
                livingFragment.updateSubject(title);
            } else if (type == 1) {
                livingFragment.refreshData();
            }
        }
        ArrayList<Integer> pidList = teacherInfo.getPidList();
        int liveState = teacherInfo.getLiveState();
        // Live state 0 opens the room and 1 closes it; any other value leaves liveOpen unchanged.
        if (liveState == 0) {
            liveOpen = true;
        } else if (liveState == 1) {
            liveOpen = false;
        }
        // Only the first id in the list is kept; it keys both the gift count request and the gift
        // send.
        pid = String.valueOf(pidList.get(0));// 只展示第一个礼物
        String headUrl = teacherInfo.getPhoto_path();
        teacherName = teacherInfo.getNickname();
        description = teacherInfo.getDescriptionString();
        tvIntro.setText(description);
        tvName.setText(TextUtils.isEmpty(teacherInfo.getNickname()) ? "暂无昵称" : teacherInfo.getNickname());
        ImageLoader.display(this, TextUtils.isEmpty(headUrl) ? "" : headUrl, circleHead, R.mipmap.head);
        updateAttentionButton(teacherInfo.isAttention());
        requestGiftsCount();
        // Video mode builds live messages, tips, video, ask and viewpoint, then inserts interact
        // at index 1, giving six pages in the same order as the six titles. Teacher mode gets the
        // interact page alone, with no titles and no tab row.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        TextLiveInteractFragment interactFragment = TextLiveInteractFragment.newInstance(teacherId);
        llTitle.setVisibility(View.GONE);
        if (type == 1) {
            llTitle.setVisibility(View.VISIBLE);
            titles.add("直播");
            titles.add("互动");
            titles.add("锦囊");
            titles.add("视频");
            titles.add("问答");
            titles.add("观点");
            TeacherLivingMsgFragmentV2 teacherLivingMsgFragment = TeacherLivingMsgFragmentV2.newInstance(teacherId, pidList);
            TextLiveTipsFragment textLiveTipsFragment = TextLiveTipsFragment.newInstance(teacherId);
            TextLiveVideoFragment textLiveVideoFragment = TextLiveVideoFragment.newInstance(teacherId);
            TextLiveAskFragment textLiveAskFragment = TextLiveAskFragment.newInstance(teacherId);
            TextLiveViewpointFragment textLiveViewpointFragment = TextLiveViewpointFragment.newInstance(teacherId);
            fragments.add(teacherLivingMsgFragment);
            fragments.add(textLiveTipsFragment);
            fragments.add(textLiveVideoFragment);
            fragments.add(textLiveAskFragment);
            fragments.add(textLiveViewpointFragment);

            tabLayout.setupWithViewPager(vpVideoDetails);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        if (type == 0) {
            fragments.add(interactFragment);
        } else if (type == 1) {
            fragments.add(1, interactFragment);
        }
        vpVideoDetails.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles, this));
        vpVideoDetails.setCurrentItem(0);
        // The limit equals the page count, so every page stays alive while the user switches tabs.
        vpVideoDetails.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Flips the follow state the server has just changed and broadcasts it: 0 after unfollowing
     * and 1 after following.
     */
    @Override
    public void onAttentionToggled() {
        if (attention) {
            EventBusUtils.post(new AttentionEvent(teacherId, 0));
            tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_red));
            tvAttention.setText("关注");
            attention = false;
        } else {
            tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_gray));
            tvAttention.setText("已关注");
            EventBusUtils.post(new AttentionEvent(teacherId, 1));
            attention = true;
        }
    }

    /**
     * The first tick, while totalZan is still 0, only seeds the total and lastWatchSum without
     * animating. Later ticks add and animate the increase. Example: after a seed of 800, a tick of
     * 860 adds 60 and starts a burst with step 10.
     */
    @Override
    public void onWatchTick(Long watchSum) {
        long maxViewTime = watchSum;
        long diff;

        if (totalZan == 0) {
            totalZan = watchSum;
            lastWatchSum = watchSum;
            showZanCount(totalZan);
        } else {
            diff = maxViewTime - lastWatchSum;
            lastWatchSum = maxViewTime;
            if (diff > 0) {
                totalZan += diff;
                showZanCount(totalZan);
                updateZanRate(diff);
            }
        }

    }

    private void showZanCount(long zanCount) {
        tvZanCount.setText(TextHelper.format(zanCount));
    }

    private void requestGiftsCount() {
        presenter.getGiftsCount(new TextLiveGiftsCountRequest(pid));
    }

    private void requestTeacherMessage() {
        presenter.getTeacherMessage(new GetTeacherMessageRequest(teacherId));
    }

    @Subscribe
    public void onEvent(CommentEvent event) {
        // The push tag for this teacher is added whenever any comment event arrives, before the
        // type filter runs.
        Set<String> tag = new HashSet<>();
        tag.add("" + teacherId);
        PushHelper.getInstance().appendTags(NorvazaApplication.getContext(), tag);
        if (event.getType() == commentEventType) {
            if (!TextUtils.isEmpty(UserManager2.getInstance().getUserId())) {
                String comment = event.getContent();
                tvComment.setText(comment);
                // Events sent with isNeedSend post the comment at once as a plain message with no
                // reply target; otherwise the text is only put into the comment bar.
                if (event.isNeedSend()) {
                    sendComment(0, null, comment, teacherId);
                }
            } else {
                LoginActivity.start();
            }
        }

    }

    /**
     * The share sheet opens only when every requested permission is granted; otherwise a long
     * toast is shown.
     */
    private void onSharePermission(ShareParamsInfo info, boolean allTrue, List granted, List deny) {
        if (allTrue) {
            ShareUtils.with(this).share(info);
        } else {
            ToastUtils.showLong(this, "手动打开存储权限需要重新启动App使用分享功能");
        }
    }

    /**
     * Title and link depend on the mode: teacher mode adds the live flag and uses the room title,
     * and video mode uses the living fragment's subject. Any other type shares an empty title,
     * text and link. The permission request runs on the io scheduler and its result goes to
     * onSharePermission.
     */
    private void share() {
        ShareParamsInfo info = new ShareParamsInfo();
        String title = "";
        String content = "看视频直播，畅聊股市动态，让你炒股更轻松。";
        String url = "";
        if (type == 0) {
            title = TextUtils.isEmpty(this.title) ? teacherName + "正在直播，欢迎来聊。" : teacherName + "正在直播:" + this.title;
            url = AppConstants.LIVE_ROOM_SHARE_URL + "source=appshare&islive=" + type + "&play=" + playId + "#/live/room/" + teacherId;
        } else if (type == 1) {
            title = livingFragment != null ? teacherName + ":" + livingFragment.getSubject() : teacherName;
            url = AppConstants.LIVE_ROOM_SHARE_URL + "source=appshare&play=" + playId + "#/live/room/" + teacherId;
        } else {
            content = "";
        }
        info.setTitle(title);
        info.setWithText(content);
        info.setSharePath(url);
        info.setImageResource(R.mipmap.ic_launcher_share);
        info.setmCallBack(new ShareUtils.ShareCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(SHARE_MEDIA shareMedia) {
                showToast("分享成功");
            }

            @Override
            public void onError() {
                showToast("分享失败");
            }

            @Override
            public void onCancel() {
                showToast("取消");
            }
        });
        PermissionHelper.with(this).setScheduler(RxSchedulers.Threads.io())
                .request((allTrue, granted, deny) -> onSharePermission(info, allTrue, granted, deny));
    }

    private boolean firstLoad = true;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        // A new intent loads fresh teacher info, which rebuilds the pager; the pager is also reset
        // to its first page.
        requestTeacherMessage();
        vpVideoDetails.setCurrentItem(0);
    }

    /**
     * Built during construction, so it runs on the main thread. Both timers post here from their
     * own threads, so all like and gift UI work and requests happen on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == zanMessage) {
                // Counts the burst down: a step of 10 gives 9 likes, and the tenth tick cancels
                // the timer, about 10.8 s after the start at 1200 ms spacing.
                zanStep--;
                if (zanStep > 0) {
                    rlZan.addLike();
                } else {
                    if (zanTimer != null) {
                        zanTimer.cancel();
                    }
                }
            } else if (msg.what == giftMessage) {
                sendGiftCount();
            }
        }
    };

    /**
     * Video mode opens the live room on tab 3; teacher mode and any other type open tab 0.
     */
    private void openLiveRoom() {
        int tab = 0;
        if (type == 0) {
            tab = 0;
        } else if (type == 1) {
            tab = 3;
        }
        TextLiveActivity.startWithIndex(this, teacherId, tab);
    }

    private void startGiftTimer() {
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The handler is read into a local first, so a timer tick that runs after
                // onDestroy nulls the field skips the post instead of failing.
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(giftMessage);
                }
            }
        };
        if (giftTimer != null) {
            giftTimer.cancel();
        }
        giftTimer = new Timer();
        // The first check comes 3 s after the first tap, then every 500 ms until a batch is sent.
        giftTimer.schedule(timerTask, 3000, 500);
    }

    /**
     * Sends the batch only once 3 s have passed since the last release and no finger is down.
     * Example: taps at 0, 1 and 2 s; the checks at 3 to 4.5 s fail, and the check at 5 s sends a
     * count of 3 and frees canSendGifts for the next batch.
     */
    private void sendGiftCount() {

        if (DateUtils.now() - touchStartTime >= 3000 && touching) {
            presenter.sendGiftsCount(new TextLiveSendGiftsCountRequest(pid, clickCount));
            canSendGifts = true;
            if (giftTimer != null) {
                giftTimer.cancel();
            }
        }
    }

    private void startZanTimer() {
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(zanMessage);
                }
            }
        };
        // A new burst replaces any running one; the first like comes at once, because the delay is
        // 0.
        if (zanTimer != null) {
            zanTimer.cancel();
        }

        zanTimer = new Timer();
        zanTimer.schedule(timerTask, 0, zanInterval);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        setTitlePaddingTop(llTop);
        // The presenter is not assigned here; it is expected to come back through setPresenter.
        new TextLiveVideoDetailsPresenter(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // parseIntent creates livingFragment, which bindListeners then uses, so this order must
        // stay.
        parseIntent(getIntent());
        requestTeacherMessage();
        bindListeners();
    }

    @Override
    public void onPause() {
        // Push tags are cleared while paused. onResume sets the teacher tag again.
        PushHelper.getInstance().clearTags(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Set<String> tag = new HashSet<>();
        tag.add("" + teacherId);
        PushHelper.getInstance().appendTags(NorvazaApplication.getContext(), tag);
        // The token is refreshed on every resume, but only for a user who has one.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            presenter.refreshToken(new TokenRequest());
        }
    }

    @Override
    protected void onDestroy() {
        Set<String> tag = new HashSet<>();
        tag.add("" + teacherId);
        PushHelper.getInstance().appendTags(this, tag);

        // The handler is emptied and nulled before the timers are cancelled, so a tick that is
        // already running finds no handler and posts nothing.
        if (handler != null) {
            handler.removeMessages(zanMessage);
            handler.removeMessages(giftMessage);
            handler = null;
        }
        super.onDestroy();
        if (zanTimer != null) {
            zanTimer.cancel();
            zanTimer = null;
        }
        if (giftTimer != null) {
            giftTimer.cancel();
            giftTimer = null;
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.stop();
        }
    }

    /**
     * Starts the three-minute poll, whose first tick also comes after three minutes, and loads the
     * ten like images the like view uses when drawing.
     */
    private void initHeartbeat() {
        heartbeatTimer = new PollingTimer(this);
        heartbeatTimer.start(this, 1000 * 60 * 3, 1000 * 60 * 3);

        rlZan.addDrawable(R.mipmap.zan_1);
        rlZan.addDrawable(R.mipmap.zan_2);
        rlZan.addDrawable(R.mipmap.zan_3);
        rlZan.addDrawable(R.mipmap.zan_4);
        rlZan.addDrawable(R.mipmap.zan_5);
        rlZan.addDrawable(R.mipmap.zan_6);
        rlZan.addDrawable(R.mipmap.zan_7);
        rlZan.addDrawable(R.mipmap.zan_8);
        rlZan.addDrawable(R.mipmap.zan_9);
        rlZan.addDrawable(R.mipmap.zan_10);
    }

    @Subscribe
    public void onEvent(TextLiveLivingEvent event) {
        // Only teacher mode reacts; event type 3 closes the page unless it is already finishing.
        if (type == 1) {
            return;
        }

        if (event.type == 3) {
            if (!isFinishing()) {
                finish();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaySwitchEvent event) {
        // While event.able is true the top bar is hidden, and it is shown again otherwise.
        if (event.able) {
            llTop.setVisibility(View.GONE);
        } else {
            llTop.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IMMessageEvent(final IMMessageEvent event) {
        presenter.refreshToken(new TokenRequest());
    }

}
