/*
 * Binds the views of an inflated layout to fields of EntrepreneurshipFragment and sends clicks on
 * six header text views to its onClick. The constructor finds each view in source by resource id,
 * casts it and stores it on the fragment. For the clickable views it also keeps its own reference,
 * so unbind can later detach their listeners. unbind must follow the constructor exactly once: it
 * clears the fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class EntrepreneurshipFragment_ViewBinding implements Unbinder {
  private EntrepreneurshipFragment target;

  /**
   * These six fields duplicate the fragment's text view fields so that unbind can still reach the
   * views after it has nulled the fragment's copies.
   */
  private View viewTvZxj;

  private View viewTvZdf;

  private View viewTvZljlr;

  private View viewTvCje;

  private View viewTvCjl;

  private View viewTvHsl;

  @UiThread
  public EntrepreneurshipFragment_ViewBinding(final EntrepreneurshipFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw IllegalStateException, quoting the description string,
    // when source lacks the id or the view has the wrong type. A mismatched layout therefore fails
    // here at bind time.
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.contentRecycler = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_zxj, "field 'tvZxj' and method 'onClick'");
    target.tvLatestPrice = Utils.castView(view, R.id.tv_zxj, "field 'tvZxj'", TextView.class);
    viewTvZxj = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being posted, so a double tap reaches onClick once. All six headers share target.onClick,
    // which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdf, "field 'tvZdf' and method 'onClick'");
    target.tvChangePercent = Utils.castView(view, R.id.tv_zdf, "field 'tvZdf'", TextView.class);
    viewTvZdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zljlr, "field 'tvZljlr' and method 'onClick'");
    target.tvNetInflow = Utils.castView(view, R.id.tv_zljlr, "field 'tvZljlr'", TextView.class);
    viewTvZljlr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cje, "field 'tvCje' and method 'onClick'");
    target.tvTurnover = Utils.castView(view, R.id.tv_cje, "field 'tvCje'", TextView.class);
    viewTvCje = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjl, "field 'tvCjl' and method 'onClick'");
    target.tvVolume = Utils.castView(view, R.id.tv_cjl, "field 'tvCjl'", TextView.class);
    viewTvCjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hsl, "field 'tvHsl' and method 'onClick'");
    target.tvTurnoverRate = Utils.castView(view, R.id.tv_hsl, "field 'tvHsl'", TextView.class);
    viewTvHsl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two horizontal scroll views are bound without click listeners, so unbind only nulls
    // their fields.
    target.contentScroll = Utils.findRequiredViewAsType(source, R.id.hsv_content, "field 'hsvContent'", ObservableHorizontalScrollView.class);
    target.titleScroll = Utils.findRequiredViewAsType(source, R.id.hsv_title_content, "field 'hsvTitleContent'", ObservableHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing. A repeated
    // unbind then fails the null check and throws instead of clearing twice.
    EntrepreneurshipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRecycler = null;
    target.contentRecycler = null;
    target.tvLatestPrice = null;
    target.tvChangePercent = null;
    target.tvNetInflow = null;
    target.tvTurnover = null;
    target.tvVolume = null;
    target.tvTurnoverRate = null;
    target.contentScroll = null;
    target.titleScroll = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // already nulled above. Leaving them set would keep each view holding an anonymous listener
    // that references the fragment.
    viewTvZxj.setOnClickListener(null);
    viewTvZxj = null;
    viewTvZdf.setOnClickListener(null);
    viewTvZdf = null;
    viewTvZljlr.setOnClickListener(null);
    viewTvZljlr = null;
    viewTvCje.setOnClickListener(null);
    viewTvCje = null;
    viewTvCjl.setOnClickListener(null);
    viewTvCjl = null;
    viewTvHsl.setOnClickListener(null);
    viewTvHsl = null;
  }
}
