/*
 * Binds the fragment_advisor_main layout through the data binding framework and exposes its
 * refresh layout and RecyclerView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Callers therefore receive a framework-made instance of a concrete
 * subclass, never this abstract class itself.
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

public abstract class FragmentAdvisorMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the concrete subclass with views it has already located; the local field count tells
   * the base class how many observable fields to track.
   */
  protected FragmentAdvisorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAdvisorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attach, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdvisorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvisorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advisor_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdvisorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout parameters from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advisor_main, null, false, component);
  }

  public static FragmentAdvisorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvisorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_advisor_main hierarchy for the framework
    // to map it to this binding type.
    return ViewDataBinding.bind(component, view, R.layout.fragment_advisor_main);
  }
}
