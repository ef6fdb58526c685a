/*
 * Binds market index snapshots into cards three across the screen, colouring each card by whether
 * the price change is up, down or absent, and formatting price, change and change ratio to two
 * decimals. BaseListAdapter supplies inflation and holders and calls convert once per item. A zero
 * last price falls back to the previous close, and when both are zero every figure shows "--".
 * createDefaultIndices separately builds a fresh six-entry code and name list that is not attached
 * to this adapter.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.libbase.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexSnapshotAdapter extends BaseListAdapter<AppSnapShotInfo> {

    public IndexSnapshotAdapter(Context context, List<AppSnapShotInfo> list) {
        super(context, R.layout.item_index, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppSnapShotInfo item, int position) {
        RelativeLayout rlRoot = holder.getView(R.id.rl_root);
        RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) rlRoot.getLayoutParams();
        // Each card takes a third of the screen width after subtracting the pixel value
        // DensityUtils returns for 40; a 1080 px screen with 120 px subtracted gives (1080 - 120)
        // / 3 = 320 px per card.
        int itemW = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40.0F)) / 3;
        rootParams.width = itemW;
        rlRoot.setLayoutParams(rootParams);
        // 根据涨跌显示颜色
        if (item.mLastPx != 0 && item.mPxChg != 0) {
            // Reached only when both last price and change are non-zero; a negative change takes
            // the green colour set for all three figures, name and background.
            if (item.mPxChg < 0) {
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
                holder.setTextColor(R.id.tv_change_price, ContextCompat.getColor(context, R.color.market_green));
                holder.setTextColor(R.id.tv_change_percent, ContextCompat.getColor(context, R.color.market_green));
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.index_name_green));
                holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(context, R.color.index_bg_green));
            } else if (item.mPxChg > 0) {
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
                holder.setTextColor(R.id.tv_change_price, ContextCompat.getColor(context, R.color.market_red));
                holder.setTextColor(R.id.tv_change_percent, ContextCompat.getColor(context, R.color.market_red));
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.index_name_red));
                holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(context, R.color.index_bg_red));
            } else {
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.index_gray));
                holder.setTextColor(R.id.tv_change_price, ContextCompat.getColor(context, R.color.index_gray));
                holder.setTextColor(R.id.tv_change_percent, ContextCompat.getColor(context, R.color.index_gray));
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.index_name_gray));
                holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(context, R.color.index_bg_gray));
            }
        } else {
            // A zero last price or a zero change both land here, so an unpriced index and an
            // unchanged one get the same gray look; every branch sets all five colours because
            // holders are reused.
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.index_gray));
            holder.setTextColor(R.id.tv_change_price, ContextCompat.getColor(context, R.color.index_gray));
            holder.setTextColor(R.id.tv_change_percent, ContextCompat.getColor(context, R.color.index_gray));
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.index_name_gray));
            holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(context, R.color.index_bg_gray));
        }
        // 数据显示
        // 显示股票名称
        holder.setText(R.id.tv_name, item.mSzSecurityName);
        // 显示股票价格
        if (item.mLastPx == 0 && item.mPreClosePx == 0) {
            holder.setText(R.id.tv_new_price, "--");
        } else {
            if (item.mLastPx == 0) {
                // The last price is zero but the previous close is known, so the close is shown
                // instead: a close of 3050.5 gives "3050.50".
                holder.setText(R.id.tv_new_price, new DecimalFormat("0.00").format(item.mPreClosePx));
            } else {
                holder.setText(R.id.tv_new_price, new DecimalFormat("0.00").format(item.mLastPx));
            }
        }
        // 显示股票涨跌额和涨跌幅
        if (item.mLastPx == 0 && item.mPreClosePx == 0) {
            // Both prices zero means no data, so change and ratio show "--" as well.
            holder.setText(R.id.tv_change_price, "--");
            holder.setText(R.id.tv_change_percent, "--");
        } else {
            if (item.mPxChg > 0) {
                // Only positive changes get an explicit "+"; the ratio is multiplied by 100 before
                // formatting, so 0.0123 shows as "+1.23%".
                holder.setText(R.id.tv_change_price, "+" + new DecimalFormat("0.00").format(item.mPxChg));
                holder.setText(R.id.tv_change_percent, "+" + new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
            } else if (item.mPxChg <= 0) {
                // Zero and negative changes share this branch; DecimalFormat adds the minus
                // itself, so -5.6 gives "-5.60" and zero gives "0.00" with no sign.
                holder.setText(R.id.tv_change_price, new DecimalFormat("0.00").format(item.mPxChg));
                holder.setText(R.id.tv_change_percent, new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
            }
        }
    }

    /**
     * Returns a new list on every call and leaves the adapter's data untouched; the numeric codes
     * are stored as strings.
     */
    public ArrayList<SimpleStockInfo> createDefaultIndices() {
        ArrayList<SimpleStockInfo> infos = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            SimpleStockInfo info = new SimpleStockInfo();
            // The loop index picks the entry, so i from 0 to 4 match explicit branches and i = 5
            // takes the final else.
            if (i == 0) {
                info.setStockCode(String.valueOf(100000001));
                info.setStockName("上证指数");
            } else if (i == 1) {
                info.setStockCode(String.valueOf(200399001));
                info.setStockName("深证成指");
            } else if (i == 2) {
                info.setStockCode(String.valueOf(200399006));
                info.setStockName("创业板指");
            } else if (i == 3) {
                info.setStockCode(String.valueOf(100000300));
                info.setStockName("沪深300");
            } else if (i == 4) {
                info.setStockCode(String.valueOf(200399005));
                info.setStockName("中小板指");
            } else {
                info.setStockCode(String.valueOf(100000016));
                info.setStockName("上证50");
            }
            infos.add(info);
        }
        return infos;
    }

}
