/*
 * Shows a product's introduction web page with a call button and a buy button, and leads the user
 * through login, identity check and risk assessment before opening the product screen. Tapping buy
 * without a token opens login. With a token, it asks the presenter for product info, and
 * onProductInfoLoaded picks the next step. Results of the login, identity and risk steps return as
 * event bus events whose handlers resume the same chain, and navigateToProduct ends it by starting
 * a product screen and finishing this one. isRisk, orderProductInfo and the two dialog fields
 * carry state between these callbacks.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.eventmodel.AuthEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.OnPayProductEvent;
import com.norvaza.finance.bean.eventmodel.RiskEvent;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.dialog.AuthPromptDialog;
import com.norvaza.finance.dialog.PhoneCallDialog;
import com.norvaza.finance.dialog.RiskAssessmentDialog;
import com.norvaza.finance.ui.base.BaseDialog;
import com.norvaza.finance.ui.mine.information.activity.AuthActivity;
import com.norvaza.finance.ui.mine.information.activity.InvestWebActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.ui.product.fragment.AuditDialog;
import com.norvaza.finance.ui.product.presenter.ProductIntroPresenter;
import com.norvaza.finance.utils.LoadingDialogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import contract.ProductIntroContract;
import rationale.PermissionRationale;

import rx.functions.Action1;

public class ProductIntroActivity extends BaseActivity<ProductIntroContract.Presenter> implements ProductIntroContract.IntroView {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btn_phone)
    Button btnPhone;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    private String productName = "";

    /**
     * This default is used until setServicePhone replaces it with the presenter's answer to the
     * request made in initData. Both the call dialog and the dial intent read this field.
     */
    String servicePhone = "400-000-0000";
    /**
     * Filled from the intent, and -1 when the extra is missing. That value then reaches the page
     * URL and the product request.
     */
    private int productId = -1;
    /**
     * Set only when the user already has an identity check on record. It keeps its false default
     * while the identity dialog is shown, which steers onEvent(AuthEvent) toward the risk dialog.
     */
    private boolean isRisk = false;
    private AuthPromptDialog authDialog;
    private RiskAssessmentDialog riskDialog;
    /**
     * Set by onProductInfoLoaded. navigateToProduct reads it without a null check, so that
     * callback must have run first.
     */
    private IsBProductInfo.OrderProductInfoBean orderProductInfo;
    public static final int REQUEST_CODE = 2000;


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /** Login, identity, risk and payment results arrive on the event bus. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public static void start(Context context, String productName, int productId) {

        Intent intent = new Intent(context, ProductIntroActivity.class);
        intent.putExtra("productName", productName);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_intro;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initData because initData already calls presenter. In this class,
        // presenter is assigned only in setPresenter, so the instance is not kept here.
        new ProductIntroPresenter(this);
        initData();
        loadWebPage();
        bindListeners();
    }

    private void navigateToProduct() {
        // This local shadows the field and comes from the server's order info, not from the
        // intent. For example, 2 opens ProductTwoActivity, and any value other than 1, 2 or 3
        // opens nothing but still finishes.
        int productId = orderProductInfo.getProductId();
        if (productId == 1) {
            ProductOneActivityV2.start(this, productId);
        } else if (productId == 2) {
            ProductTwoActivity.start(this, productId);
        } else if (productId == 3) {
            ProductThreeActivity.start(this, 3, "");
        }
        finish();
    }

    private void bindListeners() {
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                finish();
            }
        });

        RxView.clicks(btnPhone).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Built before the permission is requested so the granted and denied callbacks
                // share one instance.
                PhoneCallDialog dialog = new PhoneCallDialog(ProductIntroActivity.this, servicePhone);
                AndPermission.with(ProductIntroActivity.this).runtime()
                        .permission("android.permission.CALL_PHONE").rationale(new PermissionRationale()).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //权限申请被允许
                        dialog.setListener(new PhoneCallDialog.OnCallClickListener() {
                            @Override
                            public void onCall(View v) {
                                //跳转到拨号界面，同时传递电话号码
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                // Reads servicePhone when the call is tapped. ACTION_DIAL only
                                // opens the dialer with the number filled in.
                                Uri data = Uri.parse("tel:" + servicePhone);
                                dialIntent.setData(data);
                                startActivity(dialIntent);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //权限申请被拒绝
                        ToastUtils.showTip(ProductIntroActivity.this, "请前往设置页面，设置拨打电话权限");
                        dialog.dismiss();
                    }
                }).start();
            }
        });

        RxView.clicks(btnBuy).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // An empty or null token counts as logged out. After login, the LoginInEvent
                // handler repeats the product request.
                if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    // This loading dialog is closed by whichever of onProductInfoLoaded,
                    // showAuditDialog, onPayChecked or showError runs next.
                    LoadingDialogUtils.show(ProductIntroActivity.this);
                    presenter.requestProductInfo(new BProductRequest(productId));
                } else {
                    LoginActivity.start(ProductIntroActivity.this, "", "");
                }
            }
        });

    }

    private void initData() {
        if (getIntent() != null) {

            productName = getIntent().getStringExtra("productName");
            // A missing extra leaves productId at -1. productName becomes null, because the intent
            // getter replaces the empty default.
            productId = getIntent().getIntExtra("productId", -1);
        }
        tvTitle.setText(productName);
        // Both gestures are disabled, and the layout serves only the spinner that loadWebPage
        // starts and onPageFinished stops.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The request is asynchronous and its answer arrives through setServicePhone. A call tap
        // before then uses the default number.
        presenter.requestServicePhone(new BaseRequest());
    }

    //显示用户认证弹窗
    private void showAuthDialog() {
        // A new dialog is built on every call, unlike the risk dialog. authDialog keeps only the
        // latest one for onEvent(AuthEvent) to dismiss.
        authDialog = new AuthPromptDialog(this);
        authDialog.show();
        authDialog.setOnAuthClickListener(new AuthPromptDialog.OnAuthClickListener() {
            @Override
            public void onAuthClick() {
                AuthActivity.launch(ProductIntroActivity.this, 1);
            }
        });

        authDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 按返回键时关闭页面
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                }

                // Returning false leaves the key unconsumed, so the dialog's own back handling
                // still runs after finish.
                return false;
            }
        });

        authDialog.setOnAuthCancelListener(new AuthPromptDialog.OnAuthCancelListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
    }

    private void showRiskDialog() {
        // The dialog is built and shown only once per activity. Later calls do nothing while
        // riskDialog is set, even after it was dismissed.
        if (riskDialog == null) {
            riskDialog = new RiskAssessmentDialog(this);
            riskDialog.show();
            riskDialog.setListener(new RiskAssessmentDialog.OnAssessmentListener() {
                @Override
                public void onAssessed() {
                    startActivity(new Intent(ProductIntroActivity.this, InvestWebActivity.class));
                }
            });
            // Any dismissal closes the screen, including the one made by onEvent(RiskEvent) before
            // it navigates.
            riskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }


    private void loadWebPage() {
        // Starts the spinner that onPageFinished stops.
        refreshLayout.autoRefresh();
        // For example, productId 5 gives the constant followed by "5". When the extra was missing,
        // -1 is appended as is.
        String url = ApiUrls.PRODUCT_INTRO_URL + productId;
        webView.loadUrl(url);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //禁用网页上的图片
        settings.setBlockNetworkImage(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link, so it stays on the
                // introduction URL.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Images were blocked in loadWebPage and are unblocked only once the page has
                // finished.
                refreshLayout.finishRefresh();
                //在加载完网页后显示图片
                settings.setBlockNetworkImage(false);

                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }

                super.onPageFinished(view, url);
            }
        });

    }

    @Subscribe
    public void onEvent(OnPayProductEvent event) {
        // Only type 0 closes this screen, and other payment event types are ignored here.
        if (event.type == 0) {
            finish();
        }

    }

    @Override
    public void setPresenter(ProductIntroContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProductInfoLoaded(IsBProductInfo productInfo) {//判断是否认证了，取出 isIdCard，有没有风测

        // Closes the loading dialog opened by the buy tap. On the LoginInEvent path, none was
        // opened.
        LoadingDialogUtils.dismissLoading();
        // The checks run in order: identity, then risk, then product. isIdCard is read without a
        // null check.
        IsBProductInfo.IsIdCardBean isIdCardBean = productInfo.getIsIdCard();
        orderProductInfo = productInfo.getOrderProductInfo();
        //是否认证
        if (!isIdCardBean.isIsCard()) {
            showAuthDialog();
        } else {
            //是否做过风测
            isRisk = isIdCardBean.isIsRisk();
            if (!isRisk) {
                //弹出风测弹窗
                showRiskDialog();
            } else {
                //跳转到产品页面
                navigateToProduct();
            }
        }
    }

    @Override
    public void onLoadFailed(String msg) {

    }

    @Subscribe
    public void onEvent(AuthEvent event) {//收到了 认证成功

        // This is null if showAuthDialog never ran here.
        if (authDialog != null) {
            authDialog.dismiss();
        }
        // isRisk is still false when the identity dialog was shown, so the usual result is the
        // risk dialog. If the event says the user went to the risk step, nothing happens here, and
        // onEvent(RiskEvent) is what continues to the product.
        if (!isRisk) {
            //判断是否跳转了风测
            if (!event.isToRisk()) {
                //显示风测弹窗
                showRiskDialog();
            }
        } else {
            navigateToProduct();
        }
    }

    @Subscribe
    public void onEvent(RiskEvent event) {//风测成功
        // This is null if showRiskDialog never ran here. When it did run, this dismissal also
        // triggers the finish set in showRiskDialog.
        if (riskDialog != null) {
            riskDialog.dismiss();
        }
        navigateToProduct();
    }

    @Subscribe
    public void onEvent(LoginInEvent event) {
        // Repeats the product request after login, without opening the loading dialog first.
        presenter.requestProductInfo(new BProductRequest(productId));
    }

    @Override
    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    @Override
    public void showAuditDialog() {  //显示支付审核
        LoadingDialogUtils.dismissLoading();
        // The dialog is shown as not cancelable, so leaving it takes a dismissal, which then
        // closes this screen.
        AuditDialog auditDialog = new AuditDialog();
        auditDialog.show(getSupportFragmentManager(), "AuditDialog");
        auditDialog.setCancelable(false);
        auditDialog.setDismissListener(new BaseDialog.DismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });

    }

    @Override
    public void onPayChecked(boolean isAudit) { //支付是否开启审核
        LoadingDialogUtils.dismissLoading();
        // Maps the intent's productId to the number passed after it: 1 gives 0, 2 gives 1 and 3
        // gives 2. Any other id, or an audited payment, opens nothing.
        if (!isAudit) {
            switch (productId) {
                case 1:
                    PayCenterActivity.launch(this, productId , 0, productName);
                    break;
                case 2:
                    PayCenterActivity.launch(this, productId, 1, productName);
                    break;
                case 3:
                    PayCenterActivity.launch(this, productId, 2, productName);
                    break;
            }
        }
    }

    @Override
    public void showError(String message) {
        // Closes the loading dialog and shows the message as a toast, while the screen stays open.
        LoadingDialogUtils.dismissLoading();
        ToastUtils.show(this, message);
    }
}
