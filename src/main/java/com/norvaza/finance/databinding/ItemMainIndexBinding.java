/*
 * Binds the item_main_index layout: a LinearLayout root and sixteen required TextViews, one per
 * field. Instances come from bind, either called directly on an existing view or reached through
 * the inflate overloads, which inflate the layout and then hand it on. bind resolves the sixteen
 * ids strictly in field order and stops at the first one it cannot find, throwing a
 * NullPointerException whose message names that id. Only when all sixteen are found does it call
 * the private constructor. After that, every field holds a non-null view and none can be
 * reassigned.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ItemMainIndexBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The sixteen TextView fields below are declared in alphabetical order of field name, and bind
     * looks them up and passes them to the constructor in this same order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAliasName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvBasicEps;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvCapitalSurplusFundPs;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDebtAssetsRatio;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvGrossIncomeRatio;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvInventoryTrate;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNetAssetPs;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNetOperCashFlowPs;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNetProfit;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNetProfitCut;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNetProfitYoy;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvOperatingRevenue;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvOperatingRevenueGrowRate;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRoe;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRoeWeighted;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvUndividedProfit;

    /**
     * All sixteen TextView parameters share one type, so swapping two arguments still compiles;
     * the call in bind must keep the declaration order.
     */
    private ItemMainIndexBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.TextView tvAliasName,
            @androidx.annotation.NonNull android.widget.TextView tvBasicEps,
            @androidx.annotation.NonNull android.widget.TextView tvCapitalSurplusFundPs,
            @androidx.annotation.NonNull android.widget.TextView tvDebtAssetsRatio,
            @androidx.annotation.NonNull android.widget.TextView tvGrossIncomeRatio,
            @androidx.annotation.NonNull android.widget.TextView tvInventoryTrate,
            @androidx.annotation.NonNull android.widget.TextView tvNetAssetPs,
            @androidx.annotation.NonNull android.widget.TextView tvNetOperCashFlowPs,
            @androidx.annotation.NonNull android.widget.TextView tvNetProfit,
            @androidx.annotation.NonNull android.widget.TextView tvNetProfitCut,
            @androidx.annotation.NonNull android.widget.TextView tvNetProfitYoy,
            @androidx.annotation.NonNull android.widget.TextView tvOperatingRevenue,
            @androidx.annotation.NonNull android.widget.TextView tvOperatingRevenueGrowRate,
            @androidx.annotation.NonNull android.widget.TextView tvRoe,
            @androidx.annotation.NonNull android.widget.TextView tvRoeWeighted,
            @androidx.annotation.NonNull android.widget.TextView tvUndividedProfit) {
        // The constructor only stores references and changes no view, so each text keeps whatever
        // the layout set until a caller changes it.
        this.rootView = rootView;
        this.tvAliasName = tvAliasName;
        this.tvBasicEps = tvBasicEps;
        this.tvCapitalSurplusFundPs = tvCapitalSurplusFundPs;
        this.tvDebtAssetsRatio = tvDebtAssetsRatio;
        this.tvGrossIncomeRatio = tvGrossIncomeRatio;
        this.tvInventoryTrate = tvInventoryTrate;
        this.tvNetAssetPs = tvNetAssetPs;
        this.tvNetOperCashFlowPs = tvNetOperCashFlowPs;
        this.tvNetProfit = tvNetProfit;
        this.tvNetProfitCut = tvNetProfitCut;
        this.tvNetProfitYoy = tvNetProfitYoy;
        this.tvOperatingRevenue = tvOperatingRevenue;
        this.tvOperatingRevenueGrowRate = tvOperatingRevenueGrowRate;
        this.tvRoe = tvRoe;
        this.tvRoeWeighted = tvRoeWeighted;
        this.tvUndividedProfit = tvUndividedProfit;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so for a binding made by inflate this
        // is the view to place into a list or container.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemMainIndexBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflating with a null parent and false gives an unattached view whose root layout_
        // attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMainIndexBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the LinearLayout root itself;
        // passing parent still lets it generate matching layout params.
        android.view.View root = inflater.inflate(R.layout.item_main_index, parent, false);
        if (attachToParent) {
            // This path needs parent to be non-null; the view is added after inflation so that
            // bind still sees the item root.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemMainIndexBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // The searches follow the constructor's parameter order. Example: if tv_roe is the first
        // absent view, the thirteen earlier lookups have succeeded, tv_roeWeighted and
        // tv_undividedProfit are never searched, and the exception names tv_roe.
        missingId: {
            id = R.id.tv_aliasName;
            android.widget.TextView tvAliasName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAliasName == null) {
                break missingId;
            }

            id = R.id.tv_basicEps;
            android.widget.TextView tvBasicEps = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBasicEps == null) {
                break missingId;
            }

            id = R.id.tv_capitalSurplusFundPs;
            android.widget.TextView tvCapitalSurplusFundPs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCapitalSurplusFundPs == null) {
                break missingId;
            }

            id = R.id.tv_debtAssetsRatio;
            android.widget.TextView tvDebtAssetsRatio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDebtAssetsRatio == null) {
                break missingId;
            }

            id = R.id.tv_grossIncomeRatio;
            android.widget.TextView tvGrossIncomeRatio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGrossIncomeRatio == null) {
                break missingId;
            }

            id = R.id.tv_inventoryTrate;
            android.widget.TextView tvInventoryTrate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvInventoryTrate == null) {
                break missingId;
            }

            id = R.id.tv_netAssetPs;
            android.widget.TextView tvNetAssetPs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNetAssetPs == null) {
                break missingId;
            }

            // The id is spelled tv_netOperCashFlowps, ending in lowercase ps, while the field ends
            // in Ps; the layout must use the id's spelling.
            id = R.id.tv_netOperCashFlowps;
            android.widget.TextView tvNetOperCashFlowPs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNetOperCashFlowPs == null) {
                break missingId;
            }

            // This id and tv_operating_revenue use underscores between words while the ids around
            // them use camel case, so a rename in the layout must follow each id's own style.
            id = R.id.tv_net_profit;
            android.widget.TextView tvNetProfit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNetProfit == null) {
                break missingId;
            }

            id = R.id.tv_netProfitCut;
            android.widget.TextView tvNetProfitCut = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNetProfitCut == null) {
                break missingId;
            }

            id = R.id.tv_netProfitYoy;
            android.widget.TextView tvNetProfitYoy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNetProfitYoy == null) {
                break missingId;
            }

            id = R.id.tv_operating_revenue;
            android.widget.TextView tvOperatingRevenue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOperatingRevenue == null) {
                break missingId;
            }

            id = R.id.tv_operatingRevenueGrowRate;
            android.widget.TextView tvOperatingRevenueGrowRate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOperatingRevenueGrowRate == null) {
                break missingId;
            }

            id = R.id.tv_roe;
            android.widget.TextView tvRoe = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRoe == null) {
                break missingId;
            }

            // tv_roe and tv_roeWeighted are separate ids; both must exist, and a layout with only
            // one of them fails on the other.
            id = R.id.tv_roeWeighted;
            android.widget.TextView tvRoeWeighted = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRoeWeighted == null) {
                break missingId;
            }

            id = R.id.tv_undividedProfit;
            android.widget.TextView tvUndividedProfit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUndividedProfit == null) {
                break missingId;
            }

            // Arguments are passed in field order; the LinearLayout cast throws ClassCastException
            // if the root is of another type.
            return new ItemMainIndexBinding((android.widget.LinearLayout) rootView, tvAliasName, tvBasicEps,
                    tvCapitalSurplusFundPs, tvDebtAssetsRatio, tvGrossIncomeRatio, tvInventoryTrate,
                    tvNetAssetPs, tvNetOperCashFlowPs, tvNetProfit, tvNetProfitCut, tvNetProfitYoy,
                    tvOperatingRevenue, tvOperatingRevenueGrowRate, tvRoe, tvRoeWeighted,
                    tvUndividedProfit);
        }
        // For a missing tv_netProfitYoy, the message is the fixed prefix followed by
        // getResourceName's package:id/tv_netProfitYoy.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
