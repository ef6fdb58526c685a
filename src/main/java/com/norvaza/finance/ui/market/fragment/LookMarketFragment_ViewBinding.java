// Generated code from Butter Knife. Do not modify!
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norvaza.finance.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up a LookMarketFragment's views under source into its fields and wires two clicks:
 * tvContral to contral and tv_more to more. unbind undoes both; call it once per binding.
 */
public class LookMarketFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private LookMarketFragment target;

  /**
   * The tvContral view, kept so unbind can remove its click listener.
   */
  private View view7f0a0637;

  /**
   * The tv_more view; the fragment has no field for it, so this is its only reference.
   */
  private View view7f0a0742;

  /**
   * Every lookup is required: a missing id or a mismatched type throws while binding.
   */
  @UiThread
  public LookMarketFragment_ViewBinding(final LookMarketFragment target, View source) {
    this.target = target;

    View view;
    // Stored in the tvContral field and also used as the click target.
    view = Utils.findRequiredView(source, R.id.tv_contral, "field 'tvContral' and method 'contral'");
    target.tvContral = Utils.castView(view, R.id.tv_contral, "field 'tvContral'", TextView.class);
    view7f0a0637 = view;
    // Debounced, so a quick double tap runs contral once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contral();
      }
    });
    target.llDingOpen = Utils.findRequiredViewAsType(source, R.id.ll_ding_open, "field 'llDingOpen'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvDing = Utils.findRequiredViewAsType(source, R.id.rv_ding, "field 'rvDing'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Looked up only for its click; nothing on the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'more'");
    view7f0a0742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
  }

  /**
   * Marked CallSuper so any subclass must still clear these bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookMarketFragment target = this.target;
    // The second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContral = null;
    target.llDingOpen = null;
    target.flContainer = null;
    target.llLook = null;
    target.llNoData = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.rvData = null;
    target.rvDing = null;
    target.tvEmpty = null;

    // Both listeners capture target, so both are removed before the view references are dropped.
    view7f0a0637.setOnClickListener(null);
    view7f0a0637 = null;
    view7f0a0742.setOnClickListener(null);
    view7f0a0742 = null;
  }
}
