/*
 * Wraps a layout whose root is a ConstraintLayout holding nine required child views: three
 * Guidelines, a LinearLayout, a nested ConstraintLayout, a RecyclerView, two TextViews and a plain
 * View. The inflate overloads inflate the layout, optionally attach it, and hand the root to bind.
 * bind finds the children by id in a fixed order and throws on the first one absent, naming its
 * resource. Otherwise it returns a holder exposing them as final fields.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public final class FragmentHomeRiseLimitBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id g1 in bind; guideline2 and guideline3 likewise come from g2 and g3.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout lineNoData;

  /**
   * Typed as ConstraintLayout like the root, but it is a separate child found under id line_title.
   */
  @NonNull
  public final ConstraintLayout lineTitle;

  @NonNull
  public final RecyclerView rvLimit;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * A plain View, looked up under id viewLine with no cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentHomeRiseLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout lineNoData, @NonNull ConstraintLayout lineTitle,
      @NonNull RecyclerView rvLimit, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.lineNoData = lineNoData;
    this.lineTitle = lineTitle;
    this.rvLimit = rvLimit;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRiseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRiseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached on the next line
    // if asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_home_rise_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRiseLimitBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so the code after the block knows which view failed.
      // If g1 and g2 are found but g3 is not, the message names g3 and the remaining six ids are
      // not checked.
      id = R.id.g1;
      Guideline guideline1 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline guideline3 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.line_noData;
      LinearLayout lineNoData = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineNoData == null) {
        break missingId;
      }

      id = R.id.line_title;
      ConstraintLayout lineTitle = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.rv_limit;
      RecyclerView rvLimit = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvLimit == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only with all nine children found; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentHomeRiseLimitBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, lineNoData, lineTitle, rvLimit, tv3, tv4, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
