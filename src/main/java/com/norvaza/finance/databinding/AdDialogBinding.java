/*
 * Binds the dialog_ad layout's root LinearLayout and its two child views, the ad image and the
 * close image, to typed final fields. inflate builds the view tree detached and adds the root to
 * parent itself when asked. bind then finds each child by id and throws a NullPointerException
 * naming the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public final class AdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdImage;

  @NonNull
  public final ImageView ivClose;

  private AdDialogBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAdImage,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without parent layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_ad_image;
      RoundImageView ivAdImage = ((RoundImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdDialogBinding((LinearLayout) rootView, ivAdImage, ivClose);
    }
    // getResourceName turns the int id into its full resource name so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
