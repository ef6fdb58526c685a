/*
 * ButterKnife Unbinder that links the view fields of FundChooseListActivity to their layout ids
 * and later clears them. The single-argument constructor looks the views up from the activity
 * window's decor view. Each lookup is required, so a missing id or a view of the wrong type ends
 * the binding with an exception. unbind nulls the same fields and can succeed only once per
 * binding.
 */
package com.norvaza.finance.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class FundChooseListActivity_ViewBinding implements Unbinder {
    private FundChooseListActivity target;

    @UiThread
    public FundChooseListActivity_ViewBinding(FundChooseListActivity target) {
        // Uses the decor view as the search root, so every id in the window's hierarchy resolves.
        // The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundChooseListActivity_ViewBinding(FundChooseListActivity target, View source) {
        // Kept so that unbind can reach the same activity; a null value here marks the binding as
        // cleared.
        this.target = target;

        // The quoted field names only appear in the error message when a lookup fails.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvZhangFu = Utils.findRequiredViewAsType(source, R.id.tv_zhang_fu, "field 'tvZhangFu'", TextView.class);
        target.tvZljlr = Utils.findRequiredViewAsType(source, R.id.tv_zljlr, "field 'tvZljlr'", TextView.class);
        target.tv3Zljlr = Utils.findRequiredViewAsType(source, R.id.tv_3zljlr, "field 'tv3Zljlr'", TextView.class);
        target.tvZdjm = Utils.findRequiredViewAsType(source, R.id.tv_zdjm, "field 'tvZdjm'", TextView.class);
        target.hsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
        target.rvStockName = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.hsvInfo = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
        target.tvSzj = Utils.findRequiredViewAsType(source, R.id.tv_szj, "field 'tvSzj'", TextView.class);
        target.tv3dayZljlr = Utils.findRequiredViewAsType(source, R.id.tv_3day_zljlr, "field 'tv3dayZljlr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is taken before the field is nulled, so a second call sees null and
        // throws instead of clearing twice.
        FundChooseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every reference taken in the constructor so the activity no longer holds its
        // views; this list must name the same fields as the constructor.
        target.ivBack = null;
        target.rlTop = null;
        target.tvZhangFu = null;
        target.tvZljlr = null;
        target.tv3Zljlr = null;
        target.tvZdjm = null;
        target.hsvTitle = null;
        target.llTitle = null;
        target.rlMenu = null;
        target.rvStockName = null;
        target.rvInfo = null;
        target.hsvInfo = null;
        target.tvSzj = null;
        target.tv3dayZljlr = null;
    }
}
