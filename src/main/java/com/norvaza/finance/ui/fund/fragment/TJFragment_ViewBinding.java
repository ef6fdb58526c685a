/*
 * Butter Knife binding for TJFragment: the constructor looks up each view id in the inflated
 * layout and assigns it to the matching package-visible field, and unbind sets those fields back
 * to null. Every field marked @BindView is handled in both places, so adding a binding means
 * adding it to both.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class TJFragment_ViewBinding implements Unbinder {
  private TJFragment target;

  @UiThread
  public TJFragment_ViewBinding(TJFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout or
    // the view has the wrong type, so a layout change fails here rather than later as a null
    // field.
    target.tvShaiXuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaiXuan'", TextView.class);
    target.linearLiuruZiJin = Utils.findRequiredViewAsType(source, R.id.line_liuruzijin, "field 'linearLiuruZiJin'", LinearLayout.class);
    target.linearTongPan = Utils.findRequiredViewAsType(source, R.id.line_liutongpan, "field 'linearTongPan'", LinearLayout.class);
    target.rvTJ = Utils.findRequiredViewAsType(source, R.id.rv_tj, "field 'rvTJ'", RecyclerView.class);
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.imglr = Utils.findRequiredViewAsType(source, R.id.img_liuru, "field 'imglr'", ImageView.class);
    target.imglt = Utils.findRequiredViewAsType(source, R.id.img_lt, "field 'imglt'", ImageView.class);
    target.tvlR = Utils.findRequiredViewAsType(source, R.id.tv_lr, "field 'tvlR'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvlT = Utils.findRequiredViewAsType(source, R.id.tv_lt, "field 'tvlT'", TextView.class);
    target.vBG = Utils.findRequiredView(source, R.id.v_bg, "field 'vBG'");
    target.lineNoData = Utils.findRequiredViewAsType(source, R.id.line_noData, "field 'lineNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TJFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShaiXuan = null;
    target.linearLiuruZiJin = null;
    target.linearTongPan = null;
    target.rvTJ = null;
    target.viewTopLine = null;
    target.imglr = null;
    target.imglt = null;
    target.tvlR = null;
    target.tvDate = null;
    target.tvlT = null;
    target.vBG = null;
    target.lineNoData = null;
  }
}
