// Generated code from Butter Knife. Do not modify!
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up a ChoiceSelfNewFragment's views under source, stores them in the fragment's fields, and
 * routes clicks on llMenu to openIndex. Create it once per inflated view and call unbind once when
 * that view goes away.
 */
public class ChoiceSelfNewFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what makes a second unbind throw.
   */
  private ChoiceSelfNewFragment target;

  /**
   * The llMenu view, kept only so unbind can remove the click listener set on it.
   */
  private View view7f0a0366;

  /**
   * Every lookup is a required one: a missing id or a view of the wrong type throws here, so the
   * layout must contain each of these ids.
   */
  @UiThread
  public ChoiceSelfNewFragment_ViewBinding(final ChoiceSelfNewFragment target, View source) {
    this.target = target;

    View view;
    target.tvSaoleiRiskCount = Utils.findRequiredViewAsType(source, R.id.tv_saolei_risk_count, "field 'tvSaoleiRiskCount'", TextView.class);
    // Found once and used twice: cast into the llMenu field and used as the click target.
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'llMenu' and method 'openIndex'");
    target.llMenu = Utils.castView(view, R.id.ll_menu, "field 'llMenu'", ConstraintLayout.class);
    view7f0a0366 = view;
    // Butter Knife's debouncing listener ignores a click that lands while an earlier one is still
    // pending, so a fast double tap runs openIndex once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures target directly, which is why unbind has to take this listener off before the
        // fragment is let go.
        target.openIndex();
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_list, "field 'tabLayout'", TextVarietyTabLayout.class);
    target.vpStock = Utils.findRequiredViewAsType(source, R.id.vp_stock, "field 'vpStock'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tvChangePercent'", TextView.class);
    target.llZndp = Utils.findRequiredViewAsType(source, R.id.ll_zndp, "field 'llZndp'", LinearLayout.class);
    target.ivZndp = Utils.findRequiredViewAsType(source, R.id.iv_zndp, "field 'ivZndp'", ImageView.class);
    target.ivStare = Utils.findRequiredViewAsType(source, R.id.iv_stare, "field 'ivStare'", ImageView.class);
    target.llStare = Utils.findRequiredViewAsType(source, R.id.ll_stare, "field 'llStare'", LinearLayout.class);
    target.llZljlr = Utils.findRequiredViewAsType(source, R.id.ll_zljlr, "field 'llZljlr'", LinearLayout.class);
    // These two markers are stored as plain View, so no cast is checked for them.
    target.vPoint = Utils.findRequiredView(source, R.id.v_point, "field 'vPoint'");
    target.tvYidong = Utils.findRequiredViewAsType(source, R.id.tv_yidong, "field 'tvYidong'", TextView.class);
    target.vPreWarningMsg = Utils.findRequiredView(source, R.id.v_pre_warning_msg, "field 'vPreWarningMsg'");
    target.tvPreWarning = Utils.findRequiredViewAsType(source, R.id.tv_pre_warning, "field 'tvPreWarning'", TextView.class);
    target.vZixunMsg = Utils.findRequiredView(source, R.id.v_zixun_msg, "field 'vZixunMsg'");
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvSaolei = Utils.findRequiredViewAsType(source, R.id.tv_saolei, "field 'tvSaolei'", TextView.class);
    target.imgExplain = Utils.findRequiredViewAsType(source, R.id.img_explain, "field 'imgExplain'", ImageView.class);
  }

  /**
   * Marked CallSuper so any subclass binding must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChoiceSelfNewFragment target = this.target;
    // Guards against a double unbind: the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the fields below are nulled on the local copy and the binding itself no
    // longer points at the fragment.
    this.target = null;

    // Nulling every field lets the fragment drop its views after they are destroyed.
    target.tvSaoleiRiskCount = null;
    target.llMenu = null;
    target.llTitle = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.vpStock = null;
    target.refreshLayout = null;
    target.tvNewPrice = null;
    target.tvChangePercent = null;
    target.llZndp = null;
    target.ivZndp = null;
    target.ivStare = null;
    target.llStare = null;
    target.llZljlr = null;
    target.vPoint = null;
    target.tvYidong = null;
    target.vPreWarningMsg = null;
    target.tvPreWarning = null;
    target.vZixunMsg = null;
    target.tvZixun = null;
    target.tvSaolei = null;
    target.imgExplain = null;

    // The only listener this binding set, so it is the only one it removes.
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
  }
}
