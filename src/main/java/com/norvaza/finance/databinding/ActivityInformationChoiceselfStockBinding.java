/*
 * Wraps the views of the activity_information_choiceself_stock layout in typed, final fields. The
 * two inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then pass the root to bind. bind looks up five required children by id in a fixed order and
 * builds an instance only when every one is found, so a constructed binding never holds a null
 * view. If a child is absent, bind throws a NullPointerException naming that view's resource id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;

/**
 * A view binding for the {@code R.layout.activity_information_choiceself_stock} layout resource
 */
public final class ActivityInformationChoiceselfStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final VarietyTabLayout tablayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInformationChoiceselfStockBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop,
      @NonNull VarietyTabLayout tablayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInformationChoiceselfStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationChoiceselfStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false to the inflater and adds the view by hand. The reason is that inflating
    // with attach true would return the parent, not the layout's own root, and bind needs the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_information_choiceself_stock, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null. The one-argument overload avoids this
      // by always passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationChoiceselfStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that just failed.
      // For example, if tablayout is absent, ivBack and rlTop pass, and the error names
      // R.id.tablayout.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tablayout;
      VarietyTabLayout tablayout = ViewBindings.findChildViewById(rootView, R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A layout with a
      // different root type would fail here with ClassCastException instead.
      return new ActivityInformationChoiceselfStockBinding((LinearLayout) rootView, ivBack, rlTop,
          tablayout, tvTitle, viewPager);
    }
    // This is reached only through a break. Each break happens after id was set to the missing
    // view, so the reported name always matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
