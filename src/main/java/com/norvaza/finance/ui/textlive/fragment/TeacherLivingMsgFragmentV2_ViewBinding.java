/*
 * Binds this fragment's refresh layout, message list and new-message hint on top of the base class
 * binding, which runs first through super(target, source); unbind() clears these three fields and
 * then lets the base clear its own.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseCustomRefreshRvFragment_ViewBinding;

public class TeacherLivingMsgFragmentV2_ViewBinding extends BaseCustomRefreshRvFragment_ViewBinding {
  private TeacherLivingMsgFragmentV2 target;

  @UiThread
  public TeacherLivingMsgFragmentV2_ViewBinding(TeacherLivingMsgFragmentV2 target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvMoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_more_message, "field 'tvMoreMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherLivingMsgFragmentV2 target = this.target;
    // A second unbind() throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
    target.tvMoreMessage = null;

    // The base class unbinds only after this class's own fields are cleared.
    super.unbind();
  }
}
