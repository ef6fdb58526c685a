/*
 * Wraps the item_mine_function layout, a RelativeLayout root with one ImageView and one TextView.
 * inflate creates the tree and delegates to bind, which finds both children by ID and throws a
 * NullPointerException naming whichever is absent first, so each child field of a returned binding
 * is non-null.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class MineFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final TextView tvFunction;

  private MineFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFunction,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching, if asked, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFunctionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing one.
    int id;
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a RelativeLayout.
      return new MineFunctionBinding((RelativeLayout) rootView, ivFunction, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
