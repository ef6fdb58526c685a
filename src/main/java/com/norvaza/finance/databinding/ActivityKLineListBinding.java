/*
 * Abstract data-binding class for the k-line list layout. It exposes the included title binding, a
 * LinearLayout container and a RecyclerView as final fields, which the constructor sets. Every
 * inflate and bind overload ends in the library's inflateInternal or bind call with
 * R.layout.activity_k_line_list. The overloads without a component argument supply
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public abstract class ActivityKLineListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includedBinding;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView rvList;

  protected ActivityKLineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includedBinding, LinearLayout listContainer, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.listContainer = listContainer;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityKLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, so the inflated root is not placed in any
    // hierarchy and the caller has to add it.
    return ViewDataBinding.<ActivityKLineListBinding>inflateInternal(inflater, R.layout.activity_k_line_list, null, false, component);
  }

  @NonNull
  public static ActivityKLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is passed so the library builds the binding that matches activity_k_line_list,
    // and the result is returned as this abstract type.
    return ViewDataBinding.<ActivityKLineListBinding>inflateInternal(inflater, R.layout.activity_k_line_list, root, attachToRoot, component);
  }

  public static ActivityKLineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKLineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_k_line_list; the layout id lets the library
    // pick the concrete binding for it.
    return (ActivityKLineListBinding)bind(component, view, R.layout.activity_k_line_list);
  }
}
