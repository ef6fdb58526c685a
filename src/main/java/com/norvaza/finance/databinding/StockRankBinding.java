/*
 * Binds the fragment_stock_rank layout, a ConstraintLayout root holding fifteen required children.
 * These are two ObservableHorizontalScrollViews, an ImageView, a CustomRefreshLayout, two
 * RecyclerViews and nine TextViews. The inflate overloads build the tree and delegate to bind,
 * which finds each child under the root in a fixed order, throws on the first id that yields
 * nothing, and otherwise constructs an instance. The instance only holds references; the class
 * sets no listeners, adapters or text on any of these views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public final class StockRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * hsvContent and hsvTitleContent share the same widget class, so only their ids keep them apart.
   * Swapping the ids in the layout would bind them the other way round without any error.
   */
  @NonNull
  public final ObservableHorizontalScrollView hsvContent;

  @NonNull
  public final ObservableHorizontalScrollView hsvTitleContent;

  @NonNull
  public final ImageView ivZzhao;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * The same holds for rvContent and rvTitle: both are RecyclerView, so a mix-up of rv_content and
   * rv_title in the layout is not detected here.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvCje;

  @NonNull
  public final TextView tvCjl;

  @NonNull
  public final TextView tvHsl;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvZdf;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvZxj;

  /**
   * Private; reached only from bind after all fifteen lookups returned non-null.
   */
  private StockRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableHorizontalScrollView hsvContent,
      @NonNull ObservableHorizontalScrollView hsvTitleContent, @NonNull ImageView ivZzhao,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvCje, @NonNull TextView tvCjl,
      @NonNull TextView tvHsl, @NonNull TextView tvLb, @NonNull TextView tvStockName,
      @NonNull TextView tvZdf, @NonNull TextView tvZf, @NonNull TextView tvZs,
      @NonNull TextView tvZxj) {
    this.rootView = rootView;
    this.hsvContent = hsvContent;
    this.hsvTitleContent = hsvTitleContent;
    this.ivZzhao = ivZzhao;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.tvCje = tvCje;
    this.tvCjl = tvCjl;
    this.tvHsl = tvHsl;
    this.tvLb = tvLb;
    this.tvStockName = tvStockName;
    this.tvZdf = tvZdf;
    this.tvZf = tvZf;
    this.tvZs = tvZs;
    this.tvZxj = tvZxj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops inflate from attaching. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing one. For instance,
    // if refresh_layout is missing, the message names it and rv_content through tv_zxj are never
    // searched.
    missingId: {
      id = R.id.hsv_content;
      ObservableHorizontalScrollView hsvContent = ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.hsv_title_content;
      ObservableHorizontalScrollView hsvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (hsvTitleContent == null) {
        break missingId;
      }

      id = R.id.iv_zzhao;
      ImageView ivZzhao = ViewBindings.findChildViewById(rootView, id);
      if (ivZzhao == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Because findChildViewById is generic, a view of another class under refresh_layout fails
      // this assignment with ClassCastException instead of producing the missing-view message.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_cje;
      TextView tvCje = ViewBindings.findChildViewById(rootView, id);
      if (tvCje == null) {
        break missingId;
      }

      id = R.id.tv_cjl;
      TextView tvCjl = ViewBindings.findChildViewById(rootView, id);
      if (tvCjl == null) {
        break missingId;
      }

      id = R.id.tv_hsl;
      TextView tvHsl = ViewBindings.findChildViewById(rootView, id);
      if (tvHsl == null) {
        break missingId;
      }

      id = R.id.tv_lb;
      TextView tvLb = ViewBindings.findChildViewById(rootView, id);
      if (tvLb == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_zdf;
      TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdf == null) {
        break missingId;
      }

      id = R.id.tv_zf;
      TextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      id = R.id.tv_zxj;
      TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvZxj == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new StockRankBinding((ConstraintLayout) rootView, hsvContent, hsvTitleContent,
          ivZzhao, refreshLayout, rvContent, rvTitle, tvCje, tvCjl, tvHsl, tvLb, tvStockName,
          tvZdf, tvZf, tvZs, tvZxj);
    }
    // Only a break gets here; the message ends with the resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
