/*
 * Binds TimedSignal rows into a RecyclerView list that shows time, price and volume text. Each
 * row's price color is chosen against a shared baseline; setBaseline stores that baseline and then
 * rebinds every row. Volume color follows the signal's own direction instead. formatAmount scales
 * counts into 万 and 亿 units for display.
 */
package com.zalvoro.chart.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.TimedSignal;
import com.zalvoro.chart.bean.TrendDirection;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import res.ChartResources.ChartColorIds;
import res.ChartResources.ChartLayoutIds;
import res.ChartResources.ChartViewIds;

public class KLineAdapter extends BaseRecyclerAdapter<TimedSignal> {
  /**
   * Stays 0 until setBaseline is called, so before then any positive price gets the up color.
   */
  private float baseline;

  public KLineAdapter(Context context, List<TimedSignal> datas) {
    super(context, ChartLayoutIds.tickItem, datas);
  }

  @Override protected void convert(BaseViewHolder holder, TimedSignal t, int position) {
    TextView mTimeView = (TextView) holder.getView(ChartViewIds.time);
    TextView mPriceView = (TextView) holder.getView(ChartViewIds.price);
    TextView mHandView = (TextView) holder.getView(ChartViewIds.volume);

    mHandView.setText(formatAmount(t.count));
    // Formats the millisecond timestamp as hours and minutes in the device's default time zone; a
    // new formatter is made for each bound row.
    mTimeView.setText(new SimpleDateFormat("HH:mm").format(new Date(t.time)));
    mPriceView.setText(new DecimalFormat("0.00").format(t.price));

    // Strictly above, strictly below or equal to the baseline picks up, down or flat; for example,
    // baseline 10.00 with price 10.00 gives flat.
    if (t.price > baseline) {
      holder.setTextColor(ChartViewIds.price, ContextCompat.getColor(context, ChartColorIds.up));
    } else if (t.price < baseline) {
      holder.setTextColor(ChartViewIds.price, ContextCompat.getColor(context, ChartColorIds.down));
    } else {
      holder.setTextColor(ChartViewIds.price, ContextCompat.getColor(context, ChartColorIds.flat));
    }
    // Only UP gets the up color; DOWN and FLAT both fall through to the down color.
    if (t.status == TrendDirection.UP) {
      holder.setTextColor(ChartViewIds.volume, ContextCompat.getColor(context, ChartColorIds.up));
    } else {
      holder.setTextColor(ChartViewIds.volume, ContextCompat.getColor(context, ChartColorIds.down));
    }
  }

  public void setBaseline(float baseline) {
    this.baseline = baseline;
    // Rebinds all rows, because every row's price color depends on the new baseline.
    notifyDataSetChanged();
  }

  /**
   * Uses units of 10000 (万) and 10000 × 10000 (亿). For example, 123456 gives 12.35万, 250000000
   * gives 2.50亿, and 9999.9 gives 9999. Values between -10000 and 10000 are truncated toward
   * zero.
   */
  public static String formatAmount(double amount) {
    // Negative branches format the absolute value and put the minus sign in front, so -300000000
    // gives -3.00亿 and exactly -10000 gives -1.00万.
    if (amount <= -10000 * 10000) {
      return "-" + new DecimalFormat("0.00").format(Math.abs(amount) / (10000 * 10000)) + "亿";
    } else if (amount <= -10000) {
      return "-" + new DecimalFormat("0.00").format(Math.abs(amount) / 10000) + "万";
    } else if (amount < 10000) {
      return String.valueOf((int) amount);
    } else if (amount < 10000 * 10000) {
      return new DecimalFormat("0.00").format(amount / 10000) + "万";
    } else {
      return new DecimalFormat("0.00").format(amount / (10000 * 10000)) + "亿";
    }
  }
}
