/*
 * Wraps fragment_home_fund_flow, a ConstraintLayout root with two ImageViews, a RecyclerView, a
 * nested ConstraintLayout, two TextViews and a plain View, each kept in a final field. inflate
 * inflates without attaching, adds the root to the parent when asked, and hands it to bind. bind
 * looks up the seven children in order and builds the binding only when all are present.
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

import com.norvaza.finance.R;

public final class FragmentHomeFundFlowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RecyclerView rvTlby;

  @NonNull
  public final ConstraintLayout timepicker;

  @NonNull
  public final TextView tvShenbao;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBack;

  private FragmentHomeFundFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMore, @NonNull ImageView imgTitle, @NonNull RecyclerView rvTlby,
      @NonNull ConstraintLayout timepicker, @NonNull TextView tvShenbao, @NonNull TextView tvTime,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgTitle = imgTitle;
    this.rvTlby = rvTlby;
    this.timepicker = timepicker;
    this.tvShenbao = tvShenbao;
    this.tvTime = tvTime;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater returns the layout's root rather than the parent; bind below
    // needs that root, and addView does any attaching.
    View root = inflater.inflate(R.layout.fragment_home_fund_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFundFlowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run img_more, img_title, rv_tlby, timepicker, tv_shenbao, tvTime, view_Back; a
      // tree lacking both rv_tlby and view_Back reports rv_tlby, the earlier one.
      id = R.id.img_more;
      ImageView imgMore = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.rv_tlby;
      RecyclerView rvTlby = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvTlby == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // timepicker is cast to ConstraintLayout, so the view with that id must be one, or the cast
      // throws ClassCastException.
      ConstraintLayout timepicker = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_shenbao;
      TextView tvShenbao = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvShenbao == null) {
        break missingId;
      }

      // Resource ids here mix forms (tvTime and view_Back beside snake-case names); each constant
      // must match the id written in the layout exactly, case included.
      id = R.id.tvTime;
      TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_Back;
      // Kept as a plain View, so a view of any type with this id is accepted.
      View viewBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentHomeFundFlowBinding((ConstraintLayout) rootView, imgMore, imgTitle,
          rvTlby, timepicker, tvShenbao, tvTime, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
