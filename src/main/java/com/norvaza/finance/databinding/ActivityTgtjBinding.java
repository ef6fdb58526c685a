/*
 * Declares the data-binding holder for R.layout.activity_tgtj as an abstract ViewDataBinding, with
 * fields for a refresh layout, a list, a nested layout's binding and an info text. Every static
 * factory passes the layout id to ViewDataBinding's inflateInternal or bind. The overloads without
 * a component argument supply DataBindingUtil's default component. The object returned is a
 * concrete subclass, which fills these fields through the protected constructor.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvaza.finance.R;

public abstract class ActivityTgtjBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding object of a nested layout, not a View, so the nested views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding extraView;

  @NonNull
  public final TextView infoText;

  protected ActivityTgtjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,
      LayoutTitleBinding extraView, TextView infoText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its per-variable listener slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.extraView = extraView;
    this.infoText = infoText;
  }

  @NonNull
  public static ActivityTgtjBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so this path also ends in inflateInternal with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTgtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTgtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the view-binding classes here, attachToParent goes straight to inflation along with
    // the component.
    return ViewDataBinding.<ActivityTgtjBinding>inflateInternal(inflater, R.layout.activity_tgtj, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTgtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTgtjBinding>inflateInternal(inflater, R.layout.activity_tgtj, null, false, component);
  }

  public static ActivityTgtjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTgtjBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for view by layout id, and the result is
    // cast back to this type.
    return (ActivityTgtjBinding)bind(component, view, R.layout.activity_tgtj);
  }
}
