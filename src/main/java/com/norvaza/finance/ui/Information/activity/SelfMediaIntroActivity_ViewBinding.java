/*
 * Binds the seven pinned-bar and list views of SelfMediaIntroActivity from the activity's view
 * tree, and clears them again on unbind. The header views inflated inside the list are not handled
 * here.
 */
package com.norvaza.finance.ui.Information.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelfMediaIntroActivity_ViewBinding implements Unbinder {
    private SelfMediaIntroActivity target;

    @UiThread
    public SelfMediaIntroActivity_ViewBinding(SelfMediaIntroActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfMediaIntroActivity_ViewBinding(SelfMediaIntroActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // message text names the field in that error.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
        target.ivBack1 = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
        target.circleHead1 = Utils.findRequiredViewAsType(source, R.id.circle_head1, "field 'circleHead1'", CircleImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.llHeaderVisible = Utils.findRequiredViewAsType(source, R.id.ll_header_visible, "field 'llHeaderVisible'", LinearLayout.class);
        target.tvAttentionCopy = Utils.findRequiredViewAsType(source, R.id.tv_attention_copy, "field 'tvAttentionCopy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfMediaIntroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.customRefreshLayout = null;
        target.ivBack1 = null;
        target.circleHead1 = null;
        target.tvName1 = null;
        target.llHeaderVisible = null;
        target.tvAttentionCopy = null;
    }
}
