/*
 * Binds the switch icon and top bar of the money-like-stock screen and attaches debounced click
 * handlers: the switch icon calls switchFragment, the back icon calls back, and the search icon
 * calls search. Only the switch icon and top bar become activity fields. The back and search icons
 * are held only in this object's own fields, which unbind uses to detach the listeners.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MoneyLikeStockActivity_ViewBinding implements Unbinder {
  private MoneyLikeStockActivity target;

  /**
   * Each of these holds a view whose listener must be cleared in unbind. The constructor sets all
   * three, and unbind nulls them.
   */
  private View switchView;
  private View backView;
  private View searchView;

  @UiThread
  public MoneyLikeStockActivity_ViewBinding(MoneyLikeStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyLikeStockActivity_ViewBinding(final MoneyLikeStockActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'switchFragment'");
    target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchFragment();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // This view is looked up only for its click, yet a missing iv_back still throws even though no
    // field receives it.
    View view1 = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    searchView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyLikeStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSwitch = null;
    target.rlTop = null;

    // The listeners are detached after the fields are nulled, which works because these references
    // are separate from the activity's fields.
    switchView.setOnClickListener(null);
    switchView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
