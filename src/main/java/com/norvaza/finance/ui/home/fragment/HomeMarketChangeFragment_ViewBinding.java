/*
 * Connects HomeMarketChangeFragment's bound fields and its click handler to views in the inflated
 * layout, and undoes this in unbind. The constructor looks up each required view by ID and casts
 * it to the field's type. It attaches debounced listeners to mvdcv_data and line_data, and both
 * call columnarViewClick. It keeps the target and those two views so that unbind can null every
 * bound field and detach both listeners. unbind may run only once.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MarketUpDownRatioView;
import com.norvaza.finance.widget.MarketVaryDistributionColumnarView;

public class HomeMarketChangeFragment_ViewBinding implements Unbinder {
    private HomeMarketChangeFragment target;

    private View columnarView;
    private View lineDataView;

    @UiThread
    public HomeMarketChangeFragment_ViewBinding(final HomeMarketChangeFragment target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted description if the layout lacks that ID, so
        // any layout change must keep every ID used here. The view fetched here serves both as the
        // mvdcvData field and as a click source.
        View view = Utils.findRequiredView(source, R.id.mvdcv_data, "field 'mvdcvData' and method 'columnarViewClick'");
        target.mvdcvData = Utils.castView(view, R.id.mvdcv_data, "field 'mvdcvData'", MarketVaryDistributionColumnarView.class);
        columnarView = view;
        // DebouncingOnClickListener ignores taps that arrive too soon after the previous one, so a
        // rapid double tap posts a single MainJumpEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.columnarViewClick();
            }
        });
        target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
        target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
        target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
        target.tvRiseCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_count, "field 'tvRiseCount'", TextView.class);
        target.tvDropCount = Utils.findRequiredViewAsType(source, R.id.tv_drop_count, "field 'tvDropCount'", TextView.class);
        target.mudrvRatio = Utils.findRequiredViewAsType(source, R.id.mudrv_ratio, "field 'mudrvRatio'", MarketUpDownRatioView.class);
        target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        // line_data has no field; it is looked up only to receive the shared click handler.
        view = Utils.findRequiredView(source, R.id.line_data, "method 'columnarViewClick'");
        lineDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.columnarViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind call throw instead of silently repeating.
        // After unbind, the fragment sees null in these fields, which is what its checks on tvVol
        // and mvdcvData test.
        HomeMarketChangeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mvdcvData = null;
        target.tvUp = null;
        target.tvPing = null;
        target.tvDown = null;
        target.tvRiseCount = null;
        target.tvDropCount = null;
        target.mudrvRatio = null;
        target.tvVol = null;
        target.tvChange = null;

        columnarView.setOnClickListener(null);
        columnarView = null;
        lineDataView.setOnClickListener(null);
        lineDataView = null;
    }
}
