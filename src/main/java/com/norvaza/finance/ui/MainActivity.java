/*
 * Hosts the app's five bottom tabs (home, market, classroom, watchlist, community) as fragments in
 * one container and routes launch intents, deep-link URIs and EventBus jump events to a tab and
 * its inner page. Tab switches, restores and jumps all end in selectTab, which records currentTab,
 * recolours the tab bar and shows or lazily adds the matching fragment. HomeViewModel LiveData
 * drives the follow-up work: the update check leads to the download or progress dialogs and then
 * to the notification-permission prompt, and the token check leads to the daily risk prompt. A
 * shared Handler runs the repeating start report and the delayed clipboard check until onDestroy
 * drops it.
 */
package com.norvaza.finance.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.eventmodel.ActivityCallBack;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.eventmodel.MessageEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.ReceiveMessageEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.classroom.ui.fragment.ClassRoomFragment;
import com.norvaza.finance.databinding.ActivityMainBinding;
import com.norvaza.finance.dialog.ClipboardDialog;
import com.norvaza.finance.dialog.DownloadDialog;
import com.norvaza.finance.dialog.NotificationDialog;
import com.norvaza.finance.dialog.ProgressDialog;
import com.norvaza.finance.dialog.RiskAssessmentDialog;
import com.norvaza.finance.jpush.PushReceiver;
import com.norvaza.finance.listeners.ApkDownloadListener;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.ui.community.CommunityFragment;
import com.norvaza.finance.ui.home.fragment.HomeFragment;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.ui.market.fragment.ChoiceModuleFragment;
import com.norvaza.finance.ui.market.fragment.MarketFragment;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.NavigationUtils;
import com.norvaza.finance.utils.OaidHelper;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.viewmodel.HomeViewModel;
import com.norvaza.libbase.download.DownloadManager2;
import com.norvaza.libbase.utils.ActivityStack;
import com.norvaza.libbase.utils.ClipboardUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.FileUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.security.QuoteManager;

import app.api.UserSessionImpl;
import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/***
 * 主页
 *
 */
