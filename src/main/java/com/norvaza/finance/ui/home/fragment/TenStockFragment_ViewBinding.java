/*
 * Binds the five annotated views of TenStockFragment from the inflated view in the constructor and
 * sets them back to null on unbind, which may be called only once.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class TenStockFragment_ViewBinding implements Unbinder {
  private TenStockFragment target;

  @UiThread
  public TenStockFragment_ViewBinding(TenStockFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from fragment_ten_stock or the view has another
    // type.
    target.ivZzhao = Utils.findRequiredViewAsType(source, R.id.iv_zzhao, "field 'ivZzhao'", ImageView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.tvCjje = Utils.findRequiredViewAsType(source, R.id.tv_cjje, "field 'tvCjje'", TextView.class);
    target.hsView = Utils.findRequiredViewAsType(source, R.id.hs_view, "field 'hsView'", ObservableHorizontalScrollView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenStockFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields so that the binder no longer
    // holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZzhao = null;
    target.rvTitle = null;
    target.tvCjje = null;
    target.hsView = null;
    target.rvContent = null;
  }
}
