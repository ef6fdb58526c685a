/*
 * Connects ChoiceModelActivity to its layout. The title bar, search icon, TabLayout and ViewPager
 * go into the activity's fields, which initView and initListener then use, and iv_back gets a
 * debounced listener that calls back. unbind, valid once, nulls those four fields and removes the
 * listener.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class ChoiceModelActivity_ViewBinding implements Unbinder {
  private ChoiceModelActivity target;

  private View viewIvBack;

  @UiThread
  public ChoiceModelActivity_ViewBinding(ChoiceModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceModelActivity_ViewBinding(final ChoiceModelActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tlChoice = Utils.findRequiredViewAsType(source, R.id.tl_choice, "field 'tlChoice'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // iv_back has no field in the activity, so viewIvBack is the only handle unbind has for
    // detaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivSearch = null;
    target.tlChoice = null;
    target.vpContent = null;

    // The listener captures the activity as target; removing it keeps the view from holding the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
