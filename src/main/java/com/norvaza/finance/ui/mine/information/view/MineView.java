package com.norvaza.finance.ui.mine.information.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.adapter.FunctionAdapter;
import com.norvaza.finance.dialog.ServiceTelDialog;
import com.norvaza.finance.dialog.SwitchThemeDialog;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.mine.information.activity.UserSettingActivity;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.CompanyWebsiteDialog;

import model.FunctionItem;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineView extends LinearLayout {
    View rootView;
    RecyclerView recyclerView;
    ImageView liaoTianIcon;
    LinearLayout kefuLayout;
    LinearLayout shouhouLayout;
    LinearLayout tousuLayout;
    private TextView messageNumText;
    private ImageView imMessageView;

    private final String menuLabel1 = "公司官网";
    private final String menuLabel2 = "下载pc";
    private final String menuLabel3 = "证券开户";
    private final String menuLabel4 = "风险测评";
    private final String menuLabel5 = "我的信息";
    private final String menuLabel6 = "我的积分";
    private final String menuLabel7 = "系统设置";
    private final String menuLabel8 = "用户协议";
    private final String menuLabel9 = "隐私政策";
    private final String menuLabel10 = "风险提示";
    private final String menuLabel11 = "日夜切换";
    private final String menuLabel12 = "微信绑定";

    private final List<FunctionItem> menuItems = new ArrayList<>();

    private final Context context;

    private CompanyWebsiteDialog companyWebsiteDialog;

    private ServiceTelDialog hotlineDialog;

    private FunctionAdapter menuAdapter;

    private OnMineUpdateClickListener mineUpdateClickListener;

    private OnActivityListener activityListener;

    private boolean isNightTheme;


    private View collectView;
    private View messageView;
    private View activityView;
    private View answerQuestionView;
    private View redPointView;

    public interface OnMineUpdateClickListener {
        void onClick(View view);
    }

    public interface OnActivityListener {
        void onClick();
    }

    public void setOnMineUpdateClickListener(OnMineUpdateClickListener listener) {
        this.mineUpdateClickListener = listener;
    }

    public void setOnActivityListener(OnActivityListener listener) {
        this.activityListener = listener;
    }

    public MineView(Context context) {
        super(context);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mine_content, this, true);
        initViews();
    }

    public MineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mine_content, this, true);
        initViews();
    }

    public MineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mine_content, this, true);
        initViews();
    }

    private void initViews() {
        isNightTheme = UiUtils.isNightTheme(context);
        String versionName = AppUtils.getVersionName(NorvazaApplication.getAppContext2(), NorvazaApplication.getAppContext2().getPackageName());
        String[] split = versionName.split("-");
        String currentName = split.length > 0 ? split[0] : versionName;
        //初始化菜单内容
        menuItems.add(new FunctionItem(menuLabel1, R.mipmap.company_website_icon));
        menuItems.add(new FunctionItem(menuLabel2, R.mipmap.download_pc_icon));
        menuItems.add(new FunctionItem(menuLabel4, R.mipmap.risk_assessment_icon));
        menuItems.add(new FunctionItem(menuLabel5, R.mipmap.jinnang_icon));
        menuItems.add(new FunctionItem(menuLabel6, R.mipmap.ji_fen_icon));
        menuItems.add(new FunctionItem(menuLabel7, R.mipmap.system_settings_icon));
        menuItems.add(new FunctionItem(menuLabel8, R.mipmap.user_agreement_icon));
        menuItems.add(new FunctionItem(menuLabel9, R.mipmap.privacy_policy_icon));
        menuItems.add(new FunctionItem(menuLabel10, R.mipmap.icon_risk_tip));
        menuItems.add(new FunctionItem(menuLabel11, R.mipmap.them_setting_icon));
        menuItems.add(new FunctionItem("当前" + currentName, R.mipmap.version_update_icon));
        menuItems.add(new FunctionItem(menuLabel12, R.mipmap.wechat_bind_icon));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_function);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        menuAdapter = new FunctionAdapter(context, menuItems);
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((int position) -> handleMenuClick(position));

        liaoTianIcon = rootView.findViewById(R.id.iv_liao_tian);
        kefuLayout = rootView.findViewById(R.id.ll_kefu);
        shouhouLayout = rootView.findViewById(R.id.ll_shouhou);
        tousuLayout = rootView.findViewById(R.id.ll_tousu);
        messageNumText = rootView.findViewById(R.id.tv_number);
        imMessageView = rootView.findViewById(R.id.iv_im_message);
        collectView = rootView.findViewById(R.id.view_collect);
        messageView = rootView.findViewById(R.id.view_message);
        activityView = rootView.findViewById(R.id.view_activity);
        answerQuestionView = rootView.findViewById(R.id.view_answer_question);
        redPointView = rootView.findViewById(R.id.view_red_point);

        //跳转到客服聊天
        RxView.clicks(liaoTianIcon)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object o) {
                        WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.CUSTOMER_SERVICE_URL + "&isThemeBlack=" + (isNightTheme ? 1 : 0), "1", "1", "", "1", 1);
                    }
                });

        //拨打电话
        hotlineDialog = new ServiceTelDialog(context);
        RxView.clicks(kefuLayout)
                .subscribe(this::callServiceHotline);
        RxView.clicks(shouhouLayout)
                .subscribe(this::callAfterSaleHotline);
        RxView.clicks(tousuLayout)
                .subscribe(this::callComplaintHotline);

        RxView.clicks(collectView)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object o) {
                        WebViewActivity.startWebViewWithBackAndSource(getContext(), AppConstants.COLLECT_URL, "1", "1", "", "1");
                    }
                });

        RxView.clicks(messageView)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object o) {
                        MessageActivity.start(context, 1);
                    }
                });

        RxView.clicks(activityView)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object o) {
                        if (activityListener != null) {
                            activityListener.onClick();
                        }
                    }
                });


        RxView.clicks(answerQuestionView)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object o) {
                        WebViewActivity.startWebViewWithBackAndSource(getContext(), AppConstants.ANSWER_QUESTION_URL, "1", "1", "", "1");
                    }
                });


        updateUnreadBadges();
    }

    /**
     * 处理菜单点击事件
     */
    private void handleMenuClick(int position) {
        String title = menuItems.get(position).getTitle();
        boolean isLogin = LoginManager.getInstance().isLoggedIn();
        if (title.contains("当前")) {
            title = "当前";
        }
        switch (title) {
            case menuLabel1:
                if (companyWebsiteDialog == null) {
                    companyWebsiteDialog = new CompanyWebsiteDialog(context);
                }
                companyWebsiteDialog.show();
                break;
            case menuLabel2:
                WebViewActivity.startWebViewWithBackAndTheme(context, AppConstants.DOWNLOAD_PC_URL, "1", "0", "", "1", isNightTheme ? 1 : 0);
                break;
            case "当前":
                if (mineUpdateClickListener != null) {
                    mineUpdateClickListener.onClick(rootView);
                }
                break;
            case menuLabel3:
                openSecuritiesAccount();
                break;
            case menuLabel4:
                //  风险测评
                if (isLogin) {
                    WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.RISK_ASSESSMENT_URL, "1", "1", "", "1", 0);
                } else {
                    WechatLoginDialogActivity.start();
                }
                break;
            case menuLabel5:
                //  我的信息
                if (isLogin) {
                    WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.MY_INFO_URL, "1", "1", "", "1", 0);
                } else {
                    WechatLoginDialogActivity.start();
                }
                break;
            case menuLabel6:
                //  我的积分
                if (isLogin) {
                    WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.MY_POINTS_URL, "1", "1", "", "1", 0);
                } else {
                    WechatLoginDialogActivity.start();
                }
                break;
            case menuLabel7:
                //  系统设置
                UserSettingActivity.start(context);
                break;
            case menuLabel8:
                //  用户协议
                WebViewActivity.openUrl(getContext(), AppConstants.USER_AGREEMENT_URL);
                break;
            case menuLabel9:
                //  隐私政策
                WebViewActivity.openUrl(getContext(), AppConstants.PRIVACY_POLICY_URL);
                break;
            case menuLabel10:
                //  风险提示
                WebViewActivity.openUrl(getContext(), AppConstants.RISK_TIP_URL);
                break;
            case menuLabel11:
                //日夜切换
                showThemeDialog();
                break;
            case menuLabel12:
                //  微信绑定
                if (isLogin) {
                    WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.WECHAT_BIND_URL, "1", "1", "", "1", 0);
                } else {
                    WechatLoginDialogActivity.start();
                }
                break;
        }
    }

    private void callServiceHotline(Void v) {
        try {
            JSONObject jsonObject = new JSONObject(AppPrefs.getString(context, "hotline", ""));
            String serviceHotline = jsonObject.optString("service_hotline");
            if (!TextUtils.isEmpty(serviceHotline)) {
                hotlineDialog.show();
                hotlineDialog.setHotlineType(1);
                hotlineDialog.setPhoneNumber(serviceHotline);
            } else {
                ToastUtils.showSingle(context, "获取电话失败  请检查手机网络");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callAfterSaleHotline(Void v) {
        try {
            JSONObject jsonObject = new JSONObject(AppPrefs.getString(context, "hotline", ""));
            String postSalesHotline = jsonObject.optString("post_sales_hotline");
            if (!TextUtils.isEmpty(postSalesHotline)) {
                hotlineDialog.show();
                hotlineDialog.setHotlineType(2);
                hotlineDialog.setPhoneNumber(postSalesHotline);
            } else {
                ToastUtils.showSingle(context, "获取电话失败  请检查手机网络");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callComplaintHotline(Void v) {
        try {
            JSONObject jsonObject = new JSONObject(AppPrefs.getString(context, "hotline", ""));
            String complaintHotline = jsonObject.optString("complaint_hotline");
            if (!TextUtils.isEmpty(complaintHotline)) {
                hotlineDialog.show();
                hotlineDialog.setHotlineType(3);
                hotlineDialog.setPhoneNumber(complaintHotline);
            } else {
                ToastUtils.showSingle(context, "获取电话失败  请检查手机网络");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void restartApp() {
        PreferenceUtil.putBoolean(context, "isNightTheme2", !UiUtils.isNightTheme(context));
        ((Activity) (context)).finishAffinity();
        System.exit(0);
    }

    private void showThemeDialog() {
        SwitchThemeDialog dialog = new SwitchThemeDialog(context);
        dialog.show();
        dialog.setThemeListener(this::restartApp);
    }

    //打开开户
    private void openSecuritiesAccount() {
        WebViewActivity.startWebViewWithBackAndTheme(context, AppConstants.OPEN_ACCOUNT_URL, "0", "0", "", "1", 0);
    }

    public void hideUnreadBadges() {
        messageNumText.setVisibility(INVISIBLE);
        imMessageView.setVisibility(View.GONE);
    }

    public void updateUnreadBadges() {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            messageNumText.setVisibility(INVISIBLE);
            imMessageView.setVisibility(View.GONE);
        } else {
            int notificationNum = PreferenceUtil.getIntOrDefault(context, "message_num");
            int imMessageNum = PreferenceUtil.getIntOrDefault(context, "im_num");
            if (notificationNum > 0) {
                messageNumText.setVisibility(VISIBLE);
                messageNumText.setText(notificationNum > 99 ? "99+" : String.valueOf(notificationNum));
            } else {
                messageNumText.setVisibility(INVISIBLE);
            }
            //  im消息未读数
            if (imMessageNum > 0) {
                imMessageView.setVisibility(VISIBLE);
            } else {
                imMessageView.setVisibility(View.GONE);
            }
        }
    }

    public void setAnswerQuestionRedVisibility(boolean isShow) {
        if (isShow) {
            redPointView.setVisibility(View.VISIBLE);
        } else {
            redPointView.setVisibility(View.GONE);
        }
    }

    public void refreshBadges() {
        updateUnreadBadges();
    }
}
