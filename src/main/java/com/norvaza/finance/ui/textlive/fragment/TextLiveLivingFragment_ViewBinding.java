/*
 * Binds the six header views of TextLiveLivingFragment on top of the views the WebViewFragment
 * base binding handles. unbind nulls these fields, then hands off to the base to release its own,
 * and it may be called only once.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.web.WebViewFragment_ViewBinding;

public class TextLiveLivingFragment_ViewBinding extends WebViewFragment_ViewBinding {
  private TextLiveLivingFragment target;

  @UiThread
  public TextLiveLivingFragment_ViewBinding(TextLiveLivingFragment target, View source) {
    // The base binding runs first, so the web view fields are in place before the header views.
    super(target, source);

    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_time_des, "field 'tvTimeDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlIntro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TextLiveLivingFragment target = this.target;
    // A second unbind throws here, before the base is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivMore = null;
    target.tvTitle = null;
    target.tvTimeDes = null;
    target.tvTime = null;
    target.rlIntro = null;

    // Called last, so the base clears its fields only after this class has cleared its own.
    super.unbind();
  }
}
