/*
 * Wires a BombBoardActivity to its layout. The constructor stores the top bar and the content list
 * in the activity's fields, then hooks the back and search icons to onBackClick and onSearchClick,
 * passing the tapped view. unbind reverses this once.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class BombBoardActivity_ViewBinding implements Unbinder {
  private BombBoardActivity target;

  private View viewIvBack;

  private View viewIvSearch;

  @UiThread
  public BombBoardActivity_ViewBinding(BombBoardActivity target) {
    // Lookups start at the window's decor view, so this form works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BombBoardActivity_ViewBinding(final BombBoardActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BombBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.contentList = null;

    // Both listeners capture the final target, so detaching them stops the icons from keeping the
    // activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
