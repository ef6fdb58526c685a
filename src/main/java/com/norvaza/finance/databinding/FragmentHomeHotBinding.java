/*
 * Binds the fragment_home_hot layout, whose ConstraintLayout root holds five numbered sets of
 * views, thirty children in all. For each n from 1 to 5 there is an ImageView imgN, the TextViews
 * tvChangeN, tvNameN, tvNumN and tvVolN, and a plain View viewN. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves every child by ID, grouped by kind rather than by
 * number, and either builds the binding or throws a NullPointerException naming the first absent
 * ID. Callers reach all thirty views through final public fields.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

public final class FragmentHomeHotBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * img1 to img5 are the ImageViews of sets 1 to 5. The trailing digit is the only thing in this
   * class that ties a field to the TextViews and View of the same set, so set 3 is img3,
   * tvChange3, tvName3, tvNum3, tvVol3 and view3.
   */
  @androidx.annotation.NonNull
  public final ImageView img1;

  @androidx.annotation.NonNull
  public final ImageView img2;

  @androidx.annotation.NonNull
  public final ImageView img3;

  @androidx.annotation.NonNull
  public final ImageView img4;

  @androidx.annotation.NonNull
  public final ImageView img5;

  /**
   * tvChange1 to tvChange5 hold one TextView per set, found under the camel-case IDs
   * R.id.tvChange1 to R.id.tvChange5.
   */
  @androidx.annotation.NonNull
  public final TextView tvChange1;

  @androidx.annotation.NonNull
  public final TextView tvChange2;

  @androidx.annotation.NonNull
  public final TextView tvChange3;

  @androidx.annotation.NonNull
  public final TextView tvChange4;

  @androidx.annotation.NonNull
  public final TextView tvChange5;

  /**
   * tvName1 to tvName5 hold one TextView per set, found under R.id.tvName1 to R.id.tvName5.
   */
  @androidx.annotation.NonNull
  public final TextView tvName1;

  @androidx.annotation.NonNull
  public final TextView tvName2;

  @androidx.annotation.NonNull
  public final TextView tvName3;

  @androidx.annotation.NonNull
  public final TextView tvName4;

  @androidx.annotation.NonNull
  public final TextView tvName5;

  /**
   * tvNum1 to tvNum5 hold one TextView per set, found under R.id.tvNum1 to R.id.tvNum5.
   */
  @androidx.annotation.NonNull
  public final TextView tvNum1;

  @androidx.annotation.NonNull
  public final TextView tvNum2;

  @androidx.annotation.NonNull
  public final TextView tvNum3;

  @androidx.annotation.NonNull
  public final TextView tvNum4;

  @androidx.annotation.NonNull
  public final TextView tvNum5;

  /**
   * tvVol1 to tvVol5 hold one TextView per set, found under R.id.tvVol1 to R.id.tvVol5.
   */
  @androidx.annotation.NonNull
  public final TextView tvVol1;

  @androidx.annotation.NonNull
  public final TextView tvVol2;

  @androidx.annotation.NonNull
  public final TextView tvVol3;

  @androidx.annotation.NonNull
  public final TextView tvVol4;

  @androidx.annotation.NonNull
  public final TextView tvVol5;

  /**
   * view1 to view5 are typed only as View, so widget-specific methods need a cast.
   */
  @androidx.annotation.NonNull
  public final View view1;

  @androidx.annotation.NonNull
  public final View view2;

  @androidx.annotation.NonNull
  public final View view3;

  @androidx.annotation.NonNull
  public final View view4;

  @androidx.annotation.NonNull
  public final View view5;

  /**
   * Private so that bind is the only creator. The 31 parameters follow the same kind-then-number
   * order as the fields and as the lookups in bind. Swapping two arguments of the same type would
   * still compile but would wire the wrong view.
   */
  private FragmentHomeHotBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ImageView img1, @androidx.annotation.NonNull ImageView img2,
      @androidx.annotation.NonNull ImageView img3, @androidx.annotation.NonNull ImageView img4,
      @androidx.annotation.NonNull ImageView img5, @androidx.annotation.NonNull TextView tvChange1,
      @androidx.annotation.NonNull TextView tvChange2, @androidx.annotation.NonNull TextView tvChange3,
      @androidx.annotation.NonNull TextView tvChange4, @androidx.annotation.NonNull TextView tvChange5,
      @androidx.annotation.NonNull TextView tvName1, @androidx.annotation.NonNull TextView tvName2,
      @androidx.annotation.NonNull TextView tvName3, @androidx.annotation.NonNull TextView tvName4,
      @androidx.annotation.NonNull TextView tvName5, @androidx.annotation.NonNull TextView tvNum1,
      @androidx.annotation.NonNull TextView tvNum2, @androidx.annotation.NonNull TextView tvNum3,
      @androidx.annotation.NonNull TextView tvNum4, @androidx.annotation.NonNull TextView tvNum5,
      @androidx.annotation.NonNull TextView tvVol1, @androidx.annotation.NonNull TextView tvVol2,
      @androidx.annotation.NonNull TextView tvVol3, @androidx.annotation.NonNull TextView tvVol4,
      @androidx.annotation.NonNull TextView tvVol5, @androidx.annotation.NonNull View view1,
      @androidx.annotation.NonNull View view2, @androidx.annotation.NonNull View view3,
      @androidx.annotation.NonNull View view4, @androidx.annotation.NonNull View view5) {
    this.root = root;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.tvChange1 = tvChange1;
    this.tvChange2 = tvChange2;
    this.tvChange3 = tvChange3;
    this.tvChange4 = tvChange4;
    this.tvChange5 = tvChange5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvVol1 = tvVol1;
    this.tvVol2 = tvVol2;
    this.tvVol3 = tvVol3;
    this.tvVol4 = tvVol4;
    this.tvVol5 = tvVol5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the top-level ConstraintLayout; all thirty public fields are views found below it.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentHomeHotBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeHotBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters and attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_hot, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeHotBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // Lookups go img1 to img5, then tvChange, tvName, tvNum and tvVol, each from 1 to 5, then
      // view1 to view5. The first failure ends the block, so if both img3 and tvVol2 are absent
      // only img3 is reported, and tvVol2 is reported only once img3 is found.
      id = R.id.img1;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type at assignment, so a view with this ID but the wrong class throws
      // a ClassCastException rather than the missing-view exception.
      ImageView img1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      // The TextView lookups start here, 20 in all, five for each of the four kinds.
      id = R.id.tvChange1;
      TextView tvChange1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChange1 == null) {
        break missingId;
      }

      id = R.id.tvChange2;
      TextView tvChange2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChange2 == null) {
        break missingId;
      }

      id = R.id.tvChange3;
      TextView tvChange3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChange3 == null) {
        break missingId;
      }

      id = R.id.tvChange4;
      TextView tvChange4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChange4 == null) {
        break missingId;
      }

      id = R.id.tvChange5;
      TextView tvChange5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChange5 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvName5;
      TextView tvName5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      TextView tvNum3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      TextView tvNum4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvNum5;
      TextView tvNum5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tvVol1;
      TextView tvVol1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVol1 == null) {
        break missingId;
      }

      id = R.id.tvVol2;
      TextView tvVol2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVol2 == null) {
        break missingId;
      }

      id = R.id.tvVol3;
      TextView tvVol3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVol3 == null) {
        break missingId;
      }

      id = R.id.tvVol4;
      TextView tvVol4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVol4 == null) {
        break missingId;
      }

      id = R.id.tvVol5;
      TextView tvVol5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVol5 == null) {
        break missingId;
      }

      // In this last group the views only need to exist, because their declared type is plain View
      // and any view class passes the cast.
      id = R.id.view1;
      View view1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. The root cast then throws a ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new FragmentHomeHotBinding((ConstraintLayout) rootView, img1, img2, img3, img4, img5,
          tvChange1, tvChange2, tvChange3, tvChange4, tvChange5, tvName1, tvName2, tvName3, tvName4,
          tvName5, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvVol1, tvVol2, tvVol3, tvVol4, tvVol5,
          view1, view2, view3, view4, view5);
    }
    // id still holds the failed lookup. For example, a missing tvNum4 gives a message ending in
    // its full resource name, in package:id/tvNum4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
