/*
 * Shows one signal pool identified by the signId extra. Two MarketSignalPoolListFragment pages,
 * created with types 1 and 2, sit in a pager switched by the tvBuy and tvSale labels. Each
 * onResume asks the presenter to load the pool info and posts a SignalPoolStockRefreshEvent. The
 * result comes back through showSignalPoolInfo, which fills the header, prices and image and
 * stores indicatorsDescription and productId for the method and subscribe buttons. onCreate runs
 * initViewPager before onResume because signId is set there, and the presenter must arrive through
 * setPresenter before the first onResume.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.eventmodel.SignalPoolStockRefreshEvent;
import com.norvaza.finance.bean.request.SignalPoolRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.MarketConstants;
import com.norvaza.finance.ui.market.fragment.MarketSignalPoolListFragment;
import com.norvaza.finance.ui.market.presenter.SignalPoolPresenterImpl;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.NoScrollViewPager;

import ui.contract.SignalPoolContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准信号池
 */
public class MarketSignalPoolDetailsActivity extends BaseActivity2<SignalPoolContract.SignalPoolPresenter> implements SignalPoolContract.SignalPoolView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_method)
    TextView tvMethod;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_price_new)
    TextView tvPriceNew;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Read from the intent in initViewPager. It is null if the activity was started without the
     * extra, and is then passed as null to both fragments and to the request.
     */
    private String signId;
    @BindView(R.id.iv_xhc_pic)
    ImageView ivXHCPic;

    /**
     * This and productId stay null until showSignalPoolInfo runs, so clicks before the first load
     * hit the error toasts in goNormMethod and goOrderPage.
     */
    private String indicatorsDescription;
    private String productId;

    /**
     * 静态方法，启动activity
     * @param context
     * @param signId
     */
    public static void start(Context context, String signId){
        Intent intent = new Intent(context, MarketSignalPoolDetailsActivity.class);
        intent.putExtra("signId", signId);
        context.startActivity(intent);
    }

    /**
     * 绑定View，即点击到时候，进行页面跳转
     */
    private void bindClicks() {
        //返回键
        RxView.clicks(ivBack).subscribe(
                this::onBackClick
        );
        //买入键
        RxView.clicks(tvBuy).subscribe(
                this::onBuyClick
        );
        //卖出键
        RxView.clicks(tvSale).subscribe(
                this::onSaleClick
        );
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        //tvPriceOld加个删除线
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Must be read before the fragments are built and before onResume sends the request.
        signId = getIntent().getStringExtra("signId");

        //买入Fragment
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MarketSignalPoolListFragment.newInstance(1, signId));
        //卖出Fragment
        fragmentList.add(MarketSignalPoolListFragment.newInstance(2, signId));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, null, this);
        viewPager.setAdapter(adapter);
        // With two pages the limit is 2, so both fragments stay created while switching tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
    }

    /**
     * 买入或卖出页签选中效果
     * @param index
     */
    private void selectTab(int index) {
        // Index 0 is the type-1 page under tvBuy and index 1 is the type-2 page under tvSale. Any
        // other index leaves the colors unchanged but still goes to setCurrentItem.
        switch (index) {
            case 0:
                tvBuy.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_text_middle));
                break;
            case 1:
                tvBuy.setTextColor(ContextCompat.getColor(this, R.color.color_text_middle));
                tvSale.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                break;
        }

        viewPager.setCurrentItem(index);
    }

    @OnClick(R.id.tv_method)
    public void goNormMethod() {
        // TextUtils.isEmpty treats null and "" alike, covering both the not-yet-loaded case and
        // the blank-field case.
        if (TextUtils.isEmpty(indicatorsDescription)) {
            ToastUtils.show(MarketSignalPoolDetailsActivity.this, "指标战法路径错误");
            return;
        }

        UrlUtils.openUrl(MarketSignalPoolDetailsActivity.this, indicatorsDescription);
    }

    @OnClick(R.id.tv_subscribe)
    public void goOrderPage() {
        // The login check comes first, so a logged-out user goes to login even when productId is
        // known.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start();
            return;
        }
        // Only null is rejected; an empty productId still produces a URL equal to
        // MarketConstants.subscribeUrl alone.
        if (productId == null) {
            ToastUtils.show(MarketSignalPoolDetailsActivity.this, "订阅路径错误");
            return;
        }
        // Example: productId "42" gives MarketConstants.subscribeUrl followed by "42".
        String subscribeUrl = MarketConstants.subscribeUrl + productId;
        WebViewActivity.start(MarketSignalPoolDetailsActivity.this, subscribeUrl, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_signal_pool_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(llTop);

        // The instance is not stored here; the presenter field is filled only through
        // setPresenter.
        new SignalPoolPresenterImpl(this);

        initViewPager();
        bindClicks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from login or the subscribe page refreshes isBuy
        // and the bottom bar.
        presenter.loadSignalPool(new SignalPoolRequest(signId));

        EventBusUtils.post(new SignalPoolStockRefreshEvent());
    }

    @Override
    public void showSignalPoolInfo(NormSignalPoolInfo normSignalPoolInfo) {
        // Example: a signal name "X" shows "X信号池".
        tvTitle.setText(normSignalPoolInfo.getSignal_name() + "信号池");
        ImageLoader.display(MarketSignalPoolDetailsActivity.this, AppConstants.imageUrl+ normSignalPoolInfo.getSignal_img(), ivXHCPic);
        indicatorsDescription = normSignalPoolInfo.getIndicators_description();
        // Example: a period price of 30 shows "30元/月".
        tvPriceOld.setText(normSignalPoolInfo.getPeriodPrice() + "元/月");
        tvPriceNew.setText(normSignalPoolInfo.getAndroidSalePrice() + "元/月");
        productId = normSignalPoolInfo.getProduct_id();
        // "1".equals is null-safe: an isBuy of null or anything other than "1" keeps the bottom
        // bar visible.
        if ("1".equals(normSignalPoolInfo.getIsBuy())) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(Void aVoid) {
        finish();
    }

    private void onBuyClick(Void aVoid) {
        selectTab(0);
    }

    private void onSaleClick(Void aVoid) {
        selectTab(1);
    }

    @Override
    public void showError(String errorMsg) {
        // Shows the presenter's message as a toast and leaves the current views as they are.
        ToastUtils.show(MarketSignalPoolDetailsActivity.this, errorMsg);

    }

    @Override
    public void setPresenter(SignalPoolContract.SignalPoolPresenter presenter) {
        this.presenter =  presenter;
    }
}
