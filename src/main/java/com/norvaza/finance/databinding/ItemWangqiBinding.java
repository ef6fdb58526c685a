/*
 * Binds the ConstraintLayout root of item_wangqi to typed references for five children: two plain
 * Views, two TextViews and a RecyclerView. The inflate overloads create the view and pass it to
 * bind, which can also bind an existing view. bind looks up item_viewBack, tv_more, tv_title,
 * view_line_bottom and wq_childRv in that order, and builds an instance only when all five are
 * present. The binding only holds references; this class sets neither an adapter nor a layout
 * manager on the RecyclerView.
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

public final class ItemWangqiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.item_viewBack; the id differs from the field name, so search the layout
   * for item_viewBack.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineBottomView;

  /**
   * Found under R.id.wq_childRv and held only as a reference; a RecyclerView shows no items until
   * it has both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  private ItemWangqiBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull TextView moreText, @NonNull TextView titleText, @NonNull View lineBottomView,
      @NonNull RecyclerView childRecyclerView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.moreText = moreText;
    this.titleText = titleText;
    this.lineBottomView = lineBottomView;
    this.childRecyclerView = childRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWangqiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied, and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWangqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards, so the returned root is the item
    // view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wangqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWangqiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If only wq_childRv is missing, the four earlier lookups succeed, id holds R.id.wq_childRv at
    // the break, and the exception names that entry.
    missingId: {
      id = R.id.item_viewBack;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.wq_childRv;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      // The cast of the root runs only after all five lookups, so a wrong root type gives
      // ClassCastException, not the missing-view error.
      return new ItemWangqiBinding((ConstraintLayout) rootView, backgroundView, moreText, titleText,
          lineBottomView, childRecyclerView);
    }
    // Turns the int id into its package:type/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
