/*
 * Connects the fragment's fields to the views in its layout and routes each header click to its
 * sort method. The constructor looks up every required view by id, casts it to the field's type,
 * and keeps each clickable header so unbind can detach its listener later. unbind must be called
 * once: it nulls the fragment's view fields, which the fragment's null checks then detect, and
 * removes the click listeners.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class BJStockFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * cleared.
     */
    private BJStockFragment target;

    /**
     * Each header view is kept only so unbind can remove its click listener.
     */
    private View priceView;
    private View pxChgRatioView;
    private View pxChgView;
    private View pxChgRatioIn5MinView;
    private View zhenFuView;
    private View liangBiView;
    private View changeHandView;
    private View volumeView;
    private View llValueView;

    @UiThread
    public BJStockFragment_ViewBinding(final BJStockFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that includes the description text if the layout
        // has no view with this id.
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'sortByPrice'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        priceView = view;
        // The debouncing listener ignores rapid repeated clicks, so one tap starts only one
        // re-sort and fetch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByPrice();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_PxChgRatio, "field 'tvPxChgRatio' and method 'sortByPxChgRatio'");
        target.tvPxChgRatio = Utils.castView(view, R.id.tv_PxChgRatio, "field 'tvPxChgRatio'", TextView.class);
        pxChgRatioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByPxChgRatio();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_PxChg, "field 'tvPxChg' and method 'sortByPxChg'");
        target.tvPxChg = Utils.castView(view, R.id.tv_PxChg, "field 'tvPxChg'", TextView.class);
        pxChgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByPxChg();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_PxChgRatioIn5Min, "field 'tvPxChgRatioIn5Min' and method 'sortByPxChgRatioIn5Min'");
        target.tvPxChgRatioIn5Min = Utils.castView(view, R.id.tv_PxChgRatioIn5Min, "field 'tvPxChgRatioIn5Min'", TextView.class);
        pxChgRatioIn5MinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByPxChgRatioIn5Min();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhen_fu, "field 'tvZhenFu' and method 'sortByZhengFu'");
        target.tvZhenFu = Utils.castView(view, R.id.tv_zhen_fu, "field 'tvZhenFu'", TextView.class);
        zhenFuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByZhengFu();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_liang_bi, "field 'tvLiangBi' and method 'sortByLiangBi'");
        target.tvLiangBi = Utils.castView(view, R.id.tv_liang_bi, "field 'tvLiangBi'", TextView.class);
        liangBiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByLiangBi();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_hand, "field 'tvChangeHand' and method 'sortByChangeHand'");
        target.tvChangeHand = Utils.castView(view, R.id.tv_change_hand, "field 'tvChangeHand'", TextView.class);
        changeHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByChangeHand();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume' and method 'sortByVolume'");
        target.tvVolume = Utils.castView(view, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        volumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByVolume();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_LlValue, "field 'tvLlValue' and method 'sortByLlValue'");
        target.tvLlValue = Utils.castView(view, R.id.tv_LlValue, "field 'tvLlValue'", TextView.class);
        llValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByLlValue();
            }
        });
        // These views only need binding: they have no click handlers, so no reference is kept for
        // unbind.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.hsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.rvStockName = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.hsvInfo = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local variable first lets unbind clear the field before it starts
        // nulling the fragment's views.
        BJStockFragment target = this.target;
        if (target == null) {
            // A second call throws because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling these fields makes the fragment's llMenu and tvChangeHand null checks stop late
        // callbacks.
        target.tvPrice = null;
        target.tvPxChgRatio = null;
        target.tvPxChg = null;
        target.tvPxChgRatioIn5Min = null;
        target.tvZhenFu = null;
        target.tvLiangBi = null;
        target.tvChangeHand = null;
        target.tvVolume = null;
        target.tvLlValue = null;
        target.llTitle = null;
        target.hsvTitle = null;
        target.llMenu = null;
        target.rvStockName = null;
        target.rvInfo = null;
        target.hsvInfo = null;

        // Removing the listeners means clicks after unbind never reach the fragment's sort
        // methods.
        priceView.setOnClickListener(null);
        priceView = null;
        pxChgRatioView.setOnClickListener(null);
        pxChgRatioView = null;
        pxChgView.setOnClickListener(null);
        pxChgView = null;
        pxChgRatioIn5MinView.setOnClickListener(null);
        pxChgRatioIn5MinView = null;
        zhenFuView.setOnClickListener(null);
        zhenFuView = null;
        liangBiView.setOnClickListener(null);
        liangBiView = null;
        changeHandView.setOnClickListener(null);
        changeHandView = null;
        volumeView.setOnClickListener(null);
        volumeView = null;
        llValueView.setOnClickListener(null);
        llValueView = null;
    }
}
