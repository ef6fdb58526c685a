/*
 * Binds the activity_private_msg_center layout: an empty-data view, a list, a pull-to-refresh
 * container and an included title layout. The title layout is exposed as its own
 * LayoutTitleBinding rather than as a bare view. Instances come from the static inflate and bind
 * methods, which resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The default component is used when none is given.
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

public abstract class ActivityPrivateMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The included title layout's own binding, so its views are reached through this field rather
   * than by searching this binding's root.
   */
  @NonNull
  public final LayoutTitleBinding includedLayout;

  /**
   * The views arrive already resolved; the first three arguments are handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityPrivateMsgCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataView emptyDataView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.includedLayout = includedLayout;
  }

  @NonNull
  public static ActivityPrivateMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; attachToRoot true needs root to be the ViewGroup that
    // receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_private_msg_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_private_msg_center, null, false, component);
  }

  public static ActivityPrivateMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (ActivityPrivateMsgCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_private_msg_center);
  }
}
