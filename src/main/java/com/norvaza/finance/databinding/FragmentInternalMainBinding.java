/*
 * Declares typed fields and factory methods for the fragment_internal_main data-binding layout,
 * exposing a SmartRefreshLayout and a RecyclerView. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvaza.finance.R;

/**
 * Abstract, so instances come from ViewDataBinding by layout ID rather than from a direct
 * constructor call.
 */
public abstract class FragmentInternalMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentInternalMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
    // ViewDataBinding keeps the component and root and sizes its tracking of observed fields from
    // _localFieldCount; the two views are stored as given.
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  @NonNull
  public static FragmentInternalMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false give a detached tree with no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_internal_main, null, false, component);
  }

  @NonNull
  public static FragmentInternalMainBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternalMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_internal_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternalMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternalMainBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding class ViewDataBinding creates; the cast assumes the view
    // came from fragment_internal_main.
    return (FragmentInternalMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_internal_main);
  }

  public static FragmentInternalMainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
