/*
 * Fills one item_main_index row from a MainIndexInfo whose figures arrive as strings. Every field
 * follows the same pattern. A null or empty string shows "--". Any other string is parsed as a
 * double and then formatted, either through NumberFormatter.formatTwoDecimalUnit or through a
 * two-decimal DecimalFormat followed by "%". The alias name is written unchanged.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @ClassName MainIndexAdapter
 */
public class MainIndexAdapter extends BaseListAdapter<MainIndexInfo> {

    public MainIndexAdapter(Context context, List<MainIndexInfo> data) {
        super(context, R.layout.item_main_index, data);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, MainIndexInfo item, int position) {
        viewHolder.setText(R.id.tv_aliasName, item.getAliasName());

        // TextUtils.isEmpty treats both null and "" as empty. Any other text must parse as a
        // number, because Double.parseDouble throws NumberFormatException on input such as " " or
        // "N/A", and that exception propagates out of bindItem.
        if (TextUtils.isEmpty(item.getOperatingRevenue())) {
            viewHolder.setText(R.id.tv_operating_revenue, "--");
        } else {
            // The parsed value goes through the shared unit formatter, the same path used for the
            // next six fields, down to the per-share operating cash flow.
            viewHolder.setText(R.id.tv_operating_revenue, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getOperatingRevenue())));
        }
        if (TextUtils.isEmpty(item.getNetProfit())) {
            viewHolder.setText(R.id.tv_net_profit, "--");
        } else {
            viewHolder.setText(R.id.tv_net_profit, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNetProfit())));
        }
        if (TextUtils.isEmpty(item.getNetProfitCut())) {
            viewHolder.setText(R.id.tv_netProfitCut, "--");
        } else {
            viewHolder.setText(R.id.tv_netProfitCut, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNetProfitCut())));
        }
        if (TextUtils.isEmpty(item.getBasicEps())) {
            viewHolder.setText(R.id.tv_basicEps, "--");
        } else {
            viewHolder.setText(R.id.tv_basicEps, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getBasicEps())));
        }
        if (TextUtils.isEmpty(item.getNetAssetPs())) {
            viewHolder.setText(R.id.tv_netAssetPs, "--");
        } else {
            viewHolder.setText(R.id.tv_netAssetPs, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNetAssetPs())));
        }
        if (TextUtils.isEmpty(item.getCapitalSurplusFundPs())) {
            viewHolder.setText(R.id.tv_capitalSurplusFundPs, "--");
        } else {
            viewHolder.setText(R.id.tv_capitalSurplusFundPs, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getCapitalSurplusFundPs())));
        }
        if (TextUtils.isEmpty(item.getUndividedProfit())) {
            viewHolder.setText(R.id.tv_undividedProfit, "--");
        } else {
            viewHolder.setText(R.id.tv_undividedProfit, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getUndividedProfit())));
        }
        if (TextUtils.isEmpty(item.getNetOperCashFlowps())) {
            viewHolder.setText(R.id.tv_netOperCashFlowps, "--");
        } else {
            viewHolder.setText(R.id.tv_netOperCashFlowps, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getNetOperCashFlowps())));
        }
        // Percent path: the pattern "0.00" always prints two decimals and at least one integer
        // digit. "12.3456" shows as "12.35%", "0.5" as "0.50%" and "-3" as "-3.00%". The value is
        // shown as given and is not multiplied by 100.
        if (TextUtils.isEmpty(item.getRoeWeighted())) {
            viewHolder.setText(R.id.tv_roeWeighted, "--");
        } else {
            // DecimalFormat rounds HALF_EVEN by default, so an exact tie such as 1.125 prints as
            // "1.12", not "1.13".
            viewHolder.setText(R.id.tv_roeWeighted, new DecimalFormat("0.00").format(Double.parseDouble(item.getRoeWeighted())) + "%");
        }
        if (TextUtils.isEmpty(item.getRoe())) {
            viewHolder.setText(R.id.tv_roe, "--");
        } else {
            viewHolder.setText(R.id.tv_roe, new DecimalFormat("0.00").format(Double.parseDouble(item.getRoe())) + "%");
        }
        // This ratio uses the unit formatter rather than the percent path, so no "%" is appended.
        if (TextUtils.isEmpty(item.getGrossIncomeRatio())) {
            viewHolder.setText(R.id.tv_grossIncomeRatio, "--");
        } else {
            viewHolder.setText(R.id.tv_grossIncomeRatio, NumberFormatter.formatTwoDecimalUnit(Double.parseDouble(item.getGrossIncomeRatio())));
        }
        // This field and the three below all use the percent path with the two-decimal pattern.
        if (TextUtils.isEmpty(item.getInventoryTrate())) {
            viewHolder.setText(R.id.tv_inventoryTrate, "--");
        } else {
            viewHolder.setText(R.id.tv_inventoryTrate, new DecimalFormat("0.00").format(Double.parseDouble(item.getInventoryTrate())) + "%");
        }
        if (TextUtils.isEmpty(item.getDebtAssetsRatio())) {
            viewHolder.setText(R.id.tv_debtAssetsRatio, "--");
        } else {
            viewHolder.setText(R.id.tv_debtAssetsRatio, new DecimalFormat("0.00").format(Double.parseDouble(item.getDebtAssetsRatio())) + "%");
        }
        if (TextUtils.isEmpty(item.getNetProfitYoy())) {
            viewHolder.setText(R.id.tv_netProfitYoy, "--");
        } else {
            viewHolder.setText(R.id.tv_netProfitYoy, new DecimalFormat("0.00").format(Double.parseDouble(item.getNetProfitYoy())) + "%");
        }
        if (TextUtils.isEmpty(item.getOperatingRevenueGrowRate())) {
            viewHolder.setText(R.id.tv_operatingRevenueGrowRate, "--");
        } else {
            viewHolder.setText(R.id.tv_operatingRevenueGrowRate, new DecimalFormat("0.00").format(Double.parseDouble(item.getOperatingRevenueGrowRate())) + "%");
        }

    }
}
