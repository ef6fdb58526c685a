/*
 * Binds SortStockInfo rows showing name, code, last price, change ratio and five-minute change
 * ratio, each colored by sign. replaceAll snapshots the rows shown before each refresh. convert
 * then compares a stock's new change ratio with its value in that snapshot and flashes a red or
 * green background when it rose or fell. The flash uses a ValueAnimator kept in the background
 * view's tag, so repeated refreshes restart one animator per view instead of stacking new ones.
 */
package com.norvaza.finance.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.security.bean.vo.SortStockInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SoaringStockAdapter extends BaseListAdapter<SortStockInfo> {

    /**
     * Rows as they stood before the latest replaceAll. It is null until the first replaceAll, and
     * then no flashing happens.
     */
    private List<SortStockInfo> previousList;

    public SoaringStockAdapter(Context context, List<SortStockInfo> datas) {
        super(context, R.layout.item_soaring_stock_list, datas);

    }

    /**
     * The first call builds an animator from 0 to 1 over 500 ms that repeats once in reverse.
     * Alpha therefore rises and falls over about one second and ends at 0. Later calls end() the
     * stored animator and restart it, which requires that this view's tag holds nothing but that
     * animator.
     */
    private void startFlashAnimation(View view) {
        if (view.getTag() != null) {
            ValueAnimator animator = (ValueAnimator) view.getTag();
            animator.end();
            animator.start();
        } else {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(500);
            animator.setRepeatCount(1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    view.setAlpha(alpha);
                }
            });
            animator.start();
            view.setTag(animator);
        }
    }

    @Override
    public void replaceAll(List<SortStockInfo> list) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        if (previousList == null) {
            previousList = new ArrayList<>();
        }
        previousList.clear();
        previousList.addAll(datas);
        datas.clear();
        datas.addAll(list);
        // A full rebind makes every visible row compare itself against the new snapshot.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SortStockInfo item, int pos) {
        ImageView bgView = helper.getView(R.id.iv_bg);
        // A null or empty name is treated as still loading. The fields show dashes in gray and the
        // code is hidden.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            helper.setText(R.id.tv_stock_name, "加载中......");
            helper.setText(R.id.tv_latest_price, "--");
            helper.setText(R.id.tv_ratio, "--");
            helper.setText(R.id.tv_speed, "--");
            helper.setTextColor(R.id.tv_latest_price, ContextCompat.getColor(context, R.color.market_gray));
            helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_gray));
            helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.market_gray));
            helper.setVisible(R.id.tv_stock_code, false);
        } else {
            helper.setVisible(R.id.tv_stock_code, true);
            helper.setText(R.id.tv_stock_name, item.mSzSecurityName);
            // Drops the first three digits of the ID, so 123456789 shows "456789". The ID needs at
            // least three digits.
            helper.setText(R.id.tv_stock_code, String.valueOf(item.mSecurityID).substring(3));
            // The fixed pattern "0.00" always gives two decimals; 12.5 shows "12.50".
            helper.setText(R.id.tv_latest_price, new DecimalFormat("0.00").format(item.mLastPx));
            // Ratios are fractions scaled by 100, so 0.01234 becomes 1.234 and shows "1.23%".
            helper.setText(R.id.tv_ratio, new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
            helper.setText(R.id.tv_speed, new DecimalFormat("0.00").format(item.mPxChgRatioIn5Min * 100) + "%");

            if (item.mPxChgRatio > 0) {
                helper.setTextColor(R.id.tv_latest_price, ContextCompat.getColor(context, R.color.market_red));
                helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_red));
            } else if (item.mPxChgRatio < 0) {
                helper.setTextColor(R.id.tv_latest_price, ContextCompat.getColor(context, R.color.market_green));
                helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_green));
            } else {
                helper.setTextColor(R.id.tv_latest_price, ContextCompat.getColor(context, R.color.market_gray));
                helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_gray));
            }

            // The five-minute figure is colored by its own sign, apart from the main ratio.
            if (item.mPxChgRatioIn5Min > 0) {
                helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.market_red));
            } else if (item.mPxChgRatioIn5Min < 0) {
                helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.market_green));
            } else {
                helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.market_gray));
            }

            // The background is shown on every loaded row. Which drawable it gets is decided by
            // the comparison below.
            bgView.setVisibility(View.VISIBLE);
            //拿出来数据闪一下
            if (previousList != null && item.mLastPx != 0f) {
                // Reached only when a snapshot exists and the last price is nonzero. The scan is
                // linear, and the first matching ID decides the result. For example, a previous
                // ratio of 0.02 and a new one of 0.03 flashes red.
                for (int i = 0; i < previousList.size(); i++) {

                    // Snapshot rows with ID 0 are skipped, so placeholder rows never pair with
                    // real ones.
                    if (previousList.get(i).mSecurityID != 0 && item.mSecurityID == previousList.get(i).mSecurityID) {
                        //与上一次同一只股票的涨跌幅比较，变大闪红，变小闪绿，不变则透明
                        if (item.mPxChgRatio > previousList.get(i).mPxChgRatio) {
                            bgView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_choice_self_red));
                            startFlashAnimation(bgView);
                            // Returning on the first match means a later duplicate of the same ID
                            // in the snapshot is never considered.
                            return;
                        } else if (item.mPxChgRatio < previousList.get(i).mPxChgRatio) {
                            bgView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_choice_self_green));
                            startFlashAnimation(bgView);
                            return;
                        } else {
                            bgView.setBackgroundResource(R.color.transparent);
                            return;
                        }

                    }

                }
            }
        }


    }
}
