/*
 * Binds the item_vice_popup tree, a ConstraintLayout root holding an image view under iv_switch
 * and a text view under tv_name. The container field is the root itself, not a child, so container
 * and getRoot return the same object. Both inflate overloads lead to bind, which builds the holder
 * only when both ids resolve and otherwise throws naming the missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class VicePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView switchIcon;

  private VicePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView name, @NonNull ImageView switchIcon) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.switchIcon = switchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VicePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_switch is checked first, so if both ids are missing the error names iv_switch.
      id = R.id.iv_switch;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      // container takes the root directly, with no id lookup, so it can never be the cause of a
      // missing-view error. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and container are passed as the same view, so both fields refer to one layout.
      return new VicePopupBinding((ConstraintLayout) rootView, container, name, switchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
