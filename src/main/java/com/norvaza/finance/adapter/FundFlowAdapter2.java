/*
 * Shows a list of stocks or blocks as signed net-turnover progress bars, each scaled against the
 * largest absolute value in the list. setChartData rebuilds the list from chart entries.
 * onFundsUpdate then applies single live records, setPeriod changes how many periods are summed,
 * and setSortOrder flips the direction. The value shown and sorted on is otherLlNetTurnover, so
 * entry points that change it also rebuild maxAbsValue before the refresh. Observable.just with no
 * scheduler runs each sort and its notifyDataSetChanged callback synchronously on the calling
 * thread.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.widget.JustifyTextView;
import com.norvaza.finance.widget.NumberProgressBar;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.FundsLv2Info;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class FundFlowAdapter2 extends BaseListAdapter<BlockOrStockListInfo.BlockOrStockInfo> {

    /**
     * Number of periods summed into the shown value. 2, 3, 5, 10 and 20 add a stored prior total;
     * any other value, including the default 1, shows the current turnover alone.
     */
    private int period = 1;
    /**
     * 1 keeps descending order by shown value, and 2 reverses the sorted list into ascending
     * order; any other value behaves like 1.
     */
    private int sortOrder = 1;
    /**
     * Largest absolute shown value across items, used as the 100% reference for every bar in
     * convert; while it is zero, convert skips the scaling branch.
     */
    private float maxAbsValue;

    public FundFlowAdapter2(Context context, List<BlockOrStockListInfo.BlockOrStockInfo> list) {
        super(context, R.layout.item_fund_flow, list);
    }

    /**
     * Orders by otherLlNetTurnover descending: a positive diff means info2 is larger, so info1
     * sorts after it. Returning the sign rather than casting the float diff keeps a gap such as
     * 0.4 from truncating to 0.
     */
    private static int compareOtherTurnover(BlockOrStockListInfo.BlockOrStockInfo info1, BlockOrStockListInfo.BlockOrStockInfo info2) {
        float diff = info2.otherLlNetTurnover - info1.otherLlNetTurnover;
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Same descending rule as compareOtherTurnover; sortAfterFundsUpdate uses it.
     */
    private static int compareOtherTurnoverAsc(BlockOrStockListInfo.BlockOrStockInfo info1, BlockOrStockListInfo.BlockOrStockInfo info2) {
        float diff = info2.otherLlNetTurnover - info1.otherLlNetTurnover;
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Same descending rule as compareOtherTurnover; sortAfterPeriodChange uses it.
     */
    private static int compareOtherTurnoverDesc(BlockOrStockListInfo.BlockOrStockInfo info1, BlockOrStockListInfo.BlockOrStockInfo info2) {
        float diff = info2.otherLlNetTurnover - info1.otherLlNetTurnover;
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Same descending rule as compareOtherTurnover; sortByOrder uses it.
     */
    private static int compareOtherTurnoverByOrder(BlockOrStockListInfo.BlockOrStockInfo info1, BlockOrStockListInfo.BlockOrStockInfo info2) {
        float diff = info2.otherLlNetTurnover - info1.otherLlNetTurnover;
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * onFundsUpdate passes items itself, so sorting items also sorts the list that is reversed and
     * returned; the reversal happens only for sortOrder 2.
     */
    private List sortAfterFundsUpdate(List list) {
        Collections.sort(items, (info1, info2) -> compareOtherTurnoverAsc(info1, info2));
        if (sortOrder == 2) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Reached from setPeriod with items as the argument, so the sort and reversal act on the same
     * list.
     */
    private List sortAfterPeriodChange(List list) {
        Collections.sort(items, (info1, info2) -> compareOtherTurnoverDesc(info1, info2));
        if (sortOrder == 2) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Reached from setChartData after the list is rebuilt; same sort-then-reverse rule as the
     * other sorters.
     */
    private List sortAfterLoad(List list) {
        Collections.sort(items, (info1, info2) -> compareOtherTurnover(info1, info2));
        if (sortOrder == 2) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Static, so the order arrives as a parameter: setSortOrder passes the new value, and 2 sorts
     * descending then reverses into ascending.
     */
    private static List<BlockOrStockListInfo.BlockOrStockInfo> sortByOrder(int sortOrder, List<BlockOrStockListInfo.BlockOrStockInfo> list) {
        Collections.sort(list, (info1, info2) -> compareOtherTurnoverByOrder(info1, info2));
        if (sortOrder == 2) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Applies one live record to the item whose stockId equals nSecurityID, then rescans every
     * item for the maximum and re-sorts. A record that matches no item changes no value but still
     * triggers the rescan, sort and refresh.
     */
    public void onFundsUpdate(FundsLv2Info info) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Reset before the scan because the updated value may be smaller than the previous
        // maximum.
        maxAbsValue = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).stockId == info.nSecurityID) {
                BlockOrStockListInfo.BlockOrStockInfo bean = items.get(i);
                // Live value plus the stored total numbered one below the period. For example,
                // period 5 with a live value of 200 and getLlNetTurnover4 of 800 gives 1000.
                if (period == 2) {
                    bean.setOtherLlNetTurnover(info.oldZhuliNetTurnover + bean.getLlNetTurnover1());
                } else if (period == 3) {
                    bean.setOtherLlNetTurnover(info.oldZhuliNetTurnover + bean.getLlNetTurnover2());
                } else if (period == 5) {
                    bean.setOtherLlNetTurnover(info.oldZhuliNetTurnover + bean.getLlNetTurnover4());
                } else if (period == 10) {
                    bean.setOtherLlNetTurnover(info.oldZhuliNetTurnover + bean.getLlNetTurnover9());
                } else if (period == 20) {
                    bean.setOtherLlNetTurnover(info.oldZhuliNetTurnover + bean.getLlNetTurnover19());
                } else {
                    // In the single-period case both fields take the live value, so a later
                    // setPeriod starts from it.
                    bean.setLlNetTurnover(info.oldZhuliNetTurnover);
                    bean.setOtherLlNetTurnover(info.oldZhuliNetTurnover);
                }
            }
            // Checked for every item, matched or not, so maxAbsValue covers the whole list.
            if (Math.abs(items.get(i).getOtherLlNetTurnover()) > Math.abs(maxAbsValue)) {
                maxAbsValue = Math.abs(items.get(i).getOtherLlNetTurnover());
            }
        }
        Observable.just(items)
                .map(FundFlowAdapter2.this::sortAfterFundsUpdate)
                .subscribe(list -> FundFlowAdapter2.this.onFundsSorted(list));
    }

    private void onFundsSorted(List list) {
        FundFlowAdapter2.this.notifyDataSetChanged();
    }

    /**
     * Recomputes every shown value from llNetTurnover for the new period, rebuilds maxAbsValue and
     * re-sorts. Unlike onFundsUpdate it does not create items, so the list must already exist.
     */
    public void setPeriod(int period) {
        this.period = period;
        maxAbsValue = 0;
        for (BlockOrStockListInfo.BlockOrStockInfo item : items) {
            if (period == 2) {
                item.setOtherLlNetTurnover(item.llNetTurnover + item.getLlNetTurnover1());
            } else if (period == 3) {
                item.setOtherLlNetTurnover(item.llNetTurnover + item.getLlNetTurnover2());
            } else if (period == 5) {
                item.setOtherLlNetTurnover(item.llNetTurnover + item.getLlNetTurnover4());
            } else if (period == 10) {
                item.setOtherLlNetTurnover(item.llNetTurnover + item.getLlNetTurnover9());
            } else if (period == 20) {
                item.setOtherLlNetTurnover(item.llNetTurnover + item.getLlNetTurnover19());
            } else {
                // llNetTurnover is written back unchanged; the shown value becomes the current
                // turnover alone.
                item.setLlNetTurnover(item.llNetTurnover);
                item.setOtherLlNetTurnover(item.llNetTurnover);
            }
            if (Math.abs(item.getOtherLlNetTurnover()) > Math.abs(maxAbsValue)) {
                maxAbsValue = Math.abs(item.getOtherLlNetTurnover());
            }
        }
        Observable.just(items)
                .map(FundFlowAdapter2.this::sortAfterPeriodChange)
                .subscribe(list -> FundFlowAdapter2.this.onPeriodSorted(list));
    }

    private void onPeriodSorted(List list) {
        notifyDataSetChanged();
    }

    /**
     * Only reorders the list; shown values and maxAbsValue stay as they are.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        Observable.just(items)
                .map(list -> sortByOrder(sortOrder, list))
                .subscribe(list -> FundFlowAdapter2.this.onOrderSorted(list));
    }

    private void onOrderSorted(List list) {
        FundFlowAdapter2.this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BlockOrStockListInfo.BlockOrStockInfo info, int position) {
        TextView tv = (JustifyTextView) holder.getView(R.id.tv_name);
        NumberProgressBar progressBar = (NumberProgressBar) holder.getView(R.id.progress_bar);
        // Both values are divided by 100, which cancels out in the ratio below.
        float fLlNetTurnover = Math.abs(info.getOtherLlNetTurnover() / 100);
        float fMaxVal = Math.abs(maxAbsValue / 100);
        if (fLlNetTurnover != 0 && fMaxVal != 0) {
            // Example: a value of 50 against a maximum of 400 gives 0.5 / 4 = 0.125, and 12.5
            // rounds to 13. A value of 1 against 400 rounds to 0 and is raised to 1, so a nonzero
            // flow still shows a sliver.
            int percent = Math.round((fLlNetTurnover / fMaxVal) * 100);
            if (Math.abs(percent) < 1) {
                progressBar.setProgress(1);
            } else {
                progressBar.setProgress(percent);
            }
        }
        // Positive values are red and negative values green. Zero is gray with the bar set to 0,
        // which also covers rows where the scaling branch was skipped.
        if (info.getOtherLlNetTurnover() > 0) {
            progressBar.setReachedBarColor(ContextCompat.getColor(context, R.color.market_red));
            progressBar.setProgressTextColor(ContextCompat.getColor(context, R.color.market_red));
        } else if (info.getOtherLlNetTurnover() < 0) {
            progressBar.setReachedBarColor(ContextCompat.getColor(context, R.color.market_green));
            progressBar.setProgressTextColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            progressBar.setProgress(0);
            progressBar.setReachedBarColor(ContextCompat.getColor(context, R.color.market_gray));
            progressBar.setProgressTextColor(ContextCompat.getColor(context, R.color.market_gray));
        }
        tv.setText(info.getStockName());
        progressBar.setTextNumber(NumberFormatter.formatTwoDecimalUnit(info.getOtherLlNetTurnover()));
    }

    /**
     * Replaces every item with one built per chart entry, tracks the maximum while building and
     * sorts once at the end. An empty list leaves no rows and maxAbsValue at 0.
     */
    public void setChartData(List<FundChartInfo> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        maxAbsValue = 0;
        items.clear();
        for (FundChartInfo fundChartInfo : list) {
            BlockOrStockListInfo.BlockOrStockInfo bean = new BlockOrStockListInfo.BlockOrStockInfo();
            bean.setStockId(fundChartInfo.getBlockId());
            bean.setStockName(fundChartInfo.getBlockName());
            // llNetTurnover holds 100 times the chart value while the shown value stays unscaled,
            // so 3 becomes 300 and 3. setPeriod later builds from the scaled field.
            bean.setLlNetTurnover(fundChartInfo.getValue() * 100);
            bean.setOtherLlNetTurnover(fundChartInfo.getValue());
            items.add(bean);
            if (Math.abs(fundChartInfo.getValue()) > Math.abs(maxAbsValue)) {
                maxAbsValue = Math.abs(fundChartInfo.getValue());
            }
        }
        Observable.just(items)
                .map(list1 -> FundFlowAdapter2.this.sortAfterLoad(list1))
                .subscribe(resultList -> FundFlowAdapter2.this.onChartDataSorted(resultList));
    }

    private void onChartDataSorted(List resultList) {
        FundFlowAdapter2.this.notifyDataSetChanged();
    }

    /**
     * Clears only the scale reference; it does not refresh the view, and convert skips scaling
     * until another method rebuilds the maximum.
     */
    public void resetMax() {
        maxAbsValue = 0;
    }
}
