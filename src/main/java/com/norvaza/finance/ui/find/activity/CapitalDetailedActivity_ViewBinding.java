/*
 * Connects a CapitalDetailedActivity to its layout: the two-argument constructor looks up twelve
 * views by resource id under a root view and stores each, cast to its expected class, in a field
 * of the activity. unbind later sets the same twelve fields back to null. The constructor needs
 * the layout to be in place already, since every lookup is required, and unbind may run only once
 * per binding object.
 */
package com.norvaza.finance.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class CapitalDetailedActivity_ViewBinding implements Unbinder {
  private CapitalDetailedActivity target;

  @UiThread
  public CapitalDetailedActivity_ViewBinding(CapitalDetailedActivity target) {
    // Searches from the window's decor view, so any view anywhere in the activity's window can
    // satisfy the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalDetailedActivity_ViewBinding(CapitalDetailedActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the quoted field, if the id is missing from source or the
    // view found is not of the given class, so a layout lacking any of these ids fails as soon as
    // the binding is built.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cap_Detailed_Rec = Utils.findRequiredViewAsType(source, R.id.cap_detailed_rec, "field 'cap_Detailed_Rec'", RecyclerView.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'nestScroll'", NestedScrollView.class);
    target.tvCapDetailedTitle = Utils.findRequiredViewAsType(source, R.id.cap_detailed_title, "field 'tvCapDetailedTitle'", TextView.class);
    target.tvCapId = Utils.findRequiredViewAsType(source, R.id.cap_detailed_title_id, "field 'tvCapId'", TextView.class);
    target.tvLlInstNetTurnover = Utils.findRequiredViewAsType(source, R.id.tv_LlInstNetTurnover, "field 'tvLlInstNetTurnover'", TextView.class);
    target.tvCapNum = Utils.findRequiredViewAsType(source, R.id.cap_detailed_title_num, "field 'tvCapNum'", TextView.class);
    // Lookups go by id alone and several field names differ from their ids, so renaming an id in
    // the layout means changing the matching R.id here.
    target.tvPxChgRatio = Utils.findRequiredViewAsType(source, R.id.cap_detailed_title_lvnum, "field 'tvPxChgRatio'", TextView.class);
    target.tvZhangTingNum = Utils.findRequiredViewAsType(source, R.id.tv_zhangTingNum, "field 'tvZhangTingNum'", TextView.class);
    target.capitalRefresh = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'capitalRefresh'", CustomRefreshLayout.class);
    target.detaXian = Utils.findRequiredViewAsType(source, R.id.deta_xian, "field 'detaXian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalDetailedActivity target = this.target;
    // Reading target into a local and clearing it before the fields means a second call finds null
    // and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivBack = null;
    target.cap_Detailed_Rec = null;
    target.nestScroll = null;
    target.tvCapDetailedTitle = null;
    target.tvCapId = null;
    target.tvLlInstNetTurnover = null;
    target.tvCapNum = null;
    target.tvPxChgRatio = null;
    target.tvZhangTingNum = null;
    target.capitalRefresh = null;
    target.detaXian = null;
  }
}
