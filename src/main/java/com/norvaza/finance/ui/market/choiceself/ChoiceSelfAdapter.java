/*
 * Binds a watch list of stocks to a RecyclerView, with one stock row per WrapStockInfo and an
 * add-button footer that setData always appends last. Streaming updates arrive through
 * updateSnapshot, updateMinKLine and updateOptionalZL. Each finds rows by mSecurityID, patches the
 * shared WrapStockInfo objects in place and, except for updateMinKLine, asks for a rebind.
 * onBindViewHolder then draws the name, code, price, change badge, minute chart and net-turnover
 * column from those fields. When a row's last price differs from its recorded previous price, the
 * bind flashes the row background once and records the new price; setPaused suppresses this.
 */
package com.norvaza.finance.ui.market.choiceself;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.databinding.FooterSelfChoiceBinding;
import com.norvaza.finance.databinding.ItemStockChoiceSelfListBinding;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.DataClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 自选股适配器
 */
public class ChoiceSelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values kept in WrapStockInfo.viewType; getItemViewType returns that field as is,
     * and onCreateViewHolder builds a footer for any value other than TYPE_STOCK.
     */
    private static final int TYPE_STOCK = 0;
    private static final int TYPE_ADD = 1;
    private final Context context;
    private List<WrapStockInfo> items;
    private OnItemActionListener listener;
    /**
     * While true, binds stop any running flash and skip the price comparison, so mPreLastPx is not
     * advanced.
     */
    private boolean paused;
    /**
     * Set only inside updateOptionalZL's loop; while it is true, a bind fills just the name, code
     * and net-turnover text and returns early.
     */
    private boolean showOptionalZL;

    /**
     * Two fixed decimals, used for both the last price and the change percentage; for example 12.3
     * becomes "12.30".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.00");
    // 上涨背景
    private final Drawable bgRed;
    /**
     * Flash background for a falling price, set on llBg before the alpha animation runs.
     */
    private final Drawable bgGreen;
    private final int colorRed;
    private final int colorGreen;
    private final int colorText;
    // 无数据文字颜色
    private final int colorNoData;
    /**
     * Badge backgrounds for the change percentage, chosen by the sign of mPxChgRatio.
     */
    private final Drawable bgUp;
    private final Drawable bgDown;
    private final Drawable bgFlat;

    /**
     * Resolves every colour and drawable once from the given context so binds do not look them up
     * per row; the list starts empty and gets its footer only from setData or addAddButton.
     */
    public ChoiceSelfAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        bgRed = ContextCompat.getDrawable(context, R.drawable.shape_bg_choice_self_red);
        bgGreen = ContextCompat.getDrawable(context, R.drawable.shape_bg_choice_self_green);
        colorRed = ContextCompat.getColor(context, R.color.find_zb_red_tex_color);
        colorGreen = ContextCompat.getColor(context, R.color.home_weapon_00a200_to_449455);
        colorText = ContextCompat.getColor(context, R.color.color_text_deep);
        colorNoData = ContextCompat.getColor(context, R.color.bg_common_norm_3);

        bgUp = ContextCompat.getDrawable(context, R.drawable.choice_back);
        bgDown = ContextCompat.getDrawable(context, R.drawable.choice_green);
        bgFlat = ContextCompat.getDrawable(context, R.drawable.choice_gray);
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Returns true whether or not a listener is set, so the long press is always consumed.
     */
    private boolean onItemLongClick(int position, View view) {
        if (listener != null) {
            listener.onItemLongClick(position);
        }
        return true;
    }

    private void onAddClick(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    /**
     * Appends a footer only when no item already has TYPE_ADD, so repeated calls leave one;
     * defOrder takes the current size, which places it after every stock.
     */
    public void addAddButton() {
        boolean hasAdd = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).viewType == TYPE_ADD) {
                hasAdd = true;
                break;
            }
        }
        if (!hasAdd) {
            WrapStockInfo wrapStockInfo = new WrapStockInfo();
            wrapStockInfo.viewType = TYPE_ADD;
            wrapStockInfo.defOrder = items.size();
            items.add(wrapStockInfo);
            notifyDataSetChanged();
        }
    }

    /**
     * Out-of-range positions give null rather than an exception; getStockCode and getStockName
     * give "" in the same case.
     */
    public WrapStockInfo getItem(int position) {
        if (position >= items.size() || position < 0) {
            return null;
        } else {
            return items.get(position);
        }
    }

    public String getStockCode(int position) {
        if (position >= items.size() || position < 0) {
            return "";
        } else {
            return items.get(position).stockCode;
        }
    }

    public String getStockName(int position) {
        if (position >= items.size() || position < 0) {
            return "";
        } else {
            return items.get(position).mSzSecurityName;
        }
    }

    /**
     * Compares mLastPx with the first item sharing the snapshot's mSecurityID: an item at 10.5 and
     * a snapshot at 10.5 give false, and a snapshot at 10.6 gives true. When no item matches, it
     * returns true, so an unknown security counts as changed.
     */
    public boolean hasPriceChanged(AppSnapShotInfo snapShotInfo) {
        for (int i = 0; i < items.size(); i++) {
            if (snapShotInfo.mSecurityID == items.get(i).mSecurityID) {
                if (snapShotInfo.mLastPx != items.get(i).mLastPx) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * The position is not range-checked. After the removal, every later row is rebound so its
     * click lambdas capture its new position; for example, removing index 2 of 6 leaves 5 items
     * and rebinds 3 rows starting at 2.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    /**
     * Removes only the first TYPE_ADD item and notifies in the same way as removeAt; it does
     * nothing when there is none.
     */
    public void removeAddButton() {
        if (items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).viewType == TYPE_ADD) {
                items.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, items.size() - i);
                break;
            }
        }
    }

    /**
     * Writes both flags into every item, the footer included, then rebinds all; in
     * onBindViewHolder a value of 1 shows the minute chart or the fund group, and any other value
     * hides it.
     */
    public void setShowFlags(int showMinute, int showFund) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).showMinute = showMinute;
            items.get(i).showFund = showFund;
        }
        notifyDataSetChanged();
    }

    /**
     * Refills the existing list object rather than replacing it, so a list taken earlier from
     * getItems sees the new contents. The items are the caller's own objects, so later in-place
     * updates change them there too. A fresh footer is always appended, so null or empty data
     * still shows the add row.
     */
    public void setData(List<WrapStockInfo> data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        WrapStockInfo wrapStockInfo = new WrapStockInfo();
        wrapStockInfo.viewType = TYPE_ADD;
        wrapStockInfo.defOrder = items.size();
        items.add(wrapStockInfo);
        notifyDataSetChanged();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * For each row accepted by DataClient.isTradableSecurity, looks for an entry with the same
     * mSecurityID. The entry is stored and the row rebound only if the row had none or its
     * mLlInstNetTurnover differs. A stored entry is removed from the caller's list, which shortens
     * later scans; unchanged matches stay in the list.
     */
    public void updateOptionalZL(List<OptionalZLInfo> optionalZLInfos) {
        if (items == null) {
            items = new ArrayList<>();
        }
        showOptionalZL = true;
        for (int i = 0; i < items.size(); i++) {
            WrapStockInfo appSnapShotInfo = items.get(i);
            if (DataClient.isTradableSecurity(appSnapShotInfo.mSecurityID)) {
                for (int j = 0; j < optionalZLInfos.size(); j++) {
                    OptionalZLInfo optionalZLInfo = optionalZLInfos.get(j);
                    if (appSnapShotInfo.mSecurityID == optionalZLInfo.mSecurityID) {
                        if (appSnapShotInfo.optionalZLInfo == null || appSnapShotInfo.optionalZLInfo.mLlInstNetTurnover != optionalZLInfo.mLlInstNetTurnover) {
                            appSnapShotInfo.optionalZLInfo = optionalZLInfo;
                            notifyItemChanged(i);
                            // The break right after the removal means the shift of later elements
                            // cannot cause any element to be skipped.
                            optionalZLInfos.remove(j);
                            break;
                        }
                    }
                }
            }
        }
        showOptionalZL = false;
    }

    /**
     * 更新分时图数据
     */
    public void updateMinKLine(MinKLineEvent minKLineEvent) {
        // Unlike the other updaters, this one has no break, so it fills every row with this
        // mSecurityID, and it requests no rebind; the new points appear at the row's next bind.
        if (items == null) {
            items = new ArrayList<>();
        }
        for (int i = 0; i < items.size(); i++) {
            WrapStockInfo appSnapShotInfo = items.get(i);
            if (appSnapShotInfo.mSecurityID == minKLineEvent.mSecurityID) {
                appSnapShotInfo.minKLineEvent = minKLineEvent;
                // The first event creates the row's own copy of the points; later events clear and
                // refill that same list, so points never accumulate and the event's list is never
                // held.
                if (appSnapShotInfo.mKLine == null) {
                    appSnapShotInfo.mKLine = new ArrayList<>(minKLineEvent.mKline);
                } else {
                    appSnapShotInfo.mKLine.clear();
                    appSnapShotInfo.mKLine.addAll(minKLineEvent.mKline);
                }
            }
        }
    }

    /**
     * Patches only the first row with a matching mSecurityID. The name is kept if it is already
     * set, the change ratio and previous close are always overwritten, and the price goes through
     * updatePrice. Only that row is then rebound; snapshots for securities not in the list are
     * ignored.
     */
    public void updateSnapshot(AppSnapShotInfo snapShotInfo) {
        if (items == null) {
            items = new ArrayList<>();
        }
        for (int i = 0; i < items.size(); i++) {
            WrapStockInfo appSnapShotInfo = items.get(i);
            if (appSnapShotInfo.mSecurityID == snapShotInfo.mSecurityID) {
                if (TextUtils.isEmpty(appSnapShotInfo.mSzSecurityName)) {
                    appSnapShotInfo.mSzSecurityName = snapShotInfo.mSzSecurityName;
                }
                appSnapShotInfo.mPxChgRatio = snapShotInfo.mPxChgRatio;
                appSnapShotInfo.mPreClosePx = snapShotInfo.mPreClosePx;
                appSnapShotInfo.updatePrice(snapShotInfo.mLastPx);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders only get their click listener; all stock drawing happens in this branch.
        if (holder instanceof ChoiceSelfViewHolder) {
            WrapStockInfo stockInfo = items.get(position);

            if (TextUtils.isEmpty(stockInfo.mSzSecurityName)) {
                ((ChoiceSelfViewHolder) holder).binding.tvStockName.setText("--");
            } else {
                ((ChoiceSelfViewHolder) holder).binding.tvStockName.setText(stockInfo.mSzSecurityName);
            }
            // The code shown is mSecurityID's decimal text without its first three characters, so
            // 100600519 shows as "600519"; IDs of three digits or fewer are not written.
            if (String.valueOf(stockInfo.mSecurityID).length() > 3) {
                ((ChoiceSelfViewHolder) holder).binding.tvStockCode.setText(String.valueOf(stockInfo.mSecurityID).substring(3));
            }
            // In this mode the bind returns after the turnover column, leaving price, chart,
            // listeners and flash state as they were.
            if (showOptionalZL) {
                OptionalZLInfo optionalZLInfo = stockInfo.optionalZLInfo;
                if (optionalZLInfo == null) {
                    ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText("--");
                    ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(colorNoData);
                } else {
                    // A positive value shows the formatted amount in red, a negative one shows "-"
                    // before the formatted absolute value in green, and zero shows "0" in the
                    // plain text colour.
                    float sum = optionalZLInfo.mLlInstNetTurnover;
                    if (sum > 0) {
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText(NumberFormatter.formatTwoDecimalUnit(Math.abs(sum)));
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(ContextCompat.getColor(context, R.color.find_zb_red_tex_color));
                    } else if (sum < 0) {
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText("-" + NumberFormatter.formatTwoDecimalUnit(Math.abs(optionalZLInfo.mLlInstNetTurnover)));
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(ContextCompat.getColor(context, R.color.home_weapon_00a200_to_449455));
                    } else {
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText("0");
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(colorText);
                    }
                }
                return;
            } else {
                float lastPx = stockInfo.mLastPx;
                // A zero last price is treated as having no quote: both cells show "--" and the
                // badge turns grey.
                if (lastPx == 0) {
                    ((ChoiceSelfViewHolder) holder).binding.tvNewPrice.setText("--");
                    ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setText("--");
                    ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setBackground(ContextCompat.getDrawable(context, R.drawable.choice_gray));
                } else {
                    ((ChoiceSelfViewHolder) holder).binding.tvNewPrice.setText(priceFormat.format(lastPx));
                    // The text multiplies mPxChgRatio by 100, so a ratio of 1 or more in size is a
                    // move of at least 100%; that longer text gets the smaller size 15.
                    if (stockInfo.mPxChgRatio >= 1 || stockInfo.mPxChgRatio <= -1) {
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setTextSize(15);
                    } else {
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setTextSize(18);
                    }
                    // A ratio of 0.0523 shows "+5.23%" on bgUp, -0.012 shows "-1.20%" on bgDown,
                    // and zero shows "0.00%" on bgFlat.
                    if (stockInfo.mPxChgRatio > 0) {
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setText("+" + priceFormat.format(stockInfo.mPxChgRatio * 100) + "%");
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setBackground(bgUp);
                    } else if (stockInfo.mPxChgRatio < 0) {
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setText(priceFormat.format(stockInfo.mPxChgRatio * 100) + "%");
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setBackground(bgDown);
                    } else {
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setText(priceFormat.format(stockInfo.mPxChgRatio * 100) + "%");
                        ((ChoiceSelfViewHolder) holder).binding.tvIncrease.setBackground(bgFlat);
                    }
                }
            }
            if (stockInfo.showMinute == 1) {
                ((ChoiceSelfViewHolder) holder).binding.flMinuter.setVisibility(View.VISIBLE);
                // The chart keeps its space but is hidden when the first point's last price is
                // zero; it is still given the data.
                if (stockInfo.mKLine != null && !stockInfo.mKLine.isEmpty() && stockInfo.mKLine.get(0).mLastPx == 0) {
                    ((ChoiceSelfViewHolder) holder).binding.minuteView.setVisibility(View.INVISIBLE);
                } else {
                    ((ChoiceSelfViewHolder) holder).binding.minuteView.setVisibility(View.VISIBLE);
                }
                ((ChoiceSelfViewHolder) holder).binding.minuteView.setData(stockInfo.mKLine, stockInfo.minKLineEvent);
            } else {
                ((ChoiceSelfViewHolder) holder).binding.flMinuter.setVisibility(View.GONE);
            }
            // Same sign rules as the turnover branch above, but using the colours cached in the
            // constructor.
            if (stockInfo.showFund == 1) {
                ((ChoiceSelfViewHolder) holder).binding.groupZljlr.setVisibility(View.VISIBLE);
                OptionalZLInfo optionalZLInfo = stockInfo.optionalZLInfo;
                if (optionalZLInfo == null) {
                    ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText("--");
                    ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(colorNoData);
                } else {
                    float sum = optionalZLInfo.mLlInstNetTurnover;
                    if (sum > 0) {
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText(NumberFormatter.formatTwoDecimalUnit(Math.abs(sum)));
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(colorRed);
                    } else if (sum < 0) {
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText("-" + NumberFormatter.formatTwoDecimalUnit(Math.abs(optionalZLInfo.mLlInstNetTurnover)));
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(colorGreen);
                    } else {
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setText("0");
                        ((ChoiceSelfViewHolder) holder).binding.tvTodayFlowInOut.setTextColor(colorText);
                    }
                }
            } else {
                ((ChoiceSelfViewHolder) holder).binding.groupZljlr.setVisibility(View.GONE);
            }
            ((ChoiceSelfViewHolder) holder).binding.constraintRoot.setOnClickListener(view -> {
                // The position is captured at bind time; removeAt and removeAddButton rebind the
                // following rows so that the captured value follows the shift.
                onItemClick(position, view);
            });
            ((ChoiceSelfViewHolder) holder).binding.constraintRoot.setOnLongClickListener(v -> onItemLongClick(position, v));

            // While paused, the bind stops any flash and returns before comparing prices.
            if (paused) {
                ChoiceSelfViewHolder.stopFlashFor((ChoiceSelfViewHolder) holder);
                return;
            }
            // With pre 10.00 and now 10.05, llBg gets the red background, the flash starts and pre
            // becomes 10.05. When the prices are equal, the background is left as it was but alpha
            // still drops to 0.
            int changedResult = 0;
            float now = stockInfo.mLastPx;
            float pre = stockInfo.mPreLastPx;
            // 上涨
            if (now > pre) {
                changedResult = 1;
                ((ChoiceSelfViewHolder) holder).binding.llBg.setBackground(bgRed);
            } else if (now < pre) {
                changedResult = -1;
                ((ChoiceSelfViewHolder) holder).binding.llBg.setBackground(bgGreen);
            }
            ((ChoiceSelfViewHolder) holder).binding.llBg.setAlpha(0f);
            // Writing mPreLastPx back makes each price move flash once; a later rebind with an
            // unchanged price stops the flash.
            if (changedResult != 0) {
                ChoiceSelfViewHolder.startFlashFor((ChoiceSelfViewHolder) holder);
                stockInfo.mPreLastPx = stockInfo.mLastPx;

            } else {
                ChoiceSelfViewHolder.stopFlashFor((ChoiceSelfViewHolder) holder);
            }
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).binding.tvAdd.setOnClickListener(this::onAddClick);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_STOCK inflates the footer layout.
        if (viewType == TYPE_STOCK) {
            ItemStockChoiceSelfListBinding itemStockChoiceSelfListBinding = ItemStockChoiceSelfListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ChoiceSelfViewHolder(itemStockChoiceSelfListBinding);
        } else {
            FooterSelfChoiceBinding footerSelfChoiceBinding = FooterSelfChoiceBinding.inflate(LayoutInflater.from(context), parent, false);
            return new FooterViewHolder(footerSelfChoiceBinding);
        }
    }


    /**
     * Returns the live list rather than a copy, so a caller's changes reach the adapter without
     * any notify call.
     */
    public List<WrapStockInfo> getItems() {
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }


    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    /**
     * Positions are the ones captured when the row was last bound; onAddClick comes from the
     * footer's tvAdd.
     */
    public interface OnItemActionListener {
        void onItemClick(int position);

        void onItemLongClick(int position);

        void onAddClick();
    }

    /**
     * Holds the row binding and a flash animator that is created on first use and reused across
     * binds.
     */
    public static class ChoiceSelfViewHolder extends RecyclerView.ViewHolder {
        ItemStockChoiceSelfListBinding binding;
        private ValueAnimator flashAnimator;

        public ChoiceSelfViewHolder(ItemStockChoiceSelfListBinding binding) {
            super(binding.constraintRoot);
            this.binding = binding;
        }

        private void initAnimator() {
            // Alpha runs 0 to 1 to 0 over one second, so the coloured llBg fades in and then out
            // once.
            flashAnimator = ValueAnimator.ofFloat(0f, 1f, 0f);
            flashAnimator.setDuration(1000);
            flashAnimator.addUpdateListener(this::onAnimationUpdate);
            flashAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                // Resets alpha so that a flash cut short does not leave the background visible.
                @Override
                public void onAnimationCancel(Animator animation) {
                    binding.llBg.setAlpha(0f);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        private void onAnimationUpdate(ValueAnimator animation) {
            float alpha = (float) animation.getAnimatedValue();
            binding.llBg.setAlpha(alpha);
        }

        private void startFlash() {
            if (flashAnimator == null) {
                initAnimator();
            }
            // Cancelling first restarts a running flash from the beginning; the cancel listener
            // zeroes alpha before the new run.
            flashAnimator.cancel();
            flashAnimator.start();
        }

        private void stopFlash() {
            // Does nothing if the animator was never created or is not running.
            if (flashAnimator != null && flashAnimator.isRunning()) {
                flashAnimator.cancel();
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            stopFlash();
        }

        /**
         * Static entry points the adapter calls; they only delegate to the holder.
         */
        static void startFlashFor(ChoiceSelfViewHolder holder) {
            holder.startFlash();
        }

        static void stopFlashFor(ChoiceSelfViewHolder holder) {
            holder.stopFlash();
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterSelfChoiceBinding binding;

        public FooterViewHolder(FooterSelfChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
