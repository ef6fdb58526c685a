/*
 * Connects a ColumnDetailActivity to thirteen views of its layout by resource id, writing each
 * into a field of the activity, and clears all of them again in unbind. The one-argument
 * constructor is the entry for an activity and delegates to the two-argument one, which does every
 * lookup; unbind may be called once per binding.
 */
package com.norvaza.finance.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColumnDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private ColumnDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so any id in the whole activity window can
     * be found; the content view must already be set when this runs.
     */
    @UiThread
    public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required and typed: a missing id or a view of the wrong class makes
     * ButterKnife throw, naming the field from the quoted description. Each lookup stands alone,
     * so their order does not matter.
     */
    @UiThread
    public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target, View source) {
        this.target = target;

        target.constTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.const_title,
                "field 'constTitle'", ConstraintLayout.class);
        target.nsv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nsv,
                "field 'nsv'", NestedScrollView.class);
        target.swipeRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh,
                "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.rvColumn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_column,
                "field 'rvColumn'", RecyclerView.class);
        target.ivTopBg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_top_bg,
                "field 'ivTopBg'", ImageView.class);
        target.ivOpenClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_open_close,
                "field 'ivOpenClose'", ImageView.class);
        target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content,
                "field 'tvContent'", TextView.class);
        target.tvContentAlp = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content_alp,
                "field 'tvContentAlp'", TextView.class);
        target.tvAttention = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_attention,
                "field 'tvAttention'", TextView.class);
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name,
                "field 'tvName'", TextView.class);
        target.ivHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_header,
                "field 'ivHeader'", CircleImageView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back,
                "field 'ivBack'", ImageView.class);
    }

    /**
     * Marked CallSuper so a subclass binding that overrides unbind must still reach this body.
     * Reading and nulling target first makes a repeated call throw; the activity's view fields are
     * then set to null so they no longer refer to the views.
     */
    @CallSuper
    @Override
    public void unbind() {
        ColumnDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constTitle = null;
        target.nsv = null;
        target.swipeRefresh = null;
        target.rvColumn = null;
        target.ivTopBg = null;
        target.ivOpenClose = null;
        target.tvContent = null;
        target.tvContentAlp = null;
        target.tvAttention = null;
        target.tvName = null;
        target.ivHeader = null;
        target.tvTitle = null;
        target.ivBack = null;
    }
}
