/*
 * Butter Knife binding for MessageDisclosureFragment. It looks up the refresh layout and the
 * RecyclerView in the inflated view, assigns them to the fragment's fields, and clears them again
 * on unbind.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class MessageDisclosureFragment_ViewBinding implements Unbinder {
  private MessageDisclosureFragment target;

  @UiThread
  public MessageDisclosureFragment_ViewBinding(MessageDisclosureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDisclosureFragment target = this.target;
    // The target is set to null on the first unbind, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRefreshLayout = null;
    target.rvContent = null;
  }
}
