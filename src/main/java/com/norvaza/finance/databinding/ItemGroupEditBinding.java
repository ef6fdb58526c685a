/*
 * Binds the item_group_edit layout to a holder of its LinearLayout root, one TextView and three
 * ImageViews. inflate builds the tree and hands it to bind. bind returns the holder only when
 * group_name, iv_drag, iv_state and iv_stick are all found, and otherwise throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStick;

  private ItemGroupEditBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView ivDrag, @NonNull ImageView ivState, @NonNull ImageView ivStick) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.ivDrag = ivDrag;
    this.ivState = ivState;
    this.ivStick = ivStick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupEditBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_stick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups succeed.
      return new ItemGroupEditBinding((LinearLayout) rootView, groupName, ivDrag, ivState, ivStick);
    }
    // Example: if iv_state is the first absent ID, group_name and iv_drag were already found, id
    // equals R.id.iv_state, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
