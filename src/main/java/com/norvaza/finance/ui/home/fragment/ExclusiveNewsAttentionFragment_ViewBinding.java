/*
 * Binds ExclusiveNewsAttentionFragment's rvList field to the RecyclerView with id rv_list inside
 * the source view. On unbind it sets the field back to null, so the fragment stops holding that
 * view.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ExclusiveNewsAttentionFragment_ViewBinding implements Unbinder {
  private ExclusiveNewsAttentionFragment target;

  @UiThread
  public ExclusiveNewsAttentionFragment_ViewBinding(ExclusiveNewsAttentionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a RecyclerView, and names field
    // 'rvList' in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveNewsAttentionFragment target = this.target;
    // target is cleared before the field, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
