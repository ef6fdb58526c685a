/*
 * Binds a fragment's views from an inflated layout and wires its sortable column headers. The
 * constructor looks up each required view in `source`, stores it in a field of the fragment, and
 * attaches debouncing click listeners to seven header text views that forward taps to the
 * fragment's handlers. Each clickable view is also kept in a field of this object so that `unbind`
 * can detach its listener later. `unbind` clears the fragment's view fields and these listeners,
 * and it may run only once for a given binding.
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

public class RiseLimitPlateFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; `unbind` sets this to null, which is how a second
     * `unbind` call is detected.
     */
    private RiseLimitPlateFragment target;

    /**
     * Each of these fields holds one clickable header view, so `unbind` can remove its listener
     * after the fragment's own fields have already been nulled.
     */
    private View view2131233328;
    private View view2131233239;
    private View view2131232986;
    private View view2131232987;
    private View view2131232996;
    private View view2131233271;
    private View view2131233132;

    @UiThread
    public RiseLimitPlateFragment_ViewBinding(final RiseLimitPlateFragment target, View source) {
        this.target = target;

        target.titleScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
        target.stockNameList = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
        target.stockInfoList = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.infoScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
        target.stockBasicInfoText = Utils.findRequiredViewAsType(source, R.id.tv_stock_basic_info, "field 'tvStockBasicInfo'", TextView.class);
        View view;
        // One lookup serves three uses: the cast field on the fragment, the listener, and the
        // field kept here for `unbind`.
        view = Utils.findRequiredView(source, R.id.tv_price_change_ratio, "field 'tvPriceChangeRatio' and method 'sortByRatio'");
        target.priceChangeRatioText = Utils.castView(view, R.id.tv_price_change_ratio, "field 'tvPriceChangeRatio'", TextView.class);
        view2131233328 = view;
        // The debouncing listener collapses rapid repeated taps, so a quick double tap does not
        // run the sort handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed straight through to the fragment's handler.
                target.onPriceChangeRatioClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_info, "field 'tvNewInfo' and method 'sortByPrice'");
        target.newInfoText = Utils.castView(view, R.id.tv_new_info, "field 'tvNewInfo'", TextView.class);
        view2131233239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLastPxClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feng_dan_count, "field 'tvFengDanCount' and method 'sortByCount'");
        target.fengDanCountText = Utils.castView(view, R.id.tv_feng_dan_count, "field 'tvFengDanCount'", TextView.class);
        view2131232986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFengDanCountClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feng_dan_money, "field 'tvFengDanMoney' and method 'sortByMoney'");
        target.fengDanMoneyText = Utils.castView(view, R.id.tv_feng_dan_money, "field 'tvFengDanMoney'", TextView.class);
        view2131232987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFengDanMoneyClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime' and method 'sortByFirstRiseLimit'");
        target.firstRiseLimitTimeText = Utils.castView(view, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime'", TextView.class);
        view2131232996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFirstLimitTimeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'sortBy'");
        target.openTimeText = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        view2131233271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenTimeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lian_ban_count, "field 'tvLianBanCount' and method 'sortByLianBanCount'");
        target.lianBanCountText = Utils.castView(view, R.id.tv_lian_ban_count, "field 'tvLianBanCount'", TextView.class);
        view2131233132 = view;
        // This header's handler takes no argument, so the tapped view is dropped here rather than
        // forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByLianBanCount();
            }
        });
        // These three layouts only get a lookup and a field; they have no listener, so `unbind`
        // has nothing to detach from them.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work, so a
        // repeated call finds null and throws instead of clearing things twice.
        RiseLimitPlateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from holding on to views from a layout it no
        // longer shows.
        target.titleScrollView = null;
        target.stockNameList = null;
        target.stockInfoList = null;
        target.infoScrollView = null;
        target.stockBasicInfoText = null;
        target.priceChangeRatioText = null;
        target.newInfoText = null;
        target.fengDanCountText = null;
        target.fengDanMoneyText = null;
        target.firstRiseLimitTimeText = null;
        target.openTimeText = null;
        target.lianBanCountText = null;
        target.titleLayout = null;
        target.emptyLayout = null;
        target.menuLayout = null;

        // The anonymous listeners capture `target`, so removing them stops these views from
        // keeping the fragment reachable; each kept view reference is then dropped too.
        view2131233328.setOnClickListener(null);
        view2131233328 = null;
        view2131233239.setOnClickListener(null);
        view2131233239 = null;
        view2131232986.setOnClickListener(null);
        view2131232986 = null;
        view2131232987.setOnClickListener(null);
        view2131232987 = null;
        view2131232996.setOnClickListener(null);
        view2131232996 = null;
        view2131233271.setOnClickListener(null);
        view2131233271 = null;
        view2131233132.setOnClickListener(null);
        view2131233132 = null;
    }
}
