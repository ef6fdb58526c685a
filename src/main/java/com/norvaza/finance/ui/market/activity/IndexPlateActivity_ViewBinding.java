/*
 * Binds the many views of IndexPlateActivity: header and price TextViews, an app bar, a tab layout
 * over a NoScrollViewPager, a list, and bottom controls. Three views get click handlers: ll_add
 * calls addChoiceSelf, the back icon calls back and the search icon calls search. Every lookup is
 * required, so construction throws as soon as an id is absent or has the wrong type. unbind nulls
 * every view field on the activity, then detaches the three listeners, and throws if called again.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.NoScrollViewPager;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;

public class IndexPlateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null state makes a second unbind throw.
     */
    private IndexPlateActivity target;

    /**
     * Kept so unbind can detach its listener. ll_add is also a field on the activity, but the back
     * and search icons are not.
     */
    private View viewLlAdd;

    private View viewIvBack;

    private View viewIvSearch;

    @UiThread
    public IndexPlateActivity_ViewBinding(IndexPlateActivity target) {
        // Looks up views under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexPlateActivity_ViewBinding(final IndexPlateActivity target, View source) {
        this.target = target;

        View view;
        // If a lookup throws, the fields assigned before it stay set on the activity and the later
        // ones stay null.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
        target.tvPriceChange2 = Utils.findRequiredViewAsType(source, R.id.tv_price_change_2, "field 'tvPriceChange2'", TextView.class);
        target.tvPriceChangeRate2 = Utils.findRequiredViewAsType(source, R.id.tv_price_change_rate_2, "field 'tvPriceChangeRate2'", TextView.class);
        target.ivLast = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'ivLast'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
        target.tvPriceChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_price_change_rate, "field 'tvPriceChangeRate'", TextView.class);
        target.tvPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_price_change, "field 'tvPriceChange'", TextView.class);
        target.tvTodayOpen = Utils.findRequiredViewAsType(source, R.id.tv_today_open, "field 'tvTodayOpen'", TextView.class);
        target.tvHightest = Utils.findRequiredViewAsType(source, R.id.tv_hightest, "field 'tvHightest'", TextView.class);
        target.tvLowest = Utils.findRequiredViewAsType(source, R.id.tv_lowest, "field 'tvLowest'", TextView.class);
        target.tvTurnoverRatio = Utils.findRequiredViewAsType(source, R.id.tv_turnoverRatio, "field 'tvTurnoverRatio'", TextView.class);
        target.tvAllHand = Utils.findRequiredViewAsType(source, R.id.tv_all_hand, "field 'tvAllHand'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.kchartTablayout = Utils.findRequiredViewAsType(source, R.id.kchart_tablayout, "field 'kchartTablayout'", TextVarietyTabLayout.class);
        target.kchartViewpager = Utils.findRequiredViewAsType(source, R.id.kchart_viewpager, "field 'kchartViewpager'", NoScrollViewPager.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.vChartDevider = Utils.findRequiredView(source, R.id.v_chart_devider, "field 'vChartDevider'");
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvSpecialNorm = Utils.findRequiredViewAsType(source, R.id.tv_special_norm, "field 'tvSpecialNorm'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llSpecialNorm = Utils.findRequiredViewAsType(source, R.id.ll_special_norm, "field 'llSpecialNorm'", LinearLayout.class);
        // popupBack is likewise bound without a type check.
        target.popupBack = Utils.findRequiredView(source, R.id.pop_viewBack, "field 'popupBack'");
        // Found once as a View, cast to LinearLayout for the field and given the click listener,
        // so the field and the click target are the same object.
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'addChoiceSelf'");
        target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
        viewLlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addChoiceSelf();
            }
        });
        // ivSheZhi, imgQKGJ and the ct_more, tv_more and iv_more views are bound as fields only;
        // this class attaches no listener to them.
        target.ivSheZhi = Utils.findRequiredViewAsType(source, R.id.iv_shezhi, "field 'ivSheZhi'", ImageView.class);
        target.imgQKGJ = Utils.findRequiredViewAsType(source, R.id.img_qkgj, "field 'imgQKGJ'", ImageView.class);
        target.ct_more = Utils.findRequiredViewAsType(source, R.id.ct_more, "field 'ct_more'", ConstraintLayout.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        // view_red_line and v_bg, like vChartDevider, accept any View type.
        target.view_red_line = Utils.findRequiredView(source, R.id.view_red_line, "field 'view_red_line'");
        target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
        // The back and search icons are bound for clicks only, so the activity holds no field for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexPlateActivity target = this.target;
        // Reads the target once and fails if an earlier unbind already cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears, one for one, every view field the constructor set, so the activity holds no
        // bound views after unbind.
        target.rlTitle = null;
        target.tvTitle = null;
        target.tvStockCode = null;
        target.tvPriceChange2 = null;
        target.tvPriceChangeRate2 = null;
        target.ivLast = null;
        target.ivNext = null;
        target.tvNewPrice = null;
        target.tvPriceChangeRate = null;
        target.tvPriceChange = null;
        target.tvTodayOpen = null;
        target.tvHightest = null;
        target.tvLowest = null;
        target.tvTurnoverRatio = null;
        target.tvAllHand = null;
        target.tvMoney = null;
        target.appBarLayout = null;
        target.kchartTablayout = null;
        target.kchartViewpager = null;
        target.rvContent = null;
        target.vChartDevider = null;
        target.tvAdd = null;
        target.tvSpecialNorm = null;
        target.llBottom = null;
        target.llSpecialNorm = null;
        target.popupBack = null;
        target.ll_add = null;
        target.ivSheZhi = null;
        target.imgQKGJ = null;
        target.ct_more = null;
        target.tv_more = null;
        target.iv_more = null;
        target.view_red_line = null;
        target.v_bg = null;

        // Each anonymous listener captures the activity. Removing them drops the views' references
        // back to it, and nulling these fields drops this binding's references to the views.
        viewLlAdd.setOnClickListener(null);
        viewLlAdd = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }
}
