/*
 * Binds the root LinearLayout of the dialog_swtich_site_dialog_layout layout and three ImageViews,
 * ivBj1Site, ivBj2Site and ivMainSite, to typed final fields. inflate builds the tree detached and
 * adds it to parent only on request. bind finds the three images in that order and throws a
 * NullPointerException naming the first missing id.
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

public final class SiteSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBj1Site;

  @NonNull
  public final ImageView ivBj2Site;

  @NonNull
  public final ImageView ivMainSite;

  private SiteSwitchDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBj1Site,
      @NonNull ImageView ivBj2Site, @NonNull ImageView ivMainSite) {
    this.rootView = rootView;
    this.ivBj1Site = ivBj1Site;
    this.ivBj2Site = ivBj2Site;
    this.ivMainSite = ivMainSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.dialog_swtich_site_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteSwitchDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found; if none is missing, the block returns instead.
    missingId: {
      id = R.id.iv_bj1_site;
      ImageView ivBj1Site = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivBj1Site == null) {
        break missingId;
      }

      id = R.id.iv_bj2_site;
      ImageView ivBj2Site = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivBj2Site == null) {
        break missingId;
      }

      id = R.id.iv_main_site;
      ImageView ivMainSite = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivMainSite == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SiteSwitchDialogBinding((LinearLayout) rootView, ivBj1Site, ivBj2Site, ivMainSite);
    }
    // Reached only after a break, so id is the first of the three image ids that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
