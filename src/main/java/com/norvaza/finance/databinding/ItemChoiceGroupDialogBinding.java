/*
 * Binds the item_choice_group_dialog layout, a LinearLayout root with a checkbox image, a divider,
 * a content LinearLayout and a group-name TextView, to typed fields. Both inflate overloads end in
 * bind. bind resolves the four children in order and throws an exception naming the first one
 * missing, so a constructed binding never has a null field.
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

public final class ItemChoiceGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name and the layout id differ: this view is looked up as R.id.checkbox.
   */
  @NonNull
  public final ImageView ivCheckbox;

  /**
   * Likewise looked up as R.id.divider, not a view_divider id.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGroupName;

  private ItemChoiceGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckbox,
      @NonNull View viewDivider, @NonNull LinearLayout llContent, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.viewDivider = viewDivider;
    this.llContent = llContent;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root and not parent. Attaching
    // happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_choice_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceGroupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in field order. If checkbox is present but divider is not, id stays
      // R.id.divider and the exception names divider.
      id = R.id.checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind receives a view of
      // another root type.
      return new ItemChoiceGroupDialogBinding((LinearLayout) rootView, ivCheckbox, viewDivider,
          llContent, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
