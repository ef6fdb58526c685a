/*
 * Gives typed access to the views of the activity_app_center layout, so callers need no lookups of
 * their own. Both inflate overloads inflate the layout and pass the new root to bind. bind finds
 * all seven child views by id and only then calls the private constructor, so each instance holds
 * every view non-null. If a view is absent, bind throws a NullPointerException naming its id, and
 * getRoot returns the bound ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public final class AppCenterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopDevider;

  /**
   * Private, so bind is its only caller, and bind passes each view only after that view's null
   * check has passed.
   */
  private AppCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvManager, @NonNull TextView tvTitle,
      @NonNull View vTopDevider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvManager = tvManager;
    this.tvTitle = tvTitle;
    this.vTopDevider = vTopDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs. parent is still passed so its layout params apply, and attaching is done
    // by hand on the next line.
    View root = inflater.inflate(R.layout.activity_app_center, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A null result covers only an absent id. A view of another type under this id throws
      // ClassCastException at this cast instead.
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_devider;
      // There is no cast here, so any View type is accepted under this id.
      View vTopDevider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vTopDevider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup has succeeded.
      return new AppCenterBinding((ConstraintLayout) rootView, ivBack, recyclerview, titleLayout,
          tvCancel, tvManager, tvTitle, vTopDevider);
    }
    // Lookups run in order, so id still holds the first one that failed. If tv_cancel and tv_title
    // are both absent, tv_cancel is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
