/*
 * Gives typed, final references to the twenty-two view fields of activity_tg_private_chat_layout,
 * and static factories that either inflate that layout or bind a view already inflated from it,
 * through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument only supply DataBindingUtil.getDefaultComponent() and delegate.
 * Because the class is abstract, the object those calls return and cast here has a runtime class
 * that is a subclass, which fills the fields through the protected constructor.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.CustomLinearLayout;
import com.norvaza.finance.widget.UpDownCustomRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTgPrivateChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CustomLinearLayout customLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final UpDownCustomRefreshLayout refreshLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View viewPoint;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores each view argument in the
   * field of the same name. Arguments match by position only, and several share a type (three
   * ConstraintLayouts, six ImageViews, six TextViews), so swapping two of the same type still
   * compiles but points a field at the wrong view.
   */
  protected ActivityTgPrivateChatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, CustomLinearLayout customLayout,
      ConstraintLayout clTop, ConstraintLayout clBottom, ConstraintLayout clContent,
      UpDownCustomRefreshLayout refreshLayout, EditText etInput, ImageView ivBack,
      ImageView ivSearch, ImageView ivClose, ImageView ivLogo, ImageView ivIcon, ImageView ivArrow,
      View viewDivider, RecyclerView rvMessages, TextView tvTitle, TextView tvName, TextView tvTime,
      TextView tvContent, TextView tvCount, TextView tvAction, View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.customLayout = customLayout;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.refreshLayout = refreshLayout;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.viewDivider = viewDivider;
    this.rvMessages = rvMessages;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvAction = tvAction;
    this.viewPoint = viewPoint;
  }

  @NonNull
  public static ActivityTgPrivateChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTgPrivateChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a real parent lets the inflater build layout params for the root from it, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTgPrivateChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a binding of this type; the
    // layout constant ties the factory to that one layout.
    return (ActivityTgPrivateChatLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_tg_private_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTgPrivateChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return (ActivityTgPrivateChatLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_tg_private_chat_layout, null, false, component);
  }

  public static ActivityTgPrivateChatLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTgPrivateChatLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first here, followed by the view and the layout id that select which
    // binding to build.
    return (ActivityTgPrivateChatLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_tg_private_chat_layout);
  }
}
