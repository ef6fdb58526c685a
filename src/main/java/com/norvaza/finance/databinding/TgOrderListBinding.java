/*
 * Declares the data binding type for activity_tg_order_list, exposing an EmptyDataView, a
 * RecyclerView, a SmartRefreshLayout and the binding of an included title layout. The class is
 * abstract, so its static methods get instances through ViewDataBinding.inflateInternal and bind
 * for that layout and return them as this type. The non-deprecated entry points fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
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
import com.norvaza.finance.widget.EmptyDataView;

public abstract class TgOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleBinding includedBinding;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed local
   * fields from it. The view fields are stored as given.
   */
  protected TgOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataView emptyDataView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutTitleBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static TgOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TgOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TgOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result a TgOrderListBinding. With attachToRoot true,
    // the layout is also attached to root.
    return ViewDataBinding.<TgOrderListBinding>inflateInternal(inflater, R.layout.activity_tg_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TgOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TgOrderListBinding>inflateInternal(inflater, R.layout.activity_tg_order_list, null, false, component);
  }

  public static TgOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TgOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as a ViewDataBinding and is cast here to this type.
    return (TgOrderListBinding)bind(component, view, R.layout.activity_tg_order_list);
  }
}
