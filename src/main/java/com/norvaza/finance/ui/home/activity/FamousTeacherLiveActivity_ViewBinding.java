/*
 * Fills FamousTeacherLiveActivity's back button, right text and top layout fields from a view
 * tree, and nulls them in unbind. There are no listeners here; the activity attaches its own click
 * handling through RxView. unbind works once and throws on a second call.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class FamousTeacherLiveActivity_ViewBinding implements Unbinder {
    private FamousTeacherLiveActivity target;

    @UiThread
    public FamousTeacherLiveActivity_ViewBinding(FamousTeacherLiveActivity target) {
        // Searches the activity's decor view, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamousTeacherLiveActivity_ViewBinding(FamousTeacherLiveActivity target, View source) {
        this.target = target;

        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final FamousTeacherLiveActivity target = this.target;
        // Fails on a repeated unbind because target was nulled the first time.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ibBack = null;
        target.tvRight = null;
        target.llTop = null;
    }
}
