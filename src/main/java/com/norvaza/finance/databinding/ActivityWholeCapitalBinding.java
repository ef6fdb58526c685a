/*
 * Binds the activity_whole_capital layout, whose root ConstraintLayout holds five required
 * children: a plain View, the back ImageView, a top RelativeLayout, a title TextView and a
 * RecyclerView. inflate creates the views and hands them to bind, which either returns a binding
 * with every field set or throws when a child id is not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityWholeCapitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View capitalTopx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView wholeCapitalRec;

  private ActivityWholeCapitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View capitalTopx, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTitle, @NonNull RecyclerView wholeCapitalRec) {
    this.rootView = rootView;
    this.capitalTopx = capitalTopx;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.wholeCapitalRec = wholeCapitalRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholeCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root to parent afterwards gives the same result as
    // attaching in the inflater; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_whole_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholeCapitalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below, with id left at the failed lookup's value.
    missingId: {
      id = R.id.capital_topx;
      // Declared as a plain View, so any widget with this id passes; the other four lookups also
      // check the widget type through the assignment cast.
      View capitalTopx = ViewBindings.findChildViewById(rootView, id);
      if (capitalTopx == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.whole_capital_rec;
      RecyclerView wholeCapitalRec = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapitalRec == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityWholeCapitalBinding((ConstraintLayout) rootView, capitalTopx, ivBack,
          rlTop, tvTitle, wholeCapitalRec);
    }
    // getResourceName turns the int id into its resource name. whole_capital_rec is checked last,
    // so if only it is missing, the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
