/*
 * Binds the indicator dialog layout: a FrameLayout root holding four line containers, two more
 * LinearLayouts, a MaxHeightScrollView, ten TextViews, one ImageView and a plain View. bind looks
 * up all nineteen children in a fixed order and builds the instance only if every lookup succeeds;
 * otherwise it throws with the first missing view's name. inflate wraps bind, so either route
 * yields a fully populated object or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MaxHeightScrollView;

/**
 * Wrapper class for dialog_norm.
 */
public final class NormDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSpecialNorm;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvBias;

  @NonNull
  public final TextView tvClose;

  /**
   * Despite the tv prefix this field is an ImageView, matching what bind assigns to it, so only
   * ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvDesc;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvRsi;

  @NonNull
  public final TextView tvTeSeTitle;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvZdjm;

  @NonNull
  public final TextView tvZlzj;

  /**
   * Filled from the view_ local in bind, since the name view is taken by that method's parameter.
   */
  @NonNull
  public final View view;

  private NormDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSpecialNorm,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvBias, @NonNull TextView tvClose,
      @NonNull ImageView tvDesc, @NonNull TextView tvKdj, @NonNull TextView tvMa,
      @NonNull TextView tvMacd, @NonNull TextView tvRsi, @NonNull TextView tvTeSeTitle,
      @NonNull TextView tvVol, @NonNull TextView tvZdjm, @NonNull TextView tvZlzj,
      @NonNull View view) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llContainer = llContainer;
    this.llSpecialNorm = llSpecialNorm;
    this.scrollView = scrollView;
    this.tvBias = tvBias;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvKdj = tvKdj;
    this.tvMa = tvMa;
    this.tvMacd = tvMacd;
    this.tvRsi = tvRsi;
    this.tvTeSeTitle = tvTeSeTitle;
    this.tvVol = tvVol;
    this.tvZdjm = tvZdjm;
    this.tvZlzj = tvZlzj;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the subtree below view and returns null when the ID is absent; each
   * result is assigned to its declared type, so a child with the right ID but an incompatible
   * class throws ClassCastException.
   */
  @NonNull
  public static NormDialogBinding bind(@NonNull View view) {
    // Updated before each lookup so the message after the labelled block reports the one that
    // failed.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(view, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(view, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(view, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(view, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(view, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_special_norm;
      LinearLayout llSpecialNorm = ViewBindings.findChildViewById(view, id);
      if (llSpecialNorm == null) {
        break missingId;
      }

      // The layout must declare MaxHeightScrollView, or a subclass of it, under this ID for the
      // assignment to succeed.
      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(view, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_BIAS;
      TextView tvBias = ViewBindings.findChildViewById(view, id);
      if (tvBias == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(view, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // Read as an ImageView, so the tv_desc entry in the layout must be an ImageView or a
      // subclass.
      ImageView tvDesc = ViewBindings.findChildViewById(view, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_KDJ;
      TextView tvKdj = ViewBindings.findChildViewById(view, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tv_MA;
      TextView tvMa = ViewBindings.findChildViewById(view, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tv_MACD;
      TextView tvMacd = ViewBindings.findChildViewById(view, id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tv_RSI;
      TextView tvRsi = ViewBindings.findChildViewById(view, id);
      if (tvRsi == null) {
        break missingId;
      }

      id = R.id.tvTeSeTitle;
      TextView tvTeSeTitle = ViewBindings.findChildViewById(view, id);
      if (tvTeSeTitle == null) {
        break missingId;
      }

      id = R.id.tv_VOL;
      TextView tvVol = ViewBindings.findChildViewById(view, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_ZDJM;
      TextView tvZdjm = ViewBindings.findChildViewById(view, id);
      if (tvZdjm == null) {
        break missingId;
      }

      id = R.id.tv_ZLZJ;
      TextView tvZlzj = ViewBindings.findChildViewById(view, id);
      if (tvZlzj == null) {
        break missingId;
      }

      id = R.id.view;
      // view_ avoids shadowing the view parameter, which is still needed for the root cast below.
      View view_ = ViewBindings.findChildViewById(view, id);
      if (view_ == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the root of dialog_norm
      // to be a FrameLayout.
      return new NormDialogBinding((FrameLayout) view, line1, line2, line3, line4, llContainer,
          llSpecialNorm, scrollView, tvBias, tvClose, tvDesc, tvKdj, tvMa, tvMacd, tvRsi,
          tvTeSeTitle, tvVol, tvZdjm, tvZlzj, view_);
    }
    // Example: if tv_KDJ is absent, id still equals R.id.tv_KDJ when the break jumps here, so the
    // message ends with that resource's name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the dialog's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
