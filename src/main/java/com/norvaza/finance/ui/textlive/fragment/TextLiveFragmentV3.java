/*
 * Runs a teacher's text live room: a header with the teacher's details and follow button, a
 * six-tab pager, a chat barrage, a like counter with floating hearts, welcome, welfare and
 * floating marketing banners, and an embedded live-stream panel. Loading starts in onRefresh,
 * which asks the presenter for the teacher after a 300 ms delay. onTeacherInfo then builds the
 * tabs, adds the stream fragment, which asks for live info, and starts the chat and gift requests.
 * Presenter answers return through the view callbacks, and EventBus events change follow,
 * subscription and live state. Timers post four message codes to one main-thread handler, while
 * shared flags such as isLiving, livingShown, hasSchedule, showSubscribe, hasLabel and pageIndex
 * decide what refreshVisibility shows.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.ui.base.BaseActivity;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.bean.ShareParamsInfo;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.AksStockSuccessEvent;
import com.norvaza.finance.bean.eventmodel.AttentionEvent;
import com.norvaza.finance.bean.eventmodel.ChatHeadEvent;
import com.norvaza.finance.bean.eventmodel.CommentEvent;
import com.norvaza.finance.bean.eventmodel.IMMessageEvent;
import com.norvaza.finance.bean.eventmodel.LiveRoomMessageEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.ReceiveMessageEvent;
import com.norvaza.finance.bean.eventmodel.SendMessageEvent;
import com.norvaza.finance.bean.eventmodel.ServiceNotificationEvent;
import com.norvaza.finance.bean.eventmodel.ShowTextLiveChatEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveLivingEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveSubscribeEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveUpdateGiftsEvent;
import com.norvaza.finance.bean.request.AttentionTeacherRequest;
import com.norvaza.finance.bean.request.GetChatContentRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.request.MarketListRequest;
import com.norvaza.finance.bean.request.SendStockChatRequest;
import com.norvaza.finance.bean.request.TextLiveGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveLivingRequest;
import com.norvaza.finance.bean.request.TextLiveSendGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.request.TodayStokeRequest;
import com.norvaza.finance.bean.request.UpdatePushCountRequest;
import com.norvaza.finance.bean.response.ChatInfo;
import com.norvaza.finance.bean.response.MarketInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TodayStokeInfo;
import com.norvaza.finance.dialog.WelfareDialog;
import com.norvaza.finance.dialog.LiveStartDialog;
import com.norvaza.finance.ui.TextLiveChatActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockActivity;
import com.norvaza.finance.ui.mine.information.activity.UserAskStokeActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.ui.textlive.activity.TeacherIntroduceActivityV17;
import com.norvaza.finance.ui.textlive.activity.TextLiveVideoDetailsActivity;
import com.norvaza.finance.ui.textlive.presenter.TextLivePresenterImpl;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.EmojiParseUtils;
import com.norvaza.finance.utils.HtmlUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.utils.MiniProgramUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.finance.utils.PollingTimer;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.ShareUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.RadiusImageView;
import com.norvaza.finance.widget.zanview.KsgLikeView;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.libutils.RxSchedulers;
import contract.TextLiveContract;
import app.support.compat.PermissionHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * View half of the text live contract; it also listens to a PollingTimer, whose ticks reload the
 * whole room every three minutes.
 */
