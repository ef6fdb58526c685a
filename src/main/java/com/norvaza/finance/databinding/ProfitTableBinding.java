/*
 * Binds the item_profit_table layout, a LinearLayout root holding twenty-five TextViews. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each TextView by
 * ID in a fixed order and stops at the first ID it does not find, throwing a NullPointerException
 * that names it; otherwise it hands all of them to the private constructor. The constructor only
 * stores references, so every public field of a returned instance is a non-null view inside
 * rootView and never changes for that instance.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * The fields are public and final, so callers read the views and set their text directly, while
 * the binding never changes which view a field refers to.
 */
public final class ProfitTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdministrationExpense;

  @NonNull
  public final TextView tvAliasName;

  @NonNull
  public final TextView tvAssetImpairmentLoss;

  @NonNull
  public final TextView tvBasicEps;

  @NonNull
  public final TextView tvCiMinorityOwners;

  @NonNull
  public final TextView tvCiParentCompanyOwners;

  @NonNull
  public final TextView tvDilutedEps;

  @NonNull
  public final TextView tvExchangeIncome;

  @NonNull
  public final TextView tvFairValueChangeIncome;

  @NonNull
  public final TextView tvFinancialExpense;

  @NonNull
  public final TextView tvIncomeTaxCost;

  @NonNull
  public final TextView tvInvestIncome;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvNonOperatingExpense;

  @NonNull
  public final TextView tvNonOperatingIncome;

  @NonNull
  public final TextView tvNpParentCompanyOwners;

  /**
   * Filled in bind from R.id.tv_operatinegTaxSurchargs rather than from an ID spelled like this
   * field, so searching the layout for the field's name will not find its view.
   */
  @NonNull
  public final TextView tvOperatingTaxSurchargs;

  @NonNull
  public final TextView tvOperatingCost;

  @NonNull
  public final TextView tvOperatingExpense;

  @NonNull
  public final TextView tvOperatingProfit;

  @NonNull
  public final TextView tvOperatingRevenue;

  @NonNull
  public final TextView tvTotalCompositeIncome;

  @NonNull
  public final TextView tvTotalOperatingCost;

  @NonNull
  public final TextView tvTotalOperatingRevenue;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * All twenty-five parameters share the type TextView, so type checking cannot catch arguments
   * passed out of order. The call in bind must list them in exactly this sequence, or fields would
   * point at the wrong views.
   */
  private ProfitTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdministrationExpense, @NonNull TextView tvAliasName,
      @NonNull TextView tvAssetImpairmentLoss, @NonNull TextView tvBasicEps,
      @NonNull TextView tvCiMinorityOwners, @NonNull TextView tvCiParentCompanyOwners,
      @NonNull TextView tvDilutedEps, @NonNull TextView tvExchangeIncome,
      @NonNull TextView tvFairValueChangeIncome, @NonNull TextView tvFinancialExpense,
      @NonNull TextView tvIncomeTaxCost, @NonNull TextView tvInvestIncome,
      @NonNull TextView tvNetProfit, @NonNull TextView tvNonOperatingExpense,
      @NonNull TextView tvNonOperatingIncome, @NonNull TextView tvNpParentCompanyOwners,
      @NonNull TextView tvOperatingTaxSurchargs, @NonNull TextView tvOperatingCost,
      @NonNull TextView tvOperatingExpense, @NonNull TextView tvOperatingProfit,
      @NonNull TextView tvOperatingRevenue, @NonNull TextView tvTotalCompositeIncome,
      @NonNull TextView tvTotalOperatingCost, @NonNull TextView tvTotalOperatingRevenue,
      @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.tvAdministrationExpense = tvAdministrationExpense;
    this.tvAliasName = tvAliasName;
    this.tvAssetImpairmentLoss = tvAssetImpairmentLoss;
    this.tvBasicEps = tvBasicEps;
    this.tvCiMinorityOwners = tvCiMinorityOwners;
    this.tvCiParentCompanyOwners = tvCiParentCompanyOwners;
    this.tvDilutedEps = tvDilutedEps;
    this.tvExchangeIncome = tvExchangeIncome;
    this.tvFairValueChangeIncome = tvFairValueChangeIncome;
    this.tvFinancialExpense = tvFinancialExpense;
    this.tvIncomeTaxCost = tvIncomeTaxCost;
    this.tvInvestIncome = tvInvestIncome;
    this.tvNetProfit = tvNetProfit;
    this.tvNonOperatingExpense = tvNonOperatingExpense;
    this.tvNonOperatingIncome = tvNonOperatingIncome;
    this.tvNpParentCompanyOwners = tvNpParentCompanyOwners;
    this.tvOperatingTaxSurchargs = tvOperatingTaxSurchargs;
    this.tvOperatingCost = tvOperatingCost;
    this.tvOperatingExpense = tvOperatingExpense;
    this.tvOperatingProfit = tvOperatingProfit;
    this.tvOperatingRevenue = tvOperatingRevenue;
    this.tvTotalCompositeIncome = tvTotalCompositeIncome;
    this.tvTotalOperatingCost = tvTotalOperatingCost;
    this.tvTotalOperatingRevenue = tvTotalOperatingRevenue;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent only supplies layout
    // params here. The explicit addView below runs when the caller asked for attachment, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profit_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one place where children are resolved, so both inflate paths and callers binding
    // an existing view get the same checks.
    return bind(root);
  }

  @NonNull
  public static ProfitTableBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it keeps the last ID tried after a break and
    // can be reported below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the IDs, and only the first absent one is
      // reported. If both tv_basicEps and tv_netProfit are missing, the message names tv_basicEps
      // and the later lookups never run.
      id = R.id.tv_administrationExpense;
      TextView tvAdministrationExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrationExpense == null) {
        break missingId;
      }

      // tvAliasName is looked up like the rest, so a layout without tv_aliasName fails binding
      // even when every other view is present.
      id = R.id.tv_aliasName;
      TextView tvAliasName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasName == null) {
        break missingId;
      }

      id = R.id.tv_assetImpairmentLoss;
      TextView tvAssetImpairmentLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetImpairmentLoss == null) {
        break missingId;
      }

      id = R.id.tv_basicEps;
      TextView tvBasicEps = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicEps == null) {
        break missingId;
      }

      id = R.id.tv_ciMinorityOwners;
      TextView tvCiMinorityOwners = ViewBindings.findChildViewById(rootView, id);
      if (tvCiMinorityOwners == null) {
        break missingId;
      }

      id = R.id.tv_ciParentCompanyOwners;
      TextView tvCiParentCompanyOwners = ViewBindings.findChildViewById(rootView, id);
      if (tvCiParentCompanyOwners == null) {
        break missingId;
      }

      id = R.id.tv_dilutedEps;
      TextView tvDilutedEps = ViewBindings.findChildViewById(rootView, id);
      if (tvDilutedEps == null) {
        break missingId;
      }

      id = R.id.tv_exchangeIncome;
      TextView tvExchangeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeIncome == null) {
        break missingId;
      }

      id = R.id.tv_fairValueChangeIncome;
      TextView tvFairValueChangeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFairValueChangeIncome == null) {
        break missingId;
      }

      id = R.id.tv_financialExpense;
      TextView tvFinancialExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialExpense == null) {
        break missingId;
      }

      id = R.id.tv_incomeTaxCost;
      TextView tvIncomeTaxCost = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTaxCost == null) {
        break missingId;
      }

      id = R.id.tv_investIncome;
      TextView tvInvestIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestIncome == null) {
        break missingId;
      }

      id = R.id.tv_netProfit;
      TextView tvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_nonOperatingExpense;
      TextView tvNonOperatingExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvNonOperatingExpense == null) {
        break missingId;
      }

      id = R.id.tv_nonOperatingIncome;
      TextView tvNonOperatingIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvNonOperatingIncome == null) {
        break missingId;
      }

      id = R.id.tv_npParentCompanyOwners;
      TextView tvNpParentCompanyOwners = ViewBindings.findChildViewById(rootView, id);
      if (tvNpParentCompanyOwners == null) {
        break missingId;
      }

      // A layout that declares this view under any other spelling stops binding at this step, and
      // the exception names tv_operatinegTaxSurchargs.
      id = R.id.tv_operatinegTaxSurchargs;
      TextView tvOperatingTaxSurchargs = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingTaxSurchargs == null) {
        break missingId;
      }

      id = R.id.tv_operatingCost;
      TextView tvOperatingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingCost == null) {
        break missingId;
      }

      id = R.id.tv_operatingExpense;
      TextView tvOperatingExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingExpense == null) {
        break missingId;
      }

      id = R.id.tv_operatingProfit;
      TextView tvOperatingProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingProfit == null) {
        break missingId;
      }

      id = R.id.tv_operatingRevenue;
      TextView tvOperatingRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingRevenue == null) {
        break missingId;
      }

      id = R.id.tv_totalCompositeIncome;
      TextView tvTotalCompositeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCompositeIncome == null) {
        break missingId;
      }

      id = R.id.tv_totalOperatingCost;
      TextView tvTotalOperatingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOperatingCost == null) {
        break missingId;
      }

      id = R.id.tv_totalOperatingRevenue;
      TextView tvTotalOperatingRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOperatingRevenue == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty-five views exist and the constructor
      // call below cannot receive a null.
      id = R.id.tv_totalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ProfitTableBinding((LinearLayout) rootView, tvAdministrationExpense, tvAliasName,
          tvAssetImpairmentLoss, tvBasicEps, tvCiMinorityOwners, tvCiParentCompanyOwners,
          tvDilutedEps, tvExchangeIncome, tvFairValueChangeIncome, tvFinancialExpense,
          tvIncomeTaxCost, tvInvestIncome, tvNetProfit, tvNonOperatingExpense,
          tvNonOperatingIncome, tvNpParentCompanyOwners, tvOperatingTaxSurchargs, tvOperatingCost,
          tvOperatingExpense, tvOperatingProfit, tvOperatingRevenue, tvTotalCompositeIncome,
          tvTotalOperatingCost, tvTotalOperatingRevenue, tvTotalProfit);
    }
    // getResourceName resolves the numeric ID to its package:type/entry form, so a missing
    // tv_totalProfit yields a message ending in com.norvaza.finance:id/tv_totalProfit rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
