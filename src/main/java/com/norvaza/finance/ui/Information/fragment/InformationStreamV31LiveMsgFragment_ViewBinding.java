/*
 * Connects the live-message fragment to its inflated layout and later disconnects it. The
 * constructor looks up the list, the refresh layout and the new-message label in source and stores
 * them in the fragment's fields. It also routes label clicks to refreshNewMsg. unbind then nulls
 * those fields and detaches the listener, and may run only once per binding.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InformationStreamV31LiveMsgFragment_ViewBinding implements Unbinder {
  private InformationStreamV31LiveMsgFragment target;

  private View viewTvNewMsg;

  @UiThread
  public InformationStreamV31LiveMsgFragment_ViewBinding(
      final InformationStreamV31LiveMsgFragment target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    // One lookup serves both the field and the click method. A missing view throws, and so does a
    // view of the wrong type, with the description string in the message.
    view = Utils.findRequiredView(source, R.id.tv_new_msg, "field 'tvNewMsg' and method 'refreshNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg, "field 'tvNewMsg'", TextView.class);
    // Kept so unbind can still remove the listener after the fragment's field is cleared.
    viewTvNewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshNewMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationStreamV31LiveMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
    target.tvNewMsg = null;

    viewTvNewMsg.setOnClickListener(null);
    viewTvNewMsg = null;
  }
}
