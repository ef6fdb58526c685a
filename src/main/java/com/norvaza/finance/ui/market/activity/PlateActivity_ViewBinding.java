/*
 * Extends the index plate binding with the plate screen's title row and three sort labels, each
 * wired to a sort method on the activity. The parent constructor first binds its own views from
 * the same source, and then this class binds the extra ones. unbind clears this class's fields and
 * listeners before handing over to the parent's unbind.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PlateActivity_ViewBinding extends IndexPlateActivity_ViewBinding {
  /**
   * Typed as PlateActivity so this class can reach the fields it adds.
   */
  private PlateActivity target;

  private View sortPriceView;
  private View sortRatioView;
  private View sortChangeView;

  @UiThread
  public PlateActivity_ViewBinding(PlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlateActivity_ViewBinding(final PlateActivity target, View source) {
    // The superclass call must come first in a Java constructor, so a missing parent view aborts
    // construction before any of the lookups below.
    super(target, source);

    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Each sort label is found once, cast to TextView for its field, and then given a debounced
    // listener that calls the matching sort method.
    View view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'sortByPrice'");
    target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    sortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByPrice();
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_sort_ratio, "field 'tvSortRatio' and method 'sortByRatio'");
    target.tvSortRatio = Utils.castView(view1, R.id.tv_sort_ratio, "field 'tvSortRatio'", TextView.class);
    sortRatioView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByRatio();
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_sort_change, "field 'tvSortChange' and method 'sortByPriceChange'");
    target.tvSortChange = Utils.castView(view2, R.id.tv_sort_change, "field 'tvSortChange'", TextView.class);
    sortChangeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByPriceChange();
      }
    });
  }

  /**
   * A second call throws here before super.unbind is reached. On the first call, super.unbind runs
   * last, after this class's own views are released.
   */
  @Override
  public void unbind() {
    PlateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvSortPrice = null;
    target.tvSortRatio = null;
    target.tvSortChange = null;

    // The listeners are removed through this object's view references, because the matching
    // activity fields were nulled just above.
    sortPriceView.setOnClickListener(null);
    sortPriceView = null;
    sortRatioView.setOnClickListener(null);
    sortRatioView = null;
    sortChangeView.setOnClickListener(null);
    sortChangeView = null;

    super.unbind();
  }
}