public class TextLiveFragmentV3 extends BaseFragment<TextLiveContract.TextLivePresenter>
        implements TextLiveContract.TextLiveView, PollingTimer.PollingTimerListener {

    /**
     * No arguments are set here, so unless the caller attaches a Bundle with "teacherID" and
     * "flag", onViewCreated leaves teacherId at -1 and pageIndex at -1.
     */
    public static TextLiveFragmentV3 newInstance() {
        return new TextLiveFragmentV3();
    }

    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.vp_live)
    public ViewPager vpLive;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_active_count)
    TextView tvActiveCount;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.circle_head)
    CircleImageView circleHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rl_niugu)
    RelativeLayout rlNiugu;
    @BindView(R.id.tv_label_content)
    TextView tvLabelContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_label_unfold)
    ImageView ivLabelUnfold;
    @BindView(R.id.iv_label_fold)
    ImageView ivLabelFold;
    @BindView(R.id.iv_intro_fold)
    ImageView ivIntroFold;
    @BindView(R.id.ll_barrage)
    LinearLayout llBarrage;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.tv_barrage)
    TextView tvBarrage;
    @BindView(R.id.iv_barrage)
    ImageView ivBarrage;
    @BindView(R.id.iv_living)
    ImageView ivLiving;
    @BindView(R.id.tv_barrage_scroll)
    TextView tvBarrageScroll;
    @BindView(R.id.rl_zan)
    KsgLikeView rlZan;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.tv_live_btn)
    TextView tvLiveBtn;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_subscribe_title)
    TextView tvSubscribeTitle;
    @BindView(R.id.tv_subscribe_time)
    TextView tvSubscribeTime;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.iv_subscribe_close)
    ImageView ivSubscribeClose;
    @BindView(R.id.rl_subscribe)
    RelativeLayout rlSubscribe;
    @BindView(R.id.ll_keyBoardShow)
    LinearLayout llKeyBoardShow;
    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.rl_video_guide)
    RelativeLayout rlVideoGuide;
    @BindView(R.id.view_video_guide_close)
    View viewVideoGuideClose;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.iv_im)
    ImageView ivIM;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.ll_welcome)
    LinearLayout llWelcome;
    @BindView(R.id.iv_welcome)
    RadiusImageView ivWelcome;
    @BindView(R.id.tv_welcome_close_time)
    TextView tvCloseTime;
    @BindView(R.id.ib_live_back)
    ImageButton ibLiveBack;
    @BindView(R.id.fl_living)
    FrameLayout flLiving;
    @BindView(R.id.ll_welfare)
    LinearLayout llWelfare;
    @BindView(R.id.iv_welfare)
    RadiusImageView ivWelfare;
    @BindView(R.id.iv_welfare_close)
    ImageView ivWelfareClose;
    @BindView(R.id.iv_suspend_button)
    RadiusImageView ivSuspendBtn;
    @BindView(R.id.iv_suspend_button_close)
    ImageView ivSuspendBtnClose;
    @BindView(R.id.ll_suspend_button)
    LinearLayout llSuspendBtn;
    @BindView(R.id.iv_welfare_gif)
    ImageView ivWelfareGif;

    /**
     * Message codes for the shared handler; they only need to differ from each other, because
     * handleMessage dispatches on them and onDestroy removes each by code.
     */
    private int barrageHideWhat = 200;
    private int zanWhat = 300;
    private int giftWhat = 400;
    private int countdownWhat = 500;

    /**
     * Filled only when a market list of type "1" arrives; the welfare dialog shows whatever it
     * holds, null before then.
     */
    private List<MarketInfo> welfareList;
    /**
     * Stays -1 when the fragment has no arguments, and every request built here then carries -1.
     */
    private long teacherId = -1;
    /**
     * Index of the selected tab: 0 is the live feed, 1 the interaction tab, and fragments.size() -
     * 2 the Q&A tab; refreshVisibility and the barrage only act on tabs 0 and 1.
     */
    private int pageIndex = -1;
    private boolean isAttention = false;
    /**
     * Set from the teacher's liveState and cleared by a failed comment; it gates both commenting
     * and liking.
     */
    private boolean liveOpen = false;
    /**
     * Tracks whether a today's-stock label is loaded, so that hiding the subscribe banner can fall
     * back to showing the label.
     */
    private boolean hasLabel = false;
    /**
     * True while the introduction text is hidden; the fold button flips it together with the icon.
     */
    private boolean introCollapsed = true;
    private long questionPrice;
    private String description;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TeacherLivingMsgFragmentV2 livingMsgFragment;
    private TextLiveInteractFragment interactFragment;
    private TextLiveTipsFragment tipsFragment;
    private TextLiveVideoFragment videoFragment;
    private TextLiveViewpointFragment viewpointFragment;
    private TextLiveAskFragment askFragment;
    private TextLiveLivingFragment livingFragment;
    private TabPagerAdapter pagerAdapter;
    private PollingTimer refreshTimer;
    /**
     * Counted down by the handler on every decay tick, and reset by updateZanRate.
     */
    private int zanBurst = 1; //赞在间隔时间内的爆发数量
    /**
     * Derived in updateZanRate as 12000 / zanBurst, so a whole burst of hearts spreads over about
     * 12 seconds.
     */
    private int zanInterval = 300; //赞的间隔
    private Timer zanDecayTimer;
    /**
     * Like count shown on screen. A value of 0 makes onZanTotal treat the next server total as the
     * starting value instead of as a difference.
     */
    private long zanCount = 0L;
    private long prevTotal = 0L; //上一次的赞的总数
    /**
     * Releases of the like button since the last sync; it is sent with the gift count and
     * subtracted in onZanTotalSynced so the user's own likes are not counted twice.
     */
    private long tapCount = 0L; //点赞次数
    /**
     * Time of the last release of the like button, compared in sendGiftCount to wait for a 3 s
     * pause.
     */
    private long lastTouchTime;
    private boolean touchReleased = false;
    private String teacherName;
    private String teacherPhotoPath;
    private Timer giftTimer;
    /**
     * True while no gift timer is running; onZanClick clears it when it starts the timer and
     * sendGiftCount sets it again once the count has been sent.
     */
    private boolean giftSendable = true;
    /**
     * Set only by onLiveStatus with status 1; refreshVisibility uses it to choose between the
     * stream panel and the subscribe or label banners.
     */
    private boolean isLiving = false;
    /**
     * Whether the stream shows as the expanded panel (true) or only as the animated icon (false).
     */
    private boolean livingShown = true;
    /**
     * Guards the start and update branches of TextLiveLivingEvent so that a second start does not
     * open another dialog.
     */
    private boolean liveActive = true;
    private boolean isNotLiving = true;
    private boolean hasSchedule = false;
    private boolean showSubscribe = false;
    private boolean subscribed = false;
    /**
     * First pid of the teacher as a string; empty until onTeacherInfo, which must run before the
     * chat and gift requests that send it.
     */
    private String teacherPid = "";
    private List<ChatInfo> chatInfoList = new ArrayList<>();
    private ObjectAnimator barrageAnimator;
    /**
     * Id passed to the next chat request; onChatList sets it and turning the barrage back on
     * clears it to an empty string.
     */
    private String lastChatId = "";
    private ObjectAnimator iconAnimator;
    /**
     * Position in chatInfoList of the line the barrage shows; onChatList resets it to 0 and each
     * animation repeat advances it.
     */
    private int chatIndex = 0;
    private boolean barrageOpen = true;
    /**
     * True when no barrage cycle is running; a switch back to tab 0 shows the scrolling text only
     * while this is false.
     */
    private boolean barrageIdle = true;
    private Timer countdownTimer;
    /**
     * Seconds left before the welcome banner closes; showWelcome resets it to 5 and the countdown
     * message lowers it.
     */
    private int closeCountdown = 5;
    /**
     * Target of the latest "@" reply, kept so a comment beginning with that nickname is sent as a
     * reply to this id.
     */
    private long chatHeadId;
    private String chatHeadNickName;
    /**
     * Once a welfare list has arrived, later switches to tabs 0 and 1 show the welfare icon again.
     */
    private boolean welfareShown = false;
    /**
     * Set to true when a floating button arrives and to false when it is closed; switches to tabs
     * 0 and 1 show the button again only while it is true.
     */
    private boolean suspendClosed = false;
    private MarketInfo suspendInfo;
    private MarketInfo welcomeInfo;
    private WelfareDialog welfareDialog;
    private LiveRoomMessageEvent welfareEvent;
    /**
     * Day key in the form yyyyMMdd, used by onMarketInfo to tell whether the welcome banner was
     * already handled today.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Saved by setStatusBarInfo and applied as the top padding of llTop in onViewCreated.
     */
    private int statusBarInset;

    /**
     * The created presenter is not stored by this line; the presenter field is assigned only in
     * setPresenter.
     */
    public TextLiveFragmentV3() {
        new TextLivePresenterImpl(this);
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment. Timer threads post codes to it so that all view work runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Sent by hideBarrage 3 s after a cycle ends, so it polls for more chat while the
            // barrage is on.
            if (msg.what == barrageHideWhat) {
                requestChatHistory();
            } else if (msg.what == zanWhat) {
                // Each tick counts the burst down and adds a heart while it lasts; at zero the
                // decay timer is cancelled.
                zanBurst--;
                if (zanBurst > 0) {
                    rlZan.addLike();
                } else {
                    if (zanDecayTimer != null) {
                        zanDecayTimer.cancel();
                    }
                }
            } else if (msg.what == giftWhat) {
                // Checked every 500 ms once the gift timer has waited 3 s; sendGiftCount decides
                // whether the pause is long enough to send.
                sendGiftCount();
            } else if (msg.what == countdownWhat) {
                // Starting from 5, the first four ticks show 4s down to 1s and the fifth reaches 0
                // and closes the banner, so it stays about five seconds.
                closeCountdown--;
                if (closeCountdown > 0) {
                    tvCloseTime.setText(closeCountdown + "s");
                } else {
                    llWelcome.setVisibility(View.GONE);
                    countdownTimer.cancel();
                }
            }
        }
    };

    /**
     * Shows list[chatIndex] first. Each 3.5 s run of the alpha keyframes fades in, holds and fades
     * out, and with list.size() repeats there are size + 1 runs in all.
     */
    private void startBarrageAnimation(List<ChatInfo> list) {
        showBarrage(list.get(chatIndex));
        // Listeners are removed before end() so that a previous cycle can neither advance
        // chatIndex nor request history after it is replaced.
        if (barrageAnimator != null) {
            barrageAnimator.removeAllListeners();
            barrageAnimator.end();
        }
        barrageAnimator = ObjectAnimator.ofFloat(tvBarrageScroll, "alpha", 0, 1, 1, 1, 0.75f, 0.5f, 0.25f, 0).setDuration(3500);
        barrageAnimator.setRepeatCount(list.size());
        barrageAnimator.setRepeatMode(ValueAnimator.RESTART);
        barrageAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // For three lines, the first repeat shows index 1 and the second shows index 2.
                // The third finds index 2 equal to size - 1, hides the text, marks the barrage
                // idle and requests the next batch.
                if (chatIndex == list.size() - 1) {
                    requestChatHistory();
                    tvBarrageScroll.setVisibility(View.GONE);
                    barrageIdle = true;
                } else {
                    barrageIdle = false;
                    chatIndex += 1;
                    ChatInfo info = list.get(chatIndex);
                    showBarrage(info);
                }
            }
        });
        barrageAnimator.start();
    }

    private void showBarrage(ChatInfo info) {
        // Formats each line as "nickname:content" and gives it the blue highlight colour before
        // emoji codes are turned into images.
        SpannableString barrageSpannable = TextHelper.highlight(info.getNickName() + ":" + info.getContent(),
                ContextCompat.getColor(context, R.color.color_1475FC));
        // Emoji images are sized to the barrage text size, so they scale with the font.
        SpannableString spannableString = EmojiParseUtils.getExpressionString(context, barrageSpannable, (int) tvBarrageScroll.getTextSize());
        tvBarrageScroll.setText(spannableString);
    }

    /**
     * Replaces the icon's drawable with the live frame animation and sets it to loop, so the cast
     * to AnimationDrawable relies on that resource being an animation list.
     */
    private void startLivingAnim() {
        ivLiving.setImageResource(R.drawable.text_live_living_icon);
        AnimationDrawable livingAnim = (AnimationDrawable) ivLiving.getDrawable();
        livingAnim.setOneShot(false);
        livingAnim.start();
    }

    /**
     * Hides all four live-related views first, then shows them again only for tabs 0 and 1, so any
     * other tab ends with all of them hidden.
     */
    private void refreshVisibility() {
        flLiving.setVisibility(View.GONE);
        ivLiving.setVisibility(View.GONE);
        rlSubscribe.setVisibility(View.GONE);
        rlNiugu.setVisibility(View.GONE);

        if (isLiving) {
            if (pageIndex == 0 || pageIndex == 1) {
                if (livingShown) {
                    flLiving.setVisibility(View.VISIBLE);
                    ivLiving.setVisibility(View.GONE);
                } else {
                    flLiving.setVisibility(View.GONE);
                    ivLiving.setVisibility(View.VISIBLE);
                }
            } else {
                // On tabs other than 0 and 1 a live room only reloads the stream page, and only
                // while isNotLiving is false.
                if (livingFragment != null && !isNotLiving) {
                    livingFragment.reloadWebView();
                }
            }
        } else {
            if (pageIndex == 0 || pageIndex == 1) {
                // When not live, a pending subscribe banner takes priority: it shows only for a
                // scheduled live that the user has not booked and has not closed, and the label
                // shows only otherwise.
                if (hasSchedule && !subscribed && showSubscribe) {
                    rlSubscribe.setVisibility(View.VISIBLE);
                    rlNiugu.setVisibility(View.GONE);
                } else {
                    rlSubscribe.setVisibility(View.GONE);
                    if (hasLabel) {
                        rlNiugu.setVisibility(View.VISIBLE);
                    } else {
                        rlNiugu.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Used by both reset callbacks. It clears the live flags without touching livingShown or
     * subscribed, hides the stream and subscribe views, and reloads the label. Because liveActive
     * becomes false, the next start event is handled again.
     */
    private void resetState() {
        isLiving = false;
        hasSchedule = false;
        showSubscribe = false;
        liveActive = false;
        isNotLiving = true;

        if (livingFragment != null) {
            livingFragment.reloadWebView();
        }

        flLiving.setVisibility(View.GONE);
        rlSubscribe.setVisibility(View.GONE);

        presenter.requestTodayStoke(new TodayStokeRequest(teacherId));
    }

    private void updateZanCount(final long count) {
        tvZanCount.setText(TextHelper.formatCount(count));
    }

    /**
     * Applies the status bar padding saved earlier and reads the teacher id and start tab.
     * Pull-to-refresh and load-more are both disabled, so the refresh layout is only driven from
     * code.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        llTop.setPadding(0, statusBarInset, 0, 0);
        Bundle bundle = getArguments();
        if (bundle != null) {
            teacherId = bundle.getLong("teacherID", -1);
            pageIndex = bundle.getInt("flag", 0);
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // Also starts the three-minute polling timer, which is stopped in onDestroy.
        initZanView();
        startLivingAnim();

        // One dialog is created on first tap and reused; its data is set after show, from the
        // latest welfare list.
        ivWelfareGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (welfareDialog == null) {
                    welfareDialog = new WelfareDialog(context);
                }
                welfareDialog.show();
                welfareDialog.setData(welfareList);
            }
        });

        ivWelfareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                Toast.makeText(context, "可点击底部福利入口继续查看", 3000).show();
                llWelfare.setVisibility(View.GONE);
            }
        });

        ivSuspendBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSuspendBtn.setVisibility(View.GONE);
                // With suspendClosed false, later switches to tabs 0 and 1 no longer show the
                // floating button again.
                suspendClosed = false;
            }
        });

        ivWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // welfareEvent is set by the LiveRoomMessageEvent handler, which is also the only
                // code here that makes this banner visible. Native links open inside the app
                // through UrlUtils, and any other link opens in WebViewActivity.
                String welfareUrl = UrlUtils.buildLink(Integer.parseInt(welfareEvent.linkType) - 1, welfareEvent.linkPath, welfareEvent.linkPath);
                if (UrlUtils.isNativeLink(welfareUrl)) {
                    UrlUtils.openLink(context, welfareUrl);
                } else {
                    WebViewActivity.start(context, welfareUrl, "1", "0");
                }
            }
        });

        ivWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // welcomeInfo is set by a market list of type "0"; jumpType must be a numeric
                // string or Integer.valueOf throws.
                String welcomeUrl = UrlUtils.buildLink(Integer.valueOf(welcomeInfo.jumpType), welcomeInfo.jumpUrl, welcomeInfo.programJumpUrl);
                if (UrlUtils.isNativeLink(welcomeUrl)) {
                    UrlUtils.openLink(context, welcomeUrl);
                } else {
                    WebViewActivity.start(context, welcomeUrl, "1", "0");
                }
            }
        });

        ivSuspendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // suspendInfo is set by a market list of type "2", which is also when this button
                // first becomes visible.
                String suspendUrl = UrlUtils.buildLink(Integer.valueOf(suspendInfo.jumpType), suspendInfo.jumpUrl, suspendInfo.programJumpUrl);
                if (UrlUtils.isNativeLink(suspendUrl)) {
                    UrlUtils.openLink(context, suspendUrl);
                } else {
                    WebViewActivity.start(context, suspendUrl, "1", "0");
                }
            }
        });
        // Loads the welfare entry icon once, at low priority and with Glide's automatic disk
        // caching.
        Glide.with(context).load(R.drawable.welfare_icon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).into(ivWelfareGif);
    }

    private void initZanView() {
        refreshTimer = new PollingTimer(this);
        // First tick after 180000 ms (three minutes) and then every three minutes; each tick calls
        // onRefreshTick, which reloads the whole room.
        refreshTimer.start(getContext(), 180000L, 180000L);

        // KsgLikeView gets ten heart images to use for floating likes.
        rlZan.addLikeImage(R.mipmap.zan_1);
        rlZan.addLikeImage(R.mipmap.zan_2);
        rlZan.addLikeImage(R.mipmap.zan_3);
        rlZan.addLikeImage(R.mipmap.zan_4);
        rlZan.addLikeImage(R.mipmap.zan_5);
        rlZan.addLikeImage(R.mipmap.zan_6);
        rlZan.addLikeImage(R.mipmap.zan_7);
        rlZan.addLikeImage(R.mipmap.zan_8);
        rlZan.addLikeImage(R.mipmap.zan_9);
        rlZan.addLikeImage(R.mipmap.zan_10);
    }

    private void shareRoom() {
        final ShareParamsInfo shareParams = new ShareParamsInfo();
        shareParams.setTitle("我发现了一个很牛的直播室，分享给你");
        // Without a description the share text falls back to a fixed "no introduction" line.
        shareParams.setWithText(TextUtils.isEmpty(description) ? "简介：暂无简介" : "简介：" + description);
        shareParams.setImageResource(R.mipmap.ic_launcher_share);
        shareParams.setSharePath("http://m.live.example/?app=yngp/#/live/room/" + teacherId);
        shareParams.setmCallBack(new ShareUtils.ShareCallback() {
            @Override
            public void onSuccess(SHARE_MEDIA platform) {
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

            @Override
            public void onStart() {
            }
        });
        // 申请权限再分享
        PermissionHelper.with(this)
                .subscribeOn(RxSchedulers.Threads.io())
                .request((granted, permissionGranted, permissionDenied) -> {
                    if (granted) {
                        ShareUtils.getInstance(getActivity()).share(shareParams);
                    } else {
                        ToastUtils.showLong(getActivity(), "手动打开存储权限需要重新启动App使用分享功能");
                    }
                });
    }

    private void showAttentionGuide() {
        // The flag is cleared as soon as the guide shows, so the follow guide appears only once
        // per install.
        if (SpUtils.getBoolean(context, "textLiveAttentionGuide", true)) {
            SpUtils.putBoolean(context, "textLiveAttentionGuide", false);
            llGuide.setVisibility(View.VISIBLE);
            int[] location = new int[2];
            tvAttention.getLocationInWindow(location);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llGuide.getLayoutParams();
            // Places the guide 124 dp left of the follow button's x position and 40 dp below the
            // status bar height saved in preferences.
            layoutParams.leftMargin = location[0] - DensityUtils.dip2px(context, 124);
            layoutParams.topMargin = SpUtils.getInt(context, "statusBarHeight") + DensityUtils.dip2px(context, 40);
            llGuide.setLayoutParams(layoutParams);
            layoutVideoGuide();
        } else {
            // When the follow guide has already been seen, the video guide shows on its own until
            // its own flag is cleared by closeVideoGuide.
            if (SpUtils.getBoolean(context, "textLiveVideoonGuide", true)) {
                rlVideoGuide.setVisibility(View.VISIBLE);
                layoutVideoGuide();
            } else {
                rlVideoGuide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs llTop and tabLayout to be laid out, because their heights set the top margin; it runs
     * from the layout listener set in initListener. The right margin is half the screen width
     * minus 58 dp.
     */
    private void layoutVideoGuide() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlVideoGuide.getLayoutParams();
        layoutParams.rightMargin = ScreenUtils.getScreenWidth(getActivity()) / 2 - DensityUtils.dip2px(context, 58);
        layoutParams.topMargin = SpUtils.getInt(context, "statusBarHeight") + llTop.getHeight() + tabLayout.getHeight() - DensityUtils.dip2px(context, 10);
        rlVideoGuide.setLayoutParams(layoutParams);
    }

    /**
     * Hiding the follow guide passes on to the video guide if that one has not been dismissed yet.
     */
    @OnClick(R.id.view_video_guide_close)
    public void close() {
        llGuide.setVisibility(View.GONE);
        if (SpUtils.getBoolean(context, "textLiveVideoonGuide", true)) {
            rlVideoGuide.setVisibility(View.VISIBLE);
        } else {
            rlVideoGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Bound by raw view ids to two views; both open the introduction page for teacherId.
     */
    @OnClick({2131233085, 2131230983})
    public void jumpTeacherIntroPage() {
        TeacherIntroduceActivityV17.start(getContext(), teacherId);
    }

    /**
     * Preferences keep ids as one comma-separated string. Splitting makes the match exact: for
     * "12,345" and id 34 the tokens are "12" and "345", so the result is false, whereas a
     * substring check would match. An empty or missing entry returns false.
     */
    private boolean containsId(String sp, long id) {
        String ids = SpUtils.getString(getContext(), sp);
        String idString = String.valueOf(id);
        boolean result = false;
        if (!TextUtils.isEmpty(ids)) {
            if (ids.contains(",")) {
                String[] split = ids.split(",");
                result = Arrays.asList(split).contains(idString);
            } else {
                result = ids.equals(idString);
            }
        }
        return result;
    }

    /**
     * Only builds the new string and writes nothing; callers decide whether to save it. For "12"
     * and id 34 it returns "12,34", and an id already in the list is appended again.
     */
    private String appendIdToPref(String sp, long id) {
        String idsAdvance = SpUtils.getString(getContext(), sp);
        String idStringAdvance = String.valueOf(id);
        String buildAdvance = "";
        if (!TextUtils.isEmpty(idsAdvance)) {
            buildAdvance = new StringBuilder().append(idsAdvance).append(",").append(idStringAdvance).toString();
        } else {
            buildAdvance = idStringAdvance;
        }
        return buildAdvance;
    }

    /**
     * Runs only on the first teacher answer. The stream page for this teacher is added hidden, and
     * the live-info answer then decides whether it shows.
     */
    private void initLivingFragment() {
        if (livingFragment == null) {
            livingFragment = TextLiveLivingFragment.createUrlFragment(AppConstants.LIVE_ROOM_URL + teacherId, true);
            livingFragment.reloadWebView();
            FragmentUtils.add(getChildFragmentManager(), livingFragment, R.id.fl_living);
            flLiving.setVisibility(View.GONE);
            requestLivingInfo();
        }
    }

    private void requestMarketLists() {
        // Asks for all three market types; onMarketInfo handles "0" as the welcome banner, "1" as
        // the welfare list and "2" as the floating button.
        MarketListRequest one = new MarketListRequest("0", "0", teacherId + "");
        MarketListRequest two = new MarketListRequest("1", "0", teacherId + "");
        MarketListRequest three = new MarketListRequest("2", "0", teacherId + "");
        presenter.requestMarketList(one);
        presenter.requestMarketList(two);
        presenter.requestMarketList(three);
    }

    /**
     * Any previous decay timer is cancelled first, so only one burst runs at a time; the first
     * tick fires at once and the rest follow every zanInterval ms.
     */
    private void startZanTimer() {
        TimerTask zanDecayTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread and only posts; the handler decrements on the main
                // thread before reading the value. A burst of N therefore shows about N-1 hearts,
                // and the handler cancels the timer once the count reaches zero.
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(zanWhat);
                }
            }
        };
        if (zanDecayTimer != null) {
            zanDecayTimer.cancel();
        }
        zanDecayTimer = new Timer();
        zanDecayTimer.schedule(zanDecayTask, 0, zanInterval);
    }

    /**
     * Sends only after the finger is up and 3 s have passed since the last release. For a release
     * at time t the first check is at about t + 3 s, and another release before that moves t
     * forward. tapCount itself is reset in onZanTotalSynced.
     */
    private void sendGiftCount() {
        long nowTime = DateUtils.now();
        if (nowTime - lastTouchTime >= 3000 && touchReleased) {
            presenter.sendGiftsCount(new TextLiveSendGiftsCountRequest(teacherPid, tapCount));
            giftSendable = true;
            if (giftTimer != null) {
                giftTimer.cancel();
            }
        }
    }

    private void showSubscribeInfo(TeacherLiveLivingInfo data) {
        tvSubscribeTitle.setText(data.getTitle());
        // Shows the live's start and end times, each reformatted from the source format, joined by
        // a dash.
        tvSubscribeTime.setText(DateUtils.format(data.getBeginTime(), DateUtils.SOURCE_FORMAT, DateUtils.START_FORMAT) + "-" + DateUtils.format(data.getEndTime(), DateUtils.SOURCE_FORMAT, DateUtils.END_FORMAT));
    }

    /**
     * Every call restarts the 5 s countdown, so a new welcome shows for a full five seconds even
     * if one was already visible.
     */
    private void showWelcome(String imgUrl) {
        tvCloseTime.setText("5s");
        closeCountdown = 5;
        startCloseCountdown();
        llWelcome.setVisibility(View.VISIBLE);
        Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).into(ivWelcome);
    }

    private void requestChatHistory() {
        // Requests 30 chat entries in the "down" direction, counted from lastChatId; an empty id
        // gives the first request.
        presenter.requestChatContent(new GetChatContentRequest(30, "down", lastChatId, teacherId, teacherPid));
    }

    private void requestLivingInfo() {
        presenter.requestLiving(new TextLiveLivingRequest(teacherId));
    }

    private void requestGiftCount() {
        presenter.requestGiftsCount(new TextLiveGiftsCountRequest(teacherPid));
    }

    private void startGiftTimer() {
        TimerTask giftTask = new TimerTask() {
            @Override
            public void run() {
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(giftWhat);
                }
            }
        };
        if (giftTimer != null) {
            giftTimer.cancel();
        }
        giftTimer = new Timer();
        // Waits 3 s, then checks every 500 ms until sendGiftCount cancels it.
        giftTimer.schedule(giftTask, 3000, 500);
    }

    private void startCloseCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        TimerTask countdownTask = new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessage(countdownWhat);
                }
            }
        };
        countdownTimer = new Timer();
        // First tick after one second, then one per second, each handled on the main thread by the
        // countdown branch.
        countdownTimer.schedule(countdownTask, 1000, 1000);
    }

    /**
     * Count of welcome displays, saved in preferences under "alertRules" and read back in the
     * repeat-display branch.
     */
    private int alertCount = 0;

    @Override
    public void onMarketInfo(List<MarketInfo> infoList) {
        // Each list holds one market type, taken from its first element; an empty list is ignored.
        if (infoList.size() == 0) {
            return;
        }
        String marketType = infoList.get(0).marketType;
        if (marketType.equals("0")) {
            MarketInfo info = infoList.get(0);
            welcomeInfo = info;
            String checkVersion = welcomeInfo.checkVersion;
            // alertRules and alertTimeOneDay are parsed as integers, so any non-numeric value
            // throws NumberFormatException.
            int rules = Integer.parseInt(welcomeInfo.alertRules);
            // 判断date是不是今日
            String currentDate = SpUtils.getString(context, "liveRoomDate", "");
            String dateString = dateFormat.format(new Date());
            boolean isCurrentDate = currentDate.equals(dateString);
            // 判断checkVersion是不是本地存的
            if (isCurrentDate) {
                String versionLocal = SpUtils.getString(context, teacherId + "", "");
                if (versionLocal.equals("") || !versionLocal.equals(checkVersion)) {
                    // 弹窗
                    SpUtils.putString(context, "liveRoomDate", dateFormat.format(new Date()));
                    SpUtils.putString(context, teacherId + "", checkVersion);
                    alertCount++;
                    SpUtils.putInt(context, "alertRules", alertCount);
                    showWelcome(welcomeInfo.imgUrl);
                } else {
                    // With alertTimeOneDay at 0, the banner image shows at once but without the
                    // countdown, so it stays until something else hides it.
                    if (Integer.parseInt(welcomeInfo.alertTimeOneDay) == 0) {
                        llWelcome.setVisibility(View.VISIBLE);
                        Glide.with(context).load(welcomeInfo.imgUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).into(ivWelcome);
                    } else {
                        // Example with rules 2 and alertTimeOneDay 1: a stored count of 3 gives 3
                        // / 2 = 1, which is not above 2, and 3 % 3 == 0 shows the banner; the
                        // count then becomes 4. At 6, 6 / 2 = 3 exceeds 2 and the method returns.
                        // With rules 0 the limit is skipped and every count divides by 1.
                        alertCount = SpUtils.getInt(context, "alertRules", 1);
                        if (rules != 0 && alertCount / rules > Integer.parseInt(welcomeInfo.alertTimeOneDay) + 1) {
                            return;
                        }
                        if (alertCount % (rules + 1) == 0) {
                            showWelcome(welcomeInfo.imgUrl);
                        }
                        // The counter is saved after each check, shown or not, so the modulus
                        // cycles over visits.
                        alertCount += 1;
                        SpUtils.putInt(context, "alertRules", alertCount);
                    }
                }
            } else {
                // 弹窗
                SpUtils.putString(context, "liveRoomDate", dateFormat.format(new Date()));
                SpUtils.putString(context, teacherId + "", checkVersion);
                alertCount++;
                SpUtils.putInt(context, "alertRules", alertCount);
                showWelcome(welcomeInfo.imgUrl);
            }
        } else if (marketType.equals("1")) {
            // The welfare icon shows and stays recorded, so switching back to tabs 0 and 1 shows
            // it again.
            ivWelfareGif.setVisibility(View.VISIBLE);
            welfareList = infoList;
            welfareShown = true;
        } else if (marketType.equals("2")) {
            suspendInfo = infoList.get(0);
            llSuspendBtn.setVisibility(View.VISIBLE);
            Glide.with(context).load(suspendInfo.imgUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).into(ivSuspendBtn);
            // Marks the floating button for page switches to show again, until its close button
            // clears the flag.
            suspendClosed = true;
        }
    }

    /**
     * Re-adds the teacher tag to push, then removes all pending handler messages and nulls the
     * handler before the timers are cancelled. Timer tasks check for a null handler, so a tick
     * that is already running posts nothing.
     */
    @Override
    public void onDestroy() {
        Set<String> tagSet = new HashSet<>();
        tagSet.add(teacherId + "");
        PushHelper.getInstance().appendTags(getActivity(), tagSet);
        if (handler != null) {
            handler.removeMessages(barrageHideWhat);
            handler.removeMessages(zanWhat);
            handler.removeMessages(giftWhat);
            handler.removeMessages(countdownWhat);
            handler = null;
        }
        super.onDestroy();
        if (barrageAnimator != null) {
            barrageAnimator.removeAllListeners();
            barrageAnimator.end();
        }
        if (zanDecayTimer != null) {
            zanDecayTimer.cancel();
            zanDecayTimer = null;
        }
        if (giftTimer != null) {
            giftTimer.cancel();
            giftTimer = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        // The subscriber is unregistered here, so events can still arrive until onDestroy runs.
        EventBusUtils.unregister(this);
    }

    /**
     * Shows the pushed welfare banner and stores the event for its click, then reports the push
     * through its logId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LiveRoomMessageEvent event) {
        llWelfare.setVisibility(View.VISIBLE);
        welfareEvent = event;
        Glide.with(context).load(event.imgUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).into(ivWelfare);
        UpdatePushCountRequest request = new UpdatePushCountRequest(event.logId);
        presenter.updatePushCount(request);
    }

    /**
     * Reloads all three market lists whenever a service notification arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceNotificationEvent(ServiceNotificationEvent event) {
        requestMarketLists();
    }

    /**
     * Sets the button from a known state; following also hides the follow guide. toggleAttention
     * does the same from the current state.
     */
    private void updateAttention(boolean isAttentionCurrent) {
        if (isAttentionCurrent) {
            tvAttention.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_bg_gray));
            tvAttention.setText("已关注");
            llGuide.setVisibility(View.GONE);
        } else {
            tvAttention.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_bg_red));
            tvAttention.setText("关注");
        }
        this.isAttention = isAttentionCurrent;
    }

    private void openVideoDetail(TeacherLiveLivingInfo data) {
        TextLiveVideoDetailsActivity.start(getActivity(), 0, teacherId, data.getLiveId(), data.getTitle());
    }

    /**
     * Clears the input and hides the keyboard, then posts SendMessageEvent so other screens can
     * reload their chat.
     */
    @Override
    public void onCommentSent() {
        tvComment.setText("");
        KeyboardUtils.hideKeyboardForView(tvComment, getContext());
        EventBusUtils.post(new SendMessageEvent());
        ToastUtils.showTip(context, "发布成功,可在互动中查看");
    }

    @Override
    public void onCommentFailed(String message) {
        showToast(message);
        // After a failed comment liveOpen is false, so further comments and likes are refused on
        // this device until the next teacher answer sets it again.
        liveOpen = false;
    }

    @Override
    public void showNewFlag(int state) {
        if (state == 1) {
            ivNew.setVisibility(View.VISIBLE);
        } else {
            ivNew.setVisibility(View.GONE);
        }
    }

    /**
     * Newlines become <br> before HTML parsing, so the label keeps its line breaks.
     */
    @Override
    public void showLabel(TodayStokeInfo info) {
        hasLabel = true;
        String content = info.getContentStr();
        Spanned spanned = HtmlUtils.fromHtml(content.replace("\n", "<br>"));
        tvLabelContent.setText(spanned);

        // The line count is known only after layout, so a one-time layout listener checks it. More
        // than one line collapses to a single line and shows the unfold button. The null checks
        // skip this if the bound views are gone by then.
        tvLabelContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tvLabelContent == null) return;
                tvLabelContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (tvLabelContent.getLineCount() > 1) {
                    if (ivLabelUnfold != null) {
                        ivLabelUnfold.setVisibility(View.VISIBLE);
                        tvLabelContent.setSingleLine();
                    }
                } else {
                    if (ivLabelUnfold != null) {
                        ivLabelUnfold.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Hidden while a scheduled live has its subscribe banner showing; otherwise it shows only
        // on tabs 0 and 1.
        if (hasSchedule && showSubscribe) {
            rlNiugu.setVisibility(View.GONE);
        } else {
            if (pageIndex == 0 || pageIndex == 1) {
                rlNiugu.setVisibility(View.VISIBLE);
            } else {
                rlNiugu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLabel() {
        hasLabel = false;
        // Returns early when the view binding is gone, so the flag is still cleared.
        if (rlNiugu == null) return;
        rlNiugu.setVisibility(View.GONE);
        ivLabelUnfold.setVisibility(View.GONE);
        tvLabelContent.setText("");
    }

    @Override
    public void onSubscribeSuccess(long liveId) {
        // Posts with type 0, which this fragment's own TextLiveSubscribeEvent handler ignores, so
        // only other listeners act on it.
        EventBusUtils.post(new TextLiveSubscribeEvent(0));
        showToast("预约成功！开播将提前通知您！");
        showSubscribe = false;
        rlSubscribe.setVisibility(View.GONE);
        if (hasLabel) {
            rlNiugu.setVisibility(View.VISIBLE);
        }

        // Records the booked live id, appended to the comma-separated list kept under
        // "textLiveAdvanceIdSubscribe".
        String idStringAdvance = appendIdToPref("textLiveAdvanceIdSubscribe", liveId);
        SpUtils.putString(getContext(), "textLiveAdvanceIdSubscribe", idStringAdvance);
    }

    /**
     * Only a status other than 1 changes anything: it clears the live flags, and if the icon was
     * showing it hides the icon and reloads the stream page. A null answer is ignored.
     */
    @Override
    public void onLivingStatusChecked(TeacherLiveLivingInfo info) {
        if (info == null) {
            return;
        }
        if (info.getStatus() != 1) {
            liveActive = false;
            isLiving = false;
            livingShown = false;
            if (ivLiving.getVisibility() == View.VISIBLE) {
                ivLiving.setVisibility(View.GONE);
                if (livingFragment != null) {
                    livingFragment.reloadWebView();
                }
            }
        }
    }

    /**
     * The first answer seeds both totals. Later answers add only the increase: with prevTotal 1000
     * and total 1150, 150 is added and updateZanRate plays a burst of 30.
     */
    @Override
    public void onZanTotal(Long total) {
        if (zanCount == 0) {
            zanCount = total;
            prevTotal = total;
            updateZanCount(zanCount);
        } else {
            long newCount = total - prevTotal;
            prevTotal = total;
            if (newCount > 0) {
                zanCount += newCount;
                updateZanCount(zanCount);
                updateZanRate(newCount);
            }
        }
    }

    /**
     * The user's own taps were already counted in onZanClick, so they are subtracted here. With
     * prevTotal 1000, total 1012 and tapCount 10, only 2 are added; the tap count then resets.
     */
    @Override
    public void onZanTotalSynced(Long total) {
        long newCount = total - tapCount - prevTotal;
        prevTotal = total;
        if (newCount > 0) {
            zanCount += newCount;
            updateZanCount(zanCount);
            updateZanRate(newCount);
        }
        tapCount = 0L;
    }

    /**
     * Maps the increase to a burst size: below 100 gives 10, below 300 gives 30, below 500 gives
     * 40, and above that 50. With 250, the burst is 30 and the interval 400 ms, so about 29 hearts
     * over 12 s. A value below 1 leaves the timer alone.
     */
    private void updateZanRate(long diff) {
        if (diff < 1) {
            return;
        } else if (diff < 100) {
            zanBurst = 10;
        } else if (diff < 300) {
            zanBurst = 30;
        } else if (diff < 500) {
            zanBurst = 40;
        } else {
            zanBurst = 50;
        }
        zanInterval = 12000 / zanBurst;
        startZanTimer();
    }

    @Override
    public void onChatList(List<ChatInfo> list) {
        // The barrage text is shown only when tab 0 is selected.
        if (pageIndex == 0) {
            tvBarrageScroll.setVisibility(View.VISIBLE);
        } else {
            tvBarrageScroll.setVisibility(View.GONE);
        }

        // list.get(0) needs at least one entry. The first id, in the order received, becomes the
        // next request's starting point, and the list is then reversed so the barrage plays from
        // the other end.
        lastChatId = list.get(0).getId() + "";
        Collections.reverse(list);

        chatInfoList.clear();
        chatInfoList.addAll(list);
        chatIndex = 0;
        startBarrageAnimation(chatInfoList);
    }

    @Override
    public void onBarrageFinished(String chatId) {
        hideBarrage();
    }

    @Override
    public void onBarrageEmpty() {
        hideBarrage();
    }

    /**
     * Re-polls 3 s later only while the barrage is switched on; the toggle removes that pending
     * message when it is turned off.
     */
    private void hideBarrage() {
        tvBarrageScroll.setVisibility(View.GONE);
        if (barrageOpen) {
            handler.sendEmptyMessageDelayed(barrageHideWhat, 3000);
        }
    }

    /**
     * With no thread mode this runs on the posting thread. Only type 0 is handled, and it needs a
     * login token; without one it opens login instead.
     */
    @Subscribe
    public void onEvent(CommentEvent event) {
        Set<String> tagSet = new HashSet<String>();
        tagSet.add(teacherId + "");
        PushHelper.getInstance().appendTags(context, tagSet);

        if (event.getType() == 0) {
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                String content = event.getContent();
                tvComment.setText(content);
                if (event.isNeedSend()) {
                    // A comment counts as a reply only when it starts with the stored nickname;
                    // otherwise it goes out with id 0 and no nickname.
                    if (chatHeadNickName != null && !TextUtils.isEmpty(chatHeadNickName) && content.startsWith(chatHeadNickName)) {
                        sendComment(chatHeadId, chatHeadNickName, content, teacherId);
                    } else {
                        sendComment(0, null, content, teacherId);
                    }
                }
            } else {
                LoginActivity.start();
            }
        }
    }

    @Subscribe
    public void onEvent(ChatHeadEvent event) {
        chatHeadId = event.getHeadId();
        chatHeadNickName = event.getNickName();
        String chatString = tvComment.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!chatString.startsWith("@")) {
            builder.append(chatHeadNickName);
            builder.append(chatString);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5677D6)), 0, chatHeadNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(chatHeadNickName);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5677D6)), 0, chatHeadNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvComment.setText(builder);
    }

    @Subscribe
    public void onEvent(ReceiveMessageEvent event) {
        int type = event.type;
    }

    /**
     * 0 means following and 1 means not following; any other value keeps the current state but
     * still repaints the button.
     */
    @Subscribe
    public void onEvent(AttentionEvent event) {
        int attentionType = event.isAttention;
        if (attentionType == 0) {
            isAttention = true;
        } else if (attentionType == 1) {
            isAttention = false;
        }
        updateAttention(isAttention);
    }

    /**
     * Reloads the teacher after login so that state tied to the user, such as following, is
     * refreshed.
     */
    @Subscribe
    public void onEvent(LoginInEvent event) {
        presenter.requestTeacherMessage(new GetTeacherMessageRequest(teacherId));
    }

    @Subscribe
    public void onEvent(TextLiveSubscribeEvent event) {
        // Type 0 comes from this fragment's own successful booking and is skipped; any other type
        // hides the banner and brings back the label on tabs 0 and 1.
        if (event.type == 0) {
            return;
        }
        showSubscribe = false;
        rlSubscribe.setVisibility(View.GONE);
        if (hasLabel) {
            if (pageIndex == 0 || pageIndex == 1) {
                rlNiugu.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void onEvent(TextLiveUpdateGiftsEvent event) {
        // Gift counts are re-requested whenever another screen reports a gift update.
        requestGiftCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IMMessageEvent(IMMessageEvent event) {
        // An IM message only triggers a token refresh here.
        presenter.refreshToken(new TokenRequest());
    }

    /**
     * Must come before onViewCreated, which applies the stored inset as padding.
     */
    @Override
    protected void setStatusBarInfo(int statusBarInset, boolean remeasured) {
        this.statusBarInset = statusBarInset;
    }

    @Override
    public boolean hasStatusBarInset() {
        return true;
    }

    /**
     * Each resume re-adds the teacher tag to push and refreshes the token only when a user is
     * logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        Set<String> tagSet = new HashSet<>();
        tagSet.add(teacherId + "");
        PushHelper.getInstance().appendTags(NorvazaApplication.getInstance(), tagSet);

        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            presenter.refreshToken(new TokenRequest());
        }
    }

    @Override
    public void onPause() {
        Set<String> tagSet = new HashSet<>();
        tagSet.add(teacherId + "");
        PushHelper.getInstance().appendTags(getActivity(), tagSet);
        super.onPause();
    }

    @Override
    public void setPresenter(TextLiveContract.TextLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_live_v3;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread. Types 0 (start), 1 (update), 3 (end), 4 (collapse) and 5 (stream
     * gone) are handled; any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextLiveLivingEvent event) {
        int type = event.type;
        if (type == 0) { // 开播
            // A second start while liveActive is already set is ignored. Otherwise the dialog's
            // confirm asks for live info, and onLiveStatus then shows the stream.
            if (liveActive) {
                return;
            }
            liveActive = true;
            livingShown = true;
            LiveStartDialog liveStartDialog = new LiveStartDialog(getActivity());
            liveStartDialog.setOnConfirmListener(new LiveStartDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    requestLivingInfo();
                }
            });
            liveStartDialog.show();
        } else if (type == 1) { // 更新
            // Status checks run only while a live is active, and onLivingStatusChecked handles the
            // answer.
            if (!liveActive) {
                return;
            }
            presenter.requestLivingStatus(new TextLiveLivingRequest(teacherId));
        } else if (type == 3) { // 下播
            liveActive = false;
            isLiving = false;
            livingShown = false;

            if (livingFragment != null) {
                livingFragment.reloadWebView();
            }
            ivLiving.setVisibility(View.GONE);
            flLiving.setVisibility(View.GONE);
        } else if (type == 4) {
            // Collapses the stream to the icon and recomputes which views show.
            livingShown = false;
            refreshVisibility();
        } else if (type == 5) {
            isNotLiving = true;
            // The stream page's close button is hidden only when the icon is also hidden.
            if (ivLiving.getVisibility() == View.GONE) {
                if (livingFragment != null) {
                    livingFragment.setCloseButtonVisible(false);
                }
            }
        }
    }

    @Subscribe
    public void onEvent(AksStockSuccessEvent event) {
        Toast.makeText(getActivity(), "提问成功,先和投顾互动一下吧~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Order matters: teacherPid must be set before the chat and gift requests, which send it.
     * pidList.get(0) requires at least one pid.
     */
    @Override
    public void onTeacherInfo(TeacherInfo teacherInfo) {
        refreshLayout.finishRefresh();

        // Adds the stream fragment only once, even though every refresh calls this.
        initLivingFragment();

        ArrayList<Integer> pidList = teacherInfo.getPidList();
        teacherName = teacherInfo.getNickname();
        teacherPhotoPath = teacherInfo.getPhoto_path();
        questionPrice = teacherInfo.getQuestionsPrice();

        int liveState = teacherInfo.getLiveState();
        // liveState 0 opens the room and 1 closes it; any other value keeps the previous liveOpen.
        if (liveState == 0) { // 0 直播间开启    1直播间关闭
            liveOpen = true;
        } else if (liveState == 1) {
            liveOpen = false;
        }

        teacherPid = pidList.get(0) + "";

        requestChatHistory();

        // Each refresh creates six new child fragments and a new adapter, so tab state is rebuilt
        // from scratch.
        livingMsgFragment = TeacherLivingMsgFragmentV2.newInstance(teacherId, pidList);
        interactFragment = TextLiveInteractFragment.newInstance(teacherId);
        tipsFragment = TextLiveTipsFragment.newInstance(teacherId);
        videoFragment = TextLiveVideoFragment.newInstance(teacherId);
        viewpointFragment = TextLiveViewpointFragment.newInstance(teacherId);
        askFragment = TextLiveAskFragment.newInstance(teacherId);

        tabTitles.clear();
        fragments.clear();

        // Titles and fragments are added in the same order, so index 4, which is fragments.size()
        // - 2, is the Q&A tab checked by the bottom button.
        tabTitles.add("直播");
        tabTitles.add("互动");
        tabTitles.add("锦囊");
        tabTitles.add("视频");
        tabTitles.add("问答");
        tabTitles.add("观点");
        fragments.add(livingMsgFragment);
        fragments.add(interactFragment);
        fragments.add(tipsFragment);
        fragments.add(videoFragment);
        fragments.add(askFragment);
        fragments.add(viewpointFragment);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles, getContext());
        vpLive.setAdapter(pagerAdapter);
        // ViewPager treats a negative index as 0, so a fragment without arguments opens on the
        // first tab. The offscreen limit of six keeps every tab alive.
        vpLive.setCurrentItem(pageIndex);
        vpLive.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(vpLive);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        description = teacherInfo.getDescriptionString();
        tvIntro.setText(description);

        tvActiveCount.setText(TextHelper.formatCount(teacherInfo.getPopularity()));
        tvName.setText(TextUtils.isEmpty(teacherInfo.getNickname()) ? "暂无昵称" : teacherInfo.getNickname());
        // An empty photo path loads "" so the default head image is shown.
        ImageLoader.display(getContext(), TextUtils.isEmpty(teacherPhotoPath) ? "" : teacherPhotoPath, circleHead, R.mipmap.head);
        updateAttention(teacherInfo.isAttention());

        requestGiftCount();
    }

    /**
     * Each answer at once asks for the next gift count, so the requests repeat for as long as
     * answers keep arriving.
     */
    @Override
    public void onGiftCount(int count) {
        requestGiftCount();
    }

    @Override
    public void onRoomReset(String msg) {
        resetState();
    }

    @Override
    public void onLiveReset() {
        resetState();
    }

    @Override
    public void onShowMessage(String message, int type) {
        showToast(message);
    }

    @Override
    public void onShowError(String msg, int code) {
        showToast(msg);
    }

    @Override
    public void onStringEvent(String event) {
    }

    @Override
    public void onEmptyEvent() {
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    public void onStringNotice(String state) {
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void onEmptyText(String text) {
    }

    @Override
    public void onEmptyMessage(String message) {
    }

    /**
     * Flips the follow button from its current state; following also hides the follow guide.
     */
    @Override
    public void toggleAttention() {
        if (isAttention) {
            tvAttention.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_bg_red));
            tvAttention.setText("关注");
            isAttention = false;
        } else {
            tvAttention.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_bg_gray));
            tvAttention.setText("已关注");
            llGuide.setVisibility(View.GONE);
            isAttention = true;
        }
    }

    /**
     * Tapping the live icon expands it back into the stream panel.
     */
    private void showLiving(Void aVoid) {
        livingShown = true;
        ivLiving.setVisibility(View.GONE);
        flLiving.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveStatus(TeacherLiveLivingInfo data) {
        // Every live-status answer also reloads today's label, whatever the status.
        presenter.requestTodayStoke(new TodayStokeRequest(teacherId));
        int status = data.getStatus();
        if (status == 0) { // 未开播
            isLiving = false;
            hasSchedule = false;
            liveActive = false;
            isNotLiving = true;

            long liveId = data.getLiveId();
            // A live id of 0 or less means no live is scheduled; this returns before
            // refreshVisibility, as the booked case does too.
            if (liveId <= 0) { // 没有预约
                rlSubscribe.setVisibility(View.GONE);
                showSubscribe = false;
                return;
            }

            showSubscribeInfo(data);
            hasSchedule = true;

            // An order status of 1 means the user has already booked this live, so no banner is
            // offered.
            subscribed = data.getOrderStatus() == 1;

            if (subscribed) { // 已预约
                rlSubscribe.setVisibility(View.GONE);
                showSubscribe = false;
                return;
            }

            // The banner stays hidden if this live id was closed before. The list with this id
            // added is built now but saved only if the close button is tapped.
            showSubscribe = !containsId("textLiveAdvanceIdClose", data.getLiveId());
            String idStringAdvance = appendIdToPref("textLiveAdvanceIdClose", data.getLiveId());
            rlSubscribe.setVisibility(showSubscribe ? View.VISIBLE : View.GONE);
            RxView.clicks(ivSubscribeClose).subscribe(aVoid -> closeSubscribe(idStringAdvance, aVoid));
            RxView.clicks(tvSubscribe).subscribe(new ClickAction(getActivity()) {
                @Override
                public void onAction(Object object) {
                    presenter.subscribeVideo(new TextLiveVideoSubscribeRequest(data.getLiveId()));
                }
            });
        } else if (status == 1) { // 正在直播
            // For a running live the stream page is reloaded and its close button, subject and
            // intro click are set before visibility is recomputed.
            isLiving = true;
            hasSchedule = false;
            liveActive = true;
            isNotLiving = false;
            if (livingFragment != null) {
                livingFragment.reloadWebView();
                livingFragment.setCloseButtonVisible(true);
                livingFragment.setIntroClickable(true);
                livingFragment.updateSubject(data.getTitle());
                livingFragment.setIntroClickListener(() -> openVideoDetail(data));
            }
        }
        refreshVisibility();
    }

    @Override
    public void onRefreshTick(int tick) {
        // Each polling tick repeats the full refresh.
        onRefresh();
    }

    /**
     * The room loads as its refresh does: the teacher first, whose answer starts the chat, gift
     * and live requests.
     */
    @Override
    public void initData() {
        onRefresh();
    }

    public void onRefresh() {
        // Shows the refresh indicator; the teacher request follows 300 ms later on a new
        // main-thread Handler.
        refreshLayout.autoRefresh();
        // refresh content not immediate.
        new Handler().postDelayed(
                () -> presenter.requestTeacherMessage(new GetTeacherMessageRequest(teacherId)),
                300);
        // Market lists are loaded here only when the "service_notification" preference is 1.
        if (SpUtils.getInt(context, "service_notification", 0) == 1) {
            requestMarketLists();
        }
    }

    @Override
    public void onRefreshError(String msg, int code) {
        showToast(msg);
        if (refreshLayout != null) {
            // On error the no-data background is shown, and its back button retries the whole
            // refresh.
            refreshLayout.showNoDataBackground();
            ClassicBackgroundLayout backgroundLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
            backgroundLayout.setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View view) {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void initListener() {
        RxView.clicks(ibLiveBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

// 评论入口
        RxView.clicks(tvComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ClickAction(context) {
            @Override
            public void onAction(Object object) {
                if (liveOpen) {
                    if (isLiving && livingShown && liveActive && !isNotLiving) {
                        EventBusUtils.post(new ShowTextLiveChatEvent(tvComment.getText().toString(), 0, false));
                    } else {
                        Intent intent = new Intent(context, TextLiveChatActivity.class);
                        intent.putExtra("content", tvComment.getText().toString());
                        intent.putExtra("eventType", 0);
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        baseActivity.startActivity(intent);
                        baseActivity.overridePendingTransition(-1, -1);
                    }
                } else {
                    showToast("直播室未开启,暂时不能评论");
                }
            }
        });

// ask入口
        RxView.clicks(tvAsk).subscribe(new ClickAction(context) {
            @Override
            public void onAction(Object object) {
                AskStockActivity.start(context, teacherId + "", teacherName, teacherPhotoPath, questionPrice + "");
            }
        });

// 分享
        RxView.clicks(ivShare).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shareRoom();
            }
        });

// 弹幕
        RxView.clicks(llBarrage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Turning the barrage on clears lastChatId so the next request starts fresh.
                if (!barrageOpen) {
                    tvBarrage.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_EA2827));
                    ivBarrage.setImageResource(R.mipmap.icon_live_barrage_open);
                    barrageOpen = true;
                    lastChatId = "";
                    requestChatHistory();
                } else {
                    tvBarrage.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
                    ivBarrage.setImageResource(R.mipmap.icon_live_barrage_close);
                    barrageOpen = false;
                    barrageIdle = true;
                    // Turning it off ends the animator and removes the pending re-poll, so no
                    // cycle restarts until the barrage is turned on again.
                    if (barrageAnimator != null) {
                        barrageAnimator.end();
                    }
                    tvBarrageScroll.setVisibility(View.GONE);
                    if (handler != null) {
                        handler.removeMessages(barrageHideWhat);
                    }
                }
            }
        });

