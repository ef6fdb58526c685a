/*
 * Attaches the views of an ElementStockListActivity layout to its fields and routes taps on three
 * sort headers and a back icon to the activity. Each sort header is both a field and a click
 * target, so it is found once as a plain View and cast to TextView. That same view then receives
 * the listener. Lookups are required, so construction fails when an id is missing from the layout
 * or a view has the wrong type. unbind clears every field, detaches the four listeners and refuses
 * a second call.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ElementStockListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the binding as spent.
     */
    private ElementStockListActivity target;

    /**
     * These four View fields keep the click targets so unbind can detach their listeners; they are
     * not handed to the activity.
     */
    private View viewTvSortPrice;

    private View viewTvSortRatio;

    private View viewTvSortChange;

    private View viewIvBack;

    @UiThread
    public ElementStockListActivity_ViewBinding(ElementStockListActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElementStockListActivity_ViewBinding(final ElementStockListActivity target, View source) {
        this.target = target;

        View view;
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The description string names both the field and the method; it appears only in the
        // exception message when the lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'sortByPrice'");
        // castView checks the type of the view already found, so a non-TextView with this id
        // throws here rather than later.
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
        viewTvSortPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortByPrice();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_ratio, "field 'tvSortRatio' and method 'sortByRatio'");
        target.tvSortRatio = Utils.castView(view, R.id.tv_sort_ratio, "field 'tvSortRatio'", TextView.class);
        viewTvSortRatio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortByRatio();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_change, "field 'tvSortChange' and method 'sortByChange'");
        target.tvSortChange = Utils.castView(view, R.id.tv_sort_change, "field 'tvSortChange'", TextView.class);
        viewTvSortChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortByChange();
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // The back icon has no field on the activity, so only the listener reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ElementStockListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling first makes a repeated unbind throw instead of working on cleared views.
        this.target = null;

        target.rlTitle = null;
        target.tvSortPrice = null;
        target.tvSortRatio = null;
        target.tvSortChange = null;
        target.llTitle = null;
        target.rvContent = null;

        // Listeners are removed after the fields are cleared. Each anonymous listener captures the
        // activity, so leaving them set would keep it reachable from the views.
        viewTvSortPrice.setOnClickListener(null);
        viewTvSortPrice = null;
        viewTvSortRatio.setOnClickListener(null);
        viewTvSortRatio = null;
        viewTvSortChange.setOnClickListener(null);
        viewTvSortChange = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
