/*
 * Binds the privacy-policy screen's eight views onto PrivacyPolicyActivity's fields and clears
 * them again. A caller builds the binding once the content view exists, which looks up each id and
 * assigns it. unbind is then called when the screen goes away, and it may run only once, because
 * the stored target marks whether the binding is still live.
 */
package com.norvaza.finance.ui.welcome.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
        // With no explicit source, views are searched under the window's decor view, so the layout
        // must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated class, and the
        // quoted text names the field in that message.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDisagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.llPermissionRequest = Utils.findRequiredViewAsType(source, R.id.ll_permission_request, "field 'llPermissionRequest'", LinearLayout.class);
        target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'tvKnow'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        // A second call finds target null and throws here, because the line below clears it on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTop = null;
        target.llPrivacyPolicy = null;
        target.rvContent = null;
        target.tvContent = null;
        target.tvDisagree = null;
        target.tvAgree = null;
        target.llPermissionRequest = null;
        target.tvKnow = null;
    }
}
