/*
 * Fills five header and container fields of a ChoiceModuleFragment from its inflated layout and
 * clears them again on unbind; it sets no listeners, so unbind only resets fields.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ChoiceModuleFragment_ViewBinding implements Unbinder {
  private ChoiceModuleFragment target;

  @UiThread
  public ChoiceModuleFragment_ViewBinding(ChoiceModuleFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has another view type; the quoted
    // field names appear only in that error text.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    target.choiceFrame = Utils.findRequiredViewAsType(source, R.id.choice_frame, "field 'choiceFrame'", FrameLayout.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceModuleFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
    target.topBar = null;
    target.loginIcon = null;
    target.choiceFrame = null;
    target.versionText = null;
  }
}
