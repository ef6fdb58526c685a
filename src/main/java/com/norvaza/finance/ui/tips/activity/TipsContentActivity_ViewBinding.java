/*
 * Butter Knife binding for TipsContentActivity. The two-argument constructor finds each of the ten
 * bound views in the given root by id and type and stores it in the matching activity field.
 * unbind later nulls those fields, releasing the activity's references to the views.
 */
package com.norvaza.finance.ui.tips.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class TipsContentActivity_ViewBinding implements Unbinder {
  private TipsContentActivity target;

  @UiThread
  public TipsContentActivity_ViewBinding(TipsContentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipsContentActivity_ViewBinding(TipsContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another type, so the layout and the fields must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.customrefresnlayout = Utils.findRequiredViewAsType(source, R.id.customrefresnlayout, "field 'customrefresnlayout'", CustomRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.ivToPersonal = Utils.findRequiredViewAsType(source, R.id.iv_to_personal, "field 'ivToPersonal'", ImageView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsContentActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivChat = null;
    target.rlTop = null;
    target.tvTime = null;
    target.rvContent = null;
    target.customrefresnlayout = null;
    target.rlNoData = null;
    target.ivToPersonal = null;
    target.tvRenew = null;
  }
}
