/*
 * Binds the chart operation bar: a LinearLayout root holding two ImageViews and four
 * GestureImageViews. inflate builds the tree from R.layout.chart_operate and passes it to bind,
 * which resolves the six child views in a fixed order and stops at the first one absent, throwing
 * an exception that names its resource. The root itself is stored both as the private rootView
 * returned by getRoot and as the public layout field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.chart.GestureImageView;

 public  final  class ChartOperateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEntireOperate;

  @NonNull
  public final ImageView ivLandscape;

  @NonNull
  public final GestureImageView ivTranslationLeft;

  @NonNull
  public final GestureImageView ivTranslationRight;

  @NonNull
  public final GestureImageView ivZoomIn;

  @NonNull
  public final GestureImageView ivZoomOut;

  /**
   * The root view itself, exposed as a layout field.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private ChartOperateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEntireOperate,
      @NonNull ImageView ivLandscape, @NonNull GestureImageView ivTranslationLeft,
      @NonNull GestureImageView ivTranslationRight, @NonNull GestureImageView ivZoomIn,
      @NonNull GestureImageView ivZoomOut, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.ivEntireOperate = ivEntireOperate;
    this.ivLandscape = ivLandscape;
    this.ivTranslationLeft = ivTranslationLeft;
    this.ivTranslationRight = ivTranslationRight;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; when attachToParent is true the
    // root is added to parent afterwards, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.chart_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartOperateBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at exactly
    // the view that was not found; the checks run top to bottom, so with several views absent only
    // the first in this order is reported.
    missingId: {
      id = R.id.iv_entire_operate;
      ImageView ivEntireOperate = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivEntireOperate == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_translation_left;
      // The cast assumes the view under this id is a GestureImageView; a plain ImageView there
      // throws ClassCastException rather than the missing-view exception.
      GestureImageView ivTranslationLeft = (GestureImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationLeft == null) {
        break missingId;
      }

      id = R.id.iv_translation_right;
      GestureImageView ivTranslationRight = (GestureImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationRight == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in;
      GestureImageView ivZoomIn = (GestureImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      GestureImageView ivZoomOut = (GestureImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      // No lookup is needed for layout because it is the root view, cast to LinearLayout, so this
      // step cannot take the missing-view path.
      LinearLayout layout = (LinearLayout) rootView;

      return new ChartOperateBinding((LinearLayout) rootView, ivEntireOperate, ivLandscape,
          ivTranslationLeft, ivTranslationRight, ivZoomIn, ivZoomOut, layout);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
