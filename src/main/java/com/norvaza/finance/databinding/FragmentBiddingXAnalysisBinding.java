/*
 * Declares typed fields and factory methods for the fragment_bidding_x_analysis data-binding
 * layout, exposing a ConstraintLayout and a LeftRightSlidingView. Every factory ends in
 * ViewDataBinding: inflateInternal for new views, or bind for existing ones, always with this
 * layout's ID. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overload that takes
 * one.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.LeftRightSlidingView;

/**
 * Being abstract, it is never built with new; the factories below get a concrete instance from
 * ViewDataBinding, selected by layout ID.
 */
public abstract class FragmentBiddingXAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LeftRightSlidingView leftRightSlidingView;

  protected FragmentBiddingXAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LeftRightSlidingView leftRightSlidingView) {
    // The component, root and local field count go straight to ViewDataBinding, which uses the
    // count to size its tracking of observed fields; the two views are stored as the caller found
    // them.
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.leftRightSlidingView = leftRightSlidingView;
  }

  @Deprecated
  @NonNull
  public static FragmentBiddingXAnalysisBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates a detached tree that gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bidding_x_analysis, null, false, component);
  }

  @NonNull
  public static FragmentBiddingXAnalysisBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBiddingXAnalysisBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bidding_x_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiddingXAnalysisBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiddingXAnalysisBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create. The cast assumes the view
    // was inflated from fragment_bidding_x_analysis.
    return (FragmentBiddingXAnalysisBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bidding_x_analysis);
  }

  public static FragmentBiddingXAnalysisBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
