/*
 * Binds sector rows whose middle and right columns depend on the sort type. For 2030 they show net
 * inflow; for 2007 they show the leading up or down stock, chosen by isUp; any other value shows
 * the 5-minute change. Each row's background is shaded by its price change ratio. sortType and
 * isUp are read only at bind time, so after setting them the caller must refresh the list for
 * shown rows to change.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortBlockInfo;

import java.util.List;

public class SortBlockAdapter extends BaseListAdapter<SortBlockInfo> {

    /**
     * Read only when sortType is 2007: true shows the leading riser and false the leading faller.
     */
    private boolean isUp;
    /**
     * Starts at 0, which takes the final fallback branch in convert.
     */
    private int sortType;

    public SortBlockAdapter(Context context, List<SortBlockInfo> data) {
        super(context, R.layout.item_market_plate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SortBlockInfo item, int position) {
        LinearLayout llBg = (LinearLayout) holder.getView(R.id.ll_bg);
        // Rows without a name are still loading. The label column keeps the net-inflow label only
        // in 2030 mode, and the background is shaded as a zero change.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.setText(R.id.tv_name, "加载中...");
            holder.setText(R.id.tv_price_change_ratio, "--");
            holder.setText(R.id.tv_money_stream_in, "--");
            holder.setText(R.id.tv_stream_in, sortType == 2030 ? "净流入" : "--");
            setRatioBackground(llBg, 0f);
        } else {
            holder.setText(R.id.tv_name, item.mSzSecurityName);
            // In 2030 mode the ratio view is shown, the net turnover goes in the money column and
            // the change ratio moves to the rightmost field.
            if (sortType == 2030) {
                //净流入
                holder.setText(R.id.tv_money_stream_in, NumberFormatter.formatTwoDecimalUnit(item.mLlNetTurnover));
                holder.setText(R.id.tv_stream_in, "净流入");
                holder.setVisible(R.id.tv_ratio, true);
                holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
            } else {
                // Outside 2030 mode the sector's own change ratio is shown in the stream-in field,
                // and the ratio view is hidden.
                holder.setVisible(R.id.tv_ratio, false);
                holder.setText(R.id.tv_stream_in, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
                if (sortType == 2007) {
                    if (isUp) {
                        holder.setText(R.id.tv_money_stream_in, item.mLeadUpName);
                        holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mLeadUpRose * 100) + "%");
                    } else {
                        holder.setText(R.id.tv_money_stream_in, item.mLeadDownName);
                        holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mLeadDownRose * 100) + "%");
                    }
                } else {
                    // Fixed label text; the changing value for this mode is the 5-minute change
                    // ratio, shown in the rightmost field.
                    holder.setText(R.id.tv_money_stream_in, "涨速");
                    TextView tvMoney = (TextView) holder.getView(R.id.tv_money_stream_in);
                    tvMoney.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_stream_in);
                    TextView tvStream = (TextView) holder.getView(R.id.tv_stream_in);
                    tvStream.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mPxChgRatioIn5Min * 100) + "%");
                }
            }
            // Shading always follows the sector's own change ratio, whatever the sort type.
            setRatioBackground(llBg, item.mPxChgRatio);
        }
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setIsUp(boolean isUp) {
        this.isUp = isUp;
    }

    private void setRatioBackground(LinearLayout llBg, float ratio) {
        // The ratio is a fraction scaled to percent before bucketing. For example, 0.03 becomes 3,
        // which falls in (2, 5] and gives red_percent_2; -0.01 becomes -1 and gives
        // green_percent_3. NaN matches no branch, so the background is left as it was.
        float newRatio = ratio * 100f;
        if (newRatio == 0f) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_percent_1));
        } else if (newRatio > 0f && newRatio <= 2f) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_3));
        } else if (newRatio > 2f && newRatio <= 5f) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_2));
        } else if (newRatio > 5f) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_1));
        } else if (newRatio >= -2f && newRatio < 0f) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_3));
        } else if (newRatio >= -5f && newRatio < -2f) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_2));
        } else if (newRatio < -5f) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_1));
        }
    }

}
