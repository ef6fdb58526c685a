/*
 * Binds the fragment_home_theme_hot_stock layout so callers reach each child through a typed field
 * instead of repeated lookups. Its ConstraintLayout root holds a title, a more label, six name
 * labels, six change labels and six plain views. inflate builds the view tree and hands it to
 * bind, and bind can also take a tree built elsewhere. bind looks up all twenty child ids in a
 * fixed order. It either returns a binding holding every one of them or throws, naming the first
 * id it could not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentHomeThemeHotStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChg1;

  @NonNull
  public final TextView tvChg2;

  @NonNull
  public final TextView tvChg3;

  @NonNull
  public final TextView tvChg4;

  @NonNull
  public final TextView tvChg5;

  @NonNull
  public final TextView tvChg6;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHomeThemeHotStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChg1, @NonNull TextView tvChg2, @NonNull TextView tvChg3,
      @NonNull TextView tvChg4, @NonNull TextView tvChg5, @NonNull TextView tvChg6,
      @NonNull TextView tvMore, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvName5,
      @NonNull TextView tvName6, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.tvChg1 = tvChg1;
    this.tvChg2 = tvChg2;
    this.tvChg3 = tvChg3;
    this.tvChg4 = tvChg4;
    this.tvChg5 = tvChg5;
    this.tvChg6 = tvChg6;
    this.tvMore = tvMore;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThemeHotStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching. Without a
    // parent, layout_ attributes on the root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThemeHotStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, when given, supply the layout parameter
    // type without adding the view. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_theme_hot_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThemeHotStockBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the exception message then reports.
    int id;
    // Breaking out of missingId skips the constructor call and falls through to the throw. The
    // block cannot end normally because its last statement returns.
    missingId: {
      // Lookups run in field order and stop at the first absent view. If both tv_chg1 and tv_more
      // are missing, only tv_chg1 is reported.
      id = R.id.tv_chg1;
      // A view found under this id but of a class other than TextView throws ClassCastException at
      // this assignment, not through the missing-view path.
      TextView tvChg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChg1 == null) {
        break missingId;
      }

      id = R.id.tv_chg2;
      TextView tvChg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChg2 == null) {
        break missingId;
      }

      id = R.id.tv_chg3;
      TextView tvChg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChg3 == null) {
        break missingId;
      }

      id = R.id.tv_chg4;
      TextView tvChg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChg4 == null) {
        break missingId;
      }

      id = R.id.tv_chg5;
      TextView tvChg5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChg5 == null) {
        break missingId;
      }

      id = R.id.tv_chg6;
      TextView tvChg6 = ViewBindings.findChildViewById(rootView, id);
      if (tvChg6 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name6;
      TextView tvName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view1 to view6 are taken as plain View, so only their presence is checked, not their
      // class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentHomeThemeHotStockBinding((ConstraintLayout) rootView, tvChg1, tvChg2,
          tvChg3, tvChg4, tvChg5, tvChg6, tvMore, tvName1, tvName2, tvName3, tvName4, tvName5,
          tvName6, tvTitle, view1, view2, view3, view4, view5, view6);
    }
    // getResourceName gives the full package:type/entry form, e.g. "com.norvaza.finance:id/tv_chg1"
    // when tv_chg1 is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
