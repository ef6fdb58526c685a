/*
 * Binds MarketStrengthFragment's six count TextViews into its fields. It also attaches debounced
 * click listeners to four more views, which call goMarketStrength, goMarketStreight,
 * goRiseLimitStreight and goBombBoard. The fragment has no fields for those four clickable views,
 * so this object holds them itself, which is what lets unbind remove their listeners. unbind
 * clears target first, so calling it twice throws.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketStrengthFragment_ViewBinding implements Unbinder {
    private MarketStrengthFragment target;
    /**
     * Kept only so unbind can detach the listener; the fragment itself has no field for this view.
     */
    private View llMarketStrengthView;
    private View moreView;
    private View llRiseLimitView;
    private View llBombView;

    @UiThread
    public MarketStrengthFragment_ViewBinding(final MarketStrengthFragment target, View source) {
        this.target = target;

        View view;
        // Each count view is only assigned; none of them gets a listener.
        target.tvRiseCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_count, "field 'tvRiseCount'", TextView.class);
        target.tvDropCount = Utils.findRequiredViewAsType(source, R.id.tv_drop_count, "field 'tvDropCount'", TextView.class);
        target.tvRiseLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_limit_count, "field 'tvRiseLimitCount'", TextView.class);
        target.tvDropLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_drop_limit_count, "field 'tvDropLimitCount'", TextView.class);
        target.tvBombBoard = Utils.findRequiredViewAsType(source, R.id.tv_bomb_board, "field 'tvBombBoard'", TextView.class);
        target.tvBombBoardRatio = Utils.findRequiredViewAsType(source, R.id.tv_bomb_board_ratio, "field 'tvBombBoardRatio'", TextView.class);
        // The description names only the method because no field receives this view; it shows up
        // in the error when the id is absent.
        view = Utils.findRequiredView(source, R.id.ll_market_strength, "method 'goMarketStrength'");
        llMarketStrengthView = view;
        // The debouncing listener ignores further clicks until the main thread runs the reset it
        // posts after the first, so a quick double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMarketStrength();
            }
        });
        // tv_more calls goMarketStreight, which opens the same screen as the row bound just above.
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'goMarketStreight'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMarketStreight();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rise_limit, "method 'goRiseLimitStreight'");
        llRiseLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goRiseLimitStreight();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bomb, "method 'goBombBoard'");
        llBombView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBombBoard();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fragment's fields can still be cleared after this.target is set
        // to null.
        MarketStrengthFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        this.target = null;

        target.tvRiseCount = null;
        target.tvDropCount = null;
        target.tvRiseLimitCount = null;
        target.tvDropLimitCount = null;
        target.tvBombBoard = null;
        target.tvBombBoardRatio = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener that captures the fragment.
        llMarketStrengthView.setOnClickListener(null);
        llMarketStrengthView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        llRiseLimitView.setOnClickListener(null);
        llRiseLimitView = null;
        llBombView.setOnClickListener(null);
        llBombView = null;
    }
}
