/*
 * Links UserMessageFragment's five view fields to views looked up by id under a root view: two
 * LinearLayouts, a CircleImageView, a ConstraintLayout and a TextView. unbind sets them back to
 * null and drops the target.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserMessageFragment_ViewBinding implements Unbinder {
    private UserMessageFragment target;

    @UiThread
    public UserMessageFragment_ViewBinding(UserMessageFragment target, View source) {
        this.target = target;

        // Every lookup here is required, so a missing id or a view of another type makes binding
        // fail before the fragment can use any of the fields.
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        // The field name layout_permission is used as it stands, so the error text names it the
        // same way.
        target.layout_permission = Utils.findRequiredViewAsType(source, R.id.layout_permission, "field 'layout_permission'", ConstraintLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind throws rather than clearing the fields
        // again.
        this.target = null;

        target.llHead = null;
        target.civHead = null;
        target.llNickname = null;
        target.layout_permission = null;
        target.tvNickname = null;
    }
}