// 底部btn
        RxView.clicks(llBtn).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    // Works only on the Q&A tab, where it opens the user's own questions; without
                    // a token it opens login.
                    if (pageIndex == fragments.size() - 2) {
                        UserAskStokeActivity.start(getContext());
                    }
                } else {
                    LoginActivity.start();
                }
            }
        });

// 页面切换监听
        vpLive.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pageIndex current, since refreshVisibility and the barrage both read it.
                pageIndex = position;
                if (position == 0) {
                    // Returning to tab 0 shows the barrage text only if a cycle is still running.
                    if (!barrageIdle) {
                        tvBarrageScroll.setVisibility(View.VISIBLE);
                    } else {
                        tvBarrageScroll.setVisibility(View.GONE);
                    }
                    rlZan.setVisibility(View.VISIBLE);
                } else {
                    tvBarrageScroll.setVisibility(View.GONE);
                    rlZan.setVisibility(View.GONE);
                }
                refreshVisibility();
                // Tabs 0 and 1 keep the input bar and bring back the welfare icon and floating
                // button if they were recorded; other tabs hide the marketing views.
                if (position == 0) {
                    llKeyBoardShow.setVisibility(View.VISIBLE);
                    tvAsk.setVisibility(View.VISIBLE);
                    llZan.setVisibility(View.VISIBLE);
                    llBarrage.setVisibility(View.VISIBLE);
                    llBtn.setVisibility(View.GONE);
                    if (welfareShown) {
                        ivWelfareGif.setVisibility(View.VISIBLE);
                    }
                    if (suspendClosed) {
                        llSuspendBtn.setVisibility(View.VISIBLE);
                    }
                } else if (position == 1) {
                    llKeyBoardShow.setVisibility(View.VISIBLE);
                    tvAsk.setVisibility(View.GONE);
                    llZan.setVisibility(View.GONE);
                    llBarrage.setVisibility(View.GONE);
                    llBtn.setVisibility(View.GONE);
                    if (welfareShown) {
                        ivWelfareGif.setVisibility(View.VISIBLE);
                    }
                    if (suspendClosed) {
                        llSuspendBtn.setVisibility(View.VISIBLE);
                    }
                    llWelcome.setVisibility(View.GONE);
                } else if (position == vpLive.getChildCount() - 2) {
                    llKeyBoardShow.setVisibility(View.GONE);
                    llBtn.setVisibility(View.VISIBLE);
                    tvLiveBtn.setText("我的问答");
                    llWelcome.setVisibility(View.GONE);
                    llSuspendBtn.setVisibility(View.GONE);
                    ivWelfareGif.setVisibility(View.GONE);
                } else {
                    llKeyBoardShow.setVisibility(View.GONE);
                    llBtn.setVisibility(View.GONE);
                    llWelcome.setVisibility(View.GONE);
                    llSuspendBtn.setVisibility(View.GONE);
                    ivWelfareGif.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

// 牛股
        RxView.clicks(ivLabelUnfold).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Unfolding shows up to five lines with even 5 dp padding and swaps the fold and
                // unfold buttons.
                tvLabelContent.setSingleLine(false);
                tvLabelContent.setLines(5);
                tvLabelContent.setPadding(DensityUtils.dip2px(getActivity(), 5), DensityUtils.dip2px(getActivity(), 5), DensityUtils.dip2px(getActivity(), 5), DensityUtils.dip2px(getActivity(), 5));
                ivLabelUnfold.setVisibility(View.GONE);
                ivLabelFold.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(ivLabelFold).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                tvLabelContent.setSingleLine();
                // Folding goes back to one line with a 9 dp bottom padding.
                tvLabelContent.setPadding(DensityUtils.dip2px(getActivity(), 5), DensityUtils.dip2px(getActivity(), 5), DensityUtils.dip2px(getActivity(), 5), DensityUtils.dip2px(getActivity(), 9));
                ivLabelFold.setVisibility(View.GONE);
                ivLabelUnfold.setVisibility(View.VISIBLE);
            }
        });

