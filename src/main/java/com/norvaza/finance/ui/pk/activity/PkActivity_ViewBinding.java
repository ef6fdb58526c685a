/*
 * Binds PkActivity's seven view fields to views found by id under a root view and releases them in
 * unbind(). Each lookup checks the view's class and throws with the field name if the id is
 * missing or the class does not match. The activity-only constructor uses the window's decor view
 * as the root, which requires the content view to be in place first.
 */
package com.norvaza.finance.ui.pk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PkActivity_ViewBinding implements Unbinder {
  private PkActivity target;

  @UiThread
  public PkActivity_ViewBinding(PkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PkActivity_ViewBinding(PkActivity target, View source) {
    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reLv = Utils.findRequiredViewAsType(source, R.id.reLv, "field 'reLv'", RecyclerView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.btPK = Utils.findRequiredViewAsType(source, R.id.bt_PK, "field 'btPK'", Button.class);
    target.tvDeleteAll = Utils.findRequiredViewAsType(source, R.id.tv_deleteAll, "field 'tvDeleteAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkActivity target = this.target;
    // The binding can be cleared only once; target is nulled before the fields, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.reLv = null;
    target.bt = null;
    target.btPK = null;
    target.tvDeleteAll = null;
  }
}
