/*
 * Wraps the item_pre_ipo_add layout's image, content container and four text views in final
 * fields. inflate builds the layout detached, optionally adds it to a parent, and passes the root
 * to bind. bind resolves the six children in the order ivNiu, llContent, tv1 to tv4 and stops at
 * the first one it cannot find. The resulting NullPointerException names that child.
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

/**
 * A view binding for the {@code R.layout.item_pre_ipo_add} layout resource
 */
public final class ItemPreIpoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivNiu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ItemPreIpoAddBinding(@NonNull LinearLayout root, @NonNull ImageView ivNiu,
      @NonNull LinearLayout llContent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.root = root;
    this.ivNiu = ivNiu;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPreIpoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreIpoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so the returned view is this layout's own
    // root even when a parent is supplied. That view is what bind expects.
    View root = inflater.inflate(R.layout.item_pre_ipo_add, parent, false);
    if (attachToParent) {
      // parent is annotated as nullable, but this branch dereferences it. Callers therefore must
      // pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreIpoAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup stops at the first missing child. For example, if tv_3 is absent, the first
      // four lookups succeed, id holds R.id.tv_3, and tv_4 is never searched.
      id = R.id.iv_niu;
      ImageView ivNiu = ViewBindings.findChildViewById(rootView, R.id.iv_niu);
      if (ivNiu == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all six
      // children are found.
      return new ItemPreIpoAddBinding((LinearLayout) rootView, ivNiu, llContent, tv1, tv2, tv3,
          tv4);
    }
    // The message combines the fixed prefix with the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
