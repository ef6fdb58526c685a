/*
 * Declares the typed view fields of a data-binding layout for a screen with an app bar, a
 * coordinator layout, a refresh layout and a RecyclerView, plus image, text, group and spacer
 * views. The class is abstract: its static inflate and bind methods pass the layout ID
 * fragment_choice_self_new to ViewDataBinding, which creates the instance and supplies every field
 * through the protected constructor. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public abstract class ChoiceSelfFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final FrameLayout flBottomContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * groupOne or groupTwo affects several views at once.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final ImageView ivSixth;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final ImageView ivSeventh;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; every
   * view field is final and set once here.
   */
  protected ChoiceSelfFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      FrameLayout flTopContainer, FrameLayout flBottomContainer, Group groupOne, Group groupTwo,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
      ImageView ivFifth, ImageView ivSixth, ConstraintLayout constraintLayoutOne,
      ConstraintLayout constraintLayoutTwo, CustomRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView tvFirst, ImageView ivSeventh, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, Space spaceOne,
      Space spaceTwo, Space spaceThree, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flTopContainer = flTopContainer;
    this.flBottomContainer = flBottomContainer;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.ivSixth = ivSixth;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvFirst = tvFirst;
    this.ivSeventh = ivSeventh;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * root and attachToRoot go through unchanged; with attachToRoot true the inflated tree is added
   * to root, following LayoutInflater's contract.
   */
  @NonNull
  public static ChoiceSelfFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoiceSelfFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component call it with
   * DataBindingUtil.getDefaultComponent(), so direct calls are needed only for another component.
   */
  @Deprecated
  @NonNull
  public static ChoiceSelfFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflate is generic and infers this return type, so no cast is needed here,
    // unlike in bind below.
    return ViewDataBinding.inflate(inflater, R.layout.fragment_choice_self_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChoiceSelfFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a container, and the
    // caller adds it to one later.
    return ViewDataBinding.inflate(inflater, R.layout.fragment_choice_self_new, null, false, component);
  }

  public static ChoiceSelfFragmentBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceSelfFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) returns a plain ViewDataBinding, so the result is cast; view is
    // expected to be a root inflated from fragment_choice_self_new.
    return (ChoiceSelfFragmentBinding2)bind(component, view, R.layout.fragment_choice_self_new);
  }
}
