/*
 * Fills and clears the fragment's view fields. The constructor looks up each id in the source view
 * and assigns it, cast to its declared type, to the matching field; unbind then sets every field
 * to null and drops the target. Unbind works once per binding; a second call throws.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InnermodelDetailsFragment_ViewBinding implements Unbinder {
    private InnermodelDetailsFragment target;

    @UiThread
    public InnermodelDetailsFragment_ViewBinding(InnermodelDetailsFragment target, View source) {
        this.target = target;

        // Nine required lookups; the quoted field name is used in the error thrown when a view is
        // missing or of another type.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
        target.tvAddComment = Utils.findRequiredViewAsType(source, R.id.tv_addComment, "field 'tvAddComment'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RelativeLayout.class);
        target.ivCommentBg = Utils.findRequiredViewAsType(source, R.id.iv_comment_bg, "field 'ivCommentBg'", ImageView.class);
        target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InnermodelDetailsFragment target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the references lets the fragment stop holding views that belong to a destroyed
        // layout.
        target.ibBack = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.tvAddComment = null;
        target.rvComment = null;
        target.ivCommentBg = null;
        target.ivCommentIcon = null;
        target.refreshLayout = null;
        target.rvContent = null;
    }
}
