/*
 * Shows the details of one membership order that launch passes as a serialized TipOrderInfo extra.
 * onCreate reads that object back and fills the price, service period, order time, order number
 * and pay mode text. The back icon finishes the screen.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.DateUtils;

public class MyVIPOrderDetailActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    public static void launch(Context context, TipOrderInfo tipOrderInfo) {
        Intent starter = new Intent(context, MyVIPOrderDetailActivity.class);
        // onCreate reads this back with getSerializableExtra and casts it. The activity needs this
        // extra, because onCreate uses the result without a null check.
        starter.putExtra("order", tipOrderInfo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setTitlePaddingTop(rlTop);
        tvTitle.setText("订单详情");
        TipOrderInfo tipOrderInfo = (TipOrderInfo) getIntent().getSerializableExtra("order");
        // The total price is shown followed by the unit 元.
        tvPrice.setText(tipOrderInfo.getTotalPrice()+"元");
        // The service period is written only when both times are present. Each time is reformatted
        // from INPUT_FORMAT to SHORT_FORMAT and joined with ～. Otherwise the view keeps its layout
        // text.
        if (!TextUtils.isEmpty(tipOrderInfo.getAuditTime()) && !TextUtils.isEmpty(tipOrderInfo.getEndTime())) {
            String orderTime = DateUtils.formatDate(tipOrderInfo.getAuditTime(), DateUtils.INPUT_FORMAT, DateUtils.SHORT_FORMAT);
            String orderEndTime = DateUtils.formatDate(tipOrderInfo.getEndTime(), DateUtils.INPUT_FORMAT, DateUtils.SHORT_FORMAT);
            tvServiceTime.setText(orderTime+"～"+orderEndTime);
        }
        // The order time uses FULL_FORMAT, unlike the shorter service period dates.
        tvOrderTime.setText(DateUtils.formatDate(tipOrderInfo.getOrderTime(), DateUtils.INPUT_FORMAT, DateUtils.FULL_FORMAT));
        tvOrderId.setText(tipOrderInfo.getOrderNum());
        // Pay mode codes 1 to 11 map to display labels. Any other code leaves this empty, so the
        // pay style view is cleared.
        String payMode = "";
        switch (tipOrderInfo.getPayMode()) {
            case 1:
                payMode = "支付宝";
                break;
            case 2:
                payMode = "微信";
                break;
            case 3:
                payMode = "iOS平台支付";
                break;
            case 4:
                payMode = "余额支付(虚拟币)";
                break;
            case 5:
                payMode = "转账";
                break;
            case 6:
                payMode = "后台";
                break;
            case 7:
                payMode = "线下开单";
                break;
            case 8:
                payMode = "红包支付";
                break;
            case 9:
                payMode = "好友赠送";
                break;
            case 10:
                payMode = "免费领取";
                break;
            case 11:
                payMode = "赠送返礼";
                break;
        }
        tvPayStyle.setText(payMode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_order_detail;
    }

    /**
     * Bound by id to iv_back, so tapping that view finishes the activity.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
