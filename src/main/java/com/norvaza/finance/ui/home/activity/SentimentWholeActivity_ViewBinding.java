/*
 * Binds SentimentWholeActivity's header layout, list and back icon by id under a root view, and
 * clears those fields on unbind. The activity attaches its own click listener.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class SentimentWholeActivity_ViewBinding implements Unbinder {
  private SentimentWholeActivity target;

  @UiThread
  public SentimentWholeActivity_ViewBinding(SentimentWholeActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SentimentWholeActivity_ViewBinding(SentimentWholeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing or the view has another
    // type.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.sentimentWholeRec = Utils.findRequiredViewAsType(source, R.id.sentiment_whole_rec, "field 'sentimentWholeRec'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentimentWholeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.sentimentWholeRec = null;
    target.ivBack = null;
  }
}
