/*
 * Binds HomeExclusiveNewsFragment's more label, attention pager, article list and point container
 * to the views of the inflated layout. unbind sets all four fields back to null. Each lookup
 * throws if its id is absent or the view has another type, so the layout must contain all four
 * views.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeExclusiveNewsFragment_ViewBinding implements Unbinder {
    private HomeExclusiveNewsFragment target;

    @UiThread
    public HomeExclusiveNewsFragment_ViewBinding(HomeExclusiveNewsFragment target, View source) {
        this.target = target;

        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
        target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeExclusiveNewsFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMore = null;
        target.vpAttention = null;
        target.rvArticle = null;
        target.llPoint = null;
    }
}
