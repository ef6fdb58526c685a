/*
 * Wraps the dialog_red_pack layout, a PercentRelativeLayout root with six required children that
 * include an SVGAImageView. Both inflate paths funnel into bind, which validates each child in
 * field order before the constructor stores them. One missing child aborts the whole binding with
 * a NullPointerException naming it.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.norvaza.finance.R;

public final class DialogRedPackBinding implements ViewBinding {
  /**
   * Typed as PercentRelativeLayout, so the cast in bind requires that exact root class or a
   * subclass.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipStatus;

  private DialogRedPackBinding(@NonNull PercentRelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPrice, @NonNull SVGAImageView svgaImage, @NonNull TextView tvLogin,
      @NonNull TextView tvPrice, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPrice = llPrice;
    this.svgaImage = svgaImage;
    this.tvLogin = tvLogin;
    this.tvPrice = tvPrice;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the root is returned unparented. If attachToParent is
    // true, it is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Results depend only on rootView's subtree. Each call on the same tree makes a new binding
   * holding the same view objects.
   */
  @NonNull
  public static DialogRedPackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order here decides which id is reported when several are absent. Missing iv_close and
    // tv_price gives a message naming iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // This id is camel-cased in resources, unlike its neighbours, so the reported name on
      // failure reads svgaImage.
      id = R.id.svgaImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which makes the @NonNull fields hold
      // as declared.
      return new DialogRedPackBinding((PercentRelativeLayout) rootView, ivClose, llPrice, svgaImage,
          tvLogin, tvPrice, tvVipStatus);
    }
    // Only a break reaches this point, so id names the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
