/*
 * Binds the item_app_center layout, whose root is a ConstraintLayout, to a holder that exposes
 * that root a second time as constraintLayout, plus a RecyclerView and two TextViews. The inflate
 * overloads produce a root and pass it to bind. bind fills the fields, or throws a
 * NullPointerException naming the first required ID it cannot find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemAppCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private ItemAppCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvItem,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout parameters
    // suited to parent. Adding it stays under this method's control, and when attachToParent is
    // true parent must be non-null.
    View root = inflater.inflate(R.layout.item_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as constraintLayout, so this field and rootView are the same
      // object. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      return new ItemAppCenterBinding((ConstraintLayout) rootView, constraintLayout, rvItem,
          tvTitle, tvTitleSub);
    }
    // Only a failed lookup reaches here, and id then holds whichever of rv_item, tv_title or
    // tv_title_sub was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