public class MainActivity extends DataBindingActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Opens the main screen with no extras, so handleIntent falls back to tab 0 and inner page 0;
     * a null context is ignored.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Passes the tab and inner page as extras that handleIntent reads; unlike start, this does not
     * check for a null context.
     */
    public static void startWithTab(Context context, int currentPosition, int viewPagerPosition) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("currentPosition", currentPosition);
        intent.putExtra("viewPagerPosition", viewPagerPosition);
        context.startActivity(intent);
    }

    /** {@link #start(Context)}. */
    public static void launch(Context context) {
        start(context);
    }

    /** {@link #startWithTab}. */
    public static void start(Context context, int currentPosition, int viewPagerPosition) {
        startWithTab(context, currentPosition, viewPagerPosition);
    }

    /** {@link #startWithTab}. */
    public static void startWithPosition(Context context, int currentPosition, int viewPagerPosition) {
        startWithTab(context, currentPosition, viewPagerPosition);
    }

    /**
     * 切换到主页，并立即打开Web页面
     *
     * @param context
     */
    public static void startWithUrl(Context context, String loadUrl, boolean isLoad) {
        // The ISLOAD and LOADURL extras are only read in onCreate on a fresh start, so an intent
        // that reaches an existing instance through onNewIntent switches tabs but opens no web
        // page.
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("ISLOAD", isLoad);
            intent.putExtra("LOADURL", loadUrl);
            context.startActivity(intent);
        }
    }

    /**
     * Index of the shown tab (0 home, 1 market, 2 classroom, 3 watchlist, 4 community); it is
     * saved in onSaveInstanceState and read back in onCreate.
     */
    private int currentTab = 0;
    private HomeFragment homeFragment;//主页
    private MarketFragment marketFragment;//行情
    private ChoiceModuleFragment choiceFragment;//自选
    private ClassRoomFragment classroomFragment;//课堂
    private CommunityFragment communityFragment;//社区

    private long lastBackPressTime;// 记录上一次点击返回键的时间
    private String linkPath;//跳转链接(携带的参数有$实际上是&,所以需要替换一下)

    private RiskAssessmentDialog riskDialog;//风险提示
    private NotificationDialog notificationDialog;//通知栏
    private HomeViewModel viewModel;//数据模型
    /**
     * True when onCreate rebuilt the screen from a saved Bundle; initData2 then skips the version
     * check.
     */
    private boolean restoredFromState;
    private final boolean initialFlag = false;
    private final long initialTime = 0L;
    private Context context;
    private Handler handler = new Handler();
    private long reportTime;
    /**
     * Runs at once from onCreate and then every 300000 ms, but reports only when more than 180000
     * ms have passed since the time stored in preferences. Example: last report at T, a run at
     * T+100000 does nothing, the run at T+400000 reports and stores T+400000.
     */
    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = new Date().getTime();
            reportTime = PreferenceUtil.getLongOrDefault(context, "add_report_time");
            if (currentTime - reportTime > 180000) {
                PreferenceUtil.putLong(context, "add_report_time", currentTime);
                viewModel.reportAppStart();
            }
            // 重新发送延迟消息
            handler.postDelayed(this, 300000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        context = this;
        // A non-null Bundle means the fragment manager has already re-added the old fragments, so
        // the fields are re-bound rather than read from the intent.
        boolean isAvailable = savedInstanceState != null;
        if (isAvailable) {
            restoreFragments();
            // As a click: a restored tab keeps its own page, and its view does not exist yet.
            selectTab(savedInstanceState.getInt("currentPosition"), 0, true);
            restoredFromState = true;
        } else {
            handleIntent(getIntent());
            restoredFromState = false;
        }
        // Runs after a tab is selected and after handleIntent, so a fresh launch already shows its
        // fragment before the update check starts.
        initData2();
        // 直接打开传入的Web页面
        if (!isAvailable && getIntent().getBooleanExtra("ISLOAD", false)) {
            // Opens the web page on top of the chosen tab; a restored instance skips this so the
            // page does not open again.
            startActivity(WebViewActivity.createIntent(this, getIntent().getStringExtra("LOADURL")));
        }
        if (handler == null) {
            handler = new Handler();
        }
        // post rather than postDelayed, so the first start report check happens as soon as the
        // main loop is free.
        handler.post(reportRunnable);
        reportTime = PreferenceUtil.getLongOrDefault(context, "add_report_time");
        this.bindTabListeners();
        // RISK_POP holds one record of the form userId_date_flag, written by handleRiskPop.
        if (LoginManager.getInstance().isLoggedIn()) {
            String currentDate = DateUtils.getTodayString();
            String userId = String.valueOf(UserSessionImpl.getInstance().getUserInfo().getUserid());
            String s = PreferenceUtil.getString(context, "RISK_POP", "");
            if (s.contains(userId + "_" + currentDate)) {
                // The last character is the flag; for user 42 a record ending in _1 for today
                // shows the dialog again, one ending in _0 shows nothing.
                String sub = s.substring(s.length() - 1);
                if (sub.equals("1")) {
                    showRiskDialog();
                }
            } else {
                // With no record for this user today, the token is checked; the tokenValid
                // observer, handleRiskPop, then writes today's record and may show the dialog.
                viewModel.refreshToken();
            }
        }
        // Also rescheduled when an ActivityCallBack event with value 1 arrives.
        scheduleClipboardCheck();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public boolean isRestricted() {
        return false;
    }

    /**
     * Keeps the restored Bundle, since onCreate reads the saved tab from it.
     */
    @Override
    public boolean shouldClearSavedState() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index is saved; the inner page of a tab stays with its own fragment.
        outState.putInt("currentPosition", currentTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the runnable before nulling the handler stops the five-minute loop from
            // outliving the activity.
            handler.removeCallbacks(reportRunnable);
            handler = null;
        }
        // This clears every sticky event on the default bus, not only those this activity posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Extras default to 0, so an intent without them lands on the home tab, inner page 0.
        int currentPosition = intent.getIntExtra("currentPosition", 0);
        int viewPagerPosition = intent.getIntExtra("viewPagerPosition", 0);
        // Cleared on each intent so a link from an earlier intent is not opened again.
        linkPath = null;
        Uri uri = intent.getData();
        if (uri != null) {
            String index = uri.getQueryParameter("index");
            // URI values override the extras only when all digits, so a value like "-1" or "abc"
            // leaves the extra value in place.
            if (!TextUtils.isEmpty(index) && TextHelper.isAllDigits(index)) {
                currentPosition = Integer.parseInt(index);
            }
            String vp = uri.getQueryParameter("viewPagerPosition");
            if (!TextUtils.isEmpty(vp) && TextHelper.isAllDigits(vp)) {
                viewPagerPosition = Integer.parseInt(vp);
            }
            String link = uri.getQueryParameter("linkPath");
            if (!TextUtils.isEmpty(link)) {
                // Example: linkPath=a?x=1$y=2 becomes a?x=1&y=2, since a raw & would split the
                // outer query.
                linkPath = link.replace("$", "&");
            }
        }
        // Negative values can only come from the extras and are clamped to 0; an index above 4
        // hits the default branches, so no fragment is shown.
        selectTab(currentPosition < 0 ? 0 : currentPosition, viewPagerPosition < 0 ? 0 : viewPagerPosition, false);
        // The tab switch is committed first, then the link opens over it.
        if (!TextUtils.isEmpty(linkPath)) {
            openLinkPath();
        }
    }

    private void initViewModel() {
        // The ViewModel is scoped to this activity, so the observers survive configuration changes
        // and are bound once per onCreate.
        viewModel = new ViewModelProvider(MainActivity.this).get(HomeViewModel.class);
        viewModel.versionError.observe(MainActivity.this, this::onNotificationChanged);
        viewModel.versionInfo.observe(MainActivity.this, this::checkVersion);
        viewModel.homeMsg.observe(MainActivity.this, this::handleMessageCount);
        viewModel.errorMessage.observe(MainActivity.this, this::showErrorMessage);
        viewModel.order.observe(MainActivity.this, this::handleTlbyOrder);
        viewModel.tokenValid.observe(MainActivity.this, this::handleRiskPop);
    }

    private void initData2() {
        NormListManager.getInstance().loadNormList();
        // The first getInstance opens the market-data connection the tabs' quotes come over.
        QuoteManager.getInstance(this);
        if (LoginManager.getInstance().isLoggedIn()) {
            if (viewModel != null) {
                viewModel.loadOrder();
            }
        }
        if (!restoredFromState && viewModel != null) {
            // Not repeated after a restore, so an update dialog shown before recreation does not
            // appear twice.
            viewModel.checkVersion(new VersionRequest());
        }
        // The value 1 triggers the OAID request once; writing 2 stops it from running on later
        // launches.
        if (PreferenceUtil.getInt(MainActivity.this, "IS_FIRST_GUIDEPAGE", 0) == 1) {
            OaidHelper.requestOaid(MainActivity.this);
            PreferenceUtil.putInt(MainActivity.this, "IS_FIRST_GUIDEPAGE", 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityCallBack(ActivityCallBack activityCallBack) {
        // Only value 1 schedules the clipboard check; other values are ignored.
        if (activityCallBack.activityCallback == 1) {
            scheduleClipboardCheck();
        }
    }

    /**
     * 获取IM未读数
     *
     * @param receiveMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMsgNum(ReceiveMessageEvent receiveMessage) {
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            // 10002: 新消息
            if (receiveMessage.type == PushReceiver.MESSAGE_NEWS_PUSH_TYPE) {
                viewModel.loadHomeMsg();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Uptime, not wall-clock time, so changing the device clock does not affect the two-second
        // window.
        long currentTime = SystemClock.uptimeMillis();
        // 判断是否在两秒内连续点击返回键
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(MainActivity.this, "再按一次退出示例应用", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press. Example: a press at 10000 shows the toast, a press at 11500
        // exits because 1500 < 2000, while a press at 13000 only shows the toast again.
        lastBackPressTime = currentTime;
    }

    @Override
    public void onClick(View v) {
        // Clicks pass isClick as true, so a tab that already exists keeps its current inner page.
        switch (v.getId()) {
            case R.id.ll_home://主页
                selectTab(0, 0, true);
                break;
            case R.id.ll_market://行情
                selectTab(1, 0, true);
                break;
            case R.id.ll_message://课堂
                selectTab(2, 0, true);
                break;
            case R.id.ll_choice_self://自选
                selectTab(3, 0, true);
                break;
            case R.id.ll_simulate://社区
                // The community tab opens on inner page 1 when it is created by a click; the other
                // tabs start on page 0.
                selectTab(4, 1, true);
                break;
            default:
        }
    }

    /**
     * 检查是否需要更新
     */
    private void checkVersion(VersionInfo versionInfo) {
        // examineVersion is stored whether or not an update follows.
        String apkUrl = versionInfo.getDownload_url_app();
        PreferenceUtil.putString(context, "examineVersion", versionInfo.getExamineVersion());
        // Without an .apk link there is nothing to download, so the flow goes straight to the
        // notification check.
        if (TextUtils.isEmpty(apkUrl) || !apkUrl.endsWith(".apk")) {
            checkNotificationDialog();
            return;
        }
        String currentVersion = com.norvaza.libbase.utils.AppUtils.getVersionName(context);
        // An installed version equal to or newer than the server's skips the update; an empty
        // local version name always goes on to the download dialog.
        if (!TextUtils.isEmpty(currentVersion) && com.norvaza.libbase.utils.AppUtils.compareVersion(currentVersion, versionInfo.getVersion()) >= 0) {
            checkNotificationDialog();
            return;
        }
        // Earlier APK downloads are deleted before the new one is offered.
        FileUtils.deleteRecursively(com.norvaza.libbase.utils.AppUtils.getApkDirectory(context));
        DownloadDialog downloadDialog = new DownloadDialog(this);
        downloadDialog.show();
        downloadDialog.setContent(versionInfo.getDescriptions(), versionInfo.getForce_update());
        downloadDialog.setListener(new DownloadDialog.DownloadActionListener() {
            @Override
            public void onDownload() {
                downloadDialog.dismiss();
                // On Wi-Fi the download starts at once; otherwise a confirmation prompt comes
                // first, and declining only closes that prompt.
                if (AppUtils.isWifiConnected(context)) {
                    showDownloadDialog(versionInfo);
                } else {
                    new MaterialDialog.Builder(MainActivity.this)
                            .title("提示")
                            .content("当前为非wifi环境,下载可能会产生过多流量,是否继续？")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> confirmMobileDownload(versionInfo, dialog, which))
                            .onNegative((dia, which) -> dismissMaterialDialog(dia, which))
                            .show();
                }
            }

            @Override
            public void onCancel() {
                checkNotificationDialog();
            }
        });
    }

    private static void dismissMaterialDialog(MaterialDialog dia, DialogAction which) {
        dia.dismiss();
    }

    private void confirmMobileDownload(VersionInfo versionInfo, MaterialDialog dia, DialogAction which) {
        showDownloadDialog(versionInfo);
        dia.dismiss();
    }

    private void showUrlDialog(String url) {
        // Built on the activity at the top of the stack so the dialog appears over whatever screen
        // is in front when the check runs.
        ClipboardDialog clipboardDialog = new ClipboardDialog(ActivityStack.getInstance().getCurrentActivity(), this::openWebUrl);
        clipboardDialog.show();
        clipboardDialog.setContent(url);
    }

    private void selectTab(int index, int childPosition, boolean isClick) {
        // Set before the fragment transaction so onSaveInstanceState saves the newest tab.
        currentTab = index;
        updateTabIcons(index);
        showFragment(index, childPosition, isClick);
        // The status bar is styled again on each switch, by the night or day routine.
        if (UiUtils.isNightTheme(context)) {
            applyStatusBarColor();
        } else {
            initStatusBar();
        }
    }

    private void updateTabIcons(int index) {
        // All five tabs are reset to the default icon and colour first, so only the chosen one is
        // highlighted; an index outside 0 to 4 leaves all of them reset.
        resetTabColors();
        switch (index) {
            case 0:
                binding.textView2.setTextColor(getResources().getColor(R.color.color_main_tab_select_color));
                binding.ivImage2.setImageResource(R.mipmap.home);
                break;
            case 1:
                binding.ivImage3.setImageResource(R.mipmap.stock);
                binding.textView3.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_select_color));
                break;
            case 2:
                binding.ivImage4.setImageResource(R.mipmap.ketang);
                binding.textView4.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_select_color));
                break;
            case 3:
                binding.ivImage1.setImageResource(R.mipmap.choice);
                binding.textView1.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_select_color));
                break;
            case 4:
                binding.ivImage5.setImageResource(R.mipmap.shequ);
                binding.textView5.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_select_color));
                break;
            default:
                break;
        }
    }

    /**
     * 重置 Tab 样式
     */
    private void resetTabColors() {
        binding.ivImage2.setImageResource(R.mipmap.home_nor);
        binding.textView2.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_def_color));
        binding.ivImage3.setImageResource(R.mipmap.stock_nor);
        binding.textView3.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_def_color));
        binding.ivImage4.setImageResource(R.mipmap.ketang_nor);
        binding.textView4.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_def_color));
        binding.ivImage1.setImageResource(R.mipmap.choice_nor);
        binding.textView1.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_def_color));
        binding.ivImage5.setImageResource(R.mipmap.shequ_nor);
        binding.textView5.setTextColor(ContextCompat.getColor(this, R.color.color_main_tab_def_color));
    }

    private void showFragment(int index, int childPosition, boolean isClick) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // Each existing fragment is hidden before the target is shown or added, so only one tab is
        // visible in layout_content.
        hideFragments(transaction);

        switch (index) {
            case 0:
                // Fragments are created on first use and later only shown or hidden, so their
                // views and state persist across tab switches.
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.layout_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (marketFragment == null) {
                    marketFragment = MarketFragment.newInstance(childPosition);
                    transaction.add(R.id.layout_content, marketFragment);
                } else {
                    transaction.show(marketFragment);
                    // Only non-click switches (intents and MainJumpEvent) move an existing
                    // fragment to childPosition; a new fragment already gets it through
                    // newInstance.
                    if (!isClick) {
                        marketFragment.onViewPagerPageSelected(childPosition);
                    }
                }
                break;
            case 2:
                if (classroomFragment == null) {
                    classroomFragment = ClassRoomFragment.newInstance();
                    transaction.add(R.id.layout_content, classroomFragment);
                } else {
                    transaction.show(classroomFragment);
                }
                break;
            case 3:
                if (choiceFragment == null) {
                    // The watchlist is always created on page 0; childPosition reaches it only
                    // through onViewPagerPageSelected once it exists.
                    choiceFragment = ChoiceModuleFragment.newInstance(0);
                    transaction.add(R.id.layout_content, choiceFragment);
                } else {
                    transaction.show(choiceFragment);
                    if (!isClick) {
                        choiceFragment.onViewPagerPageSelected(childPosition);
                    }
                }
                break;
            case 4:
                if (communityFragment == null) {
                    communityFragment = CommunityFragment.newInstance(childPosition);
                    transaction.add(R.id.layout_content, communityFragment);
                } else {
                    transaction.show(communityFragment);
                    if (!isClick) {
                        communityFragment.onViewPagerPageSelected(childPosition);
                    }
                }
                break;
            default:
                break;
        }
        // commit, not commitNow, so the fragment is attached after this method returns.
        transaction.commit();
    }

    private void restoreFragments() {
        // Re-binds the fields to the fragments the manager restored, so showFragment shows them
        // instead of adding a second copy of each tab.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) homeFragment = (HomeFragment) f;
            else if (f instanceof MarketFragment) marketFragment = (MarketFragment) f;
            else if (f instanceof ChoiceModuleFragment) choiceFragment = (ChoiceModuleFragment) f;
            else if (f instanceof ClassRoomFragment) classroomFragment = (ClassRoomFragment) f;
            else if (f instanceof CommunityFragment) communityFragment = (CommunityFragment) f;
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) transaction.hide(homeFragment);
        if (marketFragment != null) transaction.hide(marketFragment);
        if (choiceFragment != null) transaction.hide(choiceFragment);
        if (classroomFragment != null) transaction.hide(classroomFragment);
        if (communityFragment != null) transaction.hide(communityFragment);
    }

    private void handleTlbyOrder(TLBYOrderInfo tlbyOrder) {
        if (tlbyOrder == null) return;
        // The check code is written here and again below under tlby_product_check_code.
        int expire = tlbyOrder.getCheckCode();
        long time = tlbyOrder.getExpireTime();
        PreferenceUtil.putInt(context, "tlby_expire_version", expire);
        // The home tab refresh runs at this point, when only the check code has been written; the
        // expiry time, name and image follow.
        if (homeFragment != null) {
            homeFragment.refreshTlbyState();
        }
        PreferenceUtil.putLong(context, "tlby_expire_time", time);
        PreferenceUtil.putString(context, "tlby_product_name", tlbyOrder.getProductName());
        PreferenceUtil.putString(context, "tlby_product_img", tlbyOrder.getProductImg());
        PreferenceUtil.putInt(context, "tlby_product_check_code", tlbyOrder.getCheckCode());
        EventBusUtils.post(new UpdateUserInfoEvent());
    }

    private void handleRiskPop(Boolean show) {
        String currentDate = DateUtils.getTodayString();
        String userId = String.valueOf(UserSessionImpl.getInstance().getUserInfo().getUserid());
        // Example: user 42 with a true result stores 42_ plus today's string plus _1, which
        // onCreate reads on later launches that day.
        PreferenceUtil.putString(context, "RISK_POP", userId + "_" + currentDate + "_" + (show ? "1" : "0"));
        if (show) {
            showRiskDialog();
        }
    }

    private void handleMessageCount(HomeMsgInfo homeMsg) {
        if (homeMsg != null) {
            PreferenceUtil.putInt(context, "message_num", homeMsg.getUnReadCount());
            EventBusUtils.post(new MessageEvent(homeMsg.getUnReadCount()));
        }
    }

    private void showRiskDialog() {
        if (riskDialog == null) {
            riskDialog = new RiskAssessmentDialog(this);
        }
        // One dialog instance is reused; if it is already open it is closed and shown again rather
        // than stacked.
        if (riskDialog.isShowing()) {
            riskDialog.dismiss();
        }
        riskDialog.show();
        // The listener is set after show and opens the account web page.
        riskDialog.setListener(this::openAccountWeb);
    }

    /**
     * 下载APK的逻辑
     *
     * @param versionInfo
     */
    private void showDownloadDialog(VersionInfo versionInfo) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // The cancel control is visible or hidden according to the force_update value.
        progressDialog.setButtonVisible(versionInfo.getForce_update());
        // Closing the progress dialog leads to the notification check, as the other update paths
        // do.
        progressDialog.setOnDismissListener(MainActivity.this::onUpdateDialogDismissed);
        downloadApk(versionInfo, new ApkDownloadListener.ProgressCallback() {
            @Override
            public void onProgress(int progress) {
                progressDialog.setProgress(progress);
            }
        });
    }

    private void downloadApk(VersionInfo versionInfo, ApkDownloadListener.ProgressCallback callback) {
        // The file path is built from the version code, and the same path is given to
        // ApkDownloadListener along with the progress callback.
        String filePath = com.norvaza.libbase.utils.AppUtils.getApkDownloadPath(context, versionInfo.getVersion_code());
        DownloadManager2.getInstance().download(versionInfo.getDownload_url_app(), filePath, new ApkDownloadListener(context, filePath, callback));
    }
    private void onNotificationChanged(String message) {
        checkNotificationDialog();
    }

    private void showErrorMessage(String message) {
        // Null messages are ignored, so clearing errorMessage shows no toast.
        if (message != null) {
            ToastUtils.showSingle(MainActivity.this, message);
        }
    }

    private void openWebUrl(String url) {
        WebViewActivity.openUrl(MainActivity.this, url);
    }

    private void openAccountWeb() {
        // The suffix is appended with &, so accountWebUrl must already carry a query string.
        String url = AppConstants.accountWebUrl + "&type=2";
        WebViewActivity.startWebViewWithBackAndTheme(MainActivity.this, url, "1", "1", "", "1", 0);
    }

    private void onUpdateDialogDismissed(DialogInterface dialog) {
        checkNotificationDialog();
    }

    private void bindTabListeners() {
        binding.linearLayout2.setOnClickListener(this);
        binding.linearLayout1.setOnClickListener(this);
        binding.linearLayout4.setOnClickListener(this);
        binding.linearLayout6.setOnClickListener(this);
        binding.linearLayout7.setOnClickListener(this);
    }

    private void scheduleClipboardCheck() {
        // Runs 1000 ms later on the shared handler.
        handler.postDelayed(MainActivity.this::checkClipboardUrl, 1000);
    }

    private void openLinkPath() {
        // Supported schemes go through SchemeUtils; any other link, such as an http address, opens
        // in WebViewActivity.
        if (SchemeUtils.isSupportedScheme(linkPath)) {
            SchemeUtils.openSchemeWithFlags(this, linkPath,true);
        } else {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", linkPath);
            intent.putExtra("hiddenNav", "1");
            intent.putExtra("isBlackNav", "0");
            // NEW_TASK with CLEAR_TOP brings an existing WebViewActivity to the front and drops
            // anything above it instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private void checkClipboardUrl() {
        String text = ClipboardUtils.getClipboardText(this);
        // Only text holding an http or https address is matched against the stored domains.
        if (!TextUtils.isEmpty(text) && (text.contains("http://") || text.contains("https://"))) {
            String txt = AppPrefs.getString(this, "DOMAIN_LIST", "");
            if (!TextUtils.isEmpty(txt)) {
                // DOMAIN_LIST is a JSON array of domain strings; matching is by substring anywhere
                // in the copied text.
                List<String> currentDomains = JsonUtils.parseList(txt, String.class);
                for (String domain : currentDomains) {
                    // The break stops after the first matching domain, so one copy shows at most
                    // one dialog.
                    if (text.contains(domain)) {
                        showUrlDialog(text);
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(text) && text.equals("$从浏览器打开$")) {
            // The marker text is removed from the clipboard so it does not persist.
            ClipboardUtils.clearClipboard(this);
        }
    }

    /**
     * No threadMode is set, so this runs on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(NormVIPStateUpdateEvent event) {
        NormListManager.getInstance().loadNormList();
    }

    /**
     * Also on the posting thread; it clears the stored unread counts and posts MessageEvent(0) so
     * badges show zero.
     */
    @Subscribe
    public void onEvent(LoginOutEvent event) {
        NormListManager.getInstance().loadNormList();
        PreferenceUtil.remove(NorvazaApplication.getAppContext(), "message_num");
        PreferenceUtil.remove(NorvazaApplication.getAppContext(), "im_num");
        EventBusUtils.post(new MessageEvent(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        // After login the indicator list, unread count, order and default watchlist group are
        // loaded again.
        NormListManager.getInstance().loadNormList();
        viewModel.loadHomeMsg();
        viewModel.loadOrder();
        viewModel.createDefaultGroup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once notifications are enabled, for example after returning from system settings, any
        // open prompt is closed.
        if (NavigationUtils.areNotificationsEnabled(MainActivity.this)) {
            if (this.notificationDialog != null && notificationDialog.isShowing()) {
                notificationDialog.dismiss();
            }
        }
        // Logged-out users have their stored unread count removed instead of being refreshed.
        if (LoginManager.getInstance().isLoggedIn() && viewModel != null) {
            viewModel.loadHomeMsg();
        } else {
            PreferenceUtil.remove(NorvazaApplication.getAppContext(), "message_num");
        }
        // onResume passes false and onPause passes true, so the shown tab is told it is hidden
        // while the activity is in the background.
        dispatchVisibility(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainJumpEvent event) {
        // Passes isClick as false so an existing tab moves to event.childPosition.
        selectTab(event.position, event.childPosition, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dispatchVisibility(true);
    }

    /**
     * Only visible fragments are called; hidden tabs already received onHiddenChanged from the
     * transaction that hid them.
     */
    private void dispatchVisibility(boolean paused) {
        if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.onHiddenChanged(paused);
        }
        if (marketFragment != null && marketFragment.isVisible()) {
            marketFragment.onHiddenChanged(paused);
        }
        if (choiceFragment != null && choiceFragment.isVisible()) {
            choiceFragment.onHiddenChanged(paused);
        }
        if (classroomFragment != null && classroomFragment.isVisible()) {
            classroomFragment.onHiddenChanged(paused);
        }
        if (communityFragment != null && communityFragment.isVisible()) {
            communityFragment.onHiddenChanged(paused);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void checkNotificationDialog() {
        // That channel prompts only while Notification_DATE is empty; the other channels prompt
        // whenever notifications are off.
        if (TextUtils.equals(AppUtils.getBrandChannel(), "huawei")) { //华为渠道
            String notificationDate = PreferenceUtil.getString(context, "Notification_DATE", "");
            if (TextUtils.isEmpty(notificationDate) && !NavigationUtils.areNotificationsEnabled(MainActivity.this)) {
                if (this.notificationDialog != null) {
                    this.notificationDialog.dismiss();
                }
                // Any earlier dialog is closed and replaced, so at most one prompt stays open.
                this.notificationDialog = new NotificationDialog(this);
                if (!this.notificationDialog.isShowing()) {
                    this.notificationDialog.show();
                }
            }
        } else { //其他渠道
            if (!NavigationUtils.areNotificationsEnabled(MainActivity.this)) {
                if (this.notificationDialog != null) {
                    this.notificationDialog.dismiss();
                }
                this.notificationDialog = new NotificationDialog(this);
                if (!this.notificationDialog.isShowing()) {
                    this.notificationDialog.show();
                }
            }
        }
    }
}
