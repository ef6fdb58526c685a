/*
 * Wraps the fragment_minute layout in a view binding that holds a LinearLayout root and 41
 * required child views: chart views, ConstraintLayout and LinearLayout containers, NormDataView,
 * FiveLevelView and TradeDetailsView widgets, two images and many TextViews. inflate loads the
 * layout and always ends in bind. bind resolves each id in a fixed sequence and either returns a
 * fully populated instance or throws NullPointerException naming the first id it could not find.
 * Once built, the object is immutable. Callers read the public final fields and getRoot, and
 * nothing is shared between calls.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ScrollerableChartView;
import com.norvaza.finance.R;
import com.norvaza.finance.market.view.FiveLevelView;
import com.norvaza.finance.market.view.NormDataView;
import com.norvaza.finance.market.view.TradeDetailsView;
import com.norvaza.finance.widget.ColoredBarChartView;

public final class FragmentMinuteBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot; bind fills it by casting the view it was given, so it
     * is the very object passed to bind.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ColoredBarChartView barChart;

    /**
     * bcvTest, bcvTest2 and bcvTest3 share the ScrollerableChartView type and bind to bcv_test,
     * bcv_test2 and bcv_test3 respectively.
     */
    @NonNull
    public final ScrollerableChartView bcvTest;

    @NonNull
    public final ScrollerableChartView bcvTest2;

    @NonNull
    public final ScrollerableChartView bcvTest3;

    /**
     * chartView is the only GroupChartView field and binds to R.id.chartView.
     */
    @NonNull
    public final GroupChartView chartView;

    /**
     * clSecond and clThird are ConstraintLayout containers somewhere under the LinearLayout root,
     * bound to cl_second and cl_third.
     */
    @NonNull
    public final ConstraintLayout clSecond;

    @NonNull
    public final ConstraintLayout clThird;

    @NonNull
    public final FiveLevelView fiveLevel;

    /**
     * ivLandscape1 comes from iv_landscape_1, where the digit follows an underscore in the id, and
     * ivWenhaoTop comes from iv_wenhao_top.
     */
    @NonNull
    public final ImageView ivLandscape1;

    @NonNull
    public final ImageView ivWenhaoTop;

    /**
     * Each of the seven LinearLayout child fields maps to the snake_case form of its name, for
     * example llFiveTrade to ll_five_trade.
     */
    @NonNull
    public final LinearLayout llFirstData;

    @NonNull
    public final LinearLayout llFiveTrade;

    @NonNull
    public final LinearLayout llSecondData;

    @NonNull
    public final LinearLayout llThirdData;

    @NonNull
    public final LinearLayout llUnlock;

    @NonNull
    public final LinearLayout llUnlock2;

    @NonNull
    public final LinearLayout llUnlockMain;

    /**
     * ndvFirst, ndvSecond and ndvThird are three NormDataView instances told apart only by their
     * ids ndv_first, ndv_second and ndv_third.
     */
    @NonNull
    public final NormDataView ndvFirst;

    @NonNull
    public final NormDataView ndvSecond;

    @NonNull
    public final NormDataView ndvThird;

    @NonNull
    public final TradeDetailsView tradeDetail;

    /**
     * The sixteen main-force and retail-investor TextViews come in pairs such as tvMainForceBuy
     * and tvMainForceBuy2, each bound to its own id. Because all of them are TextViews, mixing two
     * of them up still compiles and shows only at runtime, as text in the wrong place.
     */
    @NonNull
    public final TextView tvMainForceBuy;

    @NonNull
    public final TextView tvMainForceBuy2;

    @NonNull
    public final TextView tvMainForceBuyValue;

    @NonNull
    public final TextView tvMainForceBuyValue2;

    @NonNull
    public final TextView tvMainForceSell;

    @NonNull
    public final TextView tvMainForceSell2;

    @NonNull
    public final TextView tvMainForceSellValue;

    @NonNull
    public final TextView tvMainForceSellValue2;

    @NonNull
    public final TextView tvRetailInvestorsBuy;

    @NonNull
    public final TextView tvRetailInvestorsBuy2;

    @NonNull
    public final TextView tvRetailInvestorsBuyValue;

    @NonNull
    public final TextView tvRetailInvestorsBuyValue2;

    @NonNull
    public final TextView tvRetailInvestorsSell;

    @NonNull
    public final TextView tvRetailInvestorsSell2;

    @NonNull
    public final TextView tvRetailInvestorsSellValue;

    @NonNull
    public final TextView tvRetailInvestorsSellValue2;

    /**
     * tvUnlock, tvUnlock2 and tvUnlockMain match the ll_unlock containers by name only; the
     * binding does not check that each TextView sits inside the matching LinearLayout.
     */
    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final TextView tvUnlock2;

    @NonNull
    public final TextView tvUnlockMain;

    /**
     * Bound to R.id.v_line_right; it is the one field whose name does not follow its id.
     */
    @NonNull
    public final View lineView;

    /**
     * Takes all 42 views positionally, in the same order as bind's new expression. With so many
     * parameters of the same type, reordering one list without the other still compiles but
     * crosses the references.
     */
    private FragmentMinuteBinding(@NonNull LinearLayout rootLayout,
            @NonNull ColoredBarChartView barChart, @NonNull ScrollerableChartView bcvTest,
            @NonNull ScrollerableChartView bcvTest2, @NonNull ScrollerableChartView bcvTest3,
            @NonNull GroupChartView chartView,
            @NonNull ConstraintLayout clSecond, @NonNull ConstraintLayout clThird,
            @NonNull FiveLevelView fiveLevel, @NonNull ImageView ivLandscape1,
            @NonNull ImageView ivWenhaoTop,
            @NonNull LinearLayout llFirstData, @NonNull LinearLayout llFiveTrade,
            @NonNull LinearLayout llSecondData, @NonNull LinearLayout llThirdData,
            @NonNull LinearLayout llUnlock, @NonNull LinearLayout llUnlock2,
            @NonNull LinearLayout llUnlockMain, @NonNull NormDataView ndvFirst,
            @NonNull NormDataView ndvSecond, @NonNull NormDataView ndvThird,
            @NonNull TradeDetailsView tradeDetail, @NonNull TextView tvMainForceBuy,
            @NonNull TextView tvMainForceBuy2, @NonNull TextView tvMainForceBuyValue,
            @NonNull TextView tvMainForceBuyValue2, @NonNull TextView tvMainForceSell,
            @NonNull TextView tvMainForceSell2, @NonNull TextView tvMainForceSellValue,
            @NonNull TextView tvMainForceSellValue2, @NonNull TextView tvRetailInvestorsBuy,
            @NonNull TextView tvRetailInvestorsBuy2, @NonNull TextView tvRetailInvestorsBuyValue,
            @NonNull TextView tvRetailInvestorsBuyValue2, @NonNull TextView tvRetailInvestorsSell,
            @NonNull TextView tvRetailInvestorsSell2, @NonNull TextView tvRetailInvestorsSellValue,
            @NonNull TextView tvRetailInvestorsSellValue2, @NonNull TextView tvUnlock,
            @NonNull TextView tvUnlock2, @NonNull TextView tvUnlockMain,
            @NonNull View lineView) {
        // The constructor only copies references and changes no view, so building the binding has
        // no effect on the hierarchy.
        this.rootLayout = rootLayout;
        this.barChart = barChart;
        this.bcvTest = bcvTest;
        this.bcvTest2 = bcvTest2;
        this.bcvTest3 = bcvTest3;
        this.chartView = chartView;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.fiveLevel = fiveLevel;
        this.ivLandscape1 = ivLandscape1;
        this.ivWenhaoTop = ivWenhaoTop;
        this.llFirstData = llFirstData;
        this.llFiveTrade = llFiveTrade;
        this.llSecondData = llSecondData;
        this.llThirdData = llThirdData;
        this.llUnlock = llUnlock;
        this.llUnlock2 = llUnlock2;
        this.llUnlockMain = llUnlockMain;
        this.ndvFirst = ndvFirst;
        this.ndvSecond = ndvSecond;
        this.ndvThird = ndvThird;
        this.tradeDetail = tradeDetail;
        this.tvMainForceBuy = tvMainForceBuy;
        this.tvMainForceBuy2 = tvMainForceBuy2;
        this.tvMainForceBuyValue = tvMainForceBuyValue;
        this.tvMainForceBuyValue2 = tvMainForceBuyValue2;
        this.tvMainForceSell = tvMainForceSell;
        this.tvMainForceSell2 = tvMainForceSell2;
        this.tvMainForceSellValue = tvMainForceSellValue;
        this.tvMainForceSellValue2 = tvMainForceSellValue2;
        this.tvRetailInvestorsBuy = tvRetailInvestorsBuy;
        this.tvRetailInvestorsBuy2 = tvRetailInvestorsBuy2;
        this.tvRetailInvestorsBuyValue = tvRetailInvestorsBuyValue;
        this.tvRetailInvestorsBuyValue2 = tvRetailInvestorsBuyValue2;
        this.tvRetailInvestorsSell = tvRetailInvestorsSell;
        this.tvRetailInvestorsSell2 = tvRetailInvestorsSell2;
        this.tvRetailInvestorsSellValue = tvRetailInvestorsSellValue;
        this.tvRetailInvestorsSellValue2 = tvRetailInvestorsSellValue2;
        this.tvUnlock = tvUnlock;
        this.tvUnlock2 = tvUnlock2;
        this.tvUnlockMain = tvUnlockMain;
        this.lineView = lineView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, never a parent it was attached to.
        return rootLayout;
    }

    @NonNull
    public static FragmentMinuteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and inflated without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinuteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so root stays the fragment_minute root rather than
        // the parent. When attachToParent is true, the view is then added by hand, which needs a
        // non-null parent; any parent passed still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.fragment_minute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the one place where views are resolved, so both inflate paths share its
        // missing-id check.
        return bind(root);
    }

    @NonNull
    public static FragmentMinuteBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed; assigning it after the null check would report the previous id instead.
            id = R.id.barChart;
            // findChildViewById returns null when no child or descendant of rootView carries the
            // id. It infers its result type from the assignment, so a view of the wrong class
            // under barChart throws ClassCastException rather than taking the missing-id path.
            ColoredBarChartView barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.bcv_test;
            // If an id occurs more than once in the layout, the first match found while walking
            // rootView's children in order wins; bind does not detect duplicates.
            ScrollerableChartView bcvTest = ViewBindings.findChildViewById(rootView, id);
            if (bcvTest == null) {
                break missingId;
            }

            id = R.id.bcv_test2;
            ScrollerableChartView bcvTest2 = ViewBindings.findChildViewById(rootView, id);
            if (bcvTest2 == null) {
                break missingId;
            }

            id = R.id.bcv_test3;
            ScrollerableChartView bcvTest3 = ViewBindings.findChildViewById(rootView, id);
            if (bcvTest3 == null) {
                break missingId;
            }

            id = R.id.chartView;
            // GroupChartView and ScrollerableChartView come from the com.quarator.chartlib package
            // and are found only by id, so their class in the layout must match the declared type.
            GroupChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.cl_second;
            ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
            if (clSecond == null) {
                break missingId;
            }

            id = R.id.cl_third;
            ConstraintLayout clThird = ViewBindings.findChildViewById(rootView, id);
            if (clThird == null) {
                break missingId;
            }

            id = R.id.fiveLevel;
            // FiveLevelView, NormDataView and TradeDetailsView are app views from the market
            // package; binding only locates them and does not set any of their content.
            FiveLevelView fiveLevel = ViewBindings.findChildViewById(rootView, id);
            if (fiveLevel == null) {
                break missingId;
            }

            id = R.id.iv_landscape_1;
            ImageView ivLandscape1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLandscape1 == null) {
                break missingId;
            }

            id = R.id.iv_wenhao_top;
            ImageView ivWenhaoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivWenhaoTop == null) {
                break missingId;
            }

            id = R.id.ll_first_data;
            LinearLayout llFirstData = ViewBindings.findChildViewById(rootView, id);
            if (llFirstData == null) {
                break missingId;
            }

            id = R.id.ll_five_trade;
            LinearLayout llFiveTrade = ViewBindings.findChildViewById(rootView, id);
            if (llFiveTrade == null) {
                break missingId;
            }

            id = R.id.ll_second_data;
            LinearLayout llSecondData = ViewBindings.findChildViewById(rootView, id);
            if (llSecondData == null) {
                break missingId;
            }

            id = R.id.ll_third_data;
            LinearLayout llThirdData = ViewBindings.findChildViewById(rootView, id);
            if (llThirdData == null) {
                break missingId;
            }

            // ll_unlock, ll_unlock2 and ll_unlock_main are three separate required ids. Each must
            // be present in the inflated layout even when hidden, because visibility does not
            // affect lookup by id.
            id = R.id.ll_unlock;
            LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
            if (llUnlock == null) {
                break missingId;
            }

            id = R.id.ll_unlock2;
            LinearLayout llUnlock2 = ViewBindings.findChildViewById(rootView, id);
            if (llUnlock2 == null) {
                break missingId;
            }

            id = R.id.ll_unlock_main;
            LinearLayout llUnlockMain = ViewBindings.findChildViewById(rootView, id);
            if (llUnlockMain == null) {
                break missingId;
            }

            id = R.id.ndv_first;
            NormDataView ndvFirst = ViewBindings.findChildViewById(rootView, id);
            if (ndvFirst == null) {
                break missingId;
            }

            id = R.id.ndv_second;
            NormDataView ndvSecond = ViewBindings.findChildViewById(rootView, id);
            if (ndvSecond == null) {
                break missingId;
            }

            id = R.id.ndv_third;
            NormDataView ndvThird = ViewBindings.findChildViewById(rootView, id);
            if (ndvThird == null) {
                break missingId;
            }

            id = R.id.tradeDetail;
            TradeDetailsView tradeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tradeDetail == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are absent only the earliest is
            // reported; with both tv_main_force_buy and tv_unlock missing, the message names
            // tv_main_force_buy.
            id = R.id.tv_main_force_buy;
            TextView tvMainForceBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceBuy == null) {
                break missingId;
            }

            id = R.id.tv_main_force_buy2;
            TextView tvMainForceBuy2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceBuy2 == null) {
                break missingId;
            }

            id = R.id.tv_main_force_buy_value;
            TextView tvMainForceBuyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceBuyValue == null) {
                break missingId;
            }

            id = R.id.tv_main_force_buy_value2;
            TextView tvMainForceBuyValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceBuyValue2 == null) {
                break missingId;
            }

            id = R.id.tv_main_force_sell;
            TextView tvMainForceSell = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceSell == null) {
                break missingId;
            }

            id = R.id.tv_main_force_sell2;
            TextView tvMainForceSell2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceSell2 == null) {
                break missingId;
            }

            id = R.id.tv_main_force_sell_value;
            TextView tvMainForceSellValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceSellValue == null) {
                break missingId;
            }

            id = R.id.tv_main_force_sell_value2;
            TextView tvMainForceSellValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainForceSellValue2 == null) {
                break missingId;
            }

            // The retail-investor block mirrors the main-force block: buy, buy2, buy value and buy
            // value2, then the same four for sell.
            id = R.id.tv_retail_investors_buy;
            TextView tvRetailInvestorsBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsBuy == null) {
                break missingId;
            }

            id = R.id.tv_retail_investors_buy2;
            TextView tvRetailInvestorsBuy2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsBuy2 == null) {
                break missingId;
            }

            id = R.id.tv_retail_investors_buy_value;
            TextView tvRetailInvestorsBuyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsBuyValue == null) {
                break missingId;
            }

            id = R.id.tv_retail_investors_buy_value2;
            TextView tvRetailInvestorsBuyValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsBuyValue2 == null) {
                break missingId;
            }

            id = R.id.tv_retail_investors_sell;
            TextView tvRetailInvestorsSell = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsSell == null) {
                break missingId;
            }

            id = R.id.tv_retail_investors_sell2;
            TextView tvRetailInvestorsSell2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsSell2 == null) {
                break missingId;
            }

            id = R.id.tv_retail_investors_sell_value;
            TextView tvRetailInvestorsSellValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsSellValue == null) {
                break missingId;
            }

            id = R.id.tv_retail_investors_sell_value2;
            TextView tvRetailInvestorsSellValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailInvestorsSellValue2 == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            id = R.id.tv_unlock2;
            TextView tvUnlock2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock2 == null) {
                break missingId;
            }

            id = R.id.tv_unlock_main;
            TextView tvUnlockMain = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockMain == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor call below means all 41 children
            // were found.
            id = R.id.v_line_right;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The root cast assumes the top element of fragment_minute is a LinearLayout. A
            // different root type throws ClassCastException here rather than the
            // NullPointerException used for missing children.
            return new FragmentMinuteBinding((LinearLayout) rootView, barChart, bcvTest, bcvTest2,
                    bcvTest3, chartView, clSecond,
                    clThird, fiveLevel, ivLandscape1, ivWenhaoTop, llFirstData,
                    llFiveTrade, llSecondData, llThirdData, llUnlock, llUnlock2, llUnlockMain,
                    ndvFirst, ndvSecond, ndvThird, tradeDetail, tvMainForceBuy, tvMainForceBuy2,
                    tvMainForceBuyValue, tvMainForceBuyValue2, tvMainForceSell, tvMainForceSell2,
                    tvMainForceSellValue, tvMainForceSellValue2, tvRetailInvestorsBuy,
                    tvRetailInvestorsBuy2, tvRetailInvestorsBuyValue, tvRetailInvestorsBuyValue2,
                    tvRetailInvestorsSell, tvRetailInvestorsSell2, tvRetailInvestorsSellValue,
                    tvRetailInvestorsSellValue2, tvUnlock, tvUnlock2, tvUnlockMain, lineView);
        }
        // getResourceName turns the int id into "package:type/name", e.g.
        // "com.norvaza.finance:id/v_line_right" when that view is absent. The message then names
        // the layout id instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the exception is thrown before construction, no FragmentMinuteBinding ever
        // exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
