/*
 * Attaches the views of a PursuingListFragment's layout to that fragment's fields and later
 * detaches them, using the Butter Knife binding utilities. The constructor looks up each view by
 * id under the given root view and assigns it to the target. A missing or wrongly typed required
 * view throws, with the quoted field description in the message. Six text views also get debounced
 * click listeners that forward to the fragment's single onClick method. unbind nulls every bound
 * field and removes those listeners, and it may run only once per binding.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PursuingListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private PursuingListFragment target;

  /**
   * The six clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View dayInView;
  private View threeDayInView;
  private View fiveDayInView;
  private View dayOutView;
  private View threeDayOutView;
  private View fiveDayOutView;

  @UiThread
  public PursuingListFragment_ViewBinding(final PursuingListFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found, cast into the target field,
    // cached and given a listener before being reassigned.
    View view;
    // Views that only need binding use findRequiredViewAsType, which does the lookup and the type
    // check in one step.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvName1 = Utils.findRequiredViewAsType(source, R.id.rv_name_1, "field 'rvName1'", RecyclerView.class);
    target.rvName3 = Utils.findRequiredViewAsType(source, R.id.rv_name_3, "field 'rvName3'", RecyclerView.class);
    target.rvName5 = Utils.findRequiredViewAsType(source, R.id.rv_name_5, "field 'rvName5'", RecyclerView.class);
    target.rvDayContent = Utils.findRequiredViewAsType(source, R.id.rv_day_content, "field 'rvDayContent'", RecyclerView.class);
    target.rvThreeDayContent = Utils.findRequiredViewAsType(source, R.id.rv_3day_content, "field 'rv3DayContent'", RecyclerView.class);
    target.rvFiveDayContent = Utils.findRequiredViewAsType(source, R.id.rv_5day_content, "field 'rv5DayContent'", RecyclerView.class);
    // Lookup and cast are separate steps here because the same raw View must both fill the typed
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_day_in, "field 'tvDayIn' and method 'onClick'");
    target.tvDayIn = Utils.castView(view, R.id.tv_day_in, "field 'tvDayIn'", TextView.class);
    dayInView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six tabs share this one handler, so the fragment must tell them apart from the view
        // passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3day_in, "field 'tv3DayIn' and method 'onClick'");
    target.tvThreeDayIn = Utils.castView(view, R.id.tv_3day_in, "field 'tv3DayIn'", TextView.class);
    threeDayInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5day_in, "field 'tv5DayIn' and method 'onClick'");
    target.tvFiveDayIn = Utils.castView(view, R.id.tv_5day_in, "field 'tv5DayIn'", TextView.class);
    fiveDayInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_out, "field 'tvDayOut' and method 'onClick'");
    target.tvDayOut = Utils.castView(view, R.id.tv_day_out, "field 'tvDayOut'", TextView.class);
    dayOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3day_out, "field 'tv3DayOut' and method 'onClick'");
    target.tvThreeDayOut = Utils.castView(view, R.id.tv_3day_out, "field 'tv3DayOut'", TextView.class);
    threeDayOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5day_out, "field 'tv5DayOut' and method 'onClick'");
    target.tvFiveDayOut = Utils.castView(view, R.id.tv_5day_out, "field 'tv5DayOut'", TextView.class);
    fiveDayOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The line views are stored as plain View, so no cast step is needed.
    target.vDayInLine = Utils.findRequiredView(source, R.id.v_day_in_line, "field 'vDayInLine'");
    target.vThreeDayInLine = Utils.findRequiredView(source, R.id.v_3day_in_line, "field 'v3DayInLine'");
    target.vFiveDayInLine = Utils.findRequiredView(source, R.id.v_5day_in_line, "field 'v5DayInLine'");
    target.vDayOutLine = Utils.findRequiredView(source, R.id.v_day_out_line, "field 'vDayOutLine'");
    target.vThreeDayOutLine = Utils.findRequiredView(source, R.id.v_3day_out_line, "field 'v3DayOutLine'");
    target.vFiveDayOutLine = Utils.findRequiredView(source, R.id.v_5day_out_line, "field 'v5DayOutLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after the instance field is
    // nulled.
    PursuingListFragment target = this.target;
    // A second unbind call lands here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so a call that re-enters unbind also fails instead of
    // clearing the fields twice.
    this.target = null;

    target.nestedScrollView = null;
    target.rvName1 = null;
    target.rvName3 = null;
    target.rvName5 = null;
    target.rvDayContent = null;
    target.rvThreeDayContent = null;
    target.rvFiveDayContent = null;
    target.tvDayIn = null;
    target.tvThreeDayIn = null;
    target.tvFiveDayIn = null;
    target.tvDayOut = null;
    target.tvThreeDayOut = null;
    target.tvFiveDayOut = null;
    target.vDayInLine = null;
    target.vThreeDayInLine = null;
    target.vFiveDayInLine = null;
    target.vDayOutLine = null;
    target.vThreeDayOutLine = null;
    target.vFiveDayOutLine = null;

    // Each anonymous listener captures the final target parameter; removing the listeners stops
    // these views from keeping the fragment reachable after unbinding.
    dayInView.setOnClickListener(null);
    dayInView = null;
    threeDayInView.setOnClickListener(null);
    threeDayInView = null;
    fiveDayInView.setOnClickListener(null);
    fiveDayInView = null;
    dayOutView.setOnClickListener(null);
    dayOutView = null;
    threeDayOutView.setOnClickListener(null);
    threeDayOutView = null;
    fiveDayOutView.setOnClickListener(null);
    fiveDayOutView = null;
  }
}
