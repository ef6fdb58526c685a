/*
 * Connects SimulateTradeBuySellFragment to its inflated layout: input fields, price limit and
 * count labels, holdings and search lists, a custom keyboard and six click targets. The
 * constructor must run on the UI thread with the root view. Each lookup is required and typed, so
 * an absent id or mismatched widget class throws IllegalStateException at bind time. Views given
 * click listeners are remembered in private fields so unbind can detach them; unbind clears the
 * fragment's fields and throws if called again.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ContralEditText;
import com.norvaza.finance.widget.CustomKeyboardView;

public class SimulateTradeBuySellFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the only guard against
   * unbinding twice.
   */
  private SimulateTradeBuySellFragment target;

  private View behaviorView;

  private View clearView;

  private View allView;

  private View halfView;

  private View threeView;

  private View fourView;

  @UiThread
  public SimulateTradeBuySellFragment_ViewBinding(SimulateTradeBuySellFragment target,
      View source) {
    this.target = target;

    View view;
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
    // etPrice and etCount are typed as ContralEditText, so the layout must declare that class, or
    // a subclass, at these ids.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", ContralEditText.class);
    target.tvLowLimit = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvHighLimit = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", ContralEditText.class);
    target.tvEnableCount = Utils.findRequiredViewAsType(source, R.id.tv_enable_buy_count, "field 'tvEnableBuyCount'", TextView.class);
    target.tvEntrustAmount = Utils.findRequiredViewAsType(source, R.id.tv_delegation_money, "field 'tvDelegationMoney'", TextView.class);
    // The submit view is found once, cast for the tvBehavior field and stored in behaviorView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_behavior, "field 'tvBehavior' and method 'action'");
    target.tvBehavior = Utils.castView(view, R.id.tv_behavior, "field 'tvBehavior'", TextView.class);
    behaviorView = view;
    // A repeat tap is ignored until the debouncing listener's re-enable runs on the main thread,
    // so a quick double tap calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick(v);
      }
    });
    // The fragment's field names differ from the description strings, which serve only as text in
    // the lookup failure message.
    target.tvHoldingCount = Utils.findRequiredViewAsType(source, R.id.tv_storehouse_count, "field 'tvStorehouseCount'", TextView.class);
    target.tvUsableMoney = Utils.findRequiredViewAsType(source, R.id.tv_usable_money, "field 'tvUsableMoney'", TextView.class);
    target.tvUnusableMoney = Utils.findRequiredViewAsType(source, R.id.tv_unusable_money, "field 'tvUnusableMoney'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.ivNoStock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'ivNoStock'", ImageView.class);
    target.tvNoStock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'tvNoStock'", TextView.class);
    // The layout element at this id must be a CustomKeyboardView or a subclass, or binding throws.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.customKeyboardView, "field 'customKeyboardView'", CustomKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.crl_search, "field 'crlSearch'", CustomRefreshLayout.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.holdingsContainer = Utils.findRequiredViewAsType(source, R.id.ll_stock_list, "field 'llStockList'", LinearLayout.class);
    // The four quick-select views are click-only: no fragment field is assigned, and each routes
    // to its own handler, onAllClick through onFourthClick.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'setAllStorehouse'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_half, "method 'setHalfStorehouse'");
    halfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHalfClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'setThirdStorehouse'");
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "method 'setFourthStorehouse'");
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFourthClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulateTradeBuySellFragment target = this.target;
    // Copying to a local and clearing this.target before the field resets means a second unbind
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty bound fields so the fragment holds no views once unbound; handlers that
    // touch them afterwards see null.
    target.etStock = null;
    target.etPrice = null;
    target.tvLowLimit = null;
    target.tvHighLimit = null;
    target.etCount = null;
    target.tvEnableCount = null;
    target.tvEntrustAmount = null;
    target.tvBehavior = null;
    target.tvHoldingCount = null;
    target.tvUsableMoney = null;
    target.tvUnusableMoney = null;
    target.llTab = null;
    target.ivNoStock = null;
    target.tvNoStock = null;
    target.keyboardView = null;
    target.ivClear = null;
    target.scrollView = null;
    target.searchRefreshLayout = null;
    target.searchRecyclerView = null;
    target.holdingsContainer = null;

    // Each listener captures the fragment, so it is detached from its view before the view
    // reference is dropped.
    behaviorView.setOnClickListener(null);
    behaviorView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    allView.setOnClickListener(null);
    allView = null;
    halfView.setOnClickListener(null);
    halfView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
  }
}
