/*
 * Fills ChoiceStockActivity's seven view fields from a view tree and clears them again in unbind.
 * None of the views get a listener here, so binding is only lookups and casts. unbind may run once
 * per binding; after that target is null and further calls throw.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ChoiceStockActivity_ViewBinding implements Unbinder {
    private ChoiceStockActivity target;

    @UiThread
    public ChoiceStockActivity_ViewBinding(ChoiceStockActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be inflated
        // into the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceStockActivity_ViewBinding(final ChoiceStockActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view is of another type;
        // the quoted field name appears in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
        target.rvFirstIncrease = Utils.findRequiredViewAsType(source, R.id.rv_first_increase, "field 'rvFirstIncrease'", RecyclerView.class);
        target.rvChoiceCurr = Utils.findRequiredViewAsType(source, R.id.rv_choice_curr, "field 'rvChoiceCurr'", RecyclerView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final ChoiceStockActivity target = this.target;
        // Guards against a double unbind; the binding cannot be reused afterwards.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that a later call fails fast at the null check above.
        this.target = null;

        target.ivBack = null;
        target.tvName = null;
        target.tvIntro = null;
        target.tvSub = null;
        target.rvFirstIncrease = null;
        target.rvChoiceCurr = null;
        target.tvHistory = null;
    }
}
