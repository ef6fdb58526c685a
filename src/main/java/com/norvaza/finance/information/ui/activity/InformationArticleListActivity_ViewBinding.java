/*
 * Binds the five view fields of InformationArticleListActivity by id from a source view and wires
 * the back icon to the activity's back method; unbind undoes both. The one-argument constructor
 * uses the activity window's decor view as the source, so it must run after the content view is
 * set. The back icon view is kept in a field so unbind can detach its click listener. unbind
 * clears the target, so a second call throws.
 */
package com.norvaza.finance.information.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InformationArticleListActivity_ViewBinding implements Unbinder {
  private InformationArticleListActivity target;

  private View backView;

  @UiThread
  public InformationArticleListActivity_ViewBinding(InformationArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationArticleListActivity_ViewBinding(final InformationArticleListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.textRecyclerView = Utils.findRequiredViewAsType(source, R.id.text_rc, "field 'textRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'noData'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // ButterKnife's debouncing listener ignores clicks that follow too quickly after one it has
    // handled, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationArticleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.textRecyclerView = null;
    target.tvTitle = null;
    target.noData = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity before the view field itself is
    // cleared.
    backView.setOnClickListener(null);
    backView = null;
  }
}
