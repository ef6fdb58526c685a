/*
 * Binds the thirty TextViews of FiveLevelFragment from a root view and connects the ten price
 * views to the fragment's sell1 to sell5 and buy1 to buy5 handlers; unbind undoes all of this. The
 * constructor looks up each view by id, casts it and stores it directly in the fragment's
 * package-visible fields. For each price view it also keeps its own reference, so unbind can
 * remove the listener later. unbind can run once per instance: it clears the fragment's fields,
 * removes the listeners and drops those references.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

/**
 * Holds the bound fragment and the ten clickable price views; a null target marks the binding as
 * already released.
 */
public class FiveLevelFragment_ViewBinding implements Unbinder {
    private FiveLevelFragment target;

    /**
     * Kept only so unbind can remove the click listeners; label and volume views need no such
     * field because they get no listener.
     */
    private View sell5PriceView;
    private View sell4PriceView;
    private View sell3PriceView;
    private View sell2PriceView;
    private View sell1PriceView;
    private View buy1PriceView;
    private View buy2PriceView;
    private View buy3PriceView;
    private View buy4PriceView;
    private View buy5PriceView;

    /**
     * Call on the UI thread with a source view that contains every id below. findRequiredView and
     * findRequiredViewAsType throw IllegalStateException, quoting the description, when an id is
     * missing, and the cast fails the same way when a view is not a TextView.
     */
    @UiThread
    public FiveLevelFragment_ViewBinding(FiveLevelFragment target, View source) {
        this.target = target;

        // Views are bound from sell level 5 down to sell 1, then buy 1 up to buy 5. Each lookup is
        // independent, so changing the order only changes which missing id is reported first.
        target.tvSell5 = Utils.findRequiredViewAsType(source, R.id.tv_sell5, "field 'tvSell5'", TextView.class);
        // Price views are first fetched untyped because the same View is both cast into the field
        // and given a listener. The description names both the field and the handler, so an error
        // for a missing id points at both.
        View view0 = Utils.findRequiredView(source, R.id.tv_sell5_price, "field 'tvSell5Price' and method 'sell5'");
        target.tvSell5Price = Utils.castView(view0, R.id.tv_sell5_price, "field 'tvSell5Price'", TextView.class);
        sell5PriceView = view0;
        // DebouncingOnClickListener ignores rapid repeat clicks. The anonymous class captures the
        // constructor's target parameter, not the field, so it keeps calling this fragment even
        // after this.target is cleared.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sell5();
            }
        });
        // Volume views get no listener; only the price views respond to taps.
        target.tvSell5Volume = Utils.findRequiredViewAsType(source, R.id.tv_sell5_volume, "field 'tvSell5Volume'", TextView.class);
        target.tvSell4 = Utils.findRequiredViewAsType(source, R.id.tv_sell4, "field 'tvSell4'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_sell4_price, "field 'tvSell4Price' and method 'sell4'");
        target.tvSell4Price = Utils.castView(view1, R.id.tv_sell4_price, "field 'tvSell4Price'", TextView.class);
        sell4PriceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sell4();
            }
        });
        target.tvSell4Volume = Utils.findRequiredViewAsType(source, R.id.tv_sell4_volume, "field 'tvSell4Volume'", TextView.class);
        target.tvSell3 = Utils.findRequiredViewAsType(source, R.id.tv_sell3, "field 'tvSell3'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_sell3_price, "field 'tvSell3Price' and method 'sell3'");
        target.tvSell3Price = Utils.castView(view2, R.id.tv_sell3_price, "field 'tvSell3Price'", TextView.class);
        sell3PriceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sell3();
            }
        });
        target.tvSell3Volume = Utils.findRequiredViewAsType(source, R.id.tv_sell3_volume, "field 'tvSell3Volume'", TextView.class);
        target.tvSell2 = Utils.findRequiredViewAsType(source, R.id.tv_sell2, "field 'tvSell2'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_sell2_price, "field 'tvSell2Price' and method 'sell2'");
        target.tvSell2Price = Utils.castView(view3, R.id.tv_sell2_price, "field 'tvSell2Price'", TextView.class);
        sell2PriceView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sell2();
            }
        });
        target.tvSell2Volume = Utils.findRequiredViewAsType(source, R.id.tv_sell2_volume, "field 'tvSell2Volume'", TextView.class);
        target.tvSell1 = Utils.findRequiredViewAsType(source, R.id.tv_sell1, "field 'tvSell1'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_sell1_price, "field 'tvSell1Price' and method 'sell1'");
        target.tvSell1Price = Utils.castView(view4, R.id.tv_sell1_price, "field 'tvSell1Price'", TextView.class);
        sell1PriceView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sell1();
            }
        });
        target.tvSell1Volume = Utils.findRequiredViewAsType(source, R.id.tv_sell1_volume, "field 'tvSell1Volume'", TextView.class);
        // The buy side repeats the same pattern, with handlers buy1 to buy5.
        target.tvBuy1 = Utils.findRequiredViewAsType(source, R.id.tv_buy1, "field 'tvBuy1'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_buy1_price, "field 'tvBuy1Price' and method 'buy1'");
        target.tvBuy1Price = Utils.castView(view5, R.id.tv_buy1_price, "field 'tvBuy1Price'", TextView.class);
        buy1PriceView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy1();
            }
        });
        target.tvBuy1Volume = Utils.findRequiredViewAsType(source, R.id.tv_buy1_volume, "field 'tvBuy1Volume'", TextView.class);
        target.tvBuy2 = Utils.findRequiredViewAsType(source, R.id.tv_buy2, "field 'tvBuy2'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_buy2_price, "field 'tvBuy2Price' and method 'buy2'");
        target.tvBuy2Price = Utils.castView(view6, R.id.tv_buy2_price, "field 'tvBuy2Price'", TextView.class);
        buy2PriceView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy2();
            }
        });
        target.tvBuy2Volume = Utils.findRequiredViewAsType(source, R.id.tv_buy2_volume, "field 'tvBuy2Volume'", TextView.class);
        target.tvBuy3 = Utils.findRequiredViewAsType(source, R.id.tv_buy3, "field 'tvBuy3'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_buy3_price, "field 'tvBuy3Price' and method 'buy3'");
        target.tvBuy3Price = Utils.castView(view7, R.id.tv_buy3_price, "field 'tvBuy3Price'", TextView.class);
        buy3PriceView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy3();
            }
        });
        target.tvBuy3Volume = Utils.findRequiredViewAsType(source, R.id.tv_buy3_volume, "field 'tvBuy3Volume'", TextView.class);
        target.tvBuy4 = Utils.findRequiredViewAsType(source, R.id.tv_buy4, "field 'tvBuy4'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_buy4_price, "field 'tvBuy4Price' and method 'buy4'");
        target.tvBuy4Price = Utils.castView(view8, R.id.tv_buy4_price, "field 'tvBuy4Price'", TextView.class);
        buy4PriceView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy4();
            }
        });
        target.tvBuy4Volume = Utils.findRequiredViewAsType(source, R.id.tv_buy4_volume, "field 'tvBuy4Volume'", TextView.class);
        target.tvBuy5 = Utils.findRequiredViewAsType(source, R.id.tv_buy5, "field 'tvBuy5'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.tv_buy5_price, "field 'tvBuy5Price' and method 'buy5'");
        target.tvBuy5Price = Utils.castView(view9, R.id.tv_buy5_price, "field 'tvBuy5Price'", TextView.class);
        buy5PriceView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy5();
            }
        });
        target.tvBuy5Volume = Utils.findRequiredViewAsType(source, R.id.tv_buy5_volume, "field 'tvBuy5Volume'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FiveLevelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means any later unbind call hits the check above.
        this.target = null;

        // With these fields null, any later access through them in FiveLevelFragment, such as
        // resetLevels or updateFiveLevels, throws NullPointerException.
        target.tvSell5 = null;
        target.tvSell5Price = null;
        target.tvSell5Volume = null;
        target.tvSell4 = null;
        target.tvSell4Price = null;
        target.tvSell4Volume = null;
        target.tvSell3 = null;
        target.tvSell3Price = null;
        target.tvSell3Volume = null;
        target.tvSell2 = null;
        target.tvSell2Price = null;
        target.tvSell2Volume = null;
        target.tvSell1 = null;
        target.tvSell1Price = null;
        target.tvSell1Volume = null;
        target.tvBuy1 = null;
        target.tvBuy1Price = null;
        target.tvBuy1Volume = null;
        target.tvBuy2 = null;
        target.tvBuy2Price = null;
        target.tvBuy2Volume = null;
        target.tvBuy3 = null;
        target.tvBuy3Price = null;
        target.tvBuy3Volume = null;
        target.tvBuy4 = null;
        target.tvBuy4Price = null;
        target.tvBuy4Volume = null;
        target.tvBuy5 = null;
        target.tvBuy5Price = null;
        target.tvBuy5Volume = null;

        // Each listener holds the fragment through the captured target, so removing it stops the
        // view from referencing the fragment; the binding's own view references are then dropped.
        sell5PriceView.setOnClickListener(null);
        sell5PriceView = null;
        sell4PriceView.setOnClickListener(null);
        sell4PriceView = null;
        sell3PriceView.setOnClickListener(null);
        sell3PriceView = null;
        sell2PriceView.setOnClickListener(null);
        sell2PriceView = null;
        sell1PriceView.setOnClickListener(null);
        sell1PriceView = null;
        buy1PriceView.setOnClickListener(null);
        buy1PriceView = null;
        buy2PriceView.setOnClickListener(null);
        buy2PriceView = null;
        buy3PriceView.setOnClickListener(null);
        buy3PriceView = null;
        buy4PriceView.setOnClickListener(null);
        buy4PriceView = null;
        buy5PriceView.setOnClickListener(null);
        buy5PriceView = null;
    }
}
