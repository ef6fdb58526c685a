/*
 * Binds the fragment's four view fields to the views with matching ids in the given root, each
 * cast to the field's type. unbind clears the fields and then the stored fragment reference. A
 * second call finds no reference left and throws.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class TextLiveVideoFragment_ViewBinding implements Unbinder {
    private TextLiveVideoFragment target;

    @UiThread
    public TextLiveVideoFragment_ViewBinding(TextLiveVideoFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
        target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TextLiveVideoFragment target = this.target;
        // The target reference is cleared before the fields so that a repeated unbind fails here
        // instead of writing nulls again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.customRefreshLayout = null;
        target.tvPush = null;
        target.rlPush = null;
    }
}
