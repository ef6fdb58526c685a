/*
 * Binds fund-flow rows into a list and shows at most three of them. convert shows placeholder text
 * until a row has a security name; after that, bindRatioColors colours and formats the two
 * percentage fields by their sign. updateSnapshot copies a live snapshot's change ratio and last
 * price into the row with the same security ID and redraws only that row.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.text.DecimalFormat;
import java.util.List;

public class FundFlowAdapter extends BaseListAdapter<FundFlowEntity> {

    public FundFlowAdapter(Context context, List data) {
        super(context, R.layout.item_home_fundrank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FundFlowEntity item, int position) {
        // A null item is skipped, so the recycled view keeps whatever it showed before.
        if (item == null) {
            return;
        }
        // An empty or null name marks a row whose details have not arrived yet. Both values show
        // dashes, and the percent field gets the neutral colour.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.setText(R.id.tv_stock_name, "加载中......");
            holder.setText(R.id.tv_zhanbi, "--");
            holder.setText(R.id.tv_percent, "--");
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        } else {
            holder.setText(R.id.tv_stock_name, item.mSzSecurityName);
            bindRatioColors(holder, item);
        }
        // The divider is hidden only for the last element of the data list; every other row shows
        // it.
        if (position == getData().size() - 1) {
            holder.setVisible(R.id.viewLine, false);
        } else {
            holder.setVisible(R.id.viewLine, true);
        }
    }

    /**
     * Each field is coloured by sign: red when positive, green when negative and neutral at zero.
     * The text is set afterwards.
     */
    private void bindRatioColors(BaseViewHolder holder, FundFlowEntity item) {
        if (item.mPxChgRatio > 0) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_red));
        } else if (item.mPxChgRatio < 0) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        }
        if (item.ratio > 0) {
            holder.setTextColor(R.id.tv_zhanbi, ContextCompat.getColor(context, R.color.market_red));
        } else if (item.ratio < 0) {
            holder.setTextColor(R.id.tv_zhanbi, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_zhanbi, ContextCompat.getColor(context, R.color.color_text_light));
        }
        if (item.ratio == 0) {
            holder.setText(R.id.tv_zhanbi, "--");
        } else {
            // ratio is divided by 100 and printed with two decimals, so a ratio of 1234 gives
            // "12.34%".
            holder.setText(R.id.tv_zhanbi, new DecimalFormat("0.00").format(item.ratio / 1.0 / 100)+"%");
        }
        // The percent text depends on newPrice, not on the ratio: a zero price shows "--". The
        // ratio is a fraction times 100, so 0.0125 gives "1.25%".
        if (item.newPrice == 0) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            holder.setText(R.id.tv_percent, new DecimalFormat("0.00").format((item.mPxChgRatio * 1.0f) * 100)+"%");
        }
    }

    /**
     * Linear search by security ID. Only the first match is updated and its index returned; the
     * result is -1 when nothing matches.
     */
    public int updateSnapshot(SnapShotInfo snapShotInfo) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).mSecurityID == snapShotInfo.mSecurityID) {
                data.get(i).mPxChgRatio = snapShotInfo.mPxChgRatio;
                data.get(i).newPrice = snapShotInfo.mLastPx;
                notifyItemChanged(i);
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Rows past the third stay in data but are not shown, although updateSnapshot still
        // searches and notifies them.
        if (data.size() > 3) {
            return 3;
        }
        return super.getItemCount();
    }
}
