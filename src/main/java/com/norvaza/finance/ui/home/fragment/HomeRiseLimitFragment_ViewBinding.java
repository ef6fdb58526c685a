/*
 * Binds the list, no-data view, header and two column titles of a HomeRiseLimitFragment layout to
 * the fragment's fields, and unbind clears those five fields. Each lookup throws if its id is
 * missing or the view has another type. unbind drops the target reference, so a second call throws
 * IllegalStateException.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeRiseLimitFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private HomeRiseLimitFragment target;

  @UiThread
  public HomeRiseLimitFragment_ViewBinding(HomeRiseLimitFragment target, View source) {
    this.target = target;

    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", RecyclerView.class);
    target.lineNoData = Utils.findRequiredViewAsType(source, R.id.line_noData, "field 'lineNoData'", LinearLayout.class);
    target.lineTitle = Utils.findRequiredViewAsType(source, R.id.line_title, "field 'lineTitle'", ConstraintLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRiseLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is caught by the check above.
    this.target = null;

    target.rvLimit = null;
    target.lineNoData = null;
    target.lineTitle = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
