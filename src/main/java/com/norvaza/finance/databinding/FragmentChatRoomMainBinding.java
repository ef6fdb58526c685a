/*
 * Gives typed references to five views of fragment_chat_room_main, among them a SmartRefreshLayout
 * and a RecyclerView, through the data binding library. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result to this abstract type.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvaza.finance.R;

public abstract class FragmentChatRoomMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three leading arguments go to ViewDataBinding; the five views are stored by position, so
   * the order must match the parameter list.
   */
  protected FragmentChatRoomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBackground, SmartRefreshLayout refreshLayout,
      RecyclerView rvChatList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.refreshLayout = refreshLayout;
    this.rvChatList = rvChatList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentChatRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When used from a fragment's onCreateView, attachToRoot is normally false because the
    // fragment framework adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChatRoomMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_chat_room_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChatRoomMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_chat_room_main, null, false, component);
  }

  public static FragmentChatRoomMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatRoomMainBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_chat_room_main);
  }
}
