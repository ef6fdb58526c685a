/*
 * Fills thirty view fields of FundDirectFragment from the given root view: two bar charts, one pie
 * chart, twenty-five text views and two LinearLayout containers. The constructor looks up each
 * view by id and casts it to the field's type. unbind releases them all. Each binder allows one
 * bind and one unbind.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.chart.BarChartView;
import com.norvaza.finance.widget.chart.PieChartView;

public class FundDirectFragment_ViewBinding implements Unbinder {
  private FundDirectFragment target;

  @UiThread
  public FundDirectFragment_ViewBinding(FundDirectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class, so a layout change that drops or retypes one of these views fails at bind time.
    target.barV = Utils.findRequiredViewAsType(source, R.id.bar_v, "field 'barV'", BarChartView.class);
    target.barV2 = Utils.findRequiredViewAsType(source, R.id.bar_v2, "field 'barV2'", BarChartView.class);
    target.pieV = Utils.findRequiredViewAsType(source, R.id.pie_v, "field 'pieV'", PieChartView.class);
    target.tvV1 = Utils.findRequiredViewAsType(source, R.id.tv_v1, "field 'tvV1'", TextView.class);
    target.tvV2 = Utils.findRequiredViewAsType(source, R.id.tv_v2, "field 'tvV2'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv2V = Utils.findRequiredViewAsType(source, R.id.tv_2_v, "field 'tv2V'", TextView.class);
    target.tv2V1 = Utils.findRequiredViewAsType(source, R.id.tv_2_v1, "field 'tv2V1'", TextView.class);
    target.tv2V2 = Utils.findRequiredViewAsType(source, R.id.tv_2_v2, "field 'tv2V2'", TextView.class);
    // The sell and buy labels come in pairs, a 1 field and a 2 field for each of the hug, big, mid
    // and small rows; the sell fields are bound first, then the buy fields in the same order.
    target.tvHugSell1 = Utils.findRequiredViewAsType(source, R.id.tv_hug_sell1, "field 'tvHugSell1'", TextView.class);
    target.tvHugSell2 = Utils.findRequiredViewAsType(source, R.id.tv_hug_sell2, "field 'tvHugSell2'", TextView.class);
    target.tvBigSell1 = Utils.findRequiredViewAsType(source, R.id.tv_big_sell1, "field 'tvBigSell1'", TextView.class);
    target.tvBigSell2 = Utils.findRequiredViewAsType(source, R.id.tv_big_sell2, "field 'tvBigSell2'", TextView.class);
    target.tvMidSell1 = Utils.findRequiredViewAsType(source, R.id.tv_mid_sell1, "field 'tvMidSell1'", TextView.class);
    target.tvMidSell2 = Utils.findRequiredViewAsType(source, R.id.tv_mid_sell2, "field 'tvMidSell2'", TextView.class);
    target.tvSmallSell1 = Utils.findRequiredViewAsType(source, R.id.tv_small_sell1, "field 'tvSmallSell1'", TextView.class);
    target.tvSmallSell2 = Utils.findRequiredViewAsType(source, R.id.tv_small_sell2, "field 'tvSmallSell2'", TextView.class);
    // The buy field names use a lower-case buy after the row name, unlike the Sell field names, so
    // edits must match each field name exactly.
    target.tvHugbuy1 = Utils.findRequiredViewAsType(source, R.id.tv_hug_buy1, "field 'tvHugbuy1'", TextView.class);
    target.tvHugbuy2 = Utils.findRequiredViewAsType(source, R.id.tv_hug_buy2, "field 'tvHugbuy2'", TextView.class);
    target.tvBigbuy1 = Utils.findRequiredViewAsType(source, R.id.tv_big_buy1, "field 'tvBigbuy1'", TextView.class);
    target.tvBigbuy2 = Utils.findRequiredViewAsType(source, R.id.tv_big_buy2, "field 'tvBigbuy2'", TextView.class);
    target.tvMidbuy1 = Utils.findRequiredViewAsType(source, R.id.tv_mid_buy1, "field 'tvMidbuy1'", TextView.class);
    target.tvMidbuy2 = Utils.findRequiredViewAsType(source, R.id.tv_mid_buy2, "field 'tvMidbuy2'", TextView.class);
    target.tvSmallbuy1 = Utils.findRequiredViewAsType(source, R.id.tv_small_buy1, "field 'tvSmallbuy1'", TextView.class);
    target.tvSmallbuy2 = Utils.findRequiredViewAsType(source, R.id.tv_small_buy2, "field 'tvSmallbuy2'", TextView.class);
    // Both no-data containers are bound as LinearLayout, so the layout must declare them as that
    // type or a subclass.
    target.llNoData1 = Utils.findRequiredViewAsType(source, R.id.ll_no_data1, "field 'llNoData1'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDirectFragment target = this.target;
    // target is first copied into a local, so the fields can still be cleared after this.target is
    // set to null; the null check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment holds no references to the
    // views; a field added to the constructor needs a matching line in this list.
    target.barV = null;
    target.barV2 = null;
    target.pieV = null;
    target.tvV1 = null;
    target.tvV2 = null;
    target.tv5 = null;
    target.tv8 = null;
    target.tv4 = null;
    target.tv7 = null;
    target.tv2V = null;
    target.tv2V1 = null;
    target.tv2V2 = null;
    target.tvHugSell1 = null;
    target.tvHugSell2 = null;
    target.tvBigSell1 = null;
    target.tvBigSell2 = null;
    target.tvMidSell1 = null;
    target.tvMidSell2 = null;
    target.tvSmallSell1 = null;
    target.tvSmallSell2 = null;
    target.tvHugbuy1 = null;
    target.tvHugbuy2 = null;
    target.tvBigbuy1 = null;
    target.tvBigbuy2 = null;
    target.tvMidbuy1 = null;
    target.tvMidbuy2 = null;
    target.tvSmallbuy1 = null;
    target.tvSmallbuy2 = null;
    target.llNoData1 = null;
    target.llNoData = null;
  }
}
