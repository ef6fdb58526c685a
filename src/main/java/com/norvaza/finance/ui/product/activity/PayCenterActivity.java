/*
 * Runs the checkout for a single product: the user chooses a service period and a payment channel
 * and agrees to the rules. The caller must supply the product id and icon type, or initData
 * throws. Prices come from the presenter into showProductPrices. Tapping an item stores its id in
 * selectedPriceId, and updatePayButton repaints the pay button from that id and the agreement
 * checkbox. pay() checks auth and risk flags saved in preferences before asking the presenter for
 * an order, and startPayment hands the order number to the checked channel. A finished payment
 * comes back as an OnPayEvent, which opens the success page and closes this one.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ServicePeriodAdapter;
import com.norvaza.finance.bean.ProductPriceInfo;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.bean.eventmodel.OnPayProductEvent;
import com.norvaza.finance.bean.request.CreateProductOderRequest;
import com.norvaza.finance.bean.request.ProductMenuRequest;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.ui.InnerProtocolWebActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.ui.mine.information.activity.AuthActivity;
import com.norvaza.finance.ui.mine.information.activity.InvestWebActivity;
import com.norvaza.finance.ui.product.fragment.AppraisalDialog;
import com.norvaza.finance.ui.product.fragment.AuthenticationDialog;
import com.norvaza.finance.ui.product.presenter.PayCenterPresenter;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.pay.AliPayHelper;
import com.norvaza.finance.utils.pay.WeChatPayHelper;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;

import contract.PayCenterContract;
import rationale.PermissionRationale;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 支付中心（服务周期）
 */

