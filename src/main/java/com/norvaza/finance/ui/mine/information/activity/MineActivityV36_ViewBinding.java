/*
 * Attaches eight views of a MineActivityV36 to its fields and clears them again. The constructor
 * looks up each id under the source view and stores the typed result on the target. unbind first
 * takes and clears its own target reference, then nulls each field on the old target. A second
 * unbind throws because the reference is already null.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineActivityV36_ViewBinding
implements Unbinder {
    private MineActivityV36 target;

    @UiThread
    public MineActivityV36_ViewBinding(MineActivityV36 target) {
        // Delegates to the two-argument form with the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineActivityV36_ViewBinding(MineActivityV36 target, View source) {
        this.target = target;
        // Every lookup here is required. A missing id or a view of a different type throws with
        // the field named, so the layout must contain all eight ids.
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // The field is named iv_back on the target, and the message passed here uses that same
        // name.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineActivityV36 target = this.target;
        // A null target means bindings were already cleared or never made, so repeated calls fail
        // loudly instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.clTop = null;
        target.scrollView = null;
        target.civHead = null;
        target.tvName = null;
        target.flContainer = null;
        target.tvPhoneNumber = null;
        target.tvVersion = null;
        target.iv_back = null;
    }
}
