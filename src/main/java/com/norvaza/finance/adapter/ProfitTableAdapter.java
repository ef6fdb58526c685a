/*
 * Fills one table row per MainIndexInfo item in the item_profit_table layout. Every monetary or
 * per-share field arrives as a string. A null or empty string shows "--", and anything else is
 * parsed with Double.parseDouble and rendered through NumberFormatter.formatTwoDecimalUnit. The
 * alias name is the only value written without that check. Each block writes only its own view, so
 * a field is added by copying the pattern with a new getter and view ID.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

public class ProfitTableAdapter extends BaseListAdapter<MainIndexInfo> {

    public ProfitTableAdapter(Context context, List<MainIndexInfo> items) {
        super(context, R.layout.item_profit_table, items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MainIndexInfo item, int position) {
        holder.setText(R.id.tv_aliasName,item.getAliasName());
        // TextUtils.isEmpty covers both null and the empty string. A non-empty value must be
        // numeric text, because Double.parseDouble throws NumberFormatException on anything else
        // and nothing here catches it.
        if (TextUtils.isEmpty(item.getTotalOperatingRevenue())) {
            holder.setText(R.id.tv_totalOperatingRevenue,"--");
        } else {
            holder.setText(R.id.tv_totalOperatingRevenue, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalOperatingRevenue())));
        }
        if (TextUtils.isEmpty(item.getOperatingRevenue())) {
            holder.setText(R.id.tv_operatingRevenue,"--");
        } else {
            holder.setText(R.id.tv_operatingRevenue, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOperatingRevenue())));
        }
        // Cost fields follow the same rule. A string such as "1.5E8" is accepted because
        // parseDouble reads exponent notation.
        if (TextUtils.isEmpty(item.getTotalOperatingCost())) {
            holder.setText(R.id.tv_totalOperatingCost,"--");
        } else {
            holder.setText(R.id.tv_totalOperatingCost, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalOperatingCost())));
        }
        if (TextUtils.isEmpty(item.getOperatingCost())) {
            holder.setText(R.id.tv_operatingCost,"--");
        } else {
            holder.setText(R.id.tv_operatingCost, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOperatingCost())));
        }
        // Negative strings such as "-320.5" parse normally, so the value reaches the formatter
        // with its sign.
        if (TextUtils.isEmpty(item.getOperatinegTaxSurchargs())) {
            holder.setText(R.id.tv_operatinegTaxSurchargs,"--");
        } else {
            holder.setText(R.id.tv_operatinegTaxSurchargs, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOperatinegTaxSurchargs())));
        }
        if (TextUtils.isEmpty(item.getOperatingExpense())) {
            holder.setText(R.id.tv_operatingExpense,"--");
        } else {
            holder.setText(R.id.tv_operatingExpense, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOperatingExpense())));
        }
        // Setting "--" in the empty branch matters because row views are reused; without it, an
        // empty field would keep the previous item's number.
        if (TextUtils.isEmpty(item.getAdministrationExpense())) {
            holder.setText(R.id.tv_administrationExpense,"--");
        } else {
            holder.setText(R.id.tv_administrationExpense, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAdministrationExpense())));
        }
        if (TextUtils.isEmpty(item.getFinancialExpense())) {
            holder.setText(R.id.tv_financialExpense,"--");
        } else {
            holder.setText(R.id.tv_financialExpense, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getFinancialExpense())));
        }
        if (TextUtils.isEmpty(item.getAssetImpairmentLoss())) {
            holder.setText(R.id.tv_assetImpairmentLoss,"--");
        } else {
            holder.setText(R.id.tv_assetImpairmentLoss, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getAssetImpairmentLoss())));
        }
        if (TextUtils.isEmpty(item.getFairValueChangeIncome())) {
            holder.setText(R.id.tv_fairValueChangeIncome,"--");
        } else {
            holder.setText(R.id.tv_fairValueChangeIncome, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getFairValueChangeIncome())));
        }
        if (TextUtils.isEmpty(item.getInvestIncome())) {
            holder.setText(R.id.tv_investIncome,"--");
        } else {
            holder.setText(R.id.tv_investIncome, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getInvestIncome())));
        }
        if (TextUtils.isEmpty(item.getExchangeIncome())) {
            holder.setText(R.id.tv_exchangeIncome,"--");
        } else {
            holder.setText(R.id.tv_exchangeIncome, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getExchangeIncome())));
        }
        // Operating profit and the totals after it are displayed as supplied, not recomputed from
        // the lines above. The shown figures need not add up if the source data does not.
        if (TextUtils.isEmpty(item.getOperatingProfit())) {
            holder.setText(R.id.tv_operatingProfit,"--");
        } else {
            holder.setText(R.id.tv_operatingProfit, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOperatingProfit())));
        }
        if (TextUtils.isEmpty(item.getNonOperatingIncome())) {
            holder.setText(R.id.tv_nonOperatingIncome,"--");
        } else {
            holder.setText(R.id.tv_nonOperatingIncome, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNonOperatingIncome())));
        }
        if (TextUtils.isEmpty(item.getNonOperatingExpense())) {
            holder.setText(R.id.tv_nonOperatingExpense,"--");
        } else {
            holder.setText(R.id.tv_nonOperatingExpense, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNonOperatingExpense())));
        }
        if (TextUtils.isEmpty(item.getTotalProfit())) {
            holder.setText(R.id.tv_totalProfit,"--");
        } else {
            holder.setText(R.id.tv_totalProfit, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalProfit())));
        }
        if (TextUtils.isEmpty(item.getIncomeTaxCost())) {
            holder.setText(R.id.tv_incomeTaxCost,"--");
        } else {
            holder.setText(R.id.tv_incomeTaxCost, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getIncomeTaxCost())));
        }
        // Net profit and its parent-owner share are separate strings. An empty one shows "--" even
        // when the other has a value.
        if (TextUtils.isEmpty(item.getNetProfit())) {
            holder.setText(R.id.tv_netProfit,"--");
        } else {
            holder.setText(R.id.tv_netProfit, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNetProfit())));
        }
        if (TextUtils.isEmpty(item.getNpParentCompanyOwners())) {
            holder.setText(R.id.tv_npParentCompanyOwners,"--");
        } else {
            holder.setText(R.id.tv_npParentCompanyOwners, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNpParentCompanyOwners())));
        }
        // Per-share figures go through the same unit formatter as the amounts, so basic and
        // diluted EPS are formatted the same way.
        if (TextUtils.isEmpty(item.getBasicEps())) {
            holder.setText(R.id.tv_basicEps,"--");
        } else {
            holder.setText(R.id.tv_basicEps, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getBasicEps())));
        }
        if (TextUtils.isEmpty(item.getDilutedEps())) {
            holder.setText(R.id.tv_dilutedEps,"--");
        } else {
            holder.setText(R.id.tv_dilutedEps, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getDilutedEps())));
        }
        // Composite income and its minority and parent-company shares each follow the same
        // empty-to-dash rule as every other field.
        if (TextUtils.isEmpty(item.getTotalCompositeIncome())) {
            holder.setText(R.id.tv_totalCompositeIncome,"--");
        } else {
            holder.setText(R.id.tv_totalCompositeIncome, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getTotalCompositeIncome())));
        }
        if (TextUtils.isEmpty(item.getCiMinorityOwners())) {
            holder.setText(R.id.tv_ciMinorityOwners,"--");
        } else {
            holder.setText(R.id.tv_ciMinorityOwners, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getCiMinorityOwners())));
        }
        // This is the last field. A new column added to the layout needs its own block here,
        // because views not set in bindItem keep whatever a previous row left.
        if (TextUtils.isEmpty(item.getCiParentCompanyOwners())) {
            holder.setText(R.id.tv_ciParentCompanyOwners,"--");
        } else {
            holder.setText(R.id.tv_ciParentCompanyOwners, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getCiParentCompanyOwners())));
        }
    }
}
