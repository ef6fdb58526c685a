/*
 * Looks up each of the fourteen @BindView views of TeacherIntroduceActivityV17 by id in a root
 * view and assigns them to the activity's fields. unbind clears them all and detaches the target,
 * after which a second unbind throws.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherIntroduceActivityV17_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it to detect a repeated call.
   */
  private TeacherIntroduceActivityV17 target;

  @UiThread
  public TeacherIntroduceActivityV17_ViewBinding(TeacherIntroduceActivityV17 target) {
    // Binds against the activity window's decor view, so every id has to be somewhere in that
    // window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherIntroduceActivityV17_ViewBinding(TeacherIntroduceActivityV17 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted description, if
    // the id is absent or the view is not the requested type. A layout change that drops one of
    // these ids therefore fails at bind time rather than later.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'",
        LinearLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'",
        TextView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'",
        RecyclerView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'",
        TextView.class);
    target.tvCreatCard = Utils.findRequiredViewAsType(source, R.id.tv_creatCard, "field 'tvCreatCard'",
        TextView.class);
    target.tvWorkYear = Utils.findRequiredViewAsType(source, R.id.tv_workYear, "field 'tvWorkYear'",
        TextView.class);
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'",
        CustomRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'",
        NestedScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'",
        ImageButton.class);
    target.circleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'circleHead'",
        CircleImageView.class);
    target.ivV = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'ivV'",
        ImageView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'",
        FrameLayout.class);
    target.tvActiveCount = Utils.findRequiredViewAsType(source, R.id.tv_active_count, "field 'tvActiveCount'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceActivityV17 target = this.target;
    // Reads the field into a local first, so the check and the clearing act on the same target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released even while the activity object is
    // still referenced.
    target.llTop = null;
    target.tvIntro = null;
    target.rvStyle = null;
    target.tvOrgan = null;
    target.tvCreatCard = null;
    target.tvWorkYear = null;
    target.customRefreshLayout = null;
    target.scrollView = null;
    target.tvName = null;
    target.ibBack = null;
    target.circleHead = null;
    target.ivV = null;
    target.flHead = null;
    target.tvActiveCount = null;
  }
}
