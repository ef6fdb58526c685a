/*
 * Connects a CommunityFragment to its title container and its two tab titles, and routes clicks on
 * both titles to the fragment's onViewClicked. The clickable views are also kept in this binding,
 * so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.norvaza.finance.ui.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.norvaza.finance.R;

public class CommunityFragment_ViewBinding implements Unbinder {

    private CommunityFragment target;

    /**
     * Kept apart from the fragment's fields because unbind nulls those fields before it removes
     * the listeners.
     */
    private View attentionView;
    private View specialView;

    @UiThread
    public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
        this.target = target;

        target.constTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.const_title,
                "field 'constTitle'", ConstraintLayout.class);

        // The view is found first and cast afterwards because the same view serves as both the
        // field and the click source; the description names both uses for the error thrown when
        // the id is missing.
        View viewAttention = butterknife.internal.Utils.findRequiredView(source, R.id.tv_attention,
                "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = butterknife.internal.Utils.castView(viewAttention, R.id.tv_attention,
                "field 'tvAttention'", TextView.class);
        attentionView = viewAttention;
        // The debouncing listener drops repeat clicks that arrive before the next main-loop pass,
        // so a double tap calls onViewClicked once.
        viewAttention.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewSpecial = butterknife.internal.Utils.findRequiredView(source, R.id.tv_special,
                "field 'tvSpecial' and method 'onViewClicked'");
        target.tvSpecial = butterknife.internal.Utils.castView(viewSpecial, R.id.tv_special,
                "field 'tvSpecial'", TextView.class);
        specialView = viewSpecial;
        viewSpecial.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constTitle = null;
        target.tvAttention = null;
        target.tvSpecial = null;

        // Removing the listeners means the anonymous classes no longer hold the fragment after
        // unbind.
        attentionView.setOnClickListener(null);
        attentionView = null;
        specialView.setOnClickListener(null);
        specialView = null;
    }
}
