/*
 * Wires a ListActivity to its layout: the constructor looks up six required views under a source
 * view, stores them in the activity's fields, and sends clicks on the back icon and the range
 * header to back() and sort(). The two clickable views are also kept here so unbind() can later
 * detach their listeners and null every field, after which a second unbind is refused.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  private View backView;

  private View sortView;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the id is absent; castView then
    // throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops further clicks on any debounced view until a posted runnable
    // re-enables them, so a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // These views get no listener, so only the two clickable views need to be tracked for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_increase_tumble_range, "field 'tvIncreaseTumbleRange' and method 'sort'");
    target.tvIncreaseTumbleRange = Utils.castView(view, R.id.tv_increase_tumble_range, "field 'tvIncreaseTumbleRange'", TextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sort();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.target;
    // target doubles as the bound flag: nulling it first makes a repeated unbind fall through to
    // the exception.
    if(target != null) {
      this.target = null;
      target.ivBack = null;
      target.tvTitle = null;
      target.rvContent = null;
      target.tvNewPrice = null;
      target.tvIncreaseTumbleRange = null;
      target.rlTop = null;
      backView.setOnClickListener(null);
      backView = null;
      sortView.setOnClickListener(null);
      sortView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
