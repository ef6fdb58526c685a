/*
 * Ranks stocks by net turnover or by its ratio to circulating value, drawing a turnover bar and a
 * ratio bar per row. setBlockData loads names only and attaches an older turnover from the cached
 * Level-2 list that mode selects. updateFromSortInfo then recomputes each matching stock's total,
 * the running maximum and the ratio. setHistoryData loads ready-made values instead. The last two
 * finish through sortAndNotify, which re-sorts by the remembered mode and refreshes the list.
 * maxTurnover is the scale the turnover bar of every row is drawn against.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;
import com.norvaza.finance.bean.response.TJFundInfo;
import com.norvaza.finance.widget.NumberProgressBar;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.FundsSortInfo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class FundRankAdapter extends BaseListAdapter<TJFundInfo> {
    /**
     * Mode 1 sorts turnover largest first and 2 smallest first; 3 and 4 do the same for the ratio.
     */
    private int sortMode = 1;
    /**
     * US locale gives a "." decimal separator, and grouping is off, so safeRatio can parse the
     * formatted text back with Float.parseFloat; up to eight fraction digits are kept.
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
    /**
     * Two-decimal pattern for the ratio bar's percent label.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Largest turnover magnitude seen so far, used as the 100% mark for the turnover bars; only
     * setBlockData resets it.
     */
    private float maxTurnover;

    public FundRankAdapter(Context context, List<TJFundInfo> data) {
        super(context, R.layout.item_tj, data);
        numberFormat.setMaximumFractionDigits(8);
        numberFormat.setGroupingUsed(false);
    }

    /**
     * 成交额 升序降序
     */
    private List<TJFundInfo> sortByTurnover(int mode, List<TJFundInfo> data) {
        // The comparator returns 1 when its second argument is larger, so the list ends up largest
        // first. sortAndNotify passes the adapter's own list, so this.data and data are the same
        // object here.
        Collections.sort(this.data, (item2, item1) -> {
            float tempValue = item1.allNetTurnover - item2.allNetTurnover;
            return tempValue > 0 ? 1 : tempValue < 0 ? -1 : 0;
        });

        // Reversing the descending order gives the ascending one.
        if (mode == 2) {
            Collections.reverse(data);
        }

        return data;
    }

    /**
     * 流通占比 升序降序
     */
    private static List<TJFundInfo> sortByCirculatingRatio(int mode, List<TJFundInfo> data) {
        // Uses the same largest-first comparator on the ratio, and mode 4 reverses it.
        Collections.sort(data, (item2, item1) -> {
            float tempValue = item1.mLlCirculatingValueBi - item2.mLlCirculatingValueBi;
            return tempValue > 0 ? 1 : tempValue < 0 ? -1 : 0;
        });

        if (mode == 4) {
            Collections.reverse(data);
        }

        return data;
    }

    /**
     * Chooses the cached Level-2 list that supplies each stock's older turnover: modes 2, 3, 5, 10
     * and 20 use Type1, Type2, Type4, Type9 and Type19. Any other mode leaves the items unchanged.
     */
    private List<TJFundInfo> applyFundSource(int mode, List<TJFundInfo> data) {
        switch (mode) {
            case 2:
                attachOldTurnover(StockCache.getFundsLv2Type1(), data);
                break;
            case 3:
                attachOldTurnover(StockCache.getFundsLv2Type2(), data);
                break;
            case 5:
                attachOldTurnover(StockCache.getFundsLv2Type4(), data);
                break;
            case 10:
                attachOldTurnover(StockCache.getFundsLv2Type9(), data);
                break;
            case 20:
                attachOldTurnover(StockCache.getFundsLv2Type19(), data);
                break;
            default:
                break;
        }

        return data;
    }

    private void attachOldTurnover(List<FundsLv2Info> funds, List<TJFundInfo> data) {
        // Every item whose id matches gets the fund's llNetTurnover. If two funds share an id, the
        // later one wins.
        for (FundsLv2Info fund : funds) {
            for (TJFundInfo item : data) {
                if (fund.nSecurityID == item.stockId) {
                    item.setOldNetTurnover(fund.llNetTurnover);
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TJFundInfo item, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        NumberProgressBar numberPro = (NumberProgressBar) holder.getView(R.id.money_pro);
        NumberProgressBar numberNum = (NumberProgressBar) holder.getView(R.id.number_pro);
        tvName.setText(item.stockName);
        // Both values are divided by 10000, which cancels in the ratio. For example, turnover
        // 2,500 against a maximum of 10,000 gives round(0.25 × 100) = 25. A non-zero share that
        // rounds below 1 is raised to 1 so the bar stays visible. Progress is set here only when
        // both values are non-zero.
        float netTurnover = Math.abs(item.getAllNetTurnover() / 10000f);
        float maxTurnover = Math.abs(this.maxTurnover / 10000f);
        if (netTurnover != 0 && maxTurnover != 0) {
            int progress = Math.round(netTurnover / maxTurnover * 100);
            if (progress < 1) {
                numberPro.setProgress(1);
            } else {
                numberPro.setProgress(progress);
            }
        }

        // The bar takes the integer magnitude of the ratio, so -3.7 gives 3 and 0.4 is raised to
        // 1. The label keeps the sign and shows "-3.70%".
        if (Math.abs(item.mLlCirculatingValueBi) < 1) {
            numberNum.setProgress(1);
        } else{
            numberNum.setProgress((int) Math.abs(item.mLlCirculatingValueBi));
        }
        numberNum.setTextNumber(decimalFormat.format(item.mLlCirculatingValueBi) + "%");

        //设置颜色改变
        if (item.getAllNetTurnover() > 0) {
            //正数
            numberPro.setReachedBarColor(ContextCompat.getColor(context, R.color.market_red));
            numberPro.setProgressTextColor(ContextCompat.getColor(context, R.color.market_red));
        } else if (item.getAllNetTurnover() < 0) {
            //负数
            numberPro.setReachedBarColor(ContextCompat.getColor(context, R.color.market_green));
            numberPro.setProgressTextColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            //0
            numberPro.setProgress(0);
            // Zero turnover skipped the proportional step above, so the bar is explicitly emptied
            // as well as greyed.
            numberPro.setReachedBarColor(ContextCompat.getColor(context, R.color.market_gray));
            numberPro.setProgressTextColor(ContextCompat.getColor(context, R.color.market_gray));
        }

        // The label shows the signed turnover, while the bar length ignores the sign.
        numberPro.setTextNumber(NumberFormatter.formatTwoDecimalUnit(item.getAllNetTurnover()));

    }

    public void sortAndNotify(final int mode) {
        // The mode is stored even when it is not 1 to 4, and later updates re-sort with it. With
        // no scheduler given, the sort and the refresh run synchronously on the calling thread.
        sortMode = mode;
        switch (mode) {
            case 1:
            case 2:
                Observable.just(data)
                        .map(items -> sortByTurnover(mode, items))
                        .subscribe(data -> notifyDataSetChanged());
                break;
            case 3:
            case 4:
                Observable.just(data)
                        .map(items -> sortByCirculatingRatio(mode, items))
                        .subscribe(data -> notifyDataSetChanged());
                break;
            default:
                break;
        }
    }

    /**
     * Mode 1 stores oldZhuliNetTurnover as the stock's own turnover and takes llNetTurnover as the
     * total. Any other mode adds llNetTurnover to the older value attached by setBlockData, so 300
     * + 200 gives 500. With a circulating value of 50,000, the ratio is then 500 × 100 / 50,000 =
     * 1.
     */
    public void updateFromSortInfo(int mode, FundsSortInfo items) {
        // A missing list becomes empty, so the loop does nothing and only the re-sort runs.
        if (data == null) {
            data = new ArrayList<>();
        }

        for (int i = 0; i < data.size(); i++) {
            TJFundInfo item = data.get(i);
            if (item.stockId == items.mSecurityID) {
                if (mode == 1) {
                    item.setLlNetTurnover(items.oldZhuliNetTurnover);
                    item.setAllNetTurnover(items.llNetTurnover);
                } else {
                    item.setAllNetTurnover(items.llNetTurnover + item.getOldNetTurnover());
                }
                // The maximum only grows, and it is stored as a magnitude.
                if (Math.abs(item.getAllNetTurnover()) > Math.abs(maxTurnover)) {
                    maxTurnover = Math.abs(item.getAllNetTurnover());
                }
                item.setmLlCirculatingValue(items.mLlCirculatingValue);
                item.setmLlCirculatingValueBi(safeRatio(item.allNetTurnover * 100, items.mLlCirculatingValue));
            }

        }

        sortAndNotify(sortMode);
    }

    /**
     * Rebuilds the list from history records, taking each name from StockCache. The list is then
     * sorted and refreshed with the given mode, which also becomes the remembered sort mode.
     */
    public void setHistoryData(int mode, List<HistoryStockListInfo> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data.clear();
        }

        for (HistoryStockListInfo historyFund : data) {
            TJFundInfo item = new TJFundInfo();
            item.stockId = historyFund.stockId;
            item.allNetTurnover = historyFund.value;
            item.mLlCirculatingValueBi = historyFund.cirShare;
            item.stockName = StockCache.getSecurityName(historyFund.stockId);

            // Stores the signed value when its magnitude is larger. Every reader takes Math.abs of
            // maxTurnover, so the sign does not affect the bars.
            if (Math.abs(historyFund.value) > Math.abs(maxTurnover)) {
                maxTurnover = historyFund.value;
            }

            this.data.add(item);
        }

        sortAndNotify(mode);
    }

    public void setBlockData(int mode, List<BlockOrStockListInfo.BlockOrStockInfo> data) {
        // Starts a new scale and list holding only ids and names. Turnover arrives later through
        // applyFundSource and updateFromSortInfo, and this list is refreshed without sorting.
        maxTurnover = 0;
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data.clear();
        }
        for (BlockOrStockListInfo.BlockOrStockInfo blockFund : data) {
            TJFundInfo item = new TJFundInfo();
            item.setStockId(blockFund.stockId);
            item.setStockName(blockFund.stockName);
            this.data.add(item);
        }

        Observable.just(this.data)
                .map(data1 -> applyFundSource(mode, data1))
                .subscribe(data1 -> notifyDataSetChanged());
    }

    /**
     * The quotient is rounded to at most eight decimals by format-and-parse. A zero denominator
     * returns 0 instead of Infinity or NaN.
     */
    private float safeRatio(float numerator, float denominator) {
        if (denominator != 0) {
            return Float.parseFloat(this.numberFormat.format(numerator / denominator));
        }
        return 0;
    }
}
