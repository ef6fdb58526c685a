/*
 * Wraps the LinearLayout root of item_k_line_list with typed access to two TextViews, and to the
 * root a second time as contentLayout. inflate creates the view and hands it to bind, which can
 * also bind an existing view. bind checks tv_file_size and then tv_name before it builds the
 * instance, so both text fields are non-null in any returned binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemKLineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. It is never
   * looked up by id, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView nameText;

  private ItemKLineListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView fileSizeText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fileSizeText = fileSizeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, so the root is the item view. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_k_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKLineListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root doubles as contentLayout, so this cast runs before any lookup, and a root that is
      // not a LinearLayout throws ClassCastException here. id is still unassigned at this point,
      // but no break can happen before the next line sets it.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_file_size;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      // If tv_file_size is present but tv_name is not, id holds R.id.tv_name at the break and the
      // message names it.
      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemKLineListBinding((LinearLayout) rootView, contentLayout, fileSizeText,
          nameText);
    }
    // The resource name makes the message point at the missing id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
