/*
 * Shows a watchlist of stocks; each row has a name, code, last price, change percentage, an
 * optional minute chart and an optional main-fund net flow. Live data arrives through updatePrice,
 * updateKLine and updateOptionalZLInfo, which change only the wrapped items, so rows reflect it
 * only when convert runs again. updatePrice sets mAnimatorStatus to 1 for a rising ratio or 2 for
 * a falling one. convert then paints a red or green row background and starts a flash. The flash's
 * start listener sets the status to 3, so price ticks leave ratio and status alone until the end
 * listener resets it to 0.
 */
package com.norvaza.finance.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.widget.MinuteLineView;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.event.MinKLineEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 自选股
 */
public class StockChoiceSelfAdapter extends BaseListAdapter<WrapStockInfo> {

    /**
     * Display switches read in convert: mChartMode 1 shows the minute chart and the small price,
     * mCapitalFlowMode 1 shows net flow in place of the change percentage; any other value hides
     * them.
     */
    private int mChartMode = 0;
    private int mCapitalFlowMode = 0;

    public StockChoiceSelfAdapter(Context context, List<WrapStockInfo> data) {
        super(context, R.layout.item_stock_choice_self, data);
    }

    /**
     * Flashes view by animating its alpha from 0 to 1 and back over two 500 ms runs, keeping one
     * animator in the view's tag so a rebind restarts it rather than creating another. The
     * listeners tie each run to the item at index i and do nothing when the list has since shrunk
     * to i items or fewer.
     */
    private void startFlashAnimation(View view, int i) {
        ValueAnimator valueAnimator;
        if (view.getTag() != null) {
            valueAnimator = (ValueAnimator) view.getTag();
            // end() finishes any run in progress, so its end listeners fire before they are
            // removed and the run restarts from alpha 0.
            valueAnimator.end();
            // This clears the start/end listeners added by earlier calls; the alpha update
            // listener added at creation stays attached.
            valueAnimator.removeAllListeners();
        } else {
            valueAnimator = ValueAnimator.ofFloat(0F, 1F);
            valueAnimator.setDuration(500);
            valueAnimator.setRepeatCount(1);
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    view.setAlpha(value);
                }
            });
            view.setTag(valueAnimator);
        }

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                //启动动画，设置mData动画状态
                if (mData.size() <= i) return;
                mData.get(i).mAnimatorStatus = 3;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                //动画结束，取消数据动画状态
                if (mData.size() <= i) return;
                mData.get(i).mAnimatorStatus = 0;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Routes a long press to the shared listener's long-click callback; with no listener it
     * returns true, so the press is still reported as consumed.
     */
    private boolean handleItemClick(BaseViewHolder holder, int position, View itemView) {
        if (mItemClickListener != null) {
            return mItemClickListener.onItemLongClick(itemView, holder, position);
        }
        return true;
    }

    @Override
    public void replaceAll(List<WrapStockInfo> data) {
        if (mData == null) mData = new ArrayList<>();
        mData.clear();
        mData.addAll(data);
        notifyChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, WrapStockInfo stockInfo, int position) {
        // The lambda captures the position from this bind, so the listener receives the index the
        // row had when it was last bound.
        holder.setOnLongClickListener(R.id.item_view, (view) -> {
            return handleItemClick(holder, position, view);
        });
        if (TextUtils.isEmpty(stockInfo.mSzSecurityName)) {
            holder.setText(R.id.tv_stock_name, "--");
        } else {
            holder.setText(R.id.tv_stock_name, stockInfo.mSzSecurityName);
        }
        // Drops the first three characters of the ID's decimal form, e.g. 1234567 shows as "4567";
        // an ID of three digits or fewer leaves the code text as an earlier bind set it.
        if (String.valueOf(stockInfo.mSecurityID).length() > 3) {
            holder.setText(R.id.tv_stock_code, String.valueOf(stockInfo.mSecurityID).substring(3));
        }
        LinearLayout ll = holder.getView(R.id.ll_bg);
        // A last price of 0 counts as no quote: both price fields and both percentage fields show
        // "--" on a gray background.
        if (stockInfo.mLastPx == 0) {
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_new_price_min, "--");
            holder.setText(R.id.tv_increase, "--");
            holder.setText(R.id.tv_increase_min, "--");
            holder.setBackgroundDrawable(R.id.tv_increase,
                    ContextCompat.getDrawable(context, R.drawable.choice_gray));
            holder.setBackgroundDrawable(R.id.tv_increase_min,
                    ContextCompat.getDrawable(context, R.drawable.choice_gray));
        } else {
            holder.setText(R.id.tv_new_price, new DecimalFormat("0.00").format(stockInfo.mLastPx));
            holder.setText(R.id.tv_new_price_min, new DecimalFormat("0.00").format(stockInfo.mLastPx));

            TextView tvIncrease = holder.getView(R.id.tv_increase);
            // Ratios are fractions, so an absolute ratio of 1 or more means at least 100%, e.g.
            // 1.05 prints "+105.00%"; the longer text gets the smaller size.
            if (stockInfo.mPxChgRatio >= 1 || stockInfo.mPxChgRatio <= -1) {
                tvIncrease.setTextSize(15);
            } else {
                tvIncrease.setTextSize(18);
            }

            // Only rises get an explicit "+"; falls take their sign from DecimalFormat, e.g.
            // -0.0123 prints "-1.23%".
            if (stockInfo.mPxChgRatio > 0) {// 上涨
                holder.setText(R.id.tv_increase, "+" + new DecimalFormat("0.00").format(stockInfo.mPxChgRatio * 100) + "%");
                holder.setText(R.id.tv_increase_min, "+" + new DecimalFormat("0.00").format(stockInfo.mPxChgRatio * 100) + "%");
                holder.setBackgroundDrawable(R.id.tv_increase,
                        ContextCompat.getDrawable(context, R.drawable.choice_back));
                holder.setBackgroundDrawable(R.id.tv_increase_min,
                        ContextCompat.getDrawable(context, R.drawable.choice_back));

            } else if (stockInfo.mPxChgRatio < 0) {// 下跌
                holder.setText(R.id.tv_increase, new DecimalFormat("0.00").format(stockInfo.mPxChgRatio * 100) + "%");
                holder.setText(R.id.tv_increase_min, new DecimalFormat("0.00").format(stockInfo.mPxChgRatio * 100) + "%");
                holder.setBackgroundDrawable(R.id.tv_increase,
                        ContextCompat.getDrawable(context, R.drawable.choice_green));
                holder.setBackgroundDrawable(R.id.tv_increase_min,
                        ContextCompat.getDrawable(context, R.drawable.choice_green));
            } else {// = 0;
                holder.setText(R.id.tv_increase, new DecimalFormat("0.00").format(stockInfo.mPxChgRatio * 100) + "%");
                holder.setText(R.id.tv_increase_min, new DecimalFormat("0.00").format(stockInfo.mPxChgRatio * 100) + "%");
                holder.setBackgroundDrawable(R.id.tv_increase,
                        ContextCompat.getDrawable(context, R.drawable.choice_gray));
                holder.setBackgroundDrawable(R.id.tv_increase_min,
                        ContextCompat.getDrawable(context, R.drawable.choice_gray));
            }
        }
        if (mChartMode == 1) {
            holder.setVisible(R.id.rl_stare, true);
            holder.setVisible(R.id.tv_new_price_min, true);
            holder.setVisible(R.id.tv_new_price, false);
            MinuteLineView minuteLineView = holder.getView(R.id.minuteView);
            // A missing or empty series keeps the chart visible, while a series whose first point
            // has price 0 hides the chart but keeps its space.
            if (stockInfo.mKLine == null || stockInfo.mKLine.isEmpty()) {
                minuteLineView.setVisibility(View.VISIBLE);
            } else {
                if (stockInfo.mKLine.get(0).mLastPx == 0) {
                    minuteLineView.setVisibility(View.INVISIBLE);
                } else {
                    minuteLineView.setVisibility(View.VISIBLE);
                }
            }
            minuteLineView.setData(stockInfo.mKLine, stockInfo.minKLineEvent);
        } else {
            holder.setVisible(R.id.tv_new_price, true);
            holder.setVisible(R.id.rl_stare, false);
            holder.setVisible(R.id.tv_new_price_min, false);
        }

        if (mCapitalFlowMode == 1) {
            holder.setVisible(R.id.con_zhuli, true);
            holder.setVisible(R.id.tv_increase, false);
            if (stockInfo.optionalZLInfo == null) {
                holder.setText(R.id.tv_today_flow_in_out, "--");
                holder.setTextColor(R.id.tv_today_flow_in_out, ContextCompat.getColor(context, R.color.bg_common_norm_3));
                ll.setBackgroundResource(R.color.transparent);
                // Returning here skips the flash block below, so in this mode a row without flow
                // data shows no flash and keeps a transparent background.
                return;
            } else {// LlInstNetTurnover
                // Positive flow has no sign and red text, negative flow gets "-" before the
                // formatted magnitude and green text, and zero shows "0".
                if (stockInfo.optionalZLInfo.mLlInstNetTurnover > 0) {
                    holder.setText(R.id.tv_today_flow_in_out,
                            NumberFormatter.formatTwoDecimalUnit(Math.abs(stockInfo.optionalZLInfo.mLlInstNetTurnover)));
                    holder.setTextColor(R.id.tv_today_flow_in_out, ContextCompat.getColor(context, R.color.find_zb_red_tex_color));
                } else if (stockInfo.optionalZLInfo.mLlInstNetTurnover < 0) {
                    holder.setText(R.id.tv_today_flow_in_out,
                            "-" + NumberFormatter.formatTwoDecimalUnit(Math.abs(stockInfo.optionalZLInfo.mLlInstNetTurnover)));
                    holder.setTextColor(R.id.tv_today_flow_in_out, ContextCompat.getColor(context, R.color.home_weapon_00a200_to_449455));
                } else {
                    holder.setText(R.id.tv_today_flow_in_out, "0");
                    holder.setTextColor(R.id.tv_today_flow_in_out, ContextCompat.getColor(context, R.color.color_text_deep));
                }
            }
        } else {
            holder.setVisible(R.id.con_zhuli, false);
            holder.setVisible(R.id.tv_increase, true);
        }
        //动画状态为红色上涨，绿色下跌，并且为动画启动状态
        if (stockInfo.mAnimatorStatus == 1) {//上涨
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_choice_self_red));
            startFlashAnimation(ll, position);
        } else if (stockInfo.mAnimatorStatus == 2) {//下跌
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_choice_self_green));
            startFlashAnimation(ll, position);
        } else {
            // Status 0 or 3 clears the background; when a flash is running, its animator keeps
            // changing the view's alpha.
            ll.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Compares against the first item with the same security ID; an ID that is not in the list
     * counts as changed.
     */
    public boolean isPriceChanged(AppSnapShotInfo appSnapShotInfo) {
        for (int i = 0; i < mData.size(); i++) {
            if (appSnapShotInfo.mSecurityID == mData.get(i).mSecurityID) {
                return appSnapShotInfo.mLastPx != mData.get(i).mLastPx;
            }
        }
        return true;
    }

    /**
     * 通知表现形式
     */
    public void setDisplayModes(int chartMode, int capitalFlowMode) {
        // Only stores the modes; rows show them on their next bind.
        mChartMode = chartMode;
        mCapitalFlowMode = capitalFlowMode;
    }

    /**
     * Updates every item with the snapshot's security ID; nothing here redraws rows.
     */
    public void updatePrice(AppSnapShotInfo snapShotInfos) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        int i = 0;
        for (; i < mData.size(); i++) {
            WrapStockInfo wrapStockInfo = mData.get(i);
            if (wrapStockInfo.mSecurityID == snapShotInfos.mSecurityID) {
                // First quote for this item: price, ratio and previous close are copied without a
                // flash, and the method returns, so later items with the same ID are not updated.
                if (wrapStockInfo.mLastPx == 0) {
                    wrapStockInfo.mLastPx = snapShotInfos.mLastPx;
                    if (TextUtils.isEmpty(wrapStockInfo.mSzSecurityName)) {
                        wrapStockInfo.mSzSecurityName = snapShotInfos.mSzSecurityName;
                    }
                    wrapStockInfo.mPxChgRatio = snapShotInfos.mPxChgRatio;
                    wrapStockInfo.mPreClosePx = snapShotInfos.mPreClosePx;
                    return;
                }
                wrapStockInfo.mLastPx = snapShotInfos.mLastPx;
                if (TextUtils.isEmpty(wrapStockInfo.mSzSecurityName)) {
                    wrapStockInfo.mSzSecurityName = snapShotInfos.mSzSecurityName;
                }
                // While status is 3 the stored ratio stays unchanged, so the first tick after the
                // flash compares against the ratio from before it.
                if (wrapStockInfo.mAnimatorStatus != 3) {
                    switch (wrapStockInfo.mAnimatorStatus) {
                        case 1:
                        case 2:
                            // E.g. a stored 0.010 and a new 0.012 set status 1, a new 0.008 sets
                            // 2, and an equal ratio keeps the old status, so 0 stays 0.
                            if (wrapStockInfo.mPxChgRatio > snapShotInfos.mPxChgRatio) {//下跌
                                wrapStockInfo.mAnimatorStatus = 2;
                            } else if (wrapStockInfo.mPxChgRatio < snapShotInfos.mPxChgRatio) {//上涨
                                wrapStockInfo.mAnimatorStatus = 1;
                            }
                            wrapStockInfo.mPxChgRatio = snapShotInfos.mPxChgRatio;
                            break;
                        case 0:
                            if (wrapStockInfo.mPxChgRatio > snapShotInfos.mPxChgRatio) {
                                wrapStockInfo.mAnimatorStatus = 2;
                            } else if (wrapStockInfo.mPxChgRatio < snapShotInfos.mPxChgRatio) {
                                wrapStockInfo.mAnimatorStatus = 1;
                            }
                            wrapStockInfo.mPxChgRatio = snapShotInfos.mPxChgRatio;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Stores the series on every item whose ID matches the first kline's ID, so klines must hold
     * at least one element; both branches keep the passed list itself.
     */
    public void updateKLine(List<Kline> klines, MinKLineEvent minKLineEvent) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        for (int i = 0; i < mData.size(); i++) {
            WrapStockInfo wrapStockInfo = mData.get(i);
            if (wrapStockInfo.mSecurityID == klines.get(0).mSecurityID) {
                wrapStockInfo.minKLineEvent = minKLineEvent;
                if (wrapStockInfo.mKLine == null || wrapStockInfo.mKLine.isEmpty()) {
                    wrapStockInfo.mKLine = klines;
                } else {
                    wrapStockInfo.mKLine = klines;
                }
            }
        }
    }

    public void updateOptionalZLInfo(List<OptionalZLInfo> optionalZLInfos) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        for (int i = 0; i < mData.size(); i++) {
            WrapStockInfo wrapStockInfo = mData.get(i);
            // Only IDs that DataClient reports as tradable take flow data; with several entries
            // for one ID the last one wins, and items with no match keep what they had.
            if (DataClient.isTradableSecurity(wrapStockInfo.mSecurityID)) {
                for (int j = 0; j < optionalZLInfos.size(); j++) {
                    OptionalZLInfo optionalZLInfo = optionalZLInfos.get(j);
                    if (wrapStockInfo.mSecurityID == optionalZLInfo.mSecurityID) {
                        wrapStockInfo.optionalZLInfo = optionalZLInfo;
                    }
                }
            }
        }
    }
}
