/*
 * Binds MarketSignalPoolDetailsActivity's views with ButterKnife, filling its fields by id and
 * wiring click listeners for tvMethod and tvSubscribe only. The back, buy and sale clicks are
 * attached by the activity itself through RxView. unbind clears the activity fields and removes
 * the two listeners, and may be called only once.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.NoScrollViewPager;

public class MarketSignalPoolDetailsActivity_ViewBinding implements Unbinder {
    private MarketSignalPoolDetailsActivity target;

    /**
     * Held so unbind can detach the listener from the same view it was set on.
     */
    private View viewTvMethod;

    private View viewTvSubscribe;

    @UiThread
    public MarketSignalPoolDetailsActivity_ViewBinding(MarketSignalPoolDetailsActivity target) {
        // The content view must already be set, since the decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketSignalPoolDetailsActivity_ViewBinding(final MarketSignalPoolDetailsActivity target,
                                                       View source) {
        this.target = target;

        View view;
        // ivBack, tvBuy and tvSale get no listener here; their taps reach the activity through
        // RxView in bindClicks.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up once and used both as the tvMethod field and as the click target that forwards
        // to goNormMethod.
        view = Utils.findRequiredView(source, R.id.tv_method, "field 'tvMethod' and method 'goNormMethod'");
        target.tvMethod = Utils.castView(view, R.id.tv_method, "field 'tvMethod'", TextView.class);
        viewTvMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNormMethod();
            }
        });
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
        target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
        // Taps go to goOrderPage, which checks login before productId.
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'goOrderPage'");
        target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        viewTvSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goOrderPage();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // Every required lookup throws if its id is missing from the layout, so after binding
        // succeeds none of these activity fields is null.
        target.ivXHCPic = Utils.findRequiredViewAsType(source, R.id.iv_xhc_pic, "field 'ivXHCPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketSignalPoolDetailsActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvMethod = null;
        target.tvBuy = null;
        target.tvSale = null;
        target.viewPager = null;
        target.tvPriceOld = null;
        target.tvPriceNew = null;
        target.tvSubscribe = null;
        target.llBottom = null;
        target.llTop = null;
        target.ivXHCPic = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity after unbind.
        viewTvMethod.setOnClickListener(null);
        viewTvMethod = null;
        viewTvSubscribe.setOnClickListener(null);
        viewTvSubscribe = null;
    }
}
