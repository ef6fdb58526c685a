/*
 * Gives typed access to the item_stock_choice_self_list layout. Its root is a ConstraintLayout
 * holding a FrameLayout, a constraint Group, an ImageView, a MinuteLineView, five TextViews and
 * two plain Views. Inflation goes through bind, which finds those eleven children by id, checks
 * each for null in order, and passes them with the root to the private constructor. The root
 * appears twice in the binding: as the private rootView behind getRoot and as the public
 * constraintRoot, both set to the same object.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MinuteLineView;

public final class ItemStockChoiceSelfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMinuter;

  /**
   * A ConstraintLayout Group, whose visibility settings carry over to the views it references.
   */
  @NonNull
  public final Group groupZljlr;

  @NonNull
  public final ImageView imgZljlr;

  /**
   * Not found by id: it is the root itself, so reading it gives the same view as calling getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View llBg;

  @NonNull
  public final MinuteLineView minuteView;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTodayFlowInOut;

  /**
   * Bound from the id v_minute_margin_start and typed only as View.
   */
  @NonNull
  public final View minuteMarginStart;

  private ItemStockChoiceSelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMinuter, @NonNull Group groupZljlr, @NonNull ImageView imgZljlr,
      @NonNull ConstraintLayout constraintRoot, @NonNull View llBg,
      @NonNull MinuteLineView minuteView, @NonNull TextView tvIncrease,
      @NonNull TextView tvNewPrice, @NonNull TextView tvStockCode, @NonNull TextView tvStockName,
      @NonNull TextView tvTodayFlowInOut, @NonNull View minuteMarginStart) {
    this.rootView = rootView;
    this.flMinuter = flMinuter;
    this.groupZljlr = groupZljlr;
    this.imgZljlr = imgZljlr;
    this.constraintRoot = constraintRoot;
    this.llBg = llBg;
    this.minuteView = minuteView;
    this.tvIncrease = tvIncrease;
    this.tvNewPrice = tvNewPrice;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvTodayFlowInOut = tvTodayFlowInOut;
    this.minuteMarginStart = minuteMarginStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockChoiceSelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockChoiceSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's kind of layout
    // parameters. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_stock_choice_self_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockChoiceSelfListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id always holds the id under lookup, so a break reports exactly the first missing child and
    // leaves the rest unchecked.
    missingId: {
      id = R.id.fl_minuter;
      FrameLayout flMinuter = ViewBindings.findChildViewById(rootView, id);
      if (flMinuter == null) {
        break missingId;
      }

      id = R.id.group_zljlr;
      Group groupZljlr = ViewBindings.findChildViewById(rootView, id);
      if (groupZljlr == null) {
        break missingId;
      }

      id = R.id.img_zljlr;
      ImageView imgZljlr = ViewBindings.findChildViewById(rootView, id);
      if (imgZljlr == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id stays at img_zljlr. If the root is not a
      // ConstraintLayout, a ClassCastException arises here, but only after fl_minuter, group_zljlr
      // and img_zljlr were found, because a missing one of those breaks out first.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.ll_bg;
      View llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.minuteView;
      MinuteLineView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_today_flow_in_out;
      TextView tvTodayFlowInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFlowInOut == null) {
        break missingId;
      }

      id = R.id.v_minute_margin_start;
      View minuteMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (minuteMarginStart == null) {
        break missingId;
      }

      // All eleven children exist at this point; constraintRoot and the cast root passed first are
      // one object.
      return new ItemStockChoiceSelfListBinding((ConstraintLayout) rootView, flMinuter,
          groupZljlr, imgZljlr, constraintRoot, llBg, minuteView, tvIncrease, tvNewPrice,
          tvStockCode, tvStockName, tvTodayFlowInOut, minuteMarginStart);
    }
    // Only a break reaches this; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
