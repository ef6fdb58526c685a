/*
 * Connects a BPeriodicalActivity to its views. The constructor finds the top bar, back button,
 * title, list and refresh layout by id and stores them in the activity's fields. It also routes
 * back-button clicks to back through a debouncing listener. unbind clears those fields and the
 * listener, and it throws if called a second time.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class BPeriodicalActivity_ViewBinding implements Unbinder {
  private BPeriodicalActivity target;

  /**
   * Held separately so unbind can detach the click listener after target.ivBack has been nulled.
   */
  private View ivBackView;

  @UiThread
  public BPeriodicalActivity_ViewBinding(BPeriodicalActivity target) {
    // Searches from the decor view, so the activity's layout must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPeriodicalActivity_ViewBinding(final BPeriodicalActivity target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BPeriodicalActivity target = this.target;
    // Repeated unbind calls fail here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvContent = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
