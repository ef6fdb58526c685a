/*
 * Binds the views of a ProductThreeActivity layout to the activity's fields and wires two click
 * handlers, then releases them all in unbind(). The constructor looks up each view by id inside a
 * source view, casts it to the field's type and assigns it to the activity. The back and pay views
 * also get debouncing listeners that call back() and pay(). unbind() may run only once per
 * binding: it nulls every field, detaches both listeners and throws on a second call.
 */
package com.norvaza.finance.ui.product.activity;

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

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class ProductThreeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; a null value is how a repeated unbind is
   * detected.
   */
  private ProductThreeActivity target;

  /**
   * Kept apart from activity.ivBack so unbind() can still reach this view to detach its listener
   * after the activity's fields are nulled.
   */
  private View backView;

  private View payView;

  @UiThread
  public ProductThreeActivity_ViewBinding(ProductThreeActivity activity) {
    // Searching from the decor view covers the whole window's hierarchy, so the content view must
    // already be set when this runs, or the first required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProductThreeActivity_ViewBinding(final ProductThreeActivity activity, View source) {
    this.target = activity;

    View view;
    // The description string only feeds the exception message raised when the id is absent or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on back calls activity.back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.back();
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // No cast is needed here because the field is declared as a plain View.
    activity.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'pay'");
    activity.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    // The same debouncing applies to pay, so a rapid double tap does not start pay() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.pay();
      }
    });
    // Each remaining field uses a combined find-and-cast; any id missing from the layout, or any
    // view of another type, makes the constructor throw and leaves the remaining fields
    // unassigned.
    activity.tvEndServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_end_service_date, "field 'tvEndServiceDate'", TextView.class);
    activity.tvJcdj = Utils.findRequiredViewAsType(source, R.id.tv_jcdj, "field 'tvJcdj'", TextView.class);
    activity.ivJcdjState = Utils.findRequiredViewAsType(source, R.id.iv_jcdj_state, "field 'ivJcdjState'", ImageView.class);
    activity.tvTjkt = Utils.findRequiredViewAsType(source, R.id.tv_tjkt, "field 'tvTjkt'", TextView.class);
    activity.ivTjktState = Utils.findRequiredViewAsType(source, R.id.iv_tjkt_state, "field 'ivTjktState'", ImageView.class);
    activity.tvZlzz = Utils.findRequiredViewAsType(source, R.id.tv_zlzz, "field 'tvZlzz'", TextView.class);
    activity.tvZstg = Utils.findRequiredViewAsType(source, R.id.tv_zstg, "field 'tvZstg'", TextView.class);
    activity.tvGsdp = Utils.findRequiredViewAsType(source, R.id.tv_gsdp, "field 'tvGsdp'", TextView.class);
    activity.tvCfnc = Utils.findRequiredViewAsType(source, R.id.tv_cfnc, "field 'tvCfnc'", TextView.class);
    activity.tvCfzk = Utils.findRequiredViewAsType(source, R.id.tv_cfzk, "field 'tvCfzk'", TextView.class);
    activity.tvCfyk = Utils.findRequiredViewAsType(source, R.id.tv_cfyk, "field 'tvCfyk'", TextView.class);
    activity.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    activity.ivJzjgcAnim = Utils.findRequiredViewAsType(source, R.id.iv_jzjgc_anim, "field 'ivJzjgcAnim'", ImageView.class);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    activity.tvMoreStock = Utils.findRequiredViewAsType(source, R.id.tv_more_stock, "field 'tvMoreStock'", TextView.class);
    activity.ivZstgState = Utils.findRequiredViewAsType(source, R.id.iv_zstg_state, "field 'ivZstgState'", ImageView.class);
    activity.llPriceStock = Utils.findRequiredViewAsType(source, R.id.ll_price_stock, "field 'llPriceStock'", LinearLayout.class);
    // The refresh container is bound as the library's CustomRefreshLayout type, so the layout
    // element with this id must be that class or a subclass of it.
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    activity.tvGrowthStockNum = Utils.findRequiredViewAsType(source, R.id.tv_growth_stock_num, "field 'tvGrowthStockNum'", TextView.class);
    activity.rlJcdj = Utils.findRequiredViewAsType(source, R.id.rl_jcdj, "field 'rlJcdj'", RelativeLayout.class);
    activity.rlTjkt = Utils.findRequiredViewAsType(source, R.id.rl_tjkt, "field 'rlTjkt'", RelativeLayout.class);
    activity.rlZlzz = Utils.findRequiredViewAsType(source, R.id.rl_zlzz, "field 'rlZlzz'", RelativeLayout.class);
    activity.rlZstg = Utils.findRequiredViewAsType(source, R.id.rl_zstg, "field 'rlZstg'", RelativeLayout.class);
    activity.rlGsdp = Utils.findRequiredViewAsType(source, R.id.rl_gsdp, "field 'rlGsdp'", RelativeLayout.class);
    activity.rlCfnc = Utils.findRequiredViewAsType(source, R.id.rl_cfnc, "field 'rlCfnc'", RelativeLayout.class);
    activity.rlCfzk = Utils.findRequiredViewAsType(source, R.id.rl_cfzk, "field 'rlCfzk'", RelativeLayout.class);
    activity.rlCfyk = Utils.findRequiredViewAsType(source, R.id.rl_cfyk, "field 'rlCfyk'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductThreeActivity target = this.target;
    // Fails fast on a second unbind instead of calling setOnClickListener on the already-nulled
    // backView and payView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field resets marks this binding as spent, so any later
    // unbind() call is rejected.
    this.target = null;

    // Nulling each field drops the activity's references to the view hierarchy, and every later
    // use of these fields in the activity must expect null.
    target.ivBack = null;
    target.tvTitle = null;
    target.vDivider = null;
    target.tvPay = null;
    target.tvEndServiceDate = null;
    target.tvJcdj = null;
    target.ivJcdjState = null;
    target.tvTjkt = null;
    target.ivTjktState = null;
    target.tvZlzz = null;
    target.tvZstg = null;
    target.tvGsdp = null;
    target.tvCfnc = null;
    target.tvCfzk = null;
    target.tvCfyk = null;
    target.rvRecommend = null;
    target.ivJzjgcAnim = null;
    target.tvTime = null;
    target.tvMoreStock = null;
    target.ivZstgState = null;
    target.llPriceStock = null;
    target.refreshLayout = null;
    target.tvGrowthStockNum = null;
    target.rlJcdj = null;
    target.rlTjkt = null;
    target.rlZlzz = null;
    target.rlZstg = null;
    target.rlGsdp = null;
    target.rlCfnc = null;
    target.rlCfzk = null;
    target.rlCfyk = null;

    // The anonymous listeners capture the activity, so removing them breaks the path from these
    // views back to it.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
