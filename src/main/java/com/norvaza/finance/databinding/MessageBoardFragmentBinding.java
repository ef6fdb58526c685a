/*
 * Holds four views of fragment_message_board_layout for data binding: an
 * UpDownCustomRefreshLayout, an ImageView, a LinearLayout and a RecyclerView. The class is
 * abstract, so only a subclass is ever instantiated. Instances come from the static inflate and
 * bind methods, which route through ViewDataBinding with this layout id and cast the result to
 * this type.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.UpDownCustomRefreshLayout;

public abstract class MessageBoardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UpDownCustomRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected MessageBoardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UpDownCustomRefreshLayout refreshLayout, ImageView imageView, LinearLayout linearLayout,
      RecyclerView recyclerView) {
    // The three leading arguments go to ViewDataBinding untouched, and the views are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageBoardFragmentBinding>inflateInternal(inflater, R.layout.fragment_message_board_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageBoardFragmentBinding>inflateInternal(inflater, R.layout.fragment_message_board_layout, null, false, component);
  }

  public static MessageBoardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBoardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the binding for this
    // layout being a MessageBoardFragmentBinding.
    return (MessageBoardFragmentBinding)bind(component, view, R.layout.fragment_message_board_layout);
  }
}
