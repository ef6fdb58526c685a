/*
 * Binds eighteen views of MainMoneyActivity and sends debounced clicks on four of them: the back
 * icon to back(), and the industry, concept and area tabs to the matching methods that switch
 * category. Each of those four views is also held in a field here so unbind() can remove its
 * listener; unbind() then nulls all eighteen activity fields and refuses to run twice.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class MainMoneyActivity_ViewBinding implements Unbinder {
  private MainMoneyActivity target;

  private View backView;

  private View industryView;

  private View conceptView;

  private View areaView;

  @UiThread
  public MainMoneyActivity_ViewBinding(MainMoneyActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMoneyActivity_ViewBinding(final MainMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id stops binding with an IllegalStateException that quotes this description, so
    // the crash message names the layout id and the field.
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
    // Typed as the custom scroll view because the activity calls its setOnScrollListener; a plain
    // view of another type under this id fails the cast.
    target.hsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
    target.rvStockName = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.hsvInfo = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'industry'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    industryView = view;
    // Debounced: a second tap on any debounced view before the main thread runs its re-enable post
    // is dropped, so taps landing in the same frame switch category once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.industry();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_concept, "field 'tvConcept' and method 'concept'");
    target.tvConcept = Utils.castView(view, R.id.tv_concept, "field 'tvConcept'", TextView.class);
    conceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.concept();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'area'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.area();
      }
    });
    // The underline views are bound as plain View with no cast, since the activity only sets their
    // background colour.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    target.tvMainFlowInClean = Utils.findRequiredViewAsType(source, R.id.tv_main_flow_in_clean, "field 'tvMainFlowInClean'", TextView.class);
    target.tvIncreaseFirst = Utils.findRequiredViewAsType(source, R.id.tv_increase_first, "field 'tvIncreaseFirst'", TextView.class);
    target.tvIncreaseTumble = Utils.findRequiredViewAsType(source, R.id.tv_increase_tumble, "field 'tvIncreaseTumble'", TextView.class);
    target.tvMainFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_main_flow_in, "field 'tvMainFlowIn'", TextView.class);
    target.tvMainFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_main_flow_out, "field 'tvMainFlowOut'", TextView.class);
    target.tvKnockDownAll = Utils.findRequiredViewAsType(source, R.id.tv_knock_down_all, "field 'tvKnockDownAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMoneyActivity target = this.target;
    if(target != null) {
      this.target = null;
      target.ivBack = null;
      target.tvTitle = null;
      target.hsvTitle = null;
      target.rvStockName = null;
      target.rvInfo = null;
      target.hsvInfo = null;
      target.tvIndustry = null;
      target.tvConcept = null;
      target.tvArea = null;
      target.vLine1 = null;
      target.vLine2 = null;
      target.vLine3 = null;
      target.tvMainFlowInClean = null;
      target.tvIncreaseFirst = null;
      target.tvIncreaseTumble = null;
      target.tvMainFlowIn = null;
      target.tvMainFlowOut = null;
      target.tvKnockDownAll = null;
      // Listeners are removed before the view references are dropped, so a late click after unbind
      // cannot reach the released activity.
      backView.setOnClickListener(null);
      backView = null;
      industryView.setOnClickListener(null);
      industryView = null;
      conceptView.setOnClickListener(null);
      conceptView = null;
      areaView.setOnClickListener(null);
      areaView = null;
      return;
    }
    // Reached on a second call, once target has been nulled.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
