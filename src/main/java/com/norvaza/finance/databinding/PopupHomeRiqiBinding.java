/*
 * Binds the popup_home_riqi resource, a RelativeLayout root holding a LinearLayout container and a
 * plain view with id v_bg. bind requires both children and reports the first absent one by
 * resource name.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

import androidx.viewbinding.ViewBindings;

public final class PopupHomeRiqiBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View vBg;

  private PopupHomeRiqiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeRiqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeRiqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through addView below, when asked.
    View root = inflater.inflate(R.layout.popup_home_riqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeRiqiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ll_container is checked before v_bg, so when both are missing the message names
    // ll_container.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a root of another type throws ClassCastException
      // even when both children exist.
      return new PopupHomeRiqiBinding((RelativeLayout) rootView, llContainer, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the message prefix followed by the full resource name
    // of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
