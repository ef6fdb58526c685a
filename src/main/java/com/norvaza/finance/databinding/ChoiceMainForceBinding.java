/*
 * Gives typed access to 21 required child views of the activity_choice_main_force layout, whose
 * root is a LinearLayout. Both inflate overloads build that layout and hand the root to bind. bind
 * looks up each id in a fixed nested order. Only when every lookup returns a view does it call the
 * private constructor, so a returned binding never holds a null field. Otherwise it throws
 * NullPointerException naming the first missing id. The two scroll views and two RecyclerViews are
 * reached only through their fields, and the root is reached only through getRoot.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public final class ChoiceMainForceBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and read only through getRoot. Its type is LinearLayout because bind casts the
     * view it receives to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout conSort;

    /**
     * hsvInfo and hsvTitle share the ObservableHorizontalScrollView type. The views under hsv_info
     * and hsv_title must be of that class, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ObservableHorizontalScrollView hsvInfo;

    @NonNull
    public final ObservableHorizontalScrollView hsvTitle;

    @NonNull
    public final ImageView imgNodata;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final LinearLayout lineData;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ConstraintLayout noData;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvInfo;

    @NonNull
    public final RecyclerView rvStockName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvStockBasicInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZhuli;

    @NonNull
    public final TextView tvZhuli3;

    /**
     * Parameters come in the same order bind finds the views. Many neighbouring parameters share a
     * type (five TextViews near the end, three LinearLayouts, two RecyclerViews), so a swapped
     * argument at the call in bind would still compile but bind the wrong view to a field.
     */
    private ChoiceMainForceBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout conSort,
            @NonNull ObservableHorizontalScrollView hsvInfo,
            @NonNull ObservableHorizontalScrollView hsvTitle,
            @NonNull ImageView imgNodata,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivSearch,
            @NonNull ImageView ivSort,
            @NonNull LinearLayout lineData,
            @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llTitle,
            @NonNull ConstraintLayout noData,
            @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView rvInfo,
            @NonNull RecyclerView rvStockName,
            @NonNull TextView tvNoData,
            @NonNull TextView tvPrice,
            @NonNull TextView tvSort,
            @NonNull TextView tvStockBasicInfo,
            @NonNull TextView tvTitle,
            @NonNull TextView tvZhuli,
            @NonNull TextView tvZhuli3
    ) {
        this.rootView = rootView;
        this.conSort = conSort;
        this.hsvInfo = hsvInfo;
        this.hsvTitle = hsvTitle;
        this.imgNodata = imgNodata;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.lineData = lineData;
        this.llMenu = llMenu;
        this.llTitle = llTitle;
        this.noData = noData;
        this.rlTitle = rlTitle;
        this.rvInfo = rvInfo;
        this.rvStockName = rvStockName;
        this.tvNoData = tvNoData;
        this.tvPrice = tvPrice;
        this.tvSort = tvSort;
        this.tvStockBasicInfo = tvStockBasicInfo;
        this.tvTitle = tvTitle;
        this.tvZhuli = tvZhuli;
        this.tvZhuli3 = tvZhuli3;
    }

    @NonNull
    public static ChoiceMainForceBinding bind(@NonNull View view) {
        // id is reassigned before each of the 21 lookups, so the exception names only the view
        // that failed. If the first 13 lookups succeed and rv_stock_name is absent, id is
        // R.id.rv_stock_name when control reaches the throw.
        int id = R.id.con_sort;
        // A null result skips every later lookup. When several ids are missing, only the first one
        // in this order is reported, and the others show up one at a time on later runs.
        ConstraintLayout conSort = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.con_sort);
        if (conSort != null) {
            id = R.id.hsv_info;
            // findChildViewById returns the view cast to the declared local type, so a view of
            // another class under hsv_info throws ClassCastException here rather than reaching the
            // NullPointerException below.
            ObservableHorizontalScrollView hsvInfo = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hsv_info);
            if (hsvInfo != null) {
                id = R.id.hsv_title;
                ObservableHorizontalScrollView hsvTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hsv_title);
                if (hsvTitle != null) {
                    id = R.id.img_nodata;
                    ImageView imgNodata = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_nodata);
                    if (imgNodata != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_back);
                        if (ivBack != null) {
                            id = R.id.iv_search;
                            ImageView ivSearch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_search);
                            if (ivSearch != null) {
                                id = R.id.iv_sort;
                                ImageView ivSort = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_sort);
                                if (ivSort != null) {
                                    id = R.id.line_data;
                                    LinearLayout lineData = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.line_data);
                                    if (lineData != null) {
                                        id = R.id.ll_menu;
                                        LinearLayout llMenu = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_menu);
                                        if (llMenu != null) {
                                            id = R.id.ll_title;
                                            LinearLayout llTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_title);
                                            if (llTitle != null) {
                                                id = R.id.no_data;
                                                // noData is a ConstraintLayout while rootView is a
                                                // LinearLayout; each lookup checks only its own
                                                // declared type, so both container types coexist in
                                                // one layout.
                                                ConstraintLayout noData = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data);
                                                if (noData != null) {
                                                    id = R.id.rl_title;
                                                    RelativeLayout rlTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rl_title);
                                                    if (rlTitle != null) {
                                                        id = R.id.rv_info;
                                                        RecyclerView rvInfo = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_info);
                                                        if (rvInfo != null) {
                                                            id = R.id.rv_stock_name;
                                                            // rv_stock_name and rv_info are both RecyclerViews;
                                                            // keeping their ids distinct in the layout is what
                                                            // lets each field get its own list.
                                                            RecyclerView rvStockName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_stock_name);
                                                            if (rvStockName != null) {
                                                                id = R.id.tv_no_data;
                                                                TextView tvNoData = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                                                if (tvNoData != null) {
                                                                    id = R.id.tv_price;
                                                                    TextView tvPrice = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_price);
                                                                    if (tvPrice != null) {
                                                                        id = R.id.tv_sort;
                                                                        TextView tvSort = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_sort);
                                                                        if (tvSort != null) {
                                                                            id = R.id.tv_stock_basic_info;
                                                                            TextView tvStockBasicInfo = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_stock_basic_info);
                                                                            if (tvStockBasicInfo != null) {
                                                                                // tv_title is also looked up by ChartTabBinding and
                                                                                // HomeMarketOverviewBinding. Each binding searches
                                                                                // only under its own root, so the shared id resolves
                                                                                // to a different view in each layout.
                                                                                id = R.id.tv_title;
                                                                                TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                if (tvTitle != null) {
                                                                                    id = R.id.tv_zhuli;
                                                                                    TextView tvZhuli = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_zhuli);
                                                                                    if (tvZhuli != null) {
                                                                                        id = R.id.tv_zhuli3;
                                                                                        TextView tvZhuli3 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_zhuli3);
                                                                                        if (tvZhuli3 != null) {
                                                                                            // Reached only when all 21 lookups returned a view.
                                                                                            // The root cast throws ClassCastException if the
                                                                                            // layout's root is not a LinearLayout, and the
                                                                                            // arguments must keep the constructor's parameter
                                                                                            // order.
                                                                                            return new ChoiceMainForceBinding((LinearLayout) view,
                                                                                                    conSort, hsvInfo, hsvTitle, imgNodata, ivBack,
                                                                                                    ivSearch, ivSort, lineData, llMenu, llTitle, noData,
                                                                                                    rlTitle, rvInfo, rvStockName, tvNoData,
                                                                                                    tvPrice, tvSort, tvStockBasicInfo,
                                                                                                    tvTitle, tvZhuli, tvZhuli3);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns id into the full
        // resource name in package:type/entry form, so the message identifies the missing view in
        // the layout file rather than printing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChoiceMainForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params that match the
        // parent's type; without it, the root would have none until added.
        View view = inflater.inflate(R.layout.activity_choice_main_force, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly. The one-argument overload below passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so when a view is missing the root is already in parent at
        // the moment the exception is thrown.
        return bind(view);
    }

    @NonNull
    public static ChoiceMainForceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent and no container layout params; the caller must add
        // getRoot to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