public class PayCenterActivity extends BaseActivity<PayCenterContract.Presenter> implements PayCenterContract.View2 {
    /**
     * Values expected in the "mProductIconType" extra. Each one picks the product image in
     * initData.
     */
    public static final int ICON_TYPE_GOLD = 0;
    public static final int ICON_TYPE_TREND = 1;
    public static final int ICON_TYPE_WEALTH = 2;

    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.iv_produce_res)
    ImageView ivProduceRes;
    @BindView(R.id.tv_produce_name)
    TextView tvProduceName;
    @BindView(R.id.rv_service_period)
    RecyclerView rvServicePeriod;
    ServicePeriodAdapter servicePeriodAdapter;
    @BindView(R.id.rb_alipay)
    RadioButton rbAliPay;
    @BindView(R.id.rb_wechat_pay)
    RadioButton rbWechatPay;
    @BindView(R.id.rb_bank_pay)
    RadioButton rbBankPay;
    @BindView(R.id.cb_agree_rule)
    CheckBox cbAgreeRule;
    @BindView(R.id.tv_service_rule)
    TextView tvServiceRule;
    @BindView(R.id.tv_problem_phone)
    TextView tvProblemPhone;
    @BindView(R.id.tv_pay_sure)
    TextView tvPaySure;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    /**
     * A single list object that showProductPrices clears and refills. The same object is passed to
     * the adapter's constructor.
     */
    private List<ProductPriceInfo> priceList = new ArrayList<>();
    private int productId, productIconType;

    /**
     * -1 means no service period has been chosen yet. Both pay() and updatePayButton treat it as
     * blocking payment.
     */
    private int selectedPriceId = -1;

    /**
     * Must run after initData, because servicePeriodAdapter is created there and is null before
     * that.
     */
    private void setListeners() {
        servicePeriodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stores the price item's own id rather than the row position. That id is what the
                // order request and the service rule page receive.
                selectedPriceId = servicePeriodAdapter.getData().get(position).getId();
                servicePeriodAdapter.setSelectedPosition(position);
                // The whole list is redrawn so that the previous selection loses its highlight as
                // well.
                servicePeriodAdapter.notifyDataSetChanged();
                updatePayButton();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Checking or unchecking the agreement is the second input to updatePayButton, so the
        // button look follows both inputs.
        cbAgreeRule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updatePayButton();
            }
        });
    }

    private void initData() {
        setTitleText("支付中心");

        Intent intent = getIntent();
        // Both extras default to -1, and the check below turns a missing value into an
        // IllegalArgumentException during onCreate.
        productId = intent.getIntExtra("productId", -1);
        productIconType = intent.getIntExtra("mProductIconType", -1);
        String productName = intent.getStringExtra("productName");
        tvProduceName.setText(productName);

        if (productId == -1 || productIconType == -1) {
            throw new IllegalArgumentException("mProductId or mProductIconId maybe null!");
        }

        // Any icon type other than these three passes the -1 check but leaves the image view
        // unchanged.
        if (productIconType == ICON_TYPE_GOLD) {
            ivProduceRes.setImageResource(R.mipmap.mine_jin_gu);
        } else if (productIconType == ICON_TYPE_TREND) {
            ivProduceRes.setImageResource(R.mipmap.mine_xian_feng);
        } else if (productIconType == ICON_TYPE_WEALTH) {
            ivProduceRes.setImageResource(R.mipmap.mine_cai_fu);
        }

        servicePeriodAdapter = new ServicePeriodAdapter(this, priceList);
        rvServicePeriod.setLayoutManager(new NoScrollLinearLayoutManager(this));
        rvServicePeriod.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(this, R.color.divider_gray)));
        rvServicePeriod.setAdapter(servicePeriodAdapter);
        // The refresh animation starts before refresh and load-more are turned off.
        // showProductPrices calls finishRefresh to end it once the prices arrive.
        customRefreshLayout.autoRefresh();
        customRefreshLayout.setEnableLoadMore(false);
        customRefreshLayout.setEnableRefresh(false);
        presenter.loadProductMenu(new ProductMenuRequest(productId));

        String string = "提示：支付过程中遇到问题，请致电：400-123-4567";
        SpannableString ss = new SpannableString(string);
        // Index 17 is the first character after the full-width colon, so the colour covers only
        // the phone number up to the end. Changing the text before the number would shift this
        // span.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FD7825)), 17, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProblemPhone.setText(ss);
    }

    /**
     * The button stays tappable either way. This only swaps its background, and pay() repeats the
     * same check.
     */
    private void updatePayButton() {
        if (selectedPriceId != -1 && cbAgreeRule.isChecked()) {
            tvPaySure.setBackgroundResource(R.mipmap.tong_yi);
        } else {
            tvPaySure.setBackgroundResource(R.mipmap.wei_tong_yi);
        }
    }

    public static void launch(Context context, int productId, int productIconType, String productName) {
        Intent intent = new Intent();
        // With SINGLE_TOP set, a launch while this page is already on top does not stack a second
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productId", productId);
        intent.putExtra("mProductIconType", productIconType);
        intent.putExtra("productName", productName);
        intent.setClass(context, PayCenterActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_problem_phone)
    public void call() {
        // Asks for CALL_PHONE at runtime first. The dialer opens only in onGranted, and a denial
        // shows a hint telling the user to enable the permission in settings.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        Uri data1 = Uri.parse("tel:400-123-4567");
                        dialIntent.setData(data1);
                        startActivity(dialIntent);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                ToastUtils.showHint(PayCenterActivity.this, "请前往设置页面，设置拨打电话权限");
            }
        }).start();
    }

    @Override
    public void showProductPrices(List<ProductPriceInfo> productPriceInfoList) {
        // A null list is treated as empty, so the adapter is cleared instead of failing.
        List<ProductPriceInfo> datas = productPriceInfoList;
        if (productPriceInfoList == null) {
            datas = new ArrayList<>();
        }

        priceList.clear();
        priceList.addAll(datas);
        servicePeriodAdapter.notifyDataSetChanged();
        customRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created before initData, because initData calls
        // presenter.loadProductMenu, so presenter must be set by then.
        new PayCenterPresenter(this);
        initData();
        setListeners();


    }

    /**
     * Subscribed only because isEventBusEnabled returns true. It opens the success page, posts
     * OnPayProductEvent(0) for other listeners, and then finishes this page.
     */
    @Subscribe
    public void onEvent(OnPayEvent payEvent) {
        PaySuccessActivity.launch(this);
        EventBusUtils.post(new OnPayProductEvent(0));
        finish();
    }

    @OnClick(R.id.tv_pay_sure)
    public void pay() {

        // Same condition as updatePayButton, so taps on the greyed button do nothing.
        if (selectedPriceId == -1 || !cbAgreeRule.isChecked()) {
            return;
        }

        // Both flags are read from preferences and default to false, so a user with no stored
        // value is sent through both dialogs.
        boolean isAuth = SpUtils.getBoolean(this, "isauth", false);
        boolean isrisk = SpUtils.getBoolean(this, "isrisk", false);
        // Identity authentication is checked first, so a user missing both flags sees only this
        // dialog until it is done.
        if (!isAuth) {
            AuthenticationDialog fragment = new AuthenticationDialog();
            fragment.show(getSupportFragmentManager(), "AuthenticationDialog");
            fragment.setListener(new AuthenticationDialog.Callback() {
                @Override
                public void onConfirm() {
                    AuthActivity.launch(PayCenterActivity.this, 1);
                }
            });
            return;
        }

        // Reached only when the user is authenticated. The risk assessment dialog leads to
        // InvestWebActivity.
        if (!isrisk) {
            AppraisalDialog appraisalDialog = new AppraisalDialog();
            appraisalDialog.show(getSupportFragmentManager(), "AppraisalDialog");
            appraisalDialog.setListener(new AppraisalDialog.Callback() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(PayCenterActivity.this, InvestWebActivity.class));
                }
            });
            return;
        }

        // selectedPriceId is widened to long for the request. The presenter answers through
        // startPayment on success, or through one of the failure callbacks.
        presenter.createOrder(new CreateProductOderRequest(productId, (long) selectedPriceId, 2));
    }

    @Override
    public void startPayment(ProductOrderInfo productOrderInfo) {
        // The channel is read when the order arrives, not when the user tapped pay. If no radio
        // button is checked, the id is -1, no case matches, and nothing starts.
        switch (rgPay.getCheckedRadioButtonId()) {
            case R.id.rb_alipay:
                AliPayHelper aliPayHelper = new AliPayHelper(this);
                aliPayHelper.pay(productOrderInfo.getOrderNum());
                break;
            case R.id.rb_bank_pay:
                WebViewActivity.launch(this, ApiUrls.BANK_PAY_URL);
                break;
            case R.id.rb_wechat_pay:
                WeChatPayHelper weChatPayHelper = new WeChatPayHelper(this);
                weChatPayHelper.pay(productOrderInfo.getOrderNum());
                break;
        }
    }

    /**
     * Both failure callbacks show the message as an error toast, while onRequestError shows
     * nothing.
     */
    @Override
    public void showFailure(String msg, int code) {
        showMessage(msg);
    }

    private void showMessage(String msg) {
        ToastUtils.showError(this, msg);
    }

    @Override
    public void onRequestError(String msg, int code) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_center;
    }

    @Override
    public void setPresenter(PayCenterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFailureMessage(String msg, int code) {
        showMessage(msg);
    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

    /** The paid order arrives on the event bus (OnPayEvent). */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick(R.id.tv_risk_book)
    public void riskBook() {
        InnerProtocolWebActivity.launch(this, 4, productId);
    }

    @OnClick(R.id.tv_service_rule)
    public void serviceRule() {
        // Sends selectedPriceId even when it is still -1, that is, when no period has been chosen.
        InnerProtocolWebActivity.launch(this, 5, productId, selectedPriceId);
    }
}
