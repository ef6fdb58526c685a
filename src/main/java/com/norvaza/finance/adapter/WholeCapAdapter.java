/*
 * Binds a ranked list of SortingPlateFoundInfo entries, one per row, into the layout passed to the
 * constructor. BaseListAdapter calls convert for each row, which draws a rank badge, the name, a
 * minute line chart fed from the entry's kline list and four values colored by their sign. The
 * list handed to super is also kept in items, so convert reads its rows from it and updateKline
 * changes those same entries in place. updateKline attaches newly loaded kline data to matching
 * entries and refreshes a row only when it first receives data.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.MinuteLineView;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

import java.util.ArrayList;
import java.util.List;

public class WholeCapAdapter extends BaseListAdapter<SortingPlateFoundInfo> {
  /**
   * Used only to resolve color resources while binding rows.
   */
  private final Context colorContext;

  public WholeCapAdapter(Context context, int layoutId, List<SortingPlateFoundInfo> datas) {
    super(context, layoutId, datas);
    this.colorContext = context;
    // Keeps the same list reference given to super, so entries changed by updateKline are the ones
    // convert reads by position.
    this.items=datas;
  }

  private List<SortingPlateFoundInfo> items;
  @Override
  protected void convert(BaseViewHolder holder, SortingPlateFoundInfo t, int position) {
    // The top three positions show image badges with no number; from position 3 on, the badge
    // shows position + 1, so position 3 shows 4, on rank_bg in gray.
    switch (position){
      case 0:
        holder.setText(R.id.whole_cap_num_one, "").setBackgroundResource(R.id.whole_cap_num_one, R.mipmap.capital_whole1);
        break;
      case 1:
        holder.setText(R.id.whole_cap_num_one, "").setBackgroundResource(R.id.whole_cap_num_one, R.mipmap.capital_whole2);
        break;
      case 2:
        holder.setText(R.id.whole_cap_num_one, "").setBackgroundResource(R.id.whole_cap_num_one, R.mipmap.capital_whole3);
        break;
      default:
        holder.setText(R.id.whole_cap_num_one, "" + (position + 1)).setBackgroundResource(R.id.whole_cap_num_one, R.mipmap.rank_bg);
        holder.setTextColor(R.id.whole_cap_num_one, ContextCompat.getColor(colorContext, R.color.color_666666));
        break;
    }
    // The row's entry is read from items by position, not from the t argument.
    SortingPlateFoundInfo info=items.get(position);
    holder.setText(R.id.whole_cap_title,info.mSzSecurityName);
    MinuteLineView minuteLineView=(MinuteLineView) holder.getView(R.id.minuteView);
    // The entry's kline list is passed as is, so it may still be null or empty until updateKline
    // fills it.
    minuteLineView.setDatas(info.mKline);

    // The ratio is multiplied by 100 before formatting, so 0.0153 becomes 1.53 followed by a
    // percent sign; positive and zero values get a "+ " prefix with a space, and zero is shown in
    // gray.
    if (info.mPxChgRatio>0){
      holder.setTextColor(R.id.whole_cap_title_rate, ContextCompat.getColor(colorContext, R.color.market_red));
      holder.setText(R.id.whole_cap_title_rate,"+ "+ NumberFormatter.formatTwoDecimal(info.mPxChgRatio * 100)+"%");
    }else if (info.mPxChgRatio<0){
      holder.setTextColor(R.id.whole_cap_title_rate, ContextCompat.getColor(colorContext, R.color.market_green));
      holder.setText(R.id.whole_cap_title_rate,NumberFormatter.formatTwoDecimal(info.mPxChgRatio * 100)+"%");
    }else {
      holder.setTextColor(R.id.whole_cap_title_rate, ContextCompat.getColor(colorContext, R.color.market_gray));
      holder.setText(R.id.whole_cap_title_rate,"+ "+ NumberFormatter.formatTwoDecimal(info.mPxChgRatio * 100)+"%");
    }

    // The turnover is formatted with a unit and no sign prefix, and zero is colored red like
    // positive values.
    if (info.mLlInstNetTurnover>0){
      holder.setTextColor(R.id.tv_LlInstNetTurnover, ContextCompat.getColor(colorContext, R.color.market_red));
      holder.setText(R.id.tv_LlInstNetTurnover,NumberFormatter.formatTwoDecimalUnit(info.mLlInstNetTurnover));
    }else if (info.mLlInstNetTurnover<0){
      holder.setTextColor(R.id.tv_LlInstNetTurnover, ContextCompat.getColor(colorContext, R.color.market_green));
      holder.setText(R.id.tv_LlInstNetTurnover,NumberFormatter.formatTwoDecimalUnit(info.mLlInstNetTurnover));
    }else {
      holder.setTextColor(R.id.tv_LlInstNetTurnover, ContextCompat.getColor(colorContext, R.color.market_red));
      holder.setText(R.id.tv_LlInstNetTurnover,NumberFormatter.formatTwoDecimalUnit(info.mLlInstNetTurnover));
    }

    // Uses a "+" prefix without the space used for the change ratio, and zero is shown red with a
    // plus sign.
    if (info.mLeadUpRose>0){
      holder.setTextColor(R.id.whole_cap_bot_title_num, ContextCompat.getColor(colorContext, R.color.market_red));
      holder.setText(R.id.whole_cap_bot_title_num,"+"+NumberFormatter.formatTwoDecimal(info.mLeadUpRose * 100)+"%");
    }else if (info.mLeadUpRose<0){
      holder.setTextColor(R.id.whole_cap_bot_title_num, ContextCompat.getColor(colorContext, R.color.market_green));
      holder.setText(R.id.whole_cap_bot_title_num,NumberFormatter.formatTwoDecimal(info.mLeadUpRose * 100)+"%");
    }else {
      holder.setTextColor(R.id.whole_cap_bot_title_num, ContextCompat.getColor(colorContext, R.color.market_red));
      holder.setText(R.id.whole_cap_bot_title_num,"+"+NumberFormatter.formatTwoDecimal(info.mLeadUpRose * 100)+"%");
    }

    if (info.mLeadUpRose2>0){
      holder.setTextColor(R.id.whole_cap_bottwo_title_num, ContextCompat.getColor(colorContext, R.color.market_red));
      holder.setText(R.id.whole_cap_bottwo_title_num,"+"+NumberFormatter.formatTwoDecimal(info.mLeadUpRose2 * 100)+"%");
    }else if (info.mLeadUpRose2<0){
      holder.setTextColor(R.id.whole_cap_bottwo_title_num, ContextCompat.getColor(colorContext, R.color.market_green));
      holder.setText(R.id.whole_cap_bottwo_title_num,NumberFormatter.formatTwoDecimal(info.mLeadUpRose2 * 100)+"%");
    }else {
      holder.setTextColor(R.id.whole_cap_bottwo_title_num, ContextCompat.getColor(colorContext, R.color.market_red));
      holder.setText(R.id.whole_cap_bottwo_title_num,"+"+NumberFormatter.formatTwoDecimal(info.mLeadUpRose2 * 100)+"%");
    }
    holder.setText(R.id.whole_cap_num_zt_left,info.zhangTingNum+"家");
    holder.setText(R.id.whole_cap_bot_title,info.mLeadUpName);
    holder.setText(R.id.whole_cap_bottwo_title,info.mLeadUpName2);

  }

  /**
   * The first kline entry's mSecurityID picks which rows to update, so the list is expected to
   * hold one security's data. If items is non-empty, an empty kline list fails at get(0). A null
   * items is replaced with an empty list, so the loop has nothing to update.
   */
  public void updateKline(List<Kline> kline){
    if (items==null){
      items=new ArrayList<>();
    }
    for (int i=0;i<items.size();i++){
      SortingPlateFoundInfo info=items.get(i);
      // Every row whose ID matches receives this same list object.
      if (info.mSecurityID==kline.get(0).mSecurityID){
        // notifyItemChanged(i) is called only when a row goes from no kline data to some data. Later updates only
        // replace the list.
        if (info.mKline==null||info.mKline.size()==0){
          // first kline data for this row
          info.mKline=kline;
          notifyItemChanged(i);
        }else {
          info.mKline=kline;
        }
      }
    }
  }
}
