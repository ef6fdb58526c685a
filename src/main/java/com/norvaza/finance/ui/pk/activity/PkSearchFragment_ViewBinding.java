/*
 * Assigns PkSearchFragment's five view fields from a root view supplied by the caller and clears
 * them in unbind(). Each id must resolve to a view of the declared class, or the constructor
 * throws with the field's name. unbind() works once and throws on a second call.
 */
package com.norvaza.finance.ui.pk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.SearchScrollView;

public class PkSearchFragment_ViewBinding implements Unbinder {
  private PkSearchFragment target;

  @UiThread
  public PkSearchFragment_ViewBinding(PkSearchFragment target, View source) {
    this.target = target;

    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    target.ivSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // SearchScrollView comes from the app's own widget package, so the layout must use that class
    // for this id.
    target.searchScrollView = Utils.findRequiredViewAsType(source, R.id.search_scrollView, "field 'searchScrollView'", SearchScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCancle = null;
    target.etSearchInput = null;
    target.ivSearchClear = null;
    target.rel = null;
    target.searchScrollView = null;
  }
}
