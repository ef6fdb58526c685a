/*
 * Finds the sixteen child views of a dialog layout by id and keeps them in final fields, so
 * callers use them without further lookups. inflate builds the view tree and hands it to bind.
 * bind looks each id up in a fixed order and returns a binding only when every one is present; the
 * first absent id ends the search and raises an exception naming it. The layout root is kept
 * separately and returned by getRoot.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * View binding for R.layout.holder_change_dialog: a holder's buy and sell changes, switched by two
 * tabs.
 */
public final class HolderChangeDialogBinding implements ViewBinding {
  /**
   * The inflated layout root, which must be a FrameLayout; it is private and reached through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final LinearLayout buyListLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvSell;

  @NonNull
  public final LinearLayout sellHeaderView;

  @NonNull
  public final TextView sellLabelView;

  @NonNull
  public final TextView tvChangeLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final TextView tvHoldLabel;

  @NonNull
  public final TextView tvSecondTab;

  @NonNull
  public final TextView tvTitle;

  private HolderChangeDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDetail, @NonNull LinearLayout buyListLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvBuy,
      @NonNull RecyclerView rvSell, @NonNull LinearLayout sellHeaderView,
      @NonNull TextView sellLabelView, @NonNull TextView tvChangeLabel, @NonNull TextView tvCount,
      @NonNull TextView tvCountLabel, @NonNull TextView tvDate, @NonNull TextView tvFirstTab,
      @NonNull TextView tvHoldLabel, @NonNull TextView tvSecondTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDetail = btnDetail;
    this.buyListLayout = buyListLayout;
    this.contentLayout = contentLayout;
    this.rvBuy = rvBuy;
    this.rvSell = rvSell;
    this.sellHeaderView = sellHeaderView;
    this.sellLabelView = sellLabelView;
    this.tvChangeLabel = tvChangeLabel;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvDate = tvDate;
    this.tvFirstTab = tvFirstTab;
    this.tvHoldLabel = tvHoldLabel;
    this.tvSecondTab = tvSecondTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so layout parameters come from parent while
    // the add happens in the next step. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChangeDialogBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first missing view in
    // this order is the one reported. For example, a layout without btn_close fails at once with
    // that name, even if later ids are also absent.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById looks among rootView's children and their descendants, and returns null
      // when the id is not there.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.buy_list_layout;
      LinearLayout buyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyListLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rv_sell;
      RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
      if (rvSell == null) {
        break missingId;
      }

      id = R.id.sell_header_view;
      LinearLayout sellHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sellHeaderView == null) {
        break missingId;
      }

      id = R.id.sell_label_view;
      TextView sellLabelView = ViewBindings.findChildViewById(rootView, id);
      if (sellLabelView == null) {
        break missingId;
      }

      id = R.id.tv_change_label;
      TextView tvChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_label;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_tab;
      TextView tvFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTab == null) {
        break missingId;
      }

      id = R.id.tv_hold_label;
      TextView tvHoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_tab;
      TextView tvSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the FrameLayout cast throws
      // ClassCastException if bind is given a root of another type.
      return new HolderChangeDialogBinding((FrameLayout) rootView, btnClose, btnDetail,
          buyListLayout, contentLayout, rvBuy, rvSell, sellHeaderView, sellLabelView,
          tvChangeLabel, tvCount, tvCountLabel, tvDate, tvFirstTab, tvHoldLabel, tvSecondTab,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The inflate overloads return bind's result, so callers of inflate get this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
