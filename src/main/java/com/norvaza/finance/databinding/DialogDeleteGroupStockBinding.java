/*
 * Holds the views of the dialog_delete_group_stock layout: a MaxHeightRecyclerView and two
 * TextViews under a LinearLayout root. Inflating through either overload leads to bind, which
 * resolves the three children in a fixed order. bind then calls the private constructor, or throws
 * naming the first absent one.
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
import com.norvaza.finance.widget.MaxHeightRecyclerView;

public final class DialogDeleteGroupStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own MaxHeightRecyclerView. A plain RecyclerView under this id would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogDeleteGroupStockBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerview, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteGroupStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so the returned root is left
   * detached with no parent-based layout params.
   */
  @NonNull
  public static DialogDeleteGroupStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater, so the root it returns is the view bind must search.
    View root = inflater.inflate(R.layout.dialog_delete_group_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers holding an already inflated root can call this directly. That root must be a
   * LinearLayout, for the cast in the return.
   */
  @NonNull
  public static DialogDeleteGroupStockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving the block by break keeps the failing id for the error message. Falling through to
    // the return is the only success path.
    missingId: {
      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogDeleteGroupStockBinding((LinearLayout) rootView, recyclerview, tvCancel,
          tvConfirm);
    }
    // Converts the numeric id to its resource name, so the exception text shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
