/*
 * Finds the refresh layout, back icon, title and list views by id and stores them in
 * TopicListActivity's fields. unbind sets those fields to null and throws IllegalStateException if
 * called a second time. No click handlers are bound here, since the activity wires its back icon
 * itself.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the message names the field.
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ibBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRefreshLayout = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.rvContent = null;
  }
}
