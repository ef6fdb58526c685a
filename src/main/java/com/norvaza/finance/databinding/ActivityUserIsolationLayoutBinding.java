/*
 * Gives typed access to the views of the activity_user_isolation_layout resource through the data
 * binding library, exposing the binding of an included title layout as includedBinding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The overloads and
 * bind that take no component argument fill in DataBindingUtil's default component.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

/**
 * Abstract, so instances come only from inflateInternal or bind, and concrete subclasses supply
 * the binding logic.
 */
public abstract class ActivityUserIsolationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includedBinding;

  protected ActivityUserIsolationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once at construction, so the included title binding stays the same object for
    // the life of this binding.
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static ActivityUserIsolationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserIsolationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserIsolationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserIsolationLayoutBinding>inflateInternal(inflater, R.layout.activity_user_isolation_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserIsolationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserIsolationLayoutBinding>inflateInternal(inflater, R.layout.activity_user_isolation_layout, null, false, component);
  }

  public static ActivityUserIsolationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserIsolationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding tied to this layout id, so the result is cast to
    // this type.
    return (ActivityUserIsolationLayoutBinding)bind(component, view, R.layout.activity_user_isolation_layout);
  }
}
