/*
 * Connects twenty-two views of TextLiveVideoDetailsActivity to its fields. Both constructors look
 * up each id in a root view, by default the window's decor view, and unbind releases every
 * reference. The target field doubles as the bound flag, so calling unbind twice throws.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.zanview.KsgLikeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextLiveVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards.
   */
  private TextLiveVideoDetailsActivity target;

  @UiThread
  public TextLiveVideoDetailsActivity_ViewBinding(TextLiveVideoDetailsActivity target) {
    // Delegates with the decor view, so the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextLiveVideoDetailsActivity_ViewBinding(TextLiveVideoDetailsActivity target,
      View source) {
    this.target = target;

    // The id refresh_layout differs from the field name. The quoted text in each call names the
    // field in the exception raised when the view is absent or of another type.
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    target.ibLiveBack = Utils.findRequiredViewAsType(source, R.id.ib_live_back, "field 'ibLiveBack'", ImageButton.class);
    // Types are checked per field. For example, a plain ImageView at circle_head instead of a
    // CircleImageView fails the cast check.
    target.circleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'circleHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIntroFold = Utils.findRequiredViewAsType(source, R.id.iv_intro_fold, "field 'ivIntroFold'", ImageView.class);
    target.ivToLive = Utils.findRequiredViewAsType(source, R.id.iv_to_live, "field 'ivToLive'", ImageView.class);
    target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
    target.tvActiveCount = Utils.findRequiredViewAsType(source, R.id.tv_active_count, "field 'tvActiveCount'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // tabLayout and vpVideoDetails are looked up independently; nothing here links the tabs to the
    // pager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpVideoDetails = Utils.findRequiredViewAsType(source, R.id.vp_video_details, "field 'vpVideoDetails'", ViewPager.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // rlZan is bound as a KsgLikeView, not as a layout class.
    target.rlZan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rlZan'", KsgLikeView.class);
    target.llZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.ivIM = Utils.findRequiredViewAsType(source, R.id.iv_im, "field 'ivIM'", ImageView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the views, so any later unbind hits the null check above.
    TextLiveVideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A view field added to one list must also
    // be added to the other.
    target.customRefreshLayout = null;
    target.ibLiveBack = null;
    target.circleHead = null;
    target.tvName = null;
    target.ivIntroFold = null;
    target.ivToLive = null;
    target.tvRenqi = null;
    target.tvActiveCount = null;
    target.tvAttention = null;
    target.ivShare = null;
    target.tvIntro = null;
    target.llTop = null;
    target.llTitle = null;
    target.tabLayout = null;
    target.vpVideoDetails = null;
    target.tvComment = null;
    target.llBottom = null;
    target.rlZan = null;
    target.llZan = null;
    target.tvZanCount = null;
    target.ivIM = null;
    target.ivNew = null;
  }
}
