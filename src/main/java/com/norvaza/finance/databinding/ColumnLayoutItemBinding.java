/*
 * Binds the item_column_layout layout, a ConstraintLayout root with eleven required children.
 * These are a FrameLayout, a RadiusImageView, a CircleImageView, one ImageView, five TextViews and
 * two plain Views. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each child by id in a fixed order and either throws naming the first absent id or returns an
 * instance whose final public fields hold every reference.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ColumnLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final RadiusImageView ivContent;

  /**
   * Typed as View rather than an image class, so any view class under iv_cover binds without a
   * cast error.
   */
  @NonNull
  public final View ivCover;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Also a plain View; bind demands that it exist but requires no particular class.
   */
  @NonNull
  public final View vSplit;

  /**
   * Private; bind calls it only once every one of the eleven lookups is non-null.
   */
  private ColumnLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlay, @NonNull RadiusImageView ivContent, @NonNull View ivCover,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivPlay, @NonNull TextView tvAction,
      @NonNull TextView tvAttention, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vSplit) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.ivContent = ivContent;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivPlay = ivPlay;
    this.tvAction = tvAction;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so parent only supplies layout params. The attach step below
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_column_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before every lookup, so after a break it identifies the failing one. With
    // fl_play present and iv_content absent, the message names iv_content and the remaining nine
    // ids are not checked.
    missingId: {
      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      View ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ColumnLayoutItemBinding((ConstraintLayout) rootView, flPlay, ivContent, ivCover,
          ivHeader, ivPlay, tvAction, tvAttention, tvContent, tvName, tvTime, vSplit);
    }
    // Only a break reaches here; getResourceName gives the full resource name of the value left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
