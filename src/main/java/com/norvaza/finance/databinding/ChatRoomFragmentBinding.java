/*
 * Holds the eleven views of fragment_chat_room_layout for a data-binding layout, including two
 * RecyclerViews, an AudioWaveView and an UpDownCustomRefreshLayout. The class is abstract, so it
 * is only ever instantiated through a subclass. The static inflate and bind methods go through
 * ViewDataBinding with this layout id and cast the result to this type. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload that takes it.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.AudioWaveView;
import com.norvaza.finance.widget.UpDownCustomRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AudioWaveView audioWaveView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final UpDownCustomRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and the view
   * arguments are stored as given.
   */
  protected ChatRoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioWaveView audioWaveView, CircleImageView avatarView, ConstraintLayout constraintLayout,
      UpDownCustomRefreshLayout refreshLayout, FrameLayout frameLayout, ImageView imageView,
      LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioWaveView = audioWaveView;
    this.avatarView = avatarView;
    this.constraintLayout = constraintLayout;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.textView = textView;
    this.view = view;
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which reaches inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument. The binding created for
    // fragment_chat_room_layout must be a ChatRoomFragmentBinding, or using it as one fails with
    // ClassCastException.
    return ViewDataBinding.<ChatRoomFragmentBinding>inflateInternal(inflater, R.layout.fragment_chat_room_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomFragmentBinding>inflateInternal(inflater, R.layout.fragment_chat_room_layout, null, false, component);
  }

  public static ChatRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree of this layout that is already inflated. The cast is needed because
    // ViewDataBinding.bind returns the base type.
    return (ChatRoomFragmentBinding)bind(component, view, R.layout.fragment_chat_room_layout);
  }
}
