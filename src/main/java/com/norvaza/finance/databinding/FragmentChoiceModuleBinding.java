/*
 * Wraps a layout whose root is a LinearLayout holding five required views: a FrameLayout, two
 * ImageViews, a RelativeLayout and a TextView. inflate produces the root view and hands it to
 * bind, which looks up each child by id and returns a holder with them as final fields. If any
 * child is missing, bind throws a NullPointerException whose message names the first missing id. A
 * layout edit that drops or renames one of these ids therefore fails at bind time rather than
 * later.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class FragmentChoiceModuleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout choiceFrame;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvVersion;

  private FragmentChoiceModuleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout choiceFrame, @NonNull ImageView ivLogin, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.choiceFrame = choiceFrame;
    this.ivLogin = ivLogin;
    this.ivSearch = ivSearch;
    this.rlTop = rlTop;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the inflated root, not the parent,
    // comes back and is what bind checks.
    View root = inflater.inflate(R.layout.fragment_choice_module, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceModuleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.choice_frame;
      // A view with this id that is not a FrameLayout fails this cast with ClassCastException, not
      // the missing-view error.
      FrameLayout choiceFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (choiceFrame == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentChoiceModuleBinding((LinearLayout) rootView, choiceFrame, ivLogin, ivSearch,
          rlTop, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
