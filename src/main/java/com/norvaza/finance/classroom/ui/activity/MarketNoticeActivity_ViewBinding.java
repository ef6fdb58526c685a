/*
 * Fills the title bar, article and risk-text view fields of a MarketNoticeActivity from its
 * layout, and empties them on unbind. Each lookup is required, so construction fails at once if an
 * id is missing or has the wrong view class. unbind works only once: it clears the target
 * reference and then nulls each bound field.
 */
package com.norvaza.finance.classroom.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketNoticeActivity_ViewBinding implements Unbinder {
  private MarketNoticeActivity target;

  @UiThread
  public MarketNoticeActivity_ViewBinding(MarketNoticeActivity target) {
    // Binds against the window's decor view, so the activity's content must be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketNoticeActivity_ViewBinding(MarketNoticeActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or has the wrong type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.tvFengXian = Utils.findRequiredViewAsType(source, R.id.tv_fengxian, "field 'tvFengXian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketNoticeActivity target = this.target;
    // Repeat unbind calls throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null.
    target.rlTitle = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvArticleTitle = null;
    target.tvArticleContent = null;
    target.tvArticleTime = null;
    target.tvFengXian = null;
  }
}
