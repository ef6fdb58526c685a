/*
 * Extends the web-view fragment's binding with the login image and label. The base constructor
 * binds its views first, then these two are found as required views. unbind clears them and then
 * delegates to the base unbind. A second unbind throws because the target is nulled first.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.web.BaseWebViewFragment_ViewBinding;

public class SimulateHomeFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  private SimulateHomeFragment target;

  @UiThread
  public SimulateHomeFragment_ViewBinding(SimulateHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", ImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    SimulateHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogin = null;
    target.tvLogin = null;

    super.unbind();
  }
}
