/*
 * Shows the details of one tip order that arrives through the launching Intent. launch stores a
 * TipOrderInfo under the "order" extra, and onCreate reads it back and fills the bound text views:
 * teacher name, order name, price, service period, order time, order number and a payment label.
 * The view fields are assigned by MyTipOrderDetailActivity_ViewBinding and have to be set before
 * onCreate uses them.
 */
package com.norvaza.finance.ui.tips.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.DateUtils;

public class MyTipOrderDetailActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_name)
    TextView tvName;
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

    /**
     * The extra key "order" must match the key that onCreate reads with getSerializableExtra.
     */
    public static void launch(Context context, TipOrderInfo order) {
        Intent intent = new Intent(context, MyTipOrderDetailActivity.class);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tip_order_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setTitlePaddingTop(rlTop);
        tvTitle.setText("订单详情");

        // Precondition: the activity was started through launch. Without the extra, orderInfo is
        // null and the getter calls below fail.
        TipOrderInfo orderInfo = (TipOrderInfo) getIntent().getSerializableExtra("order");
        tvName.setText(orderInfo.getTeacherName());
        tvGoodsName.setText(orderInfo.getOrderName());
        // The currency sign is joined by string concatenation, so the price shows in its default
        // string form.
        tvPrice.setText("¥" + orderInfo.getTotalPrice());
        // The service period is shown only when both the audit time and the end time are
        // non-empty. Otherwise tvServiceTime keeps the text from the layout. Both ends are
        // converted from SOURCE_FORMAT to TIME_FORMAT and joined with a wave dash.
        if (!TextUtils.isEmpty(orderInfo.getAuditTime()) && !TextUtils.isEmpty(orderInfo.getEndTime())) {
            tvServiceTime.setText(DateUtils.formatDate(orderInfo.getAuditTime(), DateUtils.SOURCE_FORMAT, DateUtils.TIME_FORMAT) + "～" + DateUtils.formatDate(orderInfo.getEndTime(), DateUtils.SOURCE_FORMAT, DateUtils.TIME_FORMAT));
        }
        // The order time is converted from SOURCE_FORMAT to DATE_FORMAT, a different output
        // pattern from the one used for the service period.
        tvOrderTime.setText(DateUtils.formatDate(orderInfo.getOrderTime(), DateUtils.SOURCE_FORMAT, DateUtils.DATE_FORMAT));
        tvOrderId.setText(orderInfo.getOrderNum());
        // The label starts empty, so any pay mode outside 1 to 11, such as 0 or 12, leaves
        // tvPayStyle blank.
        String payStyle = "";
        // Each integer pay-mode code from 1 to 11 maps to one fixed label. The default branch
        // keeps the empty string.
        switch (orderInfo.getPayMode())
        {
            case 1:
                payStyle = "支付宝";
                break;
            case 2:
                payStyle = "微信";
                break;
            case 3:
                payStyle = "iOS平台支付";
                break;
            case 4:
                payStyle = "余额支付(虚拟币)";
                break;
            case 5:
                payStyle = "转账";
                break;
            case 6:
                payStyle = "后台";
                break;
            case 7:
                payStyle = "线下开单";
                break;
            case 8:
                payStyle = "红包支付";
                break;
            case 9:
                payStyle = "好友赠送";
                break;
            case 10:
                payStyle = "免费领取";
                break;
            case 11:
                payStyle = "赠送返礼";
                break;
            default:
        }
        tvPayStyle.setText(payStyle);
    }

    /**
     * The binding class attaches this handler to the iv_back view through a debouncing click
     * listener.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
