/*
 * Binds the views of the dialog_norm_land resource: a ConstraintLayout root holding four
 * LinearLayout rows, a container and a second LinearLayout group, a height-capped scroll view, an
 * image view, nine text views and a plain view. inflate creates the tree and passes it to bind.
 * bind searches for all eighteen children by id in a fixed order and builds the binding only if
 * every one is found. A missing child stops the search and raises a NullPointerException carrying
 * that child's resource name, so later children are never looked up.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MaxHeightScrollView;

import androidx.viewbinding.ViewBindings;

public final class DialogNormLandBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as ImageView, not TextView: the view with id tv_desc is bound as an image, so callers
   * must treat it as one.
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
   * Bound from the id R.id.view; it is a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, and only after checking every argument is non-null;
   * that check is what lets the fields be marked NonNull.
   */
  private DialogNormLandBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSpecialNorm,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvBias,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; it only uses parent for layout params. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_norm_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are absent. If both tv_KDJ and tv_VOL
    // are missing, the block breaks at tv_KDJ and the error names that one.
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_special_norm;
      LinearLayout llSpecialNorm = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialNorm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_BIAS;
      TextView tvBias = ViewBindings.findChildViewById(rootView, id);
      if (tvBias == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // findChildViewById is generic, so the declared type here fixes the cast; a view with this
      // id of another class would throw ClassCastException.
      ImageView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_KDJ;
      TextView tvKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tv_MA;
      TextView tvMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tv_MACD;
      TextView tvMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tv_RSI;
      TextView tvRsi = ViewBindings.findChildViewById(rootView, id);
      if (tvRsi == null) {
        break missingId;
      }

      id = R.id.tvTeSeTitle;
      TextView tvTeSeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeSeTitle == null) {
        break missingId;
      }

      id = R.id.tv_VOL;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_ZDJM;
      TextView tvZdjm = ViewBindings.findChildViewById(rootView, id);
      if (tvZdjm == null) {
        break missingId;
      }

      id = R.id.tv_ZLZJ;
      TextView tvZlzj = ViewBindings.findChildViewById(rootView, id);
      if (tvZlzj == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup; reaching the return below means all eighteen views were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so only a view from a ConstraintLayout-rooted
      // layout binds. The arguments follow the constructor's parameter order.
      return new DialogNormLandBinding((ConstraintLayout) rootView, line1, line2, line3, line4,
          llContainer, llSpecialNorm, scrollView, tvBias, tvDesc, tvKdj, tvMa, tvMacd, tvRsi,
          tvTeSeTitle, tvVol, tvZdjm, tvZlzj, view);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
