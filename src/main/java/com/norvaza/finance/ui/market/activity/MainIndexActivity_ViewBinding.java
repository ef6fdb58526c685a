/*
 * Binds the four required views of MainIndexActivity and sends debounced back-icon clicks to
 * back(). unbind() clears those fields and the back listener, and a second unbind throws
 * IllegalStateException.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class MainIndexActivity_ViewBinding implements Unbinder {
  private MainIndexActivity target;

  private View backView;

  @UiThread
  public MainIndexActivity_ViewBinding(MainIndexActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainIndexActivity_ViewBinding(final MainIndexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view under this id must be the Material TabLayout the activity's field declares; any
    // other type makes the cast throw IllegalStateException.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainIndexActivity target = this.target;
    if(target != null) {
      this.target = null;
      target.ivBack = null;
      target.tvTitle = null;
      target.tabLayout = null;
      target.viewPager = null;
      // backView is kept only so this listener can be removed, which drops the anonymous listener
      // that holds the activity.
      backView.setOnClickListener(null);
      backView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
