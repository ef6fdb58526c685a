/*
 * Binds the item_home_operation_v2 layout, a LinearLayout with one ImageView and three TextViews,
 * and gives callers direct final references to them. Both inflate overloads lead into bind, which
 * resolves the four children by id in declaration order. It constructs the binding once all exist,
 * and otherwise throws a NullPointerException whose message ends with the missing view's resource
 * name.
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

public final class ItemHomeOperationV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvHomeOperation;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvOperationTitle;

  /**
   * Private, so instances come only from bind, which has already verified that none of these
   * arguments is null.
   */
  private ItemHomeOperationV2Binding(@NonNull LinearLayout root, @NonNull ImageView ivLabel,
      @NonNull TextView tvHomeOperation, @NonNull TextView tvOperationTime,
      @NonNull TextView tvOperationTitle) {
    this.root = root;
    this.ivLabel = ivLabel;
    this.tvHomeOperation = tvHomeOperation;
    this.tvOperationTime = tvOperationTime;
    this.tvOperationTitle = tvOperationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeOperationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOperationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params. Attachment happens separately so that bind
    // receives the layout root, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_operation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOperationV2Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries the current id to the throw below. For instance, a layout
    // lacking tv_operation_time reports that id even though iv_label and tv_home_operation were
    // found.
    missingId: {
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_home_operation;
      TextView tvHomeOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOperation == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tv_operation_title;
      TextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      return new ItemHomeOperationV2Binding((LinearLayout) rootView, ivLabel, tvHomeOperation,
          tvOperationTime, tvOperationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
