/*
 * Binds four views of an InformationHomeFragment's layout by id into its fields, the two
 * RecyclerViews and the two title rows, and nulls them again on unbind. A missing id or a wrong
 * view class makes the constructor throw, naming the field.
 */
package com.norvaza.finance.information.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class InformationHomeFragment_ViewBinding implements Unbinder {
  private InformationHomeFragment target;

  @UiThread
  public InformationHomeFragment_ViewBinding(InformationHomeFragment target, View source) {
    this.target = target;

    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_rc, "field 'videoRecyclerView'", RecyclerView.class);
    target.textRecyclerView = Utils.findRequiredViewAsType(source, R.id.text_rc, "field 'textRecyclerView'", RecyclerView.class);
    target.llVideoTitle = Utils.findRequiredViewAsType(source, R.id.ll_video_title, "field 'llVideoTitle'", LinearLayout.class);
    target.llArticleTitle = Utils.findRequiredViewAsType(source, R.id.ll_article_title, "field 'llArticleTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHomeFragment target = this.target;
    // Clearing target first means a repeated unbind throws here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecyclerView = null;
    target.textRecyclerView = null;
    target.llVideoTitle = null;
    target.llArticleTitle = null;
  }
}
