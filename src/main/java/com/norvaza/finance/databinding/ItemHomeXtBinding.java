/*
 * Binds item_home_xt, exposing an ImageView, a RecyclerView and two TextViews under a
 * ConstraintLayout root. Callers either inflate the layout or wrap an existing root with bind.
 * bind looks up the four children by id and throws on the first missing one; otherwise it builds
 * the binding through the private constructor, so every public field is final and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemHomeXtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgXt;

  /**
   * Only a reference is stored; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvXtName;

  private ItemHomeXtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgXt,
      @NonNull RecyclerView rvStock, @NonNull TextView tvContent, @NonNull TextView tvXtName) {
    this.rootView = rootView;
    this.imgXt = imgXt;
    this.rvStock = rvStock;
    this.tvContent = tvContent;
    this.tvXtName = tvXtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeXtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_xt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeXtBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Ids match the layout exactly, including mixed case such as img_Xt and rvStock. Renaming
      // one in the XML changes the generated R field this code uses.
      id = R.id.img_Xt;
      ImageView imgXt = ViewBindings.findChildViewById(rootView, id);
      if (imgXt == null) {
        break missingId;
      }

      id = R.id.rvStock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_xt_name;
      TextView tvXtName = ViewBindings.findChildViewById(rootView, id);
      if (tvXtName == null) {
        break missingId;
      }

      return new ItemHomeXtBinding((ConstraintLayout) rootView, imgXt, rvStock, tvContent,
          tvXtName);
    }
    // Converts the failing numeric id to its resource name; for example, the message ends with the
    // rvStock entry when the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
