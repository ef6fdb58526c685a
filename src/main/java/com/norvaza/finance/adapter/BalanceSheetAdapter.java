/*
 * Binds each MainIndexInfo to one balance-sheet row in the item_property layout. BaseListAdapter
 * calls bindItem with a holder and an item. bindItem writes the alias name as given, then runs
 * every figure through notNumber and shows either the "--" placeholder or the result of
 * Double.parseDouble passed to NumberFormatter.formatTwoDecimalUnit. notNumber is the only helper
 * and keeps no state, so rows can be bound in any order and any number of times. The figures run
 * from assets through liabilities to equity, and each goes to a view whose id is "tv_" plus its
 * getter name.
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
 * Shows one balance-sheet row per MainIndexInfo. Every figure arrives as a string and goes through
 * the same rule: null, empty or not a number shows "--", anything else is parsed to a double and
 * passed to NumberFormatter.formatTwoDecimalUnit.
 */
public class BalanceSheetAdapter extends BaseListAdapter<MainIndexInfo>{

    /**
     * The row layout is fixed to item_property, so every view id set in bindItem must exist in
     * that layout; the item list goes straight to BaseListAdapter.
     */
    public BalanceSheetAdapter(Context context, List<MainIndexInfo> itemList) {
        super(context, R.layout.item_property,itemList);
    }

