/*
 * Binds HomeAskAnswerFragment's list, refresh layout and ask button to the views of the inflated
 * layout, and routes clicks on the ask button to ask(). unbind clears the three fields and removes
 * the click listener so the view no longer reaches the fragment. Each lookup throws if its id is
 * absent or the view has the wrong type.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class HomeAskAnswerFragment_ViewBinding implements Unbinder {
    private HomeAskAnswerFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View ivAskView;

    @UiThread
    public HomeAskAnswerFragment_ViewBinding(final HomeAskAnswerFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
        View view;
        // Found as a plain View first, then castView checks the type; the same view object
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_ask, "field 'ivAsk' and method 'ask'");
        target.ivAsk = Utils.castView(view, R.id.iv_ask, "field 'ivAsk'", ImageView.class);
        ivAskView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling ask.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ask();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAskAnswerFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.refreshLayout = null;
        target.ivAsk = null;

        ivAskView.setOnClickListener(null);
        ivAskView = null;
    }
}
