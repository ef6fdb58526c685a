/*
 * Assigns InnerCommentListFragment's four view fields from the inflated layout and later sets them
 * back to null.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class InnerCommentListFragment_ViewBinding implements Unbinder {
  private InnerCommentListFragment target;

  @UiThread
  public InnerCommentListFragment_ViewBinding(InnerCommentListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.llKeyBoardShow = Utils.findRequiredViewAsType(source, R.id.ll_keyBoardShow, "field 'llKeyBoardShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerCommentListFragment target = this.target;
    // A second unbind call ends here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes every later unbind take the exception path above.
    this.target = null;

    target.etComment = null;
    target.tabLayout = null;
    target.viewpage = null;
    target.llKeyBoardShow = null;
  }
}
