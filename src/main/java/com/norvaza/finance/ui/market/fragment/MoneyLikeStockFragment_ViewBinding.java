/*
 * Connects MoneyLikeStockFragment to its inflated layout. The constructor looks up the three
 * containers by id and assigns them to the fragment's fields, then wires iv_more to more() through
 * a DebouncingOnClickListener. unbind nulls those fields and the click listener, and a second call
 * throws IllegalStateException.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MoneyLikeStockFragment_ViewBinding implements Unbinder {
  private MoneyLikeStockFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View moreView;

  @UiThread
  public MoneyLikeStockFragment_ViewBinding(final MoneyLikeStockFragment target, View source) {
    this.target = target;

    View view;
    target.llToday = Utils.findRequiredViewAsType(source, R.id.ll_today, "field 'llToday'", LinearLayout.class);
    target.ll3day = Utils.findRequiredViewAsType(source, R.id.ll_3day, "field 'll3day'", LinearLayout.class);
    target.ll5day = Utils.findRequiredViewAsType(source, R.id.ll_5day, "field 'll5day'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'more'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyLikeStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToday = null;
    target.ll3day = null;
    target.ll5day = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