    /**
     * Every field is written on every bind, including the "--" placeholder. A recycled row would
     * otherwise keep figures from the item it showed before. Each block touches only its own view,
     * so their order does not change the result.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, MainIndexInfo item, int position) {
        // The alias name skips the placeholder rule and is passed to setText exactly as the getter
        // returns it, so an empty name stays empty rather than becoming "--".
        holder.setText(R.id.tv_aliasName,item.getAliasName());
        // null, "" and text that Double.parseDouble refuses, such as "N/A", a blank " " or "1,000",
        // show "--". Any other string is parsed as a double: "1234.5" becomes 1234.5.
        if (notNumber(item.getCashEquivalents())){
            holder.setText(R.id.tv_cashEquivalents,"--");
        }else {
            // The getter is read a second time and parsed again here. notNumber has already
            // accepted the string, so this parse does not throw as long as the getter returns the
            // same value both times. Double.parseDouble trims surrounding whitespace and accepts
            // forms such as "1e3" (1000.0), "NaN" and "Infinity", and those values reach
            // formatTwoDecimalUnit unchanged.
            holder.setText(R.id.tv_cashEquivalents,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getCashEquivalents())));
        }
        if (notNumber(item.getTradingAssets())){
            holder.setText(R.id.tv_tradingAssets,"--");
        }else {
            // Each field is checked on its own: a bad trading-assets string turns only this view
            // into "--" and leaves the cash figure above as set.
            holder.setText(R.id.tv_tradingAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTradingAssets())));
        }
        if (notNumber(item.getBillReceivable())){
            holder.setText(R.id.tv_billReceivable,"--");
        }else {
            holder.setText(R.id.tv_billReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getBillReceivable())));
        }
        if (notNumber(item.getAccountReceivable())){
            holder.setText(R.id.tv_accountReceivable,"--");
        }else {
            holder.setText(R.id.tv_accountReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAccountReceivable())));
        }
        if (notNumber(item.getAdvancePayment())){
            holder.setText(R.id.tv_advancePayment,"--");
        }else {
            holder.setText(R.id.tv_advancePayment,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAdvancePayment())));
        }
        if (notNumber(item.getInterestReceivable())){
            holder.setText(R.id.tv_interestReceivable,"--");
        }else {
            // Zero strings such as "0" or "0.00" pass the check and are formatted like any other
            // number; only text that fails to parse becomes "--".
            holder.setText(R.id.tv_interestReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInterestReceivable())));
        }
        if (notNumber(item.getDividendReceivable())){
            holder.setText(R.id.tv_dividendReceivable,"--");
        }else {
            holder.setText(R.id.tv_dividendReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDividendReceivable())));
        }
        if (notNumber(item.getOtherReceivable())){
            holder.setText(R.id.tv_otherReceivable,"--");
        }else {
            holder.setText(R.id.tv_otherReceivable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOtherReceivable())));
        }
        if (notNumber(item.getInventories())){
            holder.setText(R.id.tv_inventories,"--");
        }else {
            holder.setText(R.id.tv_inventories,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInventories())));
        }
        // Example: if getNonCurrentAssetInOneYear returns "-2500", notNumber accepts it and it is
        // parsed to -2500.0, so negative figures are formatted rather than replaced.
        if (notNumber(item.getNonCurrentAssetInOneYear())){
            holder.setText(R.id.tv_nonCurrentAssetInOneYear,"--");
        }else {
            holder.setText(R.id.tv_nonCurrentAssetInOneYear,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNonCurrentAssetInOneYear())));
        }
        if (notNumber(item.getHoldForSaleAssets())){
            holder.setText(R.id.tv_holdForSaleAssets,"--");
        }else {
            holder.setText(R.id.tv_holdForSaleAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getHoldForSaleAssets())));
        }
        if (notNumber(item.getHoldToMaturityInvestments())){
            holder.setText(R.id.tv_holdToMaturityInvestments,"--");
        }else {
            holder.setText(R.id.tv_holdToMaturityInvestments,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getHoldToMaturityInvestments())));
        }
        if (notNumber(item.getLongtermReceivableAccount())){
            holder.setText(R.id.tv_longtermReceivableAccount,"--");
        }else {
            // Double.parseDouble also allows a trailing type suffix, so a value like "1d" or
            // "2.5f" is accepted here; "1d" is shown as 1.0.
            holder.setText(R.id.tv_longtermReceivableAccount,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermReceivableAccount())));
        }
        if (notNumber(item.getLongtermEquityInvest())){
            holder.setText(R.id.tv_longtermEquityInvest,"--");
        }else {
            holder.setText(R.id.tv_longtermEquityInvest,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermEquityInvest())));
        }
        if (notNumber(item.getInvestmentProperty())){
            holder.setText(R.id.tv_investmentProperty,"--");
        }else {
            holder.setText(R.id.tv_investmentProperty,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInvestmentProperty())));
        }
        if (notNumber(item.getFixedAssets())){
            holder.setText(R.id.tv_fixedAssets,"--");
        }else {
            holder.setText(R.id.tv_fixedAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getFixedAssets())));
        }
        if (notNumber(item.getConstruInProcess())){
            holder.setText(R.id.tv_construInProcess,"--");
        }else {
            holder.setText(R.id.tv_construInProcess,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getConstruInProcess())));
        }
        if (notNumber(item.getIntangibleAssets())){
            holder.setText(R.id.tv_intangibleAssets,"--");
        }else {
            // Hexadecimal floating text such as "0x1p3" also parses, here to 8.0, and is shown as
            // that number.
            holder.setText(R.id.tv_intangibleAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getIntangibleAssets())));
        }
        if (notNumber(item.getDevelopmentExpenditure())){
            holder.setText(R.id.tv_developmentExpenditure,"--");
        }else {
            holder.setText(R.id.tv_developmentExpenditure,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDevelopmentExpenditure())));
        }
        if (notNumber(item.getGoodWill())){
            holder.setText(R.id.tv_goodWill,"--");
        }else {
            holder.setText(R.id.tv_goodWill,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getGoodWill())));
        }
        if (notNumber(item.getLongDeferredExpense())){
            holder.setText(R.id.tv_longDeferredExpense,"--");
        }else {
            holder.setText(R.id.tv_longDeferredExpense,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongDeferredExpense())));
        }
        if (notNumber(item.getDeferredTaxAssets())){
            holder.setText(R.id.tv_deferredTaxAssets,"--");
        }else {
            holder.setText(R.id.tv_deferredTaxAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDeferredTaxAssets())));
        }

        // Totals come from their own getters and are not computed from the rows above. A total can
        // therefore show a number while some of its parts show "--", or the reverse.
        if (notNumber(item.getTotalNonCurrentAssets())){
            holder.setText(R.id.tv_totalNonCurrentAssets,"--");
        }else {
            holder.setText(R.id.tv_totalNonCurrentAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalNonCurrentAssets())));
        }

        // Total assets is likewise shown as delivered; nothing here checks it against the other
        // asset figures.
        if (notNumber(item.getTotalAssets())){
            holder.setText(R.id.tv_totalAssets,"--");
        }else {
            holder.setText(R.id.tv_totalAssets,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalAssets())));
        }

        // The liability fields start here. They use the same placeholder-or-parse rule as the asset
        // fields above.
        if (notNumber(item.getShorttermLoan())){
            holder.setText(R.id.tv_shorttermLoan,"--");
        }else {
            // Liability figures keep the sign they arrive with and nothing here negates them, so
            // "5000" is formatted from 5000.0 exactly like an asset.
            holder.setText(R.id.tv_shorttermLoan,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getShorttermLoan())));
        }

        if (notNumber(item.getTradingLiability())){
            holder.setText(R.id.tv_tradingLiability,"--");
        }else {
            holder.setText(R.id.tv_tradingLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTradingLiability())));
        }
        if (notNumber(item.getNotesPayable())){
            holder.setText(R.id.tv_notesPayable,"--");
        }else {
            holder.setText(R.id.tv_notesPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNotesPayable())));
        }
        if (notNumber(item.getAccountsPayable())){
            holder.setText(R.id.tv_accountsPayable,"--");
        }else {
            holder.setText(R.id.tv_accountsPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAccountsPayable())));
        }
        // Getter and view id share the same spelling, tv_advancePeceipts, so renaming one side
        // means renaming the other in step.
        if (notNumber(item.getAdvancePeceipts())){
            holder.setText(R.id.tv_advancePeceipts,"--");
        }else {
            holder.setText(R.id.tv_advancePeceipts,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAdvancePeceipts())));
        }
        if (notNumber(item.getSalariesPayable())){
            holder.setText(R.id.tv_salariesPayable,"--");
        }else {
            holder.setText(R.id.tv_salariesPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSalariesPayable())));
        }
        if (notNumber(item.getTaxsPayable())){
            holder.setText(R.id.tv_taxsPayable,"--");
        }else {
            holder.setText(R.id.tv_taxsPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTaxsPayable())));
        }
        if (notNumber(item.getInterestPayable())){
            holder.setText(R.id.tv_interestPayable,"--");
        }else {
            holder.setText(R.id.tv_interestPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInterestPayable())));
        }
        if (notNumber(item.getDividendPayable())){
            holder.setText(R.id.tv_dividendPayable,"--");
        }else {
            holder.setText(R.id.tv_dividendPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDividendPayable())));
        }
        if (notNumber(item.getOtherPayable())){
            holder.setText(R.id.tv_otherPayable,"--");
        }else {
            holder.setText(R.id.tv_otherPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOtherPayable())));
        }
        if (notNumber(item.getNonCurrentLiabilityInOneYear())){
            holder.setText(R.id.tv_nonCurrentLiabilityInOneYear,"--");
        }else {
            holder.setText(R.id.tv_nonCurrentLiabilityInOneYear,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNonCurrentLiabilityInOneYear())));
        }
        // As with the asset totals, the current-liability total comes straight from the item.
        if (notNumber(item.getTotalCurrentLiability())){
            holder.setText(R.id.tv_totalCurrentLiability,"--");
        }else {
            holder.setText(R.id.tv_totalCurrentLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalCurrentLiability())));
        }

        if (notNumber(item.getLongtermLoan())){
            holder.setText(R.id.tv_longtermLoan,"--");
        }else {
            holder.setText(R.id.tv_longtermLoan,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermLoan())));
        }
        if (notNumber(item.getBondsPayable())){
            holder.setText(R.id.tv_bondsPayable,"--");
        }else {
            holder.setText(R.id.tv_bondsPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getBondsPayable())));
        }
        if (notNumber(item.getLongtermAccountPayable())){
            holder.setText(R.id.tv_longtermAccountPayable,"--");
        }else {
            holder.setText(R.id.tv_longtermAccountPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getLongtermAccountPayable())));
        }
        if (notNumber(item.getSpecificAccountPayable())){
            holder.setText(R.id.tv_specificAccountPayable,"--");
        }else {
            holder.setText(R.id.tv_specificAccountPayable,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSpecificAccountPayable())));
        }
        if (notNumber(item.getEstimateLiability())){
            holder.setText(R.id.tv_estimateLiability,"--");
        }else {
            holder.setText(R.id.tv_estimateLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getEstimateLiability())));
        }
        if (notNumber(item.getDeferredTaxLiability())){
            holder.setText(R.id.tv_deferredTaxLiability,"--");
        }else {
            holder.setText(R.id.tv_deferredTaxLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDeferredTaxLiability())));
        }
        if (notNumber(item.getTotalNonCurrentLiability())){
            holder.setText(R.id.tv_totalNonCurrentLiability,"--");
        }else {
            holder.setText(R.id.tv_totalNonCurrentLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalNonCurrentLiability())));
        }

        // Total liability is taken as given, not summed from the current and non-current liability
        // totals shown just above.
        if (notNumber(item.getTotalLiability())){
            holder.setText(R.id.tv_totalLiability,"--");
        }else {
            holder.setText(R.id.tv_totalLiability,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalLiability())));
        }

        // The equity fields start here, with the same placeholder-or-parse rule.
        if (notNumber(item.getPaidinCapital())){
            holder.setText(R.id.tv_paidinCapital,"--");
        }else {
            holder.setText(R.id.tv_paidinCapital,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getPaidinCapital())));
        }

        if (notNumber(item.getCapitalReserveFund())){
            holder.setText(R.id.tv_capitalReserveFund,"--");
        }else {
            holder.setText(R.id.tv_capitalReserveFund,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getCapitalReserveFund())));
        }
        if (notNumber(item.getSurplusReserveFund())){
            holder.setText(R.id.tv_surplusReserveFund,"--");
        }else {
            holder.setText(R.id.tv_surplusReserveFund,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSurplusReserveFund())));
        }

        if (notNumber(item.getRetainedProfit())){
            holder.setText(R.id.tv_retainedProfit,"--");
        }else {
            // A negative retained profit such as "-120.5" is parsed to -120.5 and formatted, not
            // replaced by the placeholder.
            holder.setText(R.id.tv_retainedProfit,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getRetainedProfit())));
        }

        if (notNumber(item.getSeWithoutMi())){
            holder.setText(R.id.tv_seWithoutMi,"--");
        }else {
            // getSeWithoutMi and getMinorityInterests are separate fields shown as given, and
            // their sum is not checked against the total-equity figure below.
            holder.setText(R.id.tv_seWithoutMi,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getSeWithoutMi())));
        }

        if (notNumber(item.getMinorityInterests())){
            holder.setText(R.id.tv_minorityInterests,"--");
        }else {
            holder.setText(R.id.tv_minorityInterests,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getMinorityInterests())));
        }

        if (notNumber(item.getTotalShareholderEquity())){
            holder.setText(R.id.tv_totalShareholderEquity,"--");
        }else {
            // Every figure is parsed to a double before formatting, so long digit strings keep
            // only a double's precision: "12345678901234567890" becomes about
            // 1.2345678901234567E19.
            holder.setText(R.id.tv_totalShareholderEquity, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalShareholderEquity())));
        }

        // Like the other totals, the liability-and-equity total is shown as delivered and is not
        // compared with total assets.
        if (notNumber(item.getTotalLiabilityAndEquity())){
            holder.setText(R.id.tv_totalLiabilityAndEquity,"--");
        }else {
            holder.setText(R.id.tv_totalLiabilityAndEquity,NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalLiabilityAndEquity())));
        }
    }

    /**
     * True for null, "" and any text that Double.parseDouble does not take as a number.
     */
    private static boolean notNumber(String value) {
        // TextUtils.isEmpty covers both null and the zero-length string, so parseDouble below is
        // never called with null.
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        try {
            // The parsed value is thrown away; only whether parsing throws decides the result.
            // Surrounding whitespace is trimmed first, so " 12 " counts as a number, while a lone
            // " " trims to "" and fails.
            Double.parseDouble(value);
            return false;
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught; text such as "1,000" or "abc" lands here and
            // gives true.
            return true;
        }
    }
}
