/*
 * Fills the stock header and the four threshold fields from the extras. On save it packs them into
 * one UpdatePreWarningConditionRequest for the presenter, which answers through showResult or
 * hideLoading. The rise and fall thresholds travel with a % sign but are edited without one:
 * stripPercent removes it on the way in, and save adds it back on the way out. While resumed, the
 * screen subscribes to the stock's quote, and matching snapshot events update the price header.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.UpdatePreWarningConditionRequest;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.presenter.PreWarningConditionPresenter;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.SnapShotEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;

import butterknife.BindView;
import ui.contract.UpdatePreWarningContract;

/**
 * Price-alert conditions of one stock: price above / below and daily rise / fall thresholds,
 * prefilled with the stored ones and saved through PreWarningConditionPresenter. The header
 * shows the live price.
 */
public class MarketStockPreWarningSettingActivity extends BaseActivity2<UpdatePreWarningContract.Presenter>
        implements UpdatePreWarningContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_stock_code)
    TextView tvStockCode;
    @BindView(R.id.tv_stock_price)
    TextView tvStockPrice;
    @BindView(R.id.tv_stock_rose)
    TextView tvStockRose;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.et_low_price)
    EditText etLowPrice;
    @BindView(R.id.et_high_rose)
    EditText etHighRose;
    @BindView(R.id.et_low_rose)
    EditText etLowRose;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    /**
     * Used both as the quote subscription key and as the ID sent in the request; 0 when the extra
     * is missing.
     */
    private int stockId;
    private String stockName;

    /**
     * Thresholds are passed as strings; the rise and fall ones may carry a %.
     */
    public static void start(Context context, int stockId, String stockName, String alertPriceHigh, String alertPriceLow,
                             String alertPriceChgUp, String alertPriceChgDown) {
        Intent intent = new Intent(context, MarketStockPreWarningSettingActivity.class);
        intent.putExtra("stockId", stockId);
        intent.putExtra("stockName", stockName);
        intent.putExtra("alertPriceHigh", alertPriceHigh);
        intent.putExtra("alertPriceLow", alertPriceLow);
        intent.putExtra("alertPriceChgUp", alertPriceChgUp);
        intent.putExtra("alertPriceChgDown", alertPriceChgDown);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_pre_warning_setting;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(llTop);
        // Nothing in this class assigns presenter except setPresenter, so save() relies on this
        // presenter calling it.
        new PreWarningConditionPresenter(this);
        Intent intent = getIntent();
        stockId = intent.getIntExtra("stockId", 0);
        stockName = intent.getStringExtra("stockName");
        tvStockName.setText(stockName);
        String code = String.valueOf(stockId);
        // IDs longer than three digits are shown without their first three; for example, 1234567
        // shows as 4567.
        tvStockCode.setText(code.length() > 3 ? code.substring(3) : code);
        etHighPrice.setText(intent.getStringExtra("alertPriceHigh"));
        etLowPrice.setText(intent.getStringExtra("alertPriceLow"));
        etHighRose.setText(stripPercent(intent.getStringExtra("alertPriceChgUp")));
        etLowRose.setText(stripPercent(intent.getStringExtra("alertPriceChgDown")));
        ivBack.setOnClickListener(v -> finish());
        tvSave.setOnClickListener(v -> save());
    }

    /**
     * Removes every %, so "5%" becomes "5"; null becomes an empty string.
     */
    private static String stripPercent(String value) {
        return value == null ? "" : value.replace("%", "");
    }

    private void save() {
        String up = etHighRose.getText().toString().trim();
        String down = etLowRose.getText().toString().trim();
        // An empty rise or fall field is sent as an empty string; otherwise % is appended, so 5 is
        // sent as 5%. Price fields are sent as typed, trimmed.
        presenter.updatePreWarningCondition(new UpdatePreWarningConditionRequest(stockName, StockUtils.toCodeString(stockId),
                etHighPrice.getText().toString().trim(), etLowPrice.getText().toString().trim(),
                TextUtils.isEmpty(up) ? "" : up + "%", TextUtils.isEmpty(down) ? "" : down + "%", stockId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        SnapShotInfo info = event.mSnapShot;
        if (info == null || info.mSecurityID != stockId) {
            return;
        }
        DecimalFormat format = new DecimalFormat("0.00");
        // A zero last price falls back to the previous close. The change ratio is a fraction shown
        // as a percentage; for example, 0.05 shows as 5.00%.
        tvStockPrice.setText(format.format(info.mLastPx == 0 ? info.mPreClosePx : info.mLastPx));
        tvStockRose.setText(format.format(info.mPxChgRatio * 100f) + "%");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed only while resumed. onPause drops it, so the header stops updating in the
        // background.
        QuoteManager.getInstance().subscribe(stockId, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuoteManager.getInstance().unsubscribe(stockId, 100);
    }

    @Override
    public void setPresenter(UpdatePreWarningContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResult(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Called when the conditions are saved.
     */
    @Override
    public void hideLoading() {
        // The success toast is followed by finish, so a successful save ends the screen.
        ToastUtils.showToast(this, "设置成功");
        finish();
    }
}
