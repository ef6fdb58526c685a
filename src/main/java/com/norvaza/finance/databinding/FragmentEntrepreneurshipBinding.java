/*
 * Binds the fragment_entrepreneurship layout: a ConstraintLayout root holding two
 * ObservableHorizontalScrollView instances, two RecyclerViews and seven TextViews. inflate creates
 * the views and delegates to bind, which resolves the eleven children by id and passes them to the
 * private constructor. A missing id ends in a NullPointerException that names it, so a returned
 * binding never carries a null field. The fields are final and public, and the binding never looks
 * the views up again after construction.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public final class FragmentEntrepreneurshipBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; a layout whose top element is
   * another type fails that cast with a ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The two scroll views come from hsv_content and hsv_title_content; this class only stores them
   * and sets up no link between them.
   */
  @NonNull
  public final ObservableHorizontalScrollView hsvContent;

  @NonNull
  public final ObservableHorizontalScrollView hsvTitleContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Each of the seven TextViews is looked up under the id that matches its field name, for example
   * tvCje from tv_cje and tvZxj from tv_zxj.
   */
  @NonNull
  public final TextView tvCje;

  @NonNull
  public final TextView tvCjl;

  @NonNull
  public final TextView tvHsl;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvZdf;

  @NonNull
  public final TextView tvZljlr;

  @NonNull
  public final TextView tvZxj;

  /**
   * Receives views only from bind, so every argument has already been checked for null.
   */
  private FragmentEntrepreneurshipBinding(@NonNull ConstraintLayout root,
      @NonNull ObservableHorizontalScrollView hsvContent,
      @NonNull ObservableHorizontalScrollView hsvTitleContent, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvCje, @NonNull TextView tvCjl,
      @NonNull TextView tvHsl, @NonNull TextView tvStockName, @NonNull TextView tvZdf,
      @NonNull TextView tvZljlr, @NonNull TextView tvZxj) {
    this.root = root;
    this.hsvContent = hsvContent;
    this.hsvTitleContent = hsvTitleContent;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.tvCje = tvCje;
    this.tvCjl = tvCjl;
    this.tvHsl = tvHsl;
    this.tvStockName = tvStockName;
    this.tvZdf = tvZdf;
    this.tvZljlr = tvZljlr;
    this.tvZxj = tvZxj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEntrepreneurshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrepreneurshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root instead of parent, while passing parent still
    // lets the inflater build layout params for it. addView below attaches the root only when
    // asked; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_entrepreneurship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrepreneurshipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each of the eleven lookups sets id before it searches, so after a break id still holds the
    // id that failed. A layout missing only tv_zljlr passes the first nine lookups, fails on the
    // tenth and reports tv_zljlr.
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

      id = R.id.tv_zljlr;
      TextView tvZljlr = ViewBindings.findChildViewById(rootView, id);
      if (tvZljlr == null) {
        break missingId;
      }

      id = R.id.tv_zxj;
      TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvZxj == null) {
        break missingId;
      }

      return new FragmentEntrepreneurshipBinding((ConstraintLayout) rootView, hsvContent,
          hsvTitleContent, rvContent, rvTitle, tvCje, tvCjl, tvHsl, tvStockName, tvZdf, tvZljlr,
          tvZxj);
    }
    // This is reached only through a break; the full resource name, such as
    // com.norvaza.finance:id/tv_zljlr, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