// 简介折叠按钮
        RxView.clicks(ivIntroFold).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (introCollapsed) {
                    tvIntro.setVisibility(View.VISIBLE);
                    ivIntroFold.setImageResource(R.mipmap.intro_unfold);
                    introCollapsed = false;
                } else {
                    tvIntro.setVisibility(View.GONE);
                    ivIntroFold.setImageResource(R.mipmap.intro_fold);
                    introCollapsed = true;
                }
            }
        });

// 关注
        RxView.clicks(tvAttention).subscribe(new ClickAction(getActivity()) {
            @Override
            public void onAction(Object object) {
                // Asks the presenter to change the follow state of this teacher.
                presenter.attentionTeacher(new AttentionTeacherRequest(teacherId));
            }
        });

        RxView.clicks(tvBarrageScroll).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Tapping the barrage opens the interaction tab.
                vpLive.setCurrentItem(1);
            }
        });

        // Runs once after the first layout, when the follow button has a window position; the
        // guides show only if the user does not follow yet.
        tvAttention.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tvAttention == null) return;
                tvAttention.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isAttention) {
                    showAttentionGuide();
                }
            }
        });

        RxView.clicks(ivLiving).subscribe(this::showLiving);
        RxView.clicks(llZan).subscribe(this::onZanClick);
        // The touch listener only records taps, and the click itself is handled by onZanClick.
        llZan.setOnTouchListener(this::onZanTouch);
        RxView.clicks(viewVideoGuideClose).subscribe(this::closeVideoGuide);
        RxView.clicks(ivChat).subscribe(this::onChatClick);
        RxView.clicks(ivIM).subscribe(new ClickAction(getContext()) {
            @Override
            public void onAction(Object object) {
                WebViewActivity.startWithParams(context, AppConstants.IM_URL, "1", "1", "", "1");
            }
        });
    }

    private void onChatClick(Void unused) {
        MiniProgramUtils.open(getActivity(), "pages/index/index");
    }

    private void closeVideoGuide(Void unused) {
        rlVideoGuide.setVisibility(View.GONE);
        SpUtils.putBoolean(context, "textLiveVideoonGuide", false);
    }

    /**
     * Needs a login token and an open room. Each tap adds a heart and counts it locally at once,
     * and only the first tap of a series starts the gift timer.
     */
    private void onZanClick(Void unused) {
        if (!TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
            if (liveOpen) {
                rlZan.addLike();
                zanCount += 1;
                updateZanCount(zanCount);
                if (giftSendable) {
                    giftSendable = false;
                    startGiftTimer();
                }
            } else {
                showToast("直播已关闭 明天再来为老师点赞吧");
            }
        } else {
            LoginActivity.start();
        }
    }

    /**
     * Returns false so the touch is not consumed and the click still reaches the click
     * subscription. Only a release counts as a tap and stamps its time.
     */
    private boolean onZanTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchReleased = false;
                break;
            case MotionEvent.ACTION_UP:
                tapCount += 1;
                lastTouchTime = DateUtils.now();
                touchReleased = true;
                break;
        }
        return false;
    }

    /**
     * Saves the closed-id list built in onLiveStatus, so later status answers for the same live
     * keep the banner hidden.
     */
    private void closeSubscribe(String idStringAdvance, Void aVoid) {
        showSubscribe = false;
        rlSubscribe.setVisibility(View.GONE);
        SpUtils.putString(getContext(), "textLiveAdvanceIdClose", idStringAdvance);
        if (hasLabel) {
            rlNiugu.setVisibility(View.VISIBLE);
        }
    }

    private void sendComment(long id, String nickName, String content, long teacherID) {
        // A reply needs content starting with "@" and a nickname; every occurrence of the nickname
        // is removed, e.g. "@x hi" with nickname "@x " leaves "hi". Anything else is sent with id
        // 0.
        if (!TextUtils.isEmpty(content) && content.startsWith("@") && nickName != null) {
            content = content.replace(nickName, "");
        } else {
            id = 0;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("发表内容不能为空");
        } else {
            // A positive id is sent as its string and anything else as an empty string, so plain
            // comments carry no reply target.
            presenter.sendStockChat(new SendStockChatRequest(teacherID, content, id > 0 ? String.valueOf(id) : "", ""));
        }
    }
}
