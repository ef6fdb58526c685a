/*
 * Holds the views of the activity_bidding_x_analysis layout as final fields and provides static
 * factories that inflate that layout or attach to an already inflated view. The inflate overloads
 * that take no component fill in DataBindingUtil's default component and delegate to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with this layout id and casts the
 * result, and bind follows the same pattern through the inherited static bind. Because the class
 * is abstract, the object returned is a subclass instance supplied by the data-binding library.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public abstract class ActivityBiddingXAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final LayoutTitleBinding includedHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view;

  /**
   * Parameters arrive in a different order from the field declarations, with recyclerView and
   * includedHeader ahead of frameTop, so a subclass must pass views in this parameter order; the
   * local field count goes straight to ViewDataBinding.
   */
  protected ActivityBiddingXAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBottom, RecyclerView recyclerView, LayoutTitleBinding includedHeader,
      FrameLayout frameTop, TextView textSubtitle, TextView textTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.includedHeader = includedHeader;
    this.recyclerView = recyclerView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityBiddingXAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiddingXAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated tree
    // is added to root; the cast assumes the layout id maps to a binding of this type.
    return ((ActivityBiddingXAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_x_analysis, root, attachToRoot, bindingComponent));
  }

  @NonNull
  @Deprecated
  public static ActivityBiddingXAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is attached to no container and
    // receives no layout params from one.
    return ((ActivityBiddingXAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_x_analysis, null, false, bindingComponent));
  }

  @NonNull
  public static ActivityBiddingXAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBiddingXAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiddingXAnalysisBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls the static ViewDataBinding.bind with the layout id on a view that already exists
    // instead of inflating a new tree.
    return (ActivityBiddingXAnalysisBinding)bind(bindingComponent, view, R.layout.activity_bidding_x_analysis);
  }
}
