/*
 * Binds WrapStockInfo rows into item_zhulinet, showing last price, change ratio and two
 * net-turnover figures from the attached OptionalZLInfo. Values above 0 are red, values below 0
 * green, and others neutral. Rows are changed in place. updateSnapShot copies quote fields from a
 * snapshot with the same mSecurityID and tracks a direction in mAnimatorStatus. bindOptionalInfo
 * attaches turnover data to tradable rows. Touches tint the pressed row and report to the listener
 * from setTouchListener, while setSelectedState keeps one position tinted across binds.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.OptionalZLInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 资金流 表格
 */
public class CapitalFlowStockAdapter extends BaseListAdapter<WrapStockInfo> {
    Context colorContext;
    private boolean selected;
    /**
     * Starts at 0 with selected false, which leaves row 0 with the normal background until
     * setSelectedState is called.
     */
    private int selectedPosition;
    /**
     * While null, touches neither tint the row nor report anything.
     */
    private SciencePlateAdapter.OnPlateTouchListener touchListener;

    public interface TouchCallback {
        void onTouchDown(int pos);

        void onTouchUp(int pos);
    }


    public CapitalFlowStockAdapter(Context context, List<WrapStockInfo> datas) {
        super(context, R.layout.item_zhulinet, datas);
        this.colorContext=context;
    }






