/*
 * Binds ranked fund-flow rows for FundFlowEntity items: rank, name, code, main net turnover,
 * ratio, latest price and change percent. While the security name is empty, convert shows a
 * loading name with dashes and hides the code. Otherwise it fills the fields and hands the colors
 * and the ratio and percent text to bindChangeColors. updateItemBySnapshot lets a live snapshot
 * change the price and change ratio of the matching row in place and redraw only that row.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.text.DecimalFormat;
import java.util.List;

public class FundFlowAdapter3 extends BaseListAdapter<FundFlowEntity> {


    public FundFlowAdapter3(Context context, List list) {
        super(context, R.layout.item_fundrank_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FundFlowEntity fundFlowEntity, int position) {
        // The rank is position + 41 when LoginManager reports isTlbyExpired for this context, and
        // position + 1 otherwise, so the first row reads 41 or 1.
        if (LoginManager.getInstance().isTlbyExpired(context)) {
            holder.setText(R.id.tv_xu, "" + (position + 41));
        } else {
            holder.setText(R.id.tv_xu, "" + (position + 1));
        }


        if(TextUtils.isEmpty(fundFlowEntity.mSzSecurityName)){
            holder.setText(R.id.tv_stock_name, "加载中......");
            holder.setText(R.id.tv_zhuli, "--");
            holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(context, R.color.color_text_light));
            holder.setText(R.id.tv_zhanbi, "--");
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_percent, "--");
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_text_light));
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));

            holder.setVisible(R.id.tv_stock_code,false);
        }else {
            holder.setVisible(R.id.tv_stock_code,true);
            holder.setText(R.id.tv_stock_name, fundFlowEntity.mSzSecurityName);
            holder.setText(R.id.tv_new_price, new DecimalFormat("0.00").format(fundFlowEntity.newPrice));
            // Drops the first three characters of the ID's decimal text, so an ID printing as
            // 1234567 shows as 4567; the text needs at least three characters or substring throws.
            holder.setText(R.id.tv_stock_code, String.valueOf(fundFlowEntity.mSecurityID).substring(3));
            // The net turnover is divided by 100 as a float before formatting, and
            // bindChangeColors picks the tv_zhuli color from the sign of the same quotient.
            holder.setText(R.id.tv_zhuli, NumberFormatter.formatTwoDecimalUnit(fundFlowEntity.llNetTurnover / 100f));

            bindChangeColors(holder, fundFlowEntity);
        }


    }

    /**
     * Each value is colored by sign: red above zero, green below, light text at zero. The change
     * ratio colors both the percent and the price, while ratio and net turnover color their own
     * views.
     */
    private void bindChangeColors(BaseViewHolder holder, FundFlowEntity sector) {
        if (sector.mPxChgRatio > 0.00) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_red));
        } else if (sector.mPxChgRatio < 0.00) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        }
        if (sector.ratio > 0) {
            holder.setTextColor(R.id.tv_zhanbi, ContextCompat.getColor(context, R.color.market_red));
        } else if (sector.ratio < 0) {
            holder.setTextColor(R.id.tv_zhanbi, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_zhanbi, ContextCompat.getColor(context, R.color.color_text_light));
        }
        if (sector.llNetTurnover / 100f > 0) {
            holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(context, R.color.market_red));
        } else if (sector.llNetTurnover / 100f < 0) {
            holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(context, R.color.color_text_light));
        }
        // ratio is stored scaled by 100, so 523 shows as "5.23%"; exactly zero shows "--" and
        // keeps the zero color set above.
        if (sector.ratio == 0.00) {
            holder.setText(R.id.tv_zhanbi, "--");
        } else {
            holder.setText(R.id.tv_zhanbi, new DecimalFormat("0.00").format(sector.ratio / 100.0) + "%");
        }

        // The percent text depends on newPrice, not on the ratio: a zero price shows "--" even
        // when a change ratio is set. Otherwise the ratio is multiplied by 100, so 0.0123 shows as
        // "1.23%".
        if (sector.newPrice == 0.00) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            holder.setText(R.id.tv_percent, new DecimalFormat("0.00").format(sector.mPxChgRatio * 100f) + "%");
        }
        if (sector.mPxChgRatio > 0.00) {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
        } else if (sector.mPxChgRatio < 0.00) {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_text_light));
        }
    }

    /**
     * 更新item
     */
    public int updateItemBySnapshot(SnapShotInfo snapShotInfo) {
        // A linear search by mSecurityID in which only the first matching row is updated; every
        // other field of that row keeps its old value. It returns that row's index after
        // notifyItemChanged, which rebinds the row through convert, or -1 when no row matches and
        // nothing changes.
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
}
