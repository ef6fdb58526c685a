/*
 * Copies the operation bar view under a source view into an OtherKLineLandFragment's llOperation
 * field; unbind clears that field again.
 */
package com.norvaza.finance.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class OtherKLineLandFragment_ViewBinding implements Unbinder {
  private OtherKLineLandFragment target;

  @UiThread
  public OtherKLineLandFragment_ViewBinding(OtherKLineLandFragment target, View source) {
    this.target = target;

    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherKLineLandFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOperation = null;
  }
}
