/*
 * Gives typed, non-null access to the views of the fragment_home_found_flow layout: title, more,
 * today and black text views, twelve numbered sets of tvFound, tvStockName and plain View fields
 * (suffixes 1 to 12), and left and right views. inflate inflates the layout, optionally adds it to
 * a parent, then hands the root to bind. bind looks up each child by id, in the same order as the
 * constructor parameters, and builds the instance only when all of them are found. On the first
 * missing id it throws with that id's resource name, so a partly bound object is never returned.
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

public final class FragmentHomeFoundFlowBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to ConstraintLayout,
   * so the root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBlack;

  /**
   * tvFound1 to tvFound12 are declared in string order of their names (1, 10, 11, 12, 2, ...), and
   * the constructor parameters and the lookups in bind follow that same order.
   */
  @NonNull
  public final TextView tvFound1;

  @NonNull
  public final TextView tvFound10;

  @NonNull
  public final TextView tvFound11;

  @NonNull
  public final TextView tvFound12;

  @NonNull
  public final TextView tvFound2;

  @NonNull
  public final TextView tvFound3;

  @NonNull
  public final TextView tvFound4;

  @NonNull
  public final TextView tvFound5;

  @NonNull
  public final TextView tvFound6;

  @NonNull
  public final TextView tvFound7;

  @NonNull
  public final TextView tvFound8;

  @NonNull
  public final TextView tvFound9;

  @NonNull
  public final TextView tvMore;

  /**
   * The stock-name fields use the same string ordering, so tvStockName10 to tvStockName12 sit
   * between tvStockName1 and tvStockName2.
   */
  @NonNull
  public final TextView tvStockName1;

  @NonNull
  public final TextView tvStockName10;

  @NonNull
  public final TextView tvStockName11;

  @NonNull
  public final TextView tvStockName12;

  @NonNull
  public final TextView tvStockName2;

  @NonNull
  public final TextView tvStockName3;

  @NonNull
  public final TextView tvStockName4;

  @NonNull
  public final TextView tvStockName5;

  @NonNull
  public final TextView tvStockName6;

  @NonNull
  public final TextView tvStockName7;

  @NonNull
  public final TextView tvStockName8;

  @NonNull
  public final TextView tvStockName9;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * view1 to view12 follow the same ordering and are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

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

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so bind is the only way to build an instance, and it has already checked every
   * argument for null. Many parameters share a type, so swapping two arguments would still compile
   * but would wire the wrong views to the fields.
   */
  private FragmentHomeFoundFlowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvFound1, @NonNull TextView tvFound10, @NonNull TextView tvFound11,
      @NonNull TextView tvFound12, @NonNull TextView tvFound2, @NonNull TextView tvFound3,
      @NonNull TextView tvFound4, @NonNull TextView tvFound5, @NonNull TextView tvFound6,
      @NonNull TextView tvFound7, @NonNull TextView tvFound8, @NonNull TextView tvFound9,
      @NonNull TextView tvMore, @NonNull TextView tvStockName1, @NonNull TextView tvStockName10,
      @NonNull TextView tvStockName11, @NonNull TextView tvStockName12,
      @NonNull TextView tvStockName2, @NonNull TextView tvStockName3, @NonNull TextView tvStockName4,
      @NonNull TextView tvStockName5, @NonNull TextView tvStockName6, @NonNull TextView tvStockName7,
      @NonNull TextView tvStockName8, @NonNull TextView tvStockName9, @NonNull TextView tvTitle,
      @NonNull TextView tvToday, @NonNull View view1, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvFound1 = tvFound1;
    this.tvFound10 = tvFound10;
    this.tvFound11 = tvFound11;
    this.tvFound12 = tvFound12;
    this.tvFound2 = tvFound2;
    this.tvFound3 = tvFound3;
    this.tvFound4 = tvFound4;
    this.tvFound5 = tvFound5;
    this.tvFound6 = tvFound6;
    this.tvFound7 = tvFound7;
    this.tvFound8 = tvFound8;
    this.tvFound9 = tvFound9;
    this.tvMore = tvMore;
    this.tvStockName1 = tvStockName1;
    this.tvStockName10 = tvStockName10;
    this.tvStockName11 = tvStockName11;
    this.tvStockName12 = tvStockName12;
    this.tvStockName2 = tvStockName2;
    this.tvStockName3 = tvStockName3;
    this.tvStockName4 = tvStockName4;
    this.tvStockName5 = tvStockName5;
    this.tvStockName6 = tvStockName6;
    this.tvStockName7 = tvStockName7;
    this.tvStockName8 = tvStockName8;
    this.tvStockName9 = tvStockName9;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFoundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFoundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
    // rather than the parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_found_flow, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; when a parent is given, inflate has already used it to build the
    // root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFoundFlowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error message at the end reports.
    int id;
    // The labeled block is an early exit: any failed lookup breaks past the return to the throw,
    // and only a pass that finds every view reaches the constructor.
    missingId: {
      id = R.id.tv_black;
      // findChildViewById searches the children of rootView for the id; null means the layout has
      // no view with that id.
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      // Lookups run in constructor-argument order, so the first absent view in that order is the
      // one reported; for example, if tvFound10 and tvFound2 were both absent, the message would
      // name tvFound10.
      id = R.id.tvFound1;
      TextView tvFound1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound1 == null) {
        break missingId;
      }

      id = R.id.tvFound10;
      TextView tvFound10 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound10 == null) {
        break missingId;
      }

      id = R.id.tvFound11;
      TextView tvFound11 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound11 == null) {
        break missingId;
      }

      id = R.id.tvFound12;
      TextView tvFound12 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound12 == null) {
        break missingId;
      }

      id = R.id.tvFound2;
      TextView tvFound2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound2 == null) {
        break missingId;
      }

      id = R.id.tvFound3;
      TextView tvFound3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound3 == null) {
        break missingId;
      }

      id = R.id.tvFound4;
      TextView tvFound4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound4 == null) {
        break missingId;
      }

      id = R.id.tvFound5;
      TextView tvFound5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound5 == null) {
        break missingId;
      }

      id = R.id.tvFound6;
      TextView tvFound6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound6 == null) {
        break missingId;
      }

      id = R.id.tvFound7;
      TextView tvFound7 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound7 == null) {
        break missingId;
      }

      id = R.id.tvFound8;
      TextView tvFound8 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound8 == null) {
        break missingId;
      }

      id = R.id.tvFound9;
      TextView tvFound9 = ViewBindings.findChildViewById(rootView, id);
      if (tvFound9 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The stock-name lookups keep the same string order as the tvFound lookups, with
      // tv_stockName10 to tv_stockName12 checked before tv_stockName2.
      id = R.id.tv_stockName1;
      TextView tvStockName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName1 == null) {
        break missingId;
      }

      id = R.id.tv_stockName10;
      TextView tvStockName10 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName10 == null) {
        break missingId;
      }

      id = R.id.tv_stockName11;
      TextView tvStockName11 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName11 == null) {
        break missingId;
      }

      id = R.id.tv_stockName12;
      TextView tvStockName12 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName12 == null) {
        break missingId;
      }

      id = R.id.tv_stockName2;
      TextView tvStockName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName2 == null) {
        break missingId;
      }

      id = R.id.tv_stockName3;
      TextView tvStockName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName3 == null) {
        break missingId;
      }

      id = R.id.tv_stockName4;
      TextView tvStockName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName4 == null) {
        break missingId;
      }

      id = R.id.tv_stockName5;
      TextView tvStockName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName5 == null) {
        break missingId;
      }

      id = R.id.tv_stockName6;
      TextView tvStockName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName6 == null) {
        break missingId;
      }

      id = R.id.tv_stockName7;
      TextView tvStockName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName7 == null) {
        break missingId;
      }

      id = R.id.tv_stockName8;
      TextView tvStockName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName8 == null) {
        break missingId;
      }

      id = R.id.tv_stockName9;
      TextView tvStockName9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName9 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The generic return type of findChildViewById is cast at assignment, so a view of the wrong
      // class at a TextView id fails with ClassCastException, while the plain View lookups from
      // here on accept any view class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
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

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // viewLeft and viewRight are the last two checks; getting past them means every required
      // view is present.
      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after every child is found, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new FragmentHomeFoundFlowBinding((ConstraintLayout) rootView, tvBlack, tvFound1,
          tvFound10, tvFound11, tvFound12, tvFound2, tvFound3, tvFound4, tvFound5, tvFound6,
          tvFound7, tvFound8, tvFound9, tvMore, tvStockName1, tvStockName10, tvStockName11,
          tvStockName12, tvStockName2, tvStockName3, tvStockName4, tvStockName5, tvStockName6,
          tvStockName7, tvStockName8, tvStockName9, tvTitle, tvToday, view1, view10, view11, view12,
          view2, view3, view4, view5, view6, view7, view8, view9, viewLeft, viewRight);
    }
    // getResourceName turns the integer id that failed into its resource name for the message; it
    // can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which matches the @NonNull return and gives callers a
    // message naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
