/*
 * Fills the three view fields of GreatThingActivity from its layout and sends back-icon taps to
 * its back method, then reverses this on unbind. The back icon is both a field and a click target,
 * so one lookup serves both. Each lookup is required and throws when the id is missing or the type
 * does not match.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class GreatThingActivity_ViewBinding implements Unbinder {
    private GreatThingActivity target;

    private View viewIvBack;

    @UiThread
    public GreatThingActivity_ViewBinding(GreatThingActivity target) {
        // The decor view is the lookup root, so the layout must be inflated first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GreatThingActivity_ViewBinding(final GreatThingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GreatThingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second unbind throws instead of running
        // again.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rvContent = null;

        // The listener holds the activity; detaching it releases that reference from the view.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
