/*
 * Connects AuditDialog to its inflated layout. It stores the content text view in the dialog's
 * tvContent field and routes taps on it to call() and taps on the confirm view to cancel(). Both
 * views are kept in fields so unbind can remove their listeners and drop every reference, and
 * unbind may run only once.
 */
package com.norvaza.finance.ui.product.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class AuditDialog_ViewBinding implements Unbinder {
    private AuditDialog target;

    private View view2131232912;

    private View view2131233539;

    @UiThread
    public AuditDialog_ViewBinding(AuditDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description string names
        // the field and method that needed it in that error.
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'call'");
        target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        view2131232912 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a double tap starts only one permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'cancel'");
        view2131233539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditDialog target = this.target;
        // A second unbind call ends here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        // Removing the listeners stops the views from holding the dialog through the anonymous
        // click handlers.
        view2131232912.setOnClickListener(null);
        view2131232912 = null;
        view2131233539.setOnClickListener(null);
        view2131233539 = null;
    }
}
