/*
 * Holds typed references to the views of the fragment_bidding_x_analysis_choice_self layout on top
 * of the data binding base class ViewDataBinding, so callers reach each view through a public
 * final field instead of looking it up by id. Every static inflate overload funnels into the
 * four-argument one, which hands the layout id to ViewDataBinding.inflateInternal. Both bind
 * overloads funnel into ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent(). The class is abstract and
 * its only constructor is protected, so the object these calls return is a concrete subclass that
 * passes the views to that constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

/**
 * Abstract, so it is never instantiated directly; instances come only from the static factories
 * below, which cast whatever the data binding library builds for this layout id.
 */
public abstract class FragmentBiddingXAnalysisChoiceSelfBinding extends ViewDataBinding {
  /**
   * All forty view fields are final and set exactly once in the constructor, so a binding points
   * at the same view objects for its whole life; a newly inflated layout needs a new binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ObservableHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ObservableHorizontalScrollView horizontalScrollViewSecond;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final ImageView imageViewFifth;

  @NonNull
  public final ImageView imageViewSixth;

  @NonNull
  public final ImageView imageViewSeventh;

  @NonNull
  public final ImageView imageViewEighth;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  @NonNull
  public final LinearLayout linearLayoutFifth;

  @NonNull
  public final LinearLayout linearLayoutSixth;

  @NonNull
  public final LinearLayout linearLayoutSeventh;

  @NonNull
  public final LinearLayout linearLayoutEighth;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewEighth;

  @NonNull
  public final TextView textViewNinth;

  @NonNull
  public final TextView textViewTenth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewSixth;

  @NonNull
  public final View viewSeventh;

  @NonNull
  public final View viewEighth;

  /**
   * Receives the binding component, the inflated root and the local field count for the base
   * class, then one argument per view field in field-declaration order.
   */
  protected FragmentBiddingXAnalysisChoiceSelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ObservableHorizontalScrollView horizontalScrollView,
      ObservableHorizontalScrollView horizontalScrollViewSecond, ImageView imageViewFirst,
      ImageView imageViewSecond, ImageView imageViewThird, ImageView imageViewFourth,
      ImageView imageViewFifth, ImageView imageViewSixth, ImageView imageViewSeventh,
      ImageView imageViewEighth, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      LinearLayout linearLayoutThird, LinearLayout linearLayoutFourth,
      LinearLayout linearLayoutFifth, LinearLayout linearLayoutSixth,
      LinearLayout linearLayoutSeventh, LinearLayout linearLayoutEighth,
      ConstraintLayout constraintLayoutSecond, RecyclerView recyclerViewFirst,
      RecyclerView recyclerViewSecond, TextView textViewFirst, TextView textViewSecond,
      TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
      TextView textViewSixth, TextView textViewSeventh, TextView textViewEighth,
      TextView textViewNinth, TextView textViewTenth, View viewFirst, View viewSecond,
      View viewThird, View viewFourth, View viewFifth, View viewSixth, View viewSeventh,
      View viewEighth) {
    // Java requires the base class to be set up first, so it holds the root view and component
    // before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Many parameters share a type (eight ImageView, eight LinearLayout, ten TextView, eight
    // View), so the compiler cannot catch two swapped arguments; each value must arrive in its
    // declared position or a field will point at the wrong view.
    this.constraintLayout = constraintLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewSecond = horizontalScrollViewSecond;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewSeventh = imageViewSeventh;
    this.imageViewEighth = imageViewEighth;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutFourth = linearLayoutFourth;
    this.linearLayoutFifth = linearLayoutFifth;
    this.linearLayoutSixth = linearLayoutSixth;
    this.linearLayoutSeventh = linearLayoutSeventh;
    this.linearLayoutEighth = linearLayoutEighth;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.viewFourth = viewFourth;
    this.viewFifth = viewFifth;
    this.viewSixth = viewSixth;
    this.viewSeventh = viewSeventh;
    this.viewEighth = viewEighth;
  }

  @NonNull
  public static FragmentBiddingXAnalysisChoiceSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: it goes through the two-argument overload, which
    // supplies a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use {@link #inflate(LayoutInflater)} instead.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBiddingXAnalysisChoiceSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root the inflated view takes no layout params from a parent and comes back
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBiddingXAnalysisChoiceSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; root and attachToRoot pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBiddingXAnalysisChoiceSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate path ends here. The layout id fixes which layout is inflated, and the cast
    // succeeds only when the library builds a subclass of this type for that id; otherwise a
    // ClassCastException is thrown.
    return (FragmentBiddingXAnalysisChoiceSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bidding_x_analysis_choice_self, root, attachToRoot, bindingComponent);
  }

  public static FragmentBiddingXAnalysisChoiceSelfBinding bind(@NonNull View view) {
    // Binds views that already exist, such as a root inflated elsewhere from the same layout,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use {@link #bind(View)} instead.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentBiddingXAnalysisChoiceSelfBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_bidding_x_analysis_choice_self hierarchy, and the
    // same cast rule as in inflate applies to the returned binding.
    return (FragmentBiddingXAnalysisChoiceSelfBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bidding_x_analysis_choice_self);
  }
}
