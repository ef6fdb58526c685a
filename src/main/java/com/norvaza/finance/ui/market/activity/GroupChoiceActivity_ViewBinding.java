/*
 * Binds the top bar, title and stock list of GroupChoiceActivity, and connects a text back button
 * to back and an icon back button to back1. Both click targets are kept only in this class, so
 * unbind can detach them. All lookups are required and throw on a missing id or wrong type. unbind
 * may run only once, and it clears the fields before the listeners.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class GroupChoiceActivity_ViewBinding implements Unbinder {
    private GroupChoiceActivity target;

    /**
     * Neither click view has a field on the activity, so these are the only references to them
     * here.
     */
    private View viewTvBack;

    private View viewIvBack;

    @UiThread
    public GroupChoiceActivity_ViewBinding(GroupChoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChoiceActivity_ViewBinding(final GroupChoiceActivity target, View source) {
        this.target = target;

        View view;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
        // The text back button goes to back and the icon goes to back1, two separate activity
        // methods.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back1'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back1();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target marks this binding as already released.
        this.target = null;

        target.rlTop = null;
        target.tvTitle = null;
        target.rvStock = null;

        // Each listener captures the activity, so detaching them releases it from the views.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
