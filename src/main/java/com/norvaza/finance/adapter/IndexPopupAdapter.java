/*
 * Binds index snapshots into popup rows showing the name, latest price, change ratio and change
 * amount, with text colored by direction. When the last price is zero, the price falls back to the
 * previous close. When both prices are zero there is no data, and every figure shows "--".
 * createDefaultIndexes builds a fixed list of six index codes and names and does not touch the
 * adapter's data.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexPopupAdapter extends BaseListAdapter<AppSnapShotInfo> {

    public IndexPopupAdapter(Context context, List<AppSnapShotInfo> datas) {
        super(context, R.layout.item_index_popup, datas);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, AppSnapShotInfo item, int position) {
        holder.setText(R.id.tv_name,item.mSzSecurityName);

        // A zero last price with a nonzero previous close, for example mLastPx 0 and mPreClosePx
        // 3012.5, shows "3012.50".
        if (item.mLastPx == 0 && item.mPreClosePx == 0) {
            holder.setText(R.id.tv_latest_price,"--");
        }else if (item.mLastPx == 0) {
            holder.setText(R.id.tv_latest_price,new DecimalFormat("0.00").format(item.mPreClosePx));
        } else {
            holder.setText(R.id.tv_latest_price,new DecimalFormat("0.00").format(item.mLastPx));
        }
        // 涨跌
        if (item.mLastPx == 0 && item.mPreClosePx == 0) {
            holder.setText(R.id.tv_ratio,"--");
            holder.setText(R.id.tv_change,"--");
        }else if (item.mPxChg > 0){
            holder.setText(R.id.tv_ratio,"+" + new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
            holder.setText(R.id.tv_change,"+" + new DecimalFormat("0.00").format(item.mPxChg));
        }else if (item.mPxChg <= 0){
            holder.setText(R.id.tv_ratio,new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
            holder.setText(R.id.tv_change,new DecimalFormat("0.00").format(item.mPxChg));
        }

        // 换色
        if (item.mLastPx != 0 && item.mPxChg != 0 ) {
            if (item.mPxChg < 0) {
                holder.setTextColor(R.id.tv_latest_price,ContextCompat.getColor(context,R.color.market_green));
                holder.setTextColor(R.id.tv_ratio,ContextCompat.getColor(context,R.color.market_green));
                holder.setTextColor(R.id.tv_change,ContextCompat.getColor(context,R.color.market_green));
            } else if (item.mPxChg > 0) {
                holder.setTextColor(R.id.tv_latest_price,ContextCompat.getColor(context,R.color.market_red));
                holder.setTextColor(R.id.tv_ratio,ContextCompat.getColor(context,R.color.market_red));
                holder.setTextColor(R.id.tv_change,ContextCompat.getColor(context,R.color.market_red));
            }
        } else {
            holder.setTextColor(R.id.tv_latest_price,ContextCompat.getColor(context,R.color.market_gray));
            holder.setTextColor(R.id.tv_ratio,ContextCompat.getColor(context,R.color.market_gray));
            holder.setTextColor(R.id.tv_change,ContextCompat.getColor(context,R.color.market_gray));
        }

    }

    /**
     * Builds six SimpleStockInfo entries in a fixed order, one per loop pass, with the final else
     * branch supplying the sixth. Each numeric code is turned into its decimal string form before
     * it is stored.
     */
    public ArrayList<SimpleStockInfo> createDefaultIndexes() {
        ArrayList<SimpleStockInfo> codes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            SimpleStockInfo stockInfo = new SimpleStockInfo();
            if (i == 0) {
                stockInfo.setStockCode(String.valueOf(100000001));
                stockInfo.setStockName("上证指数");
            } else if (i == 1) {
                stockInfo.setStockCode(String.valueOf(200399001));
                stockInfo.setStockName("深证成指");
            } else if (i == 2) {
                stockInfo.setStockCode(String.valueOf(200399006));
                stockInfo.setStockName("创业板指");
            } else if (i == 3) {
                stockInfo.setStockCode(String.valueOf(100000300));
                stockInfo.setStockName("沪深300");
            } else if (i == 4) {
                stockInfo.setStockCode(String.valueOf(200399005));
                stockInfo.setStockName("中小板指");
            }else {
                stockInfo.setStockCode(String.valueOf(100000016));
                stockInfo.setStockName("上证50");
            }
            codes.add(stockInfo);
        }
        return codes;
    }
}
