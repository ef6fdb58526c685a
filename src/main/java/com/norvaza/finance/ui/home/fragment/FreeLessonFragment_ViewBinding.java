/*
 * ButterKnife binding for the fragment: the constructor finds the refresh layout and recycler view
 * in source and assigns them to the fragment's fields, failing if either is missing or of the
 * wrong type. unbind clears both fields and throws if called a second time.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class FreeLessonFragment_ViewBinding implements Unbinder {
  private FreeLessonFragment target;

  @UiThread
  public FreeLessonFragment_ViewBinding(FreeLessonFragment target, View source) {
    this.target = target;

    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeLessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the null check above.
    this.target = null;

    target.customRefreshLayout = null;
    target.rvContent = null;
  }
}
