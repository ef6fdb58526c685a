/*
 * Binds the views of a ClassRoomMoreActivity layout into the activity's fields and later clears
 * them again. A constructor looks up each view by id under a root view and assigns it to the
 * matching target field. unbind then detaches the binder and sets to null every field the
 * constructor filled. The binder holds its target until unbind, and unbind may run only once.
 */
package com.norvaza.finance.classroom.ui.activity;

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

public class ClassRoomMoreActivity_ViewBinding implements Unbinder {
  private ClassRoomMoreActivity target;

  @UiThread
  public ClassRoomMoreActivity_ViewBinding(ClassRoomMoreActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // view tree; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomMoreActivity_ViewBinding(ClassRoomMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class, and the quoted field name appears in that error message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.moreRefresh = Utils.findRequiredViewAsType(source, R.id.moreRefresh, "field 'moreRefresh'", CustomRefreshLayout.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_titleBar, "field 'tvTitleBar'", TextView.class);
    target.tvContentBar = Utils.findRequiredViewAsType(source, R.id.tv_contentBar, "field 'tvContentBar'", TextView.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rvMore, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomMoreActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first marks this binder as spent, so the check above catches
    // any later call.
    this.target = null;

    // Once these fields are null, the views can be released with the layout, and code that reads
    // them afterwards gets null.
    target.rlTitle = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.ivContent = null;
    target.moreRefresh = null;
    target.tvTitleBar = null;
    target.tvContentBar = null;
    target.rvMore = null;
  }
}
