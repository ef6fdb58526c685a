/*
 * Wires ProductColumnListActivity's top bar, back icon and ten menu rows to their layout ids, and
 * nulls them all on unbind. The quoted field names appear only in the error thrown when a required
 * view is missing or has another type.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ProductColumnListActivity_ViewBinding implements Unbinder {
  private ProductColumnListActivity target;

  @UiThread
  public ProductColumnListActivity_ViewBinding(ProductColumnListActivity target) {
    // Every id is searched in the whole window's decor view, so the activity's content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductColumnListActivity_ViewBinding(ProductColumnListActivity target, View source) {
    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The field named ibBack is bound to the iv_back id and cast to ImageView. Renaming either
    // side means changing both the activity and this line.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ibBack'", ImageView.class);
    target.rlCpmj = Utils.findRequiredViewAsType(source, R.id.rl_cpmj, "field 'rlCpmj'", RelativeLayout.class);
    target.rlJyly = Utils.findRequiredViewAsType(source, R.id.rl_jyly, "field 'rlJyly'", RelativeLayout.class);
    target.rlKzjk = Utils.findRequiredViewAsType(source, R.id.rl_kzjk, "field 'rlKzjk'", RelativeLayout.class);
    target.rlCfyk = Utils.findRequiredViewAsType(source, R.id.rl_cfyk, "field 'rlCfyk'", RelativeLayout.class);
    target.rlJcdj = Utils.findRequiredViewAsType(source, R.id.rl_jcdj, "field 'rlJcdj'", RelativeLayout.class);
    target.rlSzjt = Utils.findRequiredViewAsType(source, R.id.rl_szjt, "field 'rlSzjt'", RelativeLayout.class);
    target.rlZlzz = Utils.findRequiredViewAsType(source, R.id.rl_zlzz, "field 'rlZlzz'", RelativeLayout.class);
    target.rlZstg = Utils.findRequiredViewAsType(source, R.id.rl_zstg, "field 'rlZstg'", RelativeLayout.class);
    target.rlZxngc = Utils.findRequiredViewAsType(source, R.id.rl_zxngc, "field 'rlZxngc'", RelativeLayout.class);
    target.rlVipngc = Utils.findRequiredViewAsType(source, R.id.rl_vipngc, "field 'rlVipngc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductColumnListActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently after target was
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's view references. Click code that reads these
    // fields after unbind would see null.
    target.llTop = null;
    target.ibBack = null;
    target.rlCpmj = null;
    target.rlJyly = null;
    target.rlKzjk = null;
    target.rlCfyk = null;
    target.rlJcdj = null;
    target.rlSzjt = null;
    target.rlZlzz = null;
    target.rlZstg = null;
    target.rlZxngc = null;
    target.rlVipngc = null;
  }
}
