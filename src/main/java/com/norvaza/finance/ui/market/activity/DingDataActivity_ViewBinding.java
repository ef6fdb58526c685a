/*
 * Binds a DingDataActivity to its layout, filling thirteen fields: the title bar, two clickable
 * labels with the vAll and vChoiceSelf views, a RecyclerView, the no-data group and a divider.
 * tv_all calls dingPan, tv_choice_self calls dingChoiceSelf, tv_no_data calls clickNoData and
 * iv_back calls back, and each of these four views is both a field and a listener host. unbind,
 * allowed once, nulls all thirteen fields and then detaches the four listeners.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class DingDataActivity_ViewBinding implements Unbinder {
  private DingDataActivity target;

  private View viewTvAll;

  private View viewTvChoiceSelf;

  private View viewTvNoData;

  private View viewIvBack;

  @UiThread
  public DingDataActivity_ViewBinding(DingDataActivity target) {
    // Relies on setContentView having already run, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDataActivity_ViewBinding(final DingDataActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Plain View fields need no cast, so findRequiredView is used directly; only a missing id can
    // fail here.
    target.vPoint = Utils.findRequiredView(source, R.id.v_point, "field 'vPoint'");
    // One lookup both fills tvAll and registers dingPan; castView throws with the field text if
    // this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'dingPan'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dingPan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_self, "field 'tvChoiceSelf' and method 'dingChoiceSelf'");
    target.tvChoiceSelf = Utils.castView(view, R.id.tv_choice_self, "field 'tvChoiceSelf'", TextView.class);
    viewTvChoiceSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dingChoiceSelf();
      }
    });
    target.vAll = Utils.findRequiredView(source, R.id.v_all, "field 'vAll'");
    target.vChoiceSelf = Utils.findRequiredView(source, R.id.v_choice_self, "field 'vChoiceSelf'");
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // The no-data label is itself clickable and routes to clickNoData, while ivNoData gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData' and method 'clickNoData'");
    target.tvNoData = Utils.castView(view, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    viewTvNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoData();
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.vTopDevider = Utils.findRequiredView(source, R.id.v_top_devider, "field 'vTopDevider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDataActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTop = null;
    target.vPoint = null;
    target.tvAll = null;
    target.tvChoiceSelf = null;
    target.vAll = null;
    target.vChoiceSelf = null;
    target.rvData = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.ivBack = null;
    target.vTopDevider = null;

    // Each listener holds target, so detaching all four keeps the views from holding the activity.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvChoiceSelf.setOnClickListener(null);
    viewTvChoiceSelf = null;
    viewTvNoData.setOnClickListener(null);
    viewTvNoData = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
