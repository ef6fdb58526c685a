/*
 * Binds HistoryChoiceActivity's back image, title, list and refresh layout, and routes clicks on
 * the back image to the activity's back method. The back view is kept in its own field so unbind
 * can remove the listener after the activity's fields are nulled. unbind may run once; a second
 * call throws.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class HistoryChoiceActivity_ViewBinding implements Unbinder {
    private HistoryChoiceActivity target;

    /**
     * Holds the same view as target.ivBack for listener removal, because that field is cleared
     * first in unbind.
     */
    private View ivBackView;

    @UiThread
    public HistoryChoiceActivity_ViewBinding(HistoryChoiceActivity target) {
        // Uses the decor view as the search root; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryChoiceActivity_ViewBinding(final HistoryChoiceActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the view once and reuses it for both the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat taps before it calls back().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvHistoryChoice = Utils.findRequiredViewAsType(source, R.id.rv_history_choice, "field 'rvHistoryChoice'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final HistoryChoiceActivity target = this.target;
        // Prevents a double unbind; target is null after the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rvHistoryChoice = null;
        target.refreshLayout = null;

        // Detaches the anonymous listener, which captures the activity, so the view stops
        // referencing it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
