/*
 * Connects the product screen's layout to ProductTwoActivity with Butter Knife. The constructor
 * looks up each required view in the source hierarchy, stores it in the activity's fields and
 * attaches debounced click listeners that call the activity's handler methods. Views that take
 * clicks are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind clears every reference the constructor set and can run only once per binding.
 * Several handlers (back, ghqn, serviceHelp) are each reached from two different views.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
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

public class ProductTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ProductTwoActivity target;

  /**
   * Each View field below holds a clickable view only so that unbind can remove its listener; the
   * activity never reads these.
   */
  private View yzylView;

  private View zttzView;

  private View ngcView;

  private View cpjnMoreView;

  private View ghqnMoreView;

  private View renewalView;

  private View backView;

  private View back2View;

  private View serviceHelpView;

  /**
   * ghqnLayout, jgdyLayout, cpjnLayout and serviceView have no matching field on the activity, so
   * these are the only references kept for them.
   */
  private View ghqnLayout;

  private View jgdyLayout;

  private View cpjnLayout;

  private View serviceView;

  @UiThread
  public ProductTwoActivity_ViewBinding(ProductTwoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTwoActivity_ViewBinding(final ProductTwoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, failing with the quoted field
    // description if the id is absent or the view is not an ImageView.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivGhqn = Utils.findRequiredViewAsType(source, R.id.iv_ghqn, "field 'ivGhqn'", ImageView.class);
    target.tvGhqn = Utils.findRequiredViewAsType(source, R.id.tv_ghqn, "field 'tvGhqn'", TextView.class);
    target.ivJgdy = Utils.findRequiredViewAsType(source, R.id.iv_jgdy, "field 'ivJgdy'", ImageView.class);
    target.tvJgdy = Utils.findRequiredViewAsType(source, R.id.tv_jgdy, "field 'tvJgdy'", TextView.class);
    View view;
    // A clickable field takes two steps. findRequiredView names both the field and the method in
    // its error text, then castView narrows the same view to TextView. The uncast view is the one
    // that gets stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_yzyl, "field 'tvYzyl' and method 'yzyl'");
    target.tvYzyl = Utils.castView(view, R.id.tv_yzyl, "field 'tvYzyl'", TextView.class);
    yzylView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls yzyl once; doClick only forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yzyl();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zttz, "field 'tvZttz' and method 'zttz'");
    target.tvZttz = Utils.castView(view, R.id.tv_zttz, "field 'tvZttz'", TextView.class);
    zttzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zttz();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ngc, "field 'tvNgc' and method 'ngc'");
    target.tvNgc = Utils.castView(view, R.id.tv_ngc, "field 'tvNgc'", TextView.class);
    ngcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ngc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cpjn_more, "field 'tvCpjnMore' and method 'cpjnMore'");
    target.tvCpjnMore = Utils.castView(view, R.id.tv_cpjn_more, "field 'tvCpjnMore'", TextView.class);
    cpjnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpjnMore();
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitleCpjn = Utils.findRequiredViewAsType(source, R.id.tv_title_cpjn, "field 'tvTitleCpjn'", TextView.class);
    target.tvDescCpjn = Utils.findRequiredViewAsType(source, R.id.tv_desc_cpjn, "field 'tvDescCpjn'", TextView.class);
    target.tvTimeCpjn = Utils.findRequiredViewAsType(source, R.id.tv_time_cpjn, "field 'tvTimeCpjn'", TextView.class);
    // tvGhqnMore and the ll_ghqn layout further down both invoke ghqn, so a tap on either reaches
    // the same handler.
    view = Utils.findRequiredView(source, R.id.tv_ghqn_more, "field 'tvGhqnMore' and method 'ghqn'");
    target.tvGhqnMore = Utils.castView(view, R.id.tv_ghqn_more, "field 'tvGhqnMore'", TextView.class);
    ghqnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ghqn();
      }
    });
    target.rvGhqn = Utils.findRequiredViewAsType(source, R.id.rv_ghqn, "field 'rvGhqn'", RecyclerView.class);
    target.tvEndServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_end_service_date, "field 'tvEndServiceDate'", TextView.class);
    // The handler on the activity is named renwal, and the binding must call that exact name.
    view = Utils.findRequiredView(source, R.id.tv_renewal, "field 'tvRenewal' and method 'renwal'");
    target.tvRenewal = Utils.castView(view, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
    renewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renwal();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.llCpjn = Utils.findRequiredViewAsType(source, R.id.ll_cpjn, "field 'llCpjn'", LinearLayout.class);
    target.tvCpjn = Utils.findRequiredViewAsType(source, R.id.tv_cpjn, "field 'tvCpjn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivBack2 and ivBack are separate views that both call back; each has its own listener and its
    // own field for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'back'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // vDevider is bound as a plain View, so no cast is done and a view of any type with this id is
    // accepted.
    target.vDevider = Utils.findRequiredView(source, R.id.v_devider, "field 'vDevider'");
    target.ivTougu = Utils.findRequiredViewAsType(source, R.id.iv_tougu, "field 'ivTougu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_help, "field 'tvServiceHelp' and method 'serviceHelp'");
    target.tvServiceHelp = Utils.castView(view, R.id.tv_service_help, "field 'tvServiceHelp'", TextView.class);
    serviceHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceHelp();
      }
    });
    // From here on, views are bound only for clicks: the description names just the method, and
    // nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ll_ghqn, "method 'ghqn'");
    ghqnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ghqn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jgdy, "method 'jgdy'");
    jgdyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jgdy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cpjn, "method 'cpjnDetail'");
    cpjnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpjnDetail();
      }
    });
    // tv_service reuses serviceHelp, the same handler as tvServiceHelp above.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'serviceHelp'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceHelp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTwoActivity target = this.target;
    // this.target is nulled on the next line, so this check trips on any later call and a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views it was given, so activity code that runs
    // after unbind must tolerate null.
    target.ivBanner = null;
    target.ivGhqn = null;
    target.tvGhqn = null;
    target.ivJgdy = null;
    target.tvJgdy = null;
    target.tvYzyl = null;
    target.tvZttz = null;
    target.tvNgc = null;
    target.tvCpjnMore = null;
    target.ivIcon = null;
    target.tvTitleCpjn = null;
    target.tvDescCpjn = null;
    target.tvTimeCpjn = null;
    target.tvGhqnMore = null;
    target.rvGhqn = null;
    target.tvEndServiceDate = null;
    target.tvRenewal = null;
    target.refreshLayout = null;
    target.llCpjn = null;
    target.tvCpjn = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivBack2 = null;
    target.scrollView = null;
    target.vDevider = null;
    target.ivTougu = null;
    target.tvServiceHelp = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would otherwise keep it reachable from the view tree.
    yzylView.setOnClickListener(null);
    yzylView = null;
    zttzView.setOnClickListener(null);
    zttzView = null;
    ngcView.setOnClickListener(null);
    ngcView = null;
    cpjnMoreView.setOnClickListener(null);
    cpjnMoreView = null;
    ghqnMoreView.setOnClickListener(null);
    ghqnMoreView = null;
    renewalView.setOnClickListener(null);
    renewalView = null;
    backView.setOnClickListener(null);
    backView = null;
    back2View.setOnClickListener(null);
    back2View = null;
    serviceHelpView.setOnClickListener(null);
    serviceHelpView = null;
    ghqnLayout.setOnClickListener(null);
    ghqnLayout = null;
    jgdyLayout.setOnClickListener(null);
    jgdyLayout = null;
    cpjnLayout.setOnClickListener(null);
    cpjnLayout = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
