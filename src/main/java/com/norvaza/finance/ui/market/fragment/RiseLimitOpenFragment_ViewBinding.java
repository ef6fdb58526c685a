/*
 * Assigns the five views of the limit list layout to the fragment's fields by id when constructed,
 * and unbind sets them back to null. Each lookup throws if its id is missing or the view has
 * another type, so the layout must contain all five.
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

public class RiseLimitOpenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private RiseLimitOpenFragment target;

  @UiThread
  public RiseLimitOpenFragment_ViewBinding(RiseLimitOpenFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvLastZhaBan = Utils.findRequiredViewAsType(source, R.id.tv_last_zha_ban, "field 'tvLastZhaBan'", TextView.class);
    target.tvFirstRiseLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiseLimitOpenFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvLastZhaBan = null;
    target.tvFirstRiseLimitTime = null;
    target.llTitle = null;
    target.llEmpty = null;
  }
}
