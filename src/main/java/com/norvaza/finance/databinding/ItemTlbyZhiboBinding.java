/*
 * Wraps one instance of the item_tlby_zhibo layout, a ConstraintLayout holding four TextViews, and
 * exposes them as non-null final fields. inflate builds the layout and passes its root to bind.
 * bind either finds the four views by ID and builds the object, or throws naming the first ID not
 * found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemTlbyZhiboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowStartTime;

  @NonNull
  public final TextView tvTime;

  private ItemTlbyZhiboBinding(@NonNull ConstraintLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvShowStartTime, @NonNull TextView tvTime) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShowStartTime = tvShowStartTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTlbyZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlbyZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root; that root, not parent, is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_tlby_zhibo, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlbyZhiboBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in the order tv_content, tv_name, tv_show_start_time, tv_time. A null at any
    // step breaks out with id on that view, so later ones are not checked.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_start_time;
      TextView tvShowStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is some
      // other type.
      return new ItemTlbyZhiboBinding((ConstraintLayout) rootView, tvContent, tvName,
          tvShowStartTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
