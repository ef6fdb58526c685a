/*
 * Connects a ProductOneActivityV2 to the views of its window. The constructor finds each view by
 * resource ID, type-checks it and stores it in the activity, and wires nine clickable views to
 * activity methods through debouncing listeners. Each clickable view is also kept in a private
 * field here so that unbind can later detach its listener. Binding needs the layout to be in
 * place, because every lookup is required and throws if the view is absent. unbind may run only
 * once; afterwards the activity's view fields are null and clicks no longer reach it.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ProductOneActivityV2_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private ProductOneActivityV2 target;
    /**
     * These fields hold only the views that carry a click listener, so unbind can remove those
     * listeners; views bound without a click method have no field here.
     */
    private View viewIvBack;
    private View viewTvServiceHelp;
    private View viewRlCpsq;
    private View viewTvPay;
    private View viewRlZkty;
    private View viewRlStock;
    private View viewTvCpsq;
    private View viewTvZkty;
    private View viewTvStockGold;

    @UiThread
    public ProductOneActivityV2_ViewBinding(ProductOneActivityV2 target) {
        // Binds against the window's decor view, so any view in the activity's content can be
        // found; call it after the content view is set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductOneActivityV2_ViewBinding(final ProductOneActivityV2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the ID is missing, using the
        // description string to name the field and method, so a layout without iv_back fails here
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        // castView checks that the found view is an ImageView and throws if it is some other type.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores a click that arrives before its re-enable post has run
        // after the previous click, so a quick double tap on this or any other debounced view
        // calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // Views without a click method use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'pay'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pay();
            }
        });
        target.tvEndServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_end_service_date, "field 'tvEndServiceDate'", TextView.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_cpsq, "field 'tvCpsq' and method 'cpsq'");
        target.tvCpsq = Utils.castView(view, R.id.tv_cpsq, "field 'tvCpsq'", TextView.class);
        viewTvCpsq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cpsq();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zkty, "field 'tvZkty' and method 'zkty'");
        target.tvZkty = Utils.castView(view, R.id.tv_zkty, "field 'tvZkty'", TextView.class);
        viewTvZkty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zkty();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stock_gold, "field 'tvStockGold' and method 'stockGold'");
        target.tvStockGold = Utils.castView(view, R.id.tv_stock_gold, "field 'tvStockGold'", TextView.class);
        viewTvStockGold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stockGold();
            }
        });
        target.llColumn = Utils.findRequiredViewAsType(source, R.id.ll_column, "field 'llColumn'", LinearLayout.class);
        target.tvTimeCpsq = Utils.findRequiredViewAsType(source, R.id.tv_time_cpsq, "field 'tvTimeCpsq'", TextView.class);
        // The point, top and bottom views are bound as plain View, so the layout may use any view
        // type for them.
        target.vPointCpsq = Utils.findRequiredView(source, R.id.v_point_cpsq, "field 'vPointCpsq'");
        target.tvTimeZkty = Utils.findRequiredViewAsType(source, R.id.tv_time_zkty, "field 'tvTimeZkty'", TextView.class);
        target.vPointZkty = Utils.findRequiredView(source, R.id.v_point_zkty, "field 'vPointZkty'");
        target.vTopZkty = Utils.findRequiredView(source, R.id.v_top_zkty, "field 'vTopZkty'");
        target.vBottomZkty = Utils.findRequiredView(source, R.id.v_bottom_zkty, "field 'vBottomZkty'");
        target.tvTimeStock = Utils.findRequiredViewAsType(source, R.id.tv_time_stock, "field 'tvTimeStock'", TextView.class);
        target.vPointStock = Utils.findRequiredView(source, R.id.v_point_stock, "field 'vPointStock'");
        target.vTopStock = Utils.findRequiredView(source, R.id.v_top_stock, "field 'vTopStock'");
        target.vBottomStock = Utils.findRequiredView(source, R.id.v_bottom_stock, "field 'vBottomStock'");
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvDescCpsq = Utils.findRequiredViewAsType(source, R.id.tv_desc_cpsq, "field 'tvDescCpsq'", TextView.class);
        target.tvDescZkty = Utils.findRequiredViewAsType(source, R.id.tv_desc_zkty, "field 'tvDescZkty'", TextView.class);
        target.tvDescStock = Utils.findRequiredViewAsType(source, R.id.tv_desc_stock, "field 'tvDescStock'", TextView.class);
        target.tvTitleCpsq = Utils.findRequiredViewAsType(source, R.id.tv_title_cpsq, "field 'tvTitleCpsq'", TextView.class);
        target.tvTitleZkty = Utils.findRequiredViewAsType(source, R.id.tv_title_zkty, "field 'tvTitleZkty'", TextView.class);
        target.tvTitleStock = Utils.findRequiredViewAsType(source, R.id.tv_title_stock, "field 'tvTitleStock'", TextView.class);
        // The rl rows have their own handlers, separate from the tv views of the same names:
        // tapping rlCpsq calls cpsqDetail, while tapping tvCpsq calls cpsq.
        view = Utils.findRequiredView(source, R.id.rl_cpsq, "field 'rlCpsq' and method 'cpsqDetail'");
        target.rlCpsq = Utils.castView(view, R.id.rl_cpsq, "field 'rlCpsq'", RelativeLayout.class);
        viewRlCpsq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cpsqDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zkty, "field 'rlZkty' and method 'zktyDetail'");
        target.rlZkty = Utils.castView(view, R.id.rl_zkty, "field 'rlZkty'", RelativeLayout.class);
        viewRlZkty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zktyDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_stock, "field 'rlStock' and method 'stockDetail'");
        target.rlStock = Utils.castView(view, R.id.rl_stock, "field 'rlStock'", RelativeLayout.class);
        viewRlStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stockDetail();
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.ivTougu = Utils.findRequiredViewAsType(source, R.id.iv_tougu, "field 'ivTougu'", ImageView.class);
        // tv_service_help is bound only for its click and has no activity field, so unbind clears
        // its listener but sets no field on the target.
        view = Utils.findRequiredView(source, R.id.tv_service_help, "method 'serviceHelp'");
        viewTvServiceHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.serviceHelp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductOneActivityV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity keeps no references to views
        // once it is unbound.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvPay = null;
        target.tvEndServiceDate = null;
        target.rlPay = null;
        target.ivBanner = null;
        target.tvCpsq = null;
        target.tvZkty = null;
        target.tvStockGold = null;
        target.llColumn = null;
        target.tvTimeCpsq = null;
        target.vPointCpsq = null;
        target.tvTimeZkty = null;
        target.vPointZkty = null;
        target.vTopZkty = null;
        target.vBottomZkty = null;
        target.tvTimeStock = null;
        target.vPointStock = null;
        target.vTopStock = null;
        target.vBottomStock = null;
        target.tvMonth = null;
        target.tvDay = null;
        target.tvDescCpsq = null;
        target.tvDescZkty = null;
        target.tvDescStock = null;
        target.tvTitleCpsq = null;
        target.tvTitleZkty = null;
        target.tvTitleStock = null;
        target.rlCpsq = null;
        target.rlZkty = null;
        target.rlStock = null;
        target.llEmpty = null;
        target.ivTougu = null;

        // Each anonymous handler holds the activity through the captured target, so removing the
        // listeners stops the views from keeping the activity reachable; the holder fields are
        // then dropped as well.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTvCpsq.setOnClickListener(null);
        viewTvCpsq = null;
        viewTvZkty.setOnClickListener(null);
        viewTvZkty = null;
        viewTvStockGold.setOnClickListener(null);
        viewTvStockGold = null;
        viewRlCpsq.setOnClickListener(null);
        viewRlCpsq = null;
        viewRlZkty.setOnClickListener(null);
        viewRlZkty = null;
        viewRlStock.setOnClickListener(null);
        viewRlStock = null;
        viewTvServiceHelp.setOnClickListener(null);
        viewTvServiceHelp = null;
    }
}
