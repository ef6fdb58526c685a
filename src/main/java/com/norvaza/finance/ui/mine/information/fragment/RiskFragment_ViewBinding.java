/*
 * Butter Knife binding for RiskFragment. It finds the ViewPager, the progress bar and the counter
 * text in the inflated view, assigns them to the fragment, and clears all three on unbind.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class RiskFragment_ViewBinding implements Unbinder {
  private RiskFragment target;

  @UiThread
  public RiskFragment_ViewBinding(RiskFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has a different type, naming the field
    // in the error.
    target.vpQuestion = Utils.findRequiredViewAsType(source, R.id.vp_question, "field 'vpQuestion'", ViewPager.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvQuesCount = Utils.findRequiredViewAsType(source, R.id.tv_ques_count, "field 'tvQuesCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpQuestion = null;
    target.sbProgress = null;
    target.tvQuesCount = null;
  }
}
