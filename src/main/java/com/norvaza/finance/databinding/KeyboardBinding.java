/*
 * Wraps a FrameLayout-rooted keyboard layout and keeps direct references to thirteen of its
 * children: one ImageView and twelve LinearLayouts. Callers either inflate the layout resource
 * through one of the two inflate overloads or hand an existing view to bind, and both routes end
 * in bind. bind looks up each child by id and calls the private constructor only when all of them
 * are present. Afterwards every public field is final and non-null, so views are read from the
 * fields without searching the tree again.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class KeyboardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a FrameLayout.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivChange;

  @androidx.annotation.NonNull
  public final LinearLayout llLetter;

  @androidx.annotation.NonNull
  public final LinearLayout llLetterFirst;

  @androidx.annotation.NonNull
  public final LinearLayout llLetterFour;

  @androidx.annotation.NonNull
  public final LinearLayout llLetterSecond;

  @androidx.annotation.NonNull
  public final LinearLayout llLetterThird;

  @androidx.annotation.NonNull
  public final LinearLayout llNumber;

  @androidx.annotation.NonNull
  public final LinearLayout llNumberFirst;

  @androidx.annotation.NonNull
  public final LinearLayout llNumberFour;

  @androidx.annotation.NonNull
  public final LinearLayout llNumberLeft;

  @androidx.annotation.NonNull
  public final LinearLayout llNumberRight;

  @androidx.annotation.NonNull
  public final LinearLayout llNumberSecond;

  @androidx.annotation.NonNull
  public final LinearLayout llNumberThird;

  /**
   * Reached only from bind, which has already checked every argument for null, so nothing is
   * checked again here.
   */
  private KeyboardBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ImageView ivChange, @androidx.annotation.NonNull LinearLayout llLetter,
      @androidx.annotation.NonNull LinearLayout llLetterFirst,
      @androidx.annotation.NonNull LinearLayout llLetterFour,
      @androidx.annotation.NonNull LinearLayout llLetterSecond,
      @androidx.annotation.NonNull LinearLayout llLetterThird,
      @androidx.annotation.NonNull LinearLayout llNumber,
      @androidx.annotation.NonNull LinearLayout llNumberFirst,
      @androidx.annotation.NonNull LinearLayout llNumberFour,
      @androidx.annotation.NonNull LinearLayout llNumberLeft,
      @androidx.annotation.NonNull LinearLayout llNumberRight,
      @androidx.annotation.NonNull LinearLayout llNumberSecond,
      @androidx.annotation.NonNull LinearLayout llNumberThird) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.llLetter = llLetter;
    this.llLetterFirst = llLetterFirst;
    this.llLetterFour = llLetterFour;
    this.llLetterSecond = llLetterSecond;
    this.llLetterThird = llLetterThird;
    this.llNumber = llNumber;
    this.llNumberFirst = llNumberFirst;
    this.llNumberFour = llNumberFour;
    this.llNumberLeft = llNumberLeft;
    this.llNumberRight = llNumberRight;
    this.llNumberSecond = llNumberSecond;
    this.llNumberThird = llNumberThird;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static KeyboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static KeyboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater can build layout params for
    // the root from it without adding the view. Attaching is then done by hand, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static KeyboardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // child that was not found.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block and skips the rest.
    // For example, if the first six children are found but ll_number is not, id stays
    // R.id.ll_number and the last six ids are never searched.
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ll_letter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.ll_letter_first;
      LinearLayout llLetterFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLetterFirst == null) {
        break missingId;
      }

      id = R.id.ll_letter_four;
      LinearLayout llLetterFour = ViewBindings.findChildViewById(rootView, id);
      if (llLetterFour == null) {
        break missingId;
      }

      id = R.id.ll_letter_second;
      LinearLayout llLetterSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLetterSecond == null) {
        break missingId;
      }

      id = R.id.ll_letter_third;
      LinearLayout llLetterThird = ViewBindings.findChildViewById(rootView, id);
      if (llLetterThird == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_number_first;
      LinearLayout llNumberFirst = ViewBindings.findChildViewById(rootView, id);
      if (llNumberFirst == null) {
        break missingId;
      }

      id = R.id.ll_number_four;
      LinearLayout llNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (llNumberFour == null) {
        break missingId;
      }

      id = R.id.ll_number_left;
      LinearLayout llNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (llNumberLeft == null) {
        break missingId;
      }

      id = R.id.ll_number_right;
      LinearLayout llNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (llNumberRight == null) {
        break missingId;
      }

      id = R.id.ll_number_second;
      LinearLayout llNumberSecond = ViewBindings.findChildViewById(rootView, id);
      if (llNumberSecond == null) {
        break missingId;
      }

      id = R.id.ll_number_third;
      LinearLayout llNumberThird = ViewBindings.findChildViewById(rootView, id);
      if (llNumberThird == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new KeyboardBinding((FrameLayout) rootView, ivChange, llLetter, llLetterFirst,
          llLetterFour, llLetterSecond, llLetterThird, llNumber, llNumberFirst, llNumberFour,
          llNumberLeft, llNumberRight, llNumberSecond, llNumberThird);
    }
    // Resource names take the package:type/entry form, e.g. "com.norvaza.finance:id/ll_number".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
