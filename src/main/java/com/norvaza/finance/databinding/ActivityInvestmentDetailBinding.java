/*
 * Holds typed, non-null references to the views of the activity_investment_detail layout, so
 * callers reach them without looking up ids. The class is abstract, so callers get an instance
 * from the static inflate or bind methods. Each of those ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one,
 * which do the actual work. The view fields are final and set once in the constructor, so they
 * stay tied to the same inflated hierarchy for the binding's whole lifetime.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.CustomLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInvestmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final CustomLinearLayout customLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View view1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Receives views already found in the inflated hierarchy. The first three arguments go unchanged
   * to ViewDataBinding, and every remaining argument is stored in the field of the same name.
   */
  protected ActivityInvestmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, CircleImageView circleImage,
      CustomLinearLayout customLayout, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, EditText editText, FrameLayout frameLayout,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, View view1,
      RecyclerView recyclerView, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.circleImage = circleImage;
    this.customLayout = customLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.view1 = view1;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityInvestmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload, so the new root is
    // attached nowhere and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvestmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component and forwards. When attachToRoot is true, root is the
    // ViewGroup that receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_investment_detail and returns its binding. The
    // generic return type of inflateInternal lets the result come back as this class without a
    // cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_investment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment, so the caller must place
    // getRoot() in a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_investment_detail, null, false, component);
  }

  public static ActivityInvestmentDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this binds it with the default component
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and returns the base type,
    // hence the cast to this class.
    return (ActivityInvestmentDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_investment_detail);
  }
}
