/*
 * Looks up by id, under a root view, the eight views that SentimentActivity binds and stores them
 * in its fields, then clears them on unbind. No listeners are attached here; the activity sets its
 * own in initData. Binding must finish before the activity touches these fields, and unbind may
 * run at most once.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.OneLineLabelView;

public class SentimentActivity_ViewBinding implements Unbinder {
  private SentimentActivity target;

  @UiThread
  public SentimentActivity_ViewBinding(SentimentActivity target) {
    // Uses the decor view, so ids anywhere in the window's tree are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SentimentActivity_ViewBinding(SentimentActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes these lookups throw IllegalStateException
    // naming the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.hotNum = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'hotNum'", TextView.class);
    target.sentimentZhiNum = Utils.findRequiredViewAsType(source, R.id.sentiment_zhi_num, "field 'sentimentZhiNum'", TextView.class);
    target.ll_stock_hot = Utils.findRequiredViewAsType(source, R.id.ll_stock_hot, "field 'll_stock_hot'", OneLineLabelView.class);
    target.sentimentRecNews = Utils.findRequiredViewAsType(source, R.id.sentiment_rec_news, "field 'sentimentRecNews'", RecyclerView.class);
    target.sentiment_top_liner = Utils.findRequiredViewAsType(source, R.id.sentiment_top_liner, "field 'sentiment_top_liner'", ConstraintLayout.class);
    // top_viewbg is fetched as a plain View, so any view type with this id is accepted.
    target.top_viewbg = Utils.findRequiredView(source, R.id.top_viewbg, "field 'top_viewbg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SentimentActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.hotNum = null;
    target.sentimentZhiNum = null;
    target.ll_stock_hot = null;
    target.sentimentRecNews = null;
    target.sentiment_top_liner = null;
    target.top_viewbg = null;
  }
}
