/*
 * Binds a ChangeAccountActivity to its layout. Five views go into the activity's fields, and the
 * back icon, which is also one of them, gets a debounced listener that calls onBackClick with the
 * tapped view. unbind, allowed once, nulls those fields and removes that listener.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
  private ChangeAccountActivity target;

  private View viewIvBack;

  @UiThread
  public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAccountActivity_ViewBinding(final ChangeAccountActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the found view
    // is an ImageView and fails with the field description if it is not.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.backIcon = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.mockContainer = Utils.findRequiredViewAsType(source, R.id.ll_mock, "field 'llMock'", LinearLayout.class);
    target.competitionContainer = Utils.findRequiredViewAsType(source, R.id.ll_competition, "field 'llCompetition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAccountActivity target = this.target;
    // target is cleared just below, so a repeated unbind hits this check and throws rather than
    // working on already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIcon = null;
    target.titleView = null;
    target.topLayout = null;
    target.mockContainer = null;
    target.competitionContainer = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
