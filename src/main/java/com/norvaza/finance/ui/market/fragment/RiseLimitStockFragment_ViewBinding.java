/*
 * Connects the fragment's layout views to its fields and later clears them. The constructor finds
 * each id under the given root view and assigns it to the matching field. unbind sets every field
 * and the stored target to null. The fragment's check of llEmpty for null relies on this clearing
 * to skip updates after its views are gone.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class RiseLimitStockFragment_ViewBinding implements Unbinder {
  private RiseLimitStockFragment target;

  @UiThread
  public RiseLimitStockFragment_ViewBinding(RiseLimitStockFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of a different class, throws with a
    // message that names the field.
    target.hsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
    target.rvStockName = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.hsvInfo = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
    target.tvLastFengBan = Utils.findRequiredViewAsType(source, R.id.tv_last_feng_ban, "field 'tvLastFengBan'", TextView.class);
    target.tvFirstRiseLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiseLimitStockFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsvTitle = null;
    target.rvStockName = null;
    target.rvInfo = null;
    target.hsvInfo = null;
    target.tvLastFengBan = null;
    target.tvFirstRiseLimitTime = null;
    target.llTitle = null;
    target.llContent = null;
    target.llEmpty = null;
  }
}
