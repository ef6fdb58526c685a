/*
 * Fills an item_cash_flow row for each report period: the period's alias name as given, then
 * thirteen cash-flow figures, each passed through setAmount, which turns the bean's string into
 * display text. The figures run from operating inflow, outflow and net, through the investing and
 * financing pairs with their nets, to the net change in cash and equivalents and the closing
 * balance.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

/**
 * Shows one cash-flow statement column per MainIndexInfo (a report period), as BalanceSheetAdapter
 * does for the balance sheet: an empty figure shows "--", any other is shown in yuan units.
 */
public class CashFlowAdapter extends BaseListAdapter<MainIndexInfo> {

    public CashFlowAdapter(Context context, List<MainIndexInfo> itemList) {
        super(context, R.layout.item_cash_flow, itemList);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MainIndexInfo item, int position) {
        // The alias name bypasses setAmount, so it is never parsed and never replaced by "--".
        holder.setText(R.id.tv_aliasName, item.getAliasName());
        setAmount(holder, R.id.tv_goodsSaleServiceRenderCash, item.getGoodsSaleServiceRenderCash());
        setAmount(holder, R.id.tv_subtotalOperateCashInflow, item.getSubtotalOperateCashInflow());
        setAmount(holder, R.id.tv_goodsAndServicesCashPaid, item.getGoodsAndServicesCashPaid());
        setAmount(holder, R.id.tv_subtotalOperateCashOutflow, item.getSubtotalOperateCashOutflow());
        setAmount(holder, R.id.tv_netOperateCashFlow, item.getNetOperateCashFlow());
        setAmount(holder, R.id.tv_subtotalInvestCashInflow, item.getSubtotalInvestCashInflow());
        setAmount(holder, R.id.tv_subtotalInvestCashOutflow, item.getSubtotalInvestCashOutflow());
        setAmount(holder, R.id.tv_netInvestCashFlow, item.getNetInvestCashFlow());
        setAmount(holder, R.id.tv_subtotalFinanceCashInflow, item.getSubtotalFinanceCashInflow());
        setAmount(holder, R.id.tv_subtotalFinanceCashOutflow, item.getSubtotalFinanceCashOutflow());
        setAmount(holder, R.id.tv_netFinanceCashFlow, item.getNetFinanceCashFlow());
        setAmount(holder, R.id.tv_netIncrInCashAndEquivalents, item.getNetIncrInCashAndEquivalents());
        setAmount(holder, R.id.tv_cashEquivalentsAtEndOfYear, item.getCashEquivalentsAtEndOfYear());
    }

    /**
     * Values arrive as decimal strings; Double.parseDouble turns a non-empty one into a number
     * before formatTwoDecimalUnit picks the unit, so a non-numeric string throws
     * NumberFormatException during the bind. It is static because it uses only its arguments.
     */
    private static void setAmount(BaseViewHolder holder, int viewId, String value) {
        holder.setText(viewId, TextUtils.isEmpty(value) ? "--" : NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(value)));
    }
}
