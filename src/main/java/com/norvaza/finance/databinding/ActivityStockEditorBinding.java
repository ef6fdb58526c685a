/*
 * Binds the activity_stock_editor layout. inflate builds the views, and bind collects eight
 * required children under the root LinearLayout, including the ViewPager, the SlidingTabLayout and
 * tabBack, which is held only as a plain View. A missing child makes bind throw, naming the first
 * id it could not find, so a returned binding always has every field set.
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
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;

public final class ActivityStockEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager editorVp;

  @NonNull
  public final SlidingTabLayout groupTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final View tabBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityStockEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager editorVp, @NonNull SlidingTabLayout groupTab, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView stockName, @NonNull View tabBack,
      @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editorVp = editorVp;
    this.groupTab = groupTab;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.stockName = stockName;
    this.tabBack = tabBack;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater; attachToParent set to
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_stock_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block the message
    // below reports exactly that id.
    missingId: {
      id = R.id.editorVp;
      ViewPager editorVp = ViewBindings.findChildViewById(rootView, id);
      if (editorVp == null) {
        break missingId;
      }

      id = R.id.groupTab;
      // The generic lookup is cast to the type expected here, so a view with this id that is not a
      // SlidingTabLayout throws ClassCastException instead of being reported as missing.
      SlidingTabLayout groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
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

      id = R.id.stockName;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tabBack;
      // Kept as a plain View, so any view type with this id satisfies the lookup.
      View tabBack = ViewBindings.findChildViewById(rootView, id);
      if (tabBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new ActivityStockEditorBinding((LinearLayout) rootView, editorVp, groupTab, ivBack,
          rlTop, stockName, tabBack, tvBack, tvTitle);
    }
    // Resolves the numeric id to its resource name for the message. If editorVp is missing, the
    // NullPointerException names editorVp, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
