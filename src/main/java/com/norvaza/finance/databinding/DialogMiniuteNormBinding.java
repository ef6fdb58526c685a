/*
 * Wraps a layout whose root is a FrameLayout holding fourteen required child views: four
 * LinearLayouts, a MaxHeightScrollView, eight TextViews and one plain View. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind fetches each child by id in a fixed order. It returns a holder exposing them as final
 * fields, or throws as soon as one lookup fails, naming that id. The holder keeps no other state
 * and does not change the views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MaxHeightScrollView;

public final class DialogMiniuteNormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSpecialNorm;

  /**
   * Declared with the app's own MaxHeightScrollView type, so the layout must use that class for
   * this id or the cast in bind fails.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvMal;

  @NonNull
  public final TextView tvRsi;

  @NonNull
  public final TextView tvTeSeTitle;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvZdjm;

  /**
   * Typed as plain View, so bind needs no cast for it; it is looked up under the id named view,
   * not viewDivider.
   */
  @NonNull
  public final View viewDivider;

  private DialogMiniuteNormBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSpecialNorm, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView tvClose, @NonNull TextView tvKdj, @NonNull TextView tvMacd,
      @NonNull TextView tvMal, @NonNull TextView tvRsi, @NonNull TextView tvTeSeTitle,
      @NonNull TextView tvVol, @NonNull TextView tvZdjm, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.llContainer = llContainer;
    this.llSpecialNorm = llSpecialNorm;
    this.scrollView = scrollView;
    this.tvClose = tvClose;
    this.tvKdj = tvKdj;
    this.tvMacd = tvMacd;
    this.tvMal = tvMal;
    this.tvRsi = tvRsi;
    this.tvTeSeTitle = tvTeSeTitle;
    this.tvVol = tvVol;
    this.tvZdjm = tvZdjm;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiniuteNormBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no parent-derived layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiniuteNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent still shapes the layout params; attaching happens on the next
    // line, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_miniute_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiniuteNormBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and id always holds the one being tried, so the error after the
      // block names the first missing view. With line1 present and line2 absent, the message names
      // line2.
      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_special_norm;
      LinearLayout llSpecialNorm = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSpecialNorm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      MaxHeightScrollView scrollView = (MaxHeightScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_KDJ;
      TextView tvKdj = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tv_MACD;
      TextView tvMacd = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tv_MAL;
      TextView tvMal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMal == null) {
        break missingId;
      }

      id = R.id.tv_RSI;
      TextView tvRsi = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRsi == null) {
        break missingId;
      }

      id = R.id.tvTeSeTitle;
      TextView tvTeSeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTeSeTitle == null) {
        break missingId;
      }

      id = R.id.tv_VOL;
      TextView tvVol = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_ZDJM;
      TextView tvZdjm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvZdjm == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so a view of any type with this id is accepted.
      View viewDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed.
      return new DialogMiniuteNormBinding((FrameLayout) rootView, line1, line2, llContainer,
          llSpecialNorm, scrollView, tvClose, tvKdj, tvMacd, tvMal, tvRsi, tvTeSeTitle, tvVol,
          tvZdjm, viewDivider);
    }
    // Reached only by a break, with id set to the failed lookup; getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
