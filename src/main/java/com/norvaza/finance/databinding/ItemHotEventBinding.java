/*
 * Binds the item_hot_event layout, a RelativeLayout root, to six typed child views. These are a
 * LinearLayout, two OneLineLabelView instances and three TextViews. Callers inflate through either
 * overload or hand an already inflated view to bind. bind fetches each child by id in declaration
 * order and returns a complete set of references that never change. If a child is missing, it
 * throws a NullPointerException naming the first id it failed to find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.OneLineLabelView;

public final class ItemHotEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBoardName;

  /**
   * Looked up as R.id.ll_label_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final OneLineLabelView llLabel1;

  @NonNull
  public final OneLineLabelView llLabelStock;

  @NonNull
  public final TextView tvBoardName;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final TextView tvTitle;

  private ItemHotEventBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBoardName,
      @NonNull OneLineLabelView llLabel1, @NonNull OneLineLabelView llLabelStock,
      @NonNull TextView tvBoardName, @NonNull TextView tvRelated, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBoardName = llBoardName;
    this.llLabel1 = llLabel1;
    this.llLabelStock = llLabelStock;
    this.tvBoardName = tvBoardName;
    this.tvRelated = tvRelated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the item root rather than parent. Attaching
    // follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_board_name;
      LinearLayout llBoardName = ViewBindings.findChildViewById(rootView, id);
      if (llBoardName == null) {
        break missingId;
      }

      id = R.id.ll_label_1;
      // The declared OneLineLabelView type must match the widget at ll_label_1; a different class
      // fails with ClassCastException at this assignment, not with the missing-view message.
      OneLineLabelView llLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel1 == null) {
        break missingId;
      }

      id = R.id.ll_label_stock;
      OneLineLabelView llLabelStock = ViewBindings.findChildViewById(rootView, id);
      if (llLabelStock == null) {
        break missingId;
      }

      id = R.id.tv_board_name;
      TextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws even though every child was
      // found.
      return new ItemHotEventBinding((RelativeLayout) rootView, llBoardName, llLabel1, llLabelStock,
          tvBoardName, tvRelated, tvTitle);
    }
    // Only reached through a break, so id is the first missing view. For example, with
    // ll_board_name through ll_label_stock found and tv_board_name absent, the message names
    // tv_board_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