    /**
     * DOWN and MOVE tint the row and call onPressDown, while UP and CANCEL restore the normal
     * color and call onPressUp. Returning false leaves the event unconsumed, so the row's own
     * click handling still runs.
     */
    private boolean onItemTouch(BaseViewHolder holder, int position, View view, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchListener != null) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(colorContext, R.color.color_bg_deep));
                touchListener.onPressDown(position);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchListener != null) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(colorContext, R.color.color_ffffff_to_171921));
                touchListener.onPressUp(position);
            }
        }
        return false;


    }


    @Override
    protected void bindViewHolder(BaseViewHolder holder, WrapStockInfo wrapStockInfo, final int i) {
        // Every row's background is set on each bind because a recycled view may still carry a
        // press tint. Only the selected row, while selected is true, gets the deep color.
        if(i==selectedPosition){
            if(selected){
                holder.itemView.setBackgroundColor(ContextCompat.getColor(colorContext, R.color.color_bg_deep));

            }else{
                holder.itemView.setBackgroundColor(ContextCompat.getColor(colorContext, R.color.color_ffffff_to_171921));

            }
        }else{
            holder.itemView.setBackgroundColor(ContextCompat.getColor(colorContext, R.color.color_ffffff_to_171921));
        }


        // An mSecurityID of 0 shows dashes in all four columns.
        if(wrapStockInfo.mSecurityID==0){

            holder.setText(R.id.tv_price, "--");

            holder.setText(R.id.tv_change_hand,
                    "--");

            holder.setText(R.id.tv_zhuli, "--");
            holder.setText(R.id.tv_zhuli3, "--");

        }else{
            holder.setText(R.id.tv_price, NumberFormatter.formatTwoDecimal(wrapStockInfo.mLastPx));
            // A last price of exactly 0 shows dashes instead of a formatted number.
            if(wrapStockInfo.mLastPx==0){
                holder.setText(R.id.tv_price, "--");
            }else{
                holder.setText(R.id.tv_price, NumberFormatter.formatTwoDecimal(wrapStockInfo.mLastPx));
            }
            // mPxChgRatio is a fraction: 0.0123 shows as +1.23%, -0.005 as -0.50%, and 0 as 0.00%
            // with no sign.
            if(wrapStockInfo.mPxChgRatio>0){
                holder.setText(R.id.tv_change_hand, "+"+new DecimalFormat("0.00").format(wrapStockInfo.mPxChgRatio * 100) + "%");
            }else {
                holder.setText(R.id.tv_change_hand, new DecimalFormat("0.00").format(wrapStockInfo.mPxChgRatio * 100)+"%");
            }

            // With no price, the ratio is drawn in the middle text color whatever its sign.
            if(wrapStockInfo.mLastPx==0){
                // 设置文字颜色
                holder.setTextColor(R.id.tv_change_hand, ContextCompat.getColor(colorContext, R.color.color_text_middle));
            }else {
                if (wrapStockInfo.mPxChgRatio > 0) {
                    // 设置文字颜色
                    holder.setTextColor(R.id.tv_change_hand, ContextCompat.getColor(colorContext, R.color.market_red));
                } else if (wrapStockInfo.mPxChgRatio < 0) {
                    // 设置文字颜色
                    holder.setTextColor(R.id.tv_change_hand, ContextCompat.getColor(colorContext, R.color.market_green));
                } else {
                    // 设置文字颜色
                    holder.setTextColor(R.id.tv_change_hand, ContextCompat.getColor(colorContext, R.color.color_text_middle));
                }
            }

            // This return skips the touch listener at the end of this method, so it is set here too.
            if(wrapStockInfo.optionalZLInfo==null){
                holder.setText(R.id.tv_zhuli, "--");
                holder.setText(R.id.tv_zhuli3, "--");
                holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(colorContext, R.color.color_999999_to_6A6A73));
                holder.setTextColor(R.id.tv_zhuli3, ContextCompat.getColor(colorContext, R.color.color_999999_to_6A6A73));
                holder.itemView.setOnTouchListener((v, event) -> CapitalFlowStockAdapter.this.onItemTouch(holder, i, v, event));
                return;
            }
            // A net turnover of exactly 0 prints the literal 0 rather than a formatted value; the
            // 3-day figure below follows the same rules.
            float mLlInstNetTurnover = wrapStockInfo.optionalZLInfo.mLlInstNetTurnover;
            if (mLlInstNetTurnover > 0) {
                holder.setText(R.id.tv_zhuli, NumberFormatter.formatTwoDecimalUnit(mLlInstNetTurnover));
                holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(colorContext, R.color.market_red));
            } else if (mLlInstNetTurnover < 0) {
                holder.setText(R.id.tv_zhuli, NumberFormatter.formatTwoDecimalUnit(mLlInstNetTurnover));
                holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(colorContext, R.color.market_green));
            } else {
                holder.setText(R.id.tv_zhuli, "0");
                holder.setTextColor(R.id.tv_zhuli, ContextCompat.getColor(colorContext, R.color.color_999999_to_6A6A73));
            }
            float mLlInstNetTurnoverIn3Days = wrapStockInfo.optionalZLInfo.mLlInstNetTurnoverIn3Days;
            if (mLlInstNetTurnoverIn3Days > 0) {
                holder.setText(R.id.tv_zhuli3, NumberFormatter.formatTwoDecimalUnit(mLlInstNetTurnoverIn3Days));
                holder.setTextColor(R.id.tv_zhuli3, ContextCompat.getColor(colorContext, R.color.market_red));
            } else if (mLlInstNetTurnoverIn3Days < 0) {
                holder.setText(R.id.tv_zhuli3, NumberFormatter.formatTwoDecimalUnit(mLlInstNetTurnoverIn3Days));
                holder.setTextColor(R.id.tv_zhuli3, ContextCompat.getColor(colorContext, R.color.market_green));
            } else {
                holder.setText(R.id.tv_zhuli3, "0");
                holder.setTextColor(R.id.tv_zhuli3, ContextCompat.getColor(colorContext, R.color.color_999999_to_6A6A73));

            }

        }

        // Attached on every bind, so a recycled view reports the position of the row it now shows.
        holder.itemView.setOnTouchListener((v, event) -> CapitalFlowStockAdapter.this.onItemTouch(holder, i, v, event));
    }

    /**
     * Checks the first row with the snapshot's ID and reports whether its last price differs, so a
     * row at 10.5 and a snapshot at 10.5 give false. An ID not in the list returns true.
     */
    public boolean isChanged(AppSnapShotInfo snapShotInfo) {
        for (int i = 0; i < datas.size(); i++) {
            WrapStockInfo wrapStockLiteInfo = datas.get(i);
            if (snapShotInfo.mSecurityID == wrapStockLiteInfo.mSecurityID) {
                return snapShotInfo.mLastPx != wrapStockLiteInfo.mLastPx;
            }
        }
        return true;
    }


    /**
     * Redraws all rows so the previously selected row loses its deep color.
     */
    public void setSelectedState(int index, boolean selected){
        selectedPosition = index;
        this.selected = selected;
        notifyDataSetChanged();

    }

    public void updateSnapShot(AppSnapShotInfo snapShotInfo) {
        // A null list is replaced with an empty one, so the loop runs zero times.
        if (datas == null) datas = new ArrayList<>();
        //更新数据
        for (int i = 0; i < datas.size(); i++) {
            WrapStockInfo wrapStockLiteInfo = datas.get(i);
            if (wrapStockLiteInfo.mSecurityID == snapShotInfo.mSecurityID) {
                // A row without a price takes the whole quote, is redrawn and ends the loop, all
                // without touching mAnimatorStatus; a later row with the same ID is skipped for
                // this snapshot.
                if(wrapStockLiteInfo.mLastPx==0){
                    wrapStockLiteInfo.mLastPx = snapShotInfo.mLastPx;
                    if (TextUtils.isEmpty(wrapStockLiteInfo.mSzSecurityName)) {
                        wrapStockLiteInfo.mSzSecurityName = snapShotInfo.mSzSecurityName;
                    }

                    wrapStockLiteInfo.mPxChgRatio = snapShotInfo.mPxChgRatio;
                    wrapStockLiteInfo.mPreClosePx = snapShotInfo.mPreClosePx;
                    //刷新这一行
                    notifyItemChanged(i);
                    break;
                }else{
                    // A priced row takes the new price and, when its own name is empty, the name;
                    // the ratio and the redraw then depend on mAnimatorStatus below.
                    wrapStockLiteInfo.mLastPx = snapShotInfo.mLastPx;
                    if (TextUtils.isEmpty(wrapStockLiteInfo.mSzSecurityName)) {
                        wrapStockLiteInfo.mSzSecurityName = snapShotInfo.mSzSecurityName;
                    }
                }
                // 按涨跌幅的变化方向更新动画状态，状态为 3 时不处理
                if (wrapStockLiteInfo.mAnimatorStatus == 1 || wrapStockLiteInfo.mAnimatorStatus == 2) {
                    // The stored ratio is compared with the incoming one before it is overwritten:
                    // 0.01 to 0.02 sets 1, 0.02 to 0.01 sets 2, and an equal ratio keeps the
                    // status.
                    if (wrapStockLiteInfo.mPxChgRatio > snapShotInfo.mPxChgRatio) {
                        wrapStockLiteInfo.mAnimatorStatus = 2;
                    } else if (wrapStockLiteInfo.mPxChgRatio < snapShotInfo.mPxChgRatio) {
                        wrapStockLiteInfo.mAnimatorStatus = 1;
                    }
                    // States 1 and 2 update the ratio without asking for a redraw of the row.
                    wrapStockLiteInfo.mPxChgRatio = snapShotInfo.mPxChgRatio;

                } else if (wrapStockLiteInfo.mAnimatorStatus == 0) {
                    if (wrapStockLiteInfo.mPxChgRatio > snapShotInfo.mPxChgRatio) {
                        wrapStockLiteInfo.mAnimatorStatus = 2;
                    } else if (wrapStockLiteInfo.mPxChgRatio < snapShotInfo.mPxChgRatio) {
                        wrapStockLiteInfo.mAnimatorStatus = 1;
                    }
                    wrapStockLiteInfo.mPxChgRatio = snapShotInfo.mPxChgRatio;

                    //刷新这一行
                    notifyItemChanged(i);
                }
            }
        }

    }

    /**
     * For each tradable row, scans all of optionalInfos and attaches every info with the same ID,
     * redrawing the row per match, so with duplicate IDs the last one wins. Rows that are not
     * tradable keep whatever info they had, and optionalInfos must not be null once any row is
     * tradable.
     */
    public void bindOptionalInfo(List<OptionalZLInfo> optionalInfos) {
        if (datas == null) datas = new ArrayList<>();
        // 遍历
        for (int i = 0; i < datas.size(); i++) {
            WrapStockInfo wrapStockLiteInfo = datas.get(i);
            if (DataClient.isTradableSecurity(wrapStockLiteInfo.mSecurityID)) {
                for (int j = 0; j < optionalInfos.size(); j++) {
                    OptionalZLInfo optionalInfo = optionalInfos.get(j);
                    if (wrapStockLiteInfo.mSecurityID == optionalInfo.mSecurityID) {
                        wrapStockLiteInfo.optionalZLInfo = optionalInfo;
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * onItemTouch calls onPressDown and onPressUp on the listener stored here.
     */
    public void setTouchListener(SciencePlateAdapter.OnPlateTouchListener hotStockTouchListener) {
        this.touchListener = hotStockTouchListener;
    }
}
