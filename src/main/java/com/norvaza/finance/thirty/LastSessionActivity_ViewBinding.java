/*
 * Looks up the views of a LastSessionActivity layout by resource id, stores each one in a field of
 * the activity, and clears those fields again on unbind. The constructor fills all twenty-two
 * fields in one pass, and unbind nulls the same set, so the two lists must be edited together when
 * the layout changes. Both steps run on the UI thread. Each instance binds one activity once:
 * after unbind the saved target is null and any second unbind throws.
 */
package com.norvaza.finance.thirty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class LastSessionActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks this binding as already released.
   */
  private LastSessionActivity target;

  @UiThread
  public LastSessionActivity_ViewBinding(LastSessionActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView;
    // otherwise the ids are not found and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LastSessionActivity_ViewBinding(LastSessionActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted field text only feeds that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvZxj = Utils.findRequiredViewAsType(source, R.id.tv_zxj, "field 'tvZxj'", TextView.class);
    target.tvZdf = Utils.findRequiredViewAsType(source, R.id.tv_zdf, "field 'tvZdf'", TextView.class);
    target.tvLtsz = Utils.findRequiredViewAsType(source, R.id.tv_ltsz, "field 'tvLtsz'", TextView.class);
    target.tvHsl = Utils.findRequiredViewAsType(source, R.id.tv_hsl, "field 'tvHsl'", TextView.class);
    target.tvCjl = Utils.findRequiredViewAsType(source, R.id.tv_cjl, "field 'tvCjl'", TextView.class);
    target.tvZf = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZf'", TextView.class);
    target.tvLb = Utils.findRequiredViewAsType(source, R.id.tv_lb, "field 'tvLb'", TextView.class);
    target.tvCje = Utils.findRequiredViewAsType(source, R.id.tv_cje, "field 'tvCje'", TextView.class);
    target.etZdf1 = Utils.findRequiredViewAsType(source, R.id.et_zdf_1, "field 'etZdf1'", EditText.class);
    target.etZdf2 = Utils.findRequiredViewAsType(source, R.id.et_zdf_2, "field 'etZdf2'", EditText.class);
    target.etHsl1 = Utils.findRequiredViewAsType(source, R.id.et_hsl_1, "field 'etHsl1'", EditText.class);
    target.etHsl2 = Utils.findRequiredViewAsType(source, R.id.et_hsl_2, "field 'etHsl2'", EditText.class);
    target.etLb1 = Utils.findRequiredViewAsType(source, R.id.et_lb_1, "field 'etLb1'", EditText.class);
    target.etLb2 = Utils.findRequiredViewAsType(source, R.id.et_lb_2, "field 'etLb2'", EditText.class);
    target.etSz1 = Utils.findRequiredViewAsType(source, R.id.et_sz_1, "field 'etSz1'", EditText.class);
    target.etSz2 = Utils.findRequiredViewAsType(source, R.id.et_sz_2, "field 'etSz2'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.hsvContent = Utils.findRequiredViewAsType(source, R.id.hsv_content, "field 'hsvContent'", ObservableHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastSessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the views means a repeated unbind hits the check
    // above instead of running twice.
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they are no longer
    // reachable through it after unbind.
    target.refreshLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rvContent = null;
    target.tvZxj = null;
    target.tvZdf = null;
    target.tvLtsz = null;
    target.tvHsl = null;
    target.tvCjl = null;
    target.tvZf = null;
    target.tvLb = null;
    target.tvCje = null;
    target.etZdf1 = null;
    target.etZdf2 = null;
    target.etHsl1 = null;
    target.etHsl2 = null;
    target.etLb1 = null;
    target.etLb2 = null;
    target.etSz1 = null;
    target.etSz2 = null;
    target.btnSure = null;
    target.hsvContent = null;
  }
}
