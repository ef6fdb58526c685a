/*
 * Looks up six views in the source view by resource id, casts each to its expected type and stores
 * it in the matching field of the fragment; unbind() later nulls those fields and releases the
 * fragment, and may run only once.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class TeacherIntroduceFragment_ViewBinding implements Unbinder {
  private TeacherIntroduceFragment target;

  @UiThread
  public TeacherIntroduceFragment_ViewBinding(TeacherIntroduceFragment target, View source) {
    // The fragment is kept so that unbind() can clear the same object's fields later.
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in the string when the id is
    // absent from source or the view has another type, so all six ids must exist in the layout.
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.gridviewStyle = Utils.findRequiredViewAsType(source, R.id.gridview_style, "field 'gridviewStyle'", GridView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvCreatCard = Utils.findRequiredViewAsType(source, R.id.tv_creatCard, "field 'tvCreatCard'", TextView.class);
    target.tvWorkYear = Utils.findRequiredViewAsType(source, R.id.tv_workYear, "field 'tvWorkYear'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a second unbind() hit the exception
    // above.
    this.target = null;

    target.tvIntro = null;
    target.gridviewStyle = null;
    target.tvOrgan = null;
    target.tvCreatCard = null;
    target.tvWorkYear = null;
    target.scrollView = null;
  }
}
