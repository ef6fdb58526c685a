package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

/**
 * Shows one balance-sheet row per MainIndexInfo. Every figure arrives as a string and goes through
 * the same rule: null or empty shows "--", anything else is parsed to a double and passed to
 * NumberFormatter.formatTwoDecimalUnit.
 */
public class BalanceSheetAdapter extends BaseListAdapter<MainIndexInfo>{

    /**
     * Rows inflate R.layout.item_property, so that layout has to hold every tv_ view that bindItem
     * writes to.
     */
    public BalanceSheetAdapter(Context context, List<MainIndexInfo> itemList) {
        super(context, R.layout.item_property,itemList);
    }

    /**
     * Every field is written on every bind, including the "--" placeholder. A recycled row would
     * otherwise keep figures from the item it showed before. Each block touches only its own view,
     * so their order does not change the result unless a parse fails part way.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, MainIndexInfo item, int position) {
        // The alias name is shown as given, with no placeholder when it is empty.
        holder.setText(R.id.tv_aliasName,item.getAliasName());
        // TextUtils.isEmpty is true for both null and "", so either one shows "--". Any other
        // string has to parse as a double: "1234.5" becomes 1234.5. Text such as "N/A", a blank "
        // " or "1,000" makes Double.parseDouble throw NumberFormatException. That ends the bind,
        // and the views after this one keep whatever they showed before for this row.
        if (TextUtils.isEmpty(item.getCashEquivalents())){
            holder.setText(R.id.tv_cashEquivalents,"--");
        }else {
            holder.setText(R.id.tv_cashEquivalents,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getCashEquivalents())));
        }
        if (TextUtils.isEmpty(item.getTradingAssets())){
            holder.setText(R.id.tv_tradingAssets,"--");
        }else {
            holder.setText(R.id.tv_tradingAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTradingAssets())));
        }
        if (TextUtils.isEmpty(item.getBillReceivable())){
            holder.setText(R.id.tv_billReceivable,"--");
        }else {
            holder.setText(R.id.tv_billReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getBillReceivable())));
        }
        if (TextUtils.isEmpty(item.getAccountReceivable())){
            holder.setText(R.id.tv_accountReceivable,"--");
        }else {
            holder.setText(R.id.tv_accountReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAccountReceivable())));
        }
        if (TextUtils.isEmpty(item.getAdvancePayment())){
            holder.setText(R.id.tv_advancePayment,"--");
        }else {
            holder.setText(R.id.tv_advancePayment,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAdvancePayment())));
        }
        if (TextUtils.isEmpty(item.getInterestReceivable())){
            holder.setText(R.id.tv_interestReceivable,"--");
        }else {
            holder.setText(R.id.tv_interestReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInterestReceivable())));
        }
        if (TextUtils.isEmpty(item.getDividendReceivable())){
            holder.setText(R.id.tv_dividendReceivable,"--");
        }else {
            holder.setText(R.id.tv_dividendReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDividendReceivable())));
        }
        if (TextUtils.isEmpty(item.getOtherReceivable())){
            holder.setText(R.id.tv_otherReceivable,"--");
        }else {
            holder.setText(R.id.tv_otherReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOtherReceivable())));
        }
        if (TextUtils.isEmpty(item.getInventories())){
            holder.setText(R.id.tv_inventories,"--");
        }else {
            holder.setText(R.id.tv_inventories,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInventories())));
        }
        if (TextUtils.isEmpty(item.getNonCurrentAssetInOneYear())){
            holder.setText(R.id.tv_nonCurrentAssetInOneYear,"--");
        }else {
            holder.setText(R.id.tv_nonCurrentAssetInOneYear,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNonCurrentAssetInOneYear())));
        }
        if (TextUtils.isEmpty(item.getHoldForSaleAssets())){
            holder.setText(R.id.tv_holdForSaleAssets,"--");
        }else {
            holder.setText(R.id.tv_holdForSaleAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getHoldForSaleAssets())));
        }
        if (TextUtils.isEmpty(item.getHoldToMaturityInvestments())){
            holder.setText(R.id.tv_holdToMaturityInvestments,"--");
        }else {
            holder.setText(R.id.tv_holdToMaturityInvestments,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getHoldToMaturityInvestments())));
        }
        if (TextUtils.isEmpty(item.getLongtermReceivableAccount())){
            holder.setText(R.id.tv_longtermReceivableAccount,"--");
        }else {
            holder.setText(R.id.tv_longtermReceivableAccount,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermReceivableAccount())));
        }
        if (TextUtils.isEmpty(item.getLongtermEquityInvest())){
            holder.setText(R.id.tv_longtermEquityInvest,"--");
        }else {
            holder.setText(R.id.tv_longtermEquityInvest,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermEquityInvest())));
        }
        if (TextUtils.isEmpty(item.getInvestmentProperty())){
            holder.setText(R.id.tv_investmentProperty,"--");
        }else {
            holder.setText(R.id.tv_investmentProperty,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInvestmentProperty())));
        }
        if (TextUtils.isEmpty(item.getFixedAssets())){
            holder.setText(R.id.tv_fixedAssets,"--");
        }else {
            holder.setText(R.id.tv_fixedAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getFixedAssets())));
        }
        if (TextUtils.isEmpty(item.getConstruInProcess())){
            holder.setText(R.id.tv_construInProcess,"--");
        }else {
            holder.setText(R.id.tv_construInProcess,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getConstruInProcess())));
        }
        if (TextUtils.isEmpty(item.getIntangibleAssets())){
            holder.setText(R.id.tv_intangibleAssets,"--");
        }else {
            holder.setText(R.id.tv_intangibleAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getIntangibleAssets())));
        }
        if (TextUtils.isEmpty(item.getDevelopmentExpenditure())){
            holder.setText(R.id.tv_developmentExpenditure,"--");
        }else {
            holder.setText(R.id.tv_developmentExpenditure,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDevelopmentExpenditure())));
        }
        if (TextUtils.isEmpty(item.getGoodWill())){
            holder.setText(R.id.tv_goodWill,"--");
        }else {
            holder.setText(R.id.tv_goodWill,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getGoodWill())));
        }
        if (TextUtils.isEmpty(item.getLongDeferredExpense())){
            holder.setText(R.id.tv_longDeferredExpense,"--");
        }else {
            holder.setText(R.id.tv_longDeferredExpense,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongDeferredExpense())));
        }
        if (TextUtils.isEmpty(item.getDeferredTaxAssets())){
            holder.setText(R.id.tv_deferredTaxAssets,"--");
        }else {
            holder.setText(R.id.tv_deferredTaxAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDeferredTaxAssets())));
        }

        // Totals are shown exactly as the item supplies them. Nothing here adds up the line items
        // above, so a total can differ from their sum.
        if (TextUtils.isEmpty(item.getTotalNonCurrentAssets())){
            holder.setText(R.id.tv_totalNonCurrentAssets,"--");
        }else {
            holder.setText(R.id.tv_totalNonCurrentAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalNonCurrentAssets())));
        }

        // Total assets follows the same rule. It is not compared with getTotalLiabilityAndEquity
        // below.
        if (TextUtils.isEmpty(item.getTotalAssets())){
            holder.setText(R.id.tv_totalAssets,"--");
        }else {
            holder.setText(R.id.tv_totalAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalAssets())));
        }

        // The liability fields start here. They use the same empty-or-parse rule as the asset
        // fields above.
        if (TextUtils.isEmpty(item.getShorttermLoan())){
            holder.setText(R.id.tv_shorttermLoan,"--");
        }else {
            holder.setText(R.id.tv_shorttermLoan,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getShorttermLoan())));
        }

        if (TextUtils.isEmpty(item.getTradingLiability())){
            holder.setText(R.id.tv_tradingLiability,"--");
        }else {
            holder.setText(R.id.tv_tradingLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTradingLiability())));
        }
        if (TextUtils.isEmpty(item.getNotesPayable())){
            holder.setText(R.id.tv_notesPayable,"--");
        }else {
            holder.setText(R.id.tv_notesPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNotesPayable())));
        }
        if (TextUtils.isEmpty(item.getAccountsPayable())){
            holder.setText(R.id.tv_accountsPayable,"--");
        }else {
            holder.setText(R.id.tv_accountsPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAccountsPayable())));
        }
        if (TextUtils.isEmpty(item.getAdvancePeceipts())){
            holder.setText(R.id.tv_advancePeceipts,"--");
        }else {
            holder.setText(R.id.tv_advancePeceipts,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAdvancePeceipts())));
        }
        if (TextUtils.isEmpty(item.getSalariesPayable())){
            holder.setText(R.id.tv_salariesPayable,"--");
        }else {
            holder.setText(R.id.tv_salariesPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSalariesPayable())));
        }
        if (TextUtils.isEmpty(item.getTaxsPayable())){
            holder.setText(R.id.tv_taxsPayable,"--");
        }else {
            holder.setText(R.id.tv_taxsPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTaxsPayable())));
        }
        if (TextUtils.isEmpty(item.getInterestPayable())){
            holder.setText(R.id.tv_interestPayable,"--");
        }else {
            holder.setText(R.id.tv_interestPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInterestPayable())));
        }
        if (TextUtils.isEmpty(item.getDividendPayable())){
            holder.setText(R.id.tv_dividendPayable,"--");
        }else {
            holder.setText(R.id.tv_dividendPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDividendPayable())));
        }
        if (TextUtils.isEmpty(item.getOtherPayable())){
            holder.setText(R.id.tv_otherPayable,"--");
        }else {
            holder.setText(R.id.tv_otherPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOtherPayable())));
        }
        if (TextUtils.isEmpty(item.getNonCurrentLiabilityInOneYear())){
            holder.setText(R.id.tv_nonCurrentLiabilityInOneYear,"--");
        }else {
            holder.setText(R.id.tv_nonCurrentLiabilityInOneYear,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNonCurrentLiabilityInOneYear())));
        }
        // This current-liability total is taken from the item, not summed from the payable rows
        // above it.
        if (TextUtils.isEmpty(item.getTotalCurrentLiability())){
            holder.setText(R.id.tv_totalCurrentLiability,"--");
        }else {
            holder.setText(R.id.tv_totalCurrentLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalCurrentLiability())));
        }

        if (TextUtils.isEmpty(item.getLongtermLoan())){
            holder.setText(R.id.tv_longtermLoan,"--");
        }else {
            holder.setText(R.id.tv_longtermLoan,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermLoan())));
        }
        if (TextUtils.isEmpty(item.getBondsPayable())){
            holder.setText(R.id.tv_bondsPayable,"--");
        }else {
            holder.setText(R.id.tv_bondsPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getBondsPayable())));
        }
        if (TextUtils.isEmpty(item.getLongtermAccountPayable())){
            holder.setText(R.id.tv_longtermAccountPayable,"--");
        }else {
            holder.setText(R.id.tv_longtermAccountPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermAccountPayable())));
        }
        if (TextUtils.isEmpty(item.getSpecificAccountPayable())){
            holder.setText(R.id.tv_specificAccountPayable,"--");
        }else {
            holder.setText(R.id.tv_specificAccountPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSpecificAccountPayable())));
        }
        if (TextUtils.isEmpty(item.getEstimateLiability())){
            holder.setText(R.id.tv_estimateLiability,"--");
        }else {
            holder.setText(R.id.tv_estimateLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getEstimateLiability())));
        }
        if (TextUtils.isEmpty(item.getDeferredTaxLiability())){
            holder.setText(R.id.tv_deferredTaxLiability,"--");
        }else {
            holder.setText(R.id.tv_deferredTaxLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDeferredTaxLiability())));
        }
        if (TextUtils.isEmpty(item.getTotalNonCurrentLiability())){
            holder.setText(R.id.tv_totalNonCurrentLiability,"--");
        }else {
            holder.setText(R.id.tv_totalNonCurrentLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalNonCurrentLiability())));
        }

        // Total liability is also shown as supplied, independent of the current and non-current
        // totals.
        if (TextUtils.isEmpty(item.getTotalLiability())){
            holder.setText(R.id.tv_totalLiability,"--");
        }else {
            holder.setText(R.id.tv_totalLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalLiability())));
        }

        // The equity fields start here, with the same empty-or-parse rule.
        if (TextUtils.isEmpty(item.getPaidinCapital())){
            holder.setText(R.id.tv_paidinCapital,"--");
        }else {
            holder.setText(R.id.tv_paidinCapital,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getPaidinCapital())));
        }

        if (TextUtils.isEmpty(item.getCapitalReserveFund())){
            holder.setText(R.id.tv_capitalReserveFund,"--");
        }else {
            holder.setText(R.id.tv_capitalReserveFund,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getCapitalReserveFund())));
        }
        if (TextUtils.isEmpty(item.getSurplusReserveFund())){
            holder.setText(R.id.tv_surplusReserveFund,"--");
        }else {
            holder.setText(R.id.tv_surplusReserveFund,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSurplusReserveFund())));
        }

        if (TextUtils.isEmpty(item.getRetainedProfit())){
            holder.setText(R.id.tv_retainedProfit,"--");
        }else {
            holder.setText(R.id.tv_retainedProfit,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getRetainedProfit())));
        }

        if (TextUtils.isEmpty(item.getSeWithoutMi())){
            holder.setText(R.id.tv_seWithoutMi,"--");
        }else {
            holder.setText(R.id.tv_seWithoutMi,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSeWithoutMi())));
        }

        if (TextUtils.isEmpty(item.getMinorityInterests())){
            holder.setText(R.id.tv_minorityInterests,"--");
        }else {
            holder.setText(R.id.tv_minorityInterests,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getMinorityInterests())));
        }

        if (TextUtils.isEmpty(item.getTotalShareholderEquity())){
            holder.setText(R.id.tv_totalShareholderEquity,"--");
        }else {
            holder.setText(R.id.tv_totalShareholderEquity, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalShareholderEquity())));
        }

        // This figure is rendered on its own. A mismatch with total assets is shown as is, without
        // any check or marker.
        if (TextUtils.isEmpty(item.getTotalLiabilityAndEquity())){
            holder.setText(R.id.tv_totalLiabilityAndEquity,"--");
        }else {
            holder.setText(R.id.tv_totalLiabilityAndEquity,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalLiabilityAndEquity())));
        }
    }
}
