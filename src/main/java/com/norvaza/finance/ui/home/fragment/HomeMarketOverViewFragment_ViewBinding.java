/*
 * Butter Knife binding for HomeMarketOverViewFragment: the constructor fills the fragment's five
 * view fields from the inflated root, and unbind clears them. Each lookup fails at once if a
 * layout id is missing or has the wrong view type. unbind works only once: it nulls its target
 * first, so a second call throws.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeMarketOverViewFragment_ViewBinding implements Unbinder {

    private HomeMarketOverViewFragment target;

    @UiThread
    public HomeMarketOverViewFragment_ViewBinding(HomeMarketOverViewFragment target,
                                                  View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view cannot be cast; the
        // quoted field name is used in its error message.
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more,
                "field 'tvMore'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore,
                "field 'imgMore'", ImageView.class);
        target.vpMarket = Utils.findRequiredViewAsType(source, R.id.vpMarket,
                "field 'vpMarket'", ViewPager.class);
        target.llPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group,
                "field 'llPointGroup'", LinearLayout.class);
        target.rv_function = Utils.findRequiredViewAsType(source, R.id.rv_function,
                "field 'rv_function'", RecyclerView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        HomeMarketOverViewFragment target = this.target;
        // target is nulled on the first unbind, so a repeat call reaches this throw instead of
        // silently nulling views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields are nulled so they stop pointing at the destroyed view
        // hierarchy.
        target.tvMore = null;
        target.imgMore = null;
        target.vpMarket = null;
        target.llPointGroup = null;
        target.rv_function = null;
    }
}
