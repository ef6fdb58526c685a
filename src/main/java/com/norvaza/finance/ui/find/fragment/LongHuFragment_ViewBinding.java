// Generated code from Butter Knife. Do not modify!
package com.norvaza.finance.ui.find.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvaza.finance.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds and releases the three views of LongHuFragment; the constructor fills the fragment's
 * fields and unbind nulls them again.
 */
public class LongHuFragment_ViewBinding implements Unbinder {
  private LongHuFragment target;

  @UiThread
  public LongHuFragment_ViewBinding(LongHuFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source has no view with the id or the view is of
    // another class; the quoted text names the field in that message.
    target.tvLHAll = Utils.findRequiredViewAsType(source, R.id.go_lh_all, "field 'tvLHAll'", TextView.class);
    target.rvCapitalDiversion = Utils.findRequiredViewAsType(source, R.id.rv_capital_diversion, "field 'rvCapitalDiversion'", RecyclerView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongHuFragment target = this.target;
    // Only one unbind is allowed per binding: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the views of a destroyed layout.
    target.tvLHAll = null;
    target.rvCapitalDiversion = null;
    target.tvUpdateTime = null;
  }
}
