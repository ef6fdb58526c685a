/*
 * Binds a MarketPlateFragment's views from an inflated layout and later undoes that binding. The
 * constructor looks up each required view by id in source. It casts the four sort and more text
 * views into the fragment's fields and gives each a debounced click listener that calls
 * sortByMoney, sortByRatio, sortBySpeed or goPlateListPage. The other three text views and three
 * line views are only assigned. The four clickable views are also kept in this object's own
 * fields, so unbind can still reach them after it has nulled the fragment's fields.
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

public class MarketPlateFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is what marks the binding as released.
     */
    private MarketPlateFragment target;
    /**
     * Held here as well as in the fragment so unbind can detach the listener after the fragment
     * field is cleared.
     */
    private View sortMoneyView;
    private View sortRatioView;
    private View sortSpeedView;
    private View moreView;

    @UiThread
    public MarketPlateFragment_ViewBinding(final MarketPlateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error quoting this description when the id is absent from
        // the layout, so the string only shapes that message.
        view = Utils.findRequiredView(source, R.id.tv_plate_sort_money, "field 'tvPlateSortMoney' and method 'sortByMoney'");
        target.tvPlateSortMoney = Utils.castView(view, R.id.tv_plate_sort_money, "field 'tvPlateSortMoney'", TextView.class);
        sortMoneyView = view;
        // The debouncing listener ignores further clicks until the main thread runs the reset it
        // posts after the first one, so a quick double tap sorts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByMoney();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plate_sort_ratio, "field 'tvPlateSortRatio' and method 'sortByRatio'");
        target.tvPlateSortRatio = Utils.castView(view, R.id.tv_plate_sort_ratio, "field 'tvPlateSortRatio'", TextView.class);
        sortRatioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByRatio();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plate_sort_speed, "field 'tvPlateSortSpeed' and method 'sortBySpeed'");
        target.tvPlateSortSpeed = Utils.castView(view, R.id.tv_plate_sort_speed, "field 'tvPlateSortSpeed'", TextView.class);
        sortSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortBySpeed();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plate_more, "field 'tvPlateMore' and method 'goPlateListPage'");
        target.tvPlateMore = Utils.castView(view, R.id.tv_plate_more, "field 'tvPlateMore'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPlateListPage();
            }
        });
        // These six views get no listener, so unbind has nothing to detach for them and only nulls
        // the fields.
        target.tvGaiNian = Utils.findRequiredViewAsType(source, R.id.tv_gainian, "field 'tvGaiNian'", TextView.class);
        target.tvHangYe = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangYe'", TextView.class);
        target.tvDiYu = Utils.findRequiredViewAsType(source, R.id.tv_diyu, "field 'tvDiYu'", TextView.class);
        target.gainian_line = Utils.findRequiredView(source, R.id.gainian_line, "field 'gainian_line'");
        target.hangye_line = Utils.findRequiredView(source, R.id.hangye_line, "field 'hangye_line'");
        target.diyu_line = Utils.findRequiredView(source, R.id.diyu_line, "field 'diyu_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the fragment's fields can still be cleared after this.target is
        // set to null.
        MarketPlateFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        // Clearing target before anything else makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.tvPlateSortMoney = null;
        target.tvPlateSortRatio = null;
        target.tvPlateSortSpeed = null;
        target.tvPlateMore = null;
        target.tvGaiNian = null;
        target.tvHangYe = null;
        target.tvDiYu = null;
        target.gainian_line = null;
        target.hangye_line = null;
        target.diyu_line = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds an
        // anonymous listener that captures the fragment.
        sortMoneyView.setOnClickListener(null);
        sortMoneyView = null;
        sortRatioView.setOnClickListener(null);
        sortRatioView = null;
        sortSpeedView.setOnClickListener(null);
        sortSpeedView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
