/*
 * Binds the horizontal scroll bar layout. It inflates layout_horizon_scroll_bar, exposes the root
 * ConstraintLayout under two names and looks up its single required child, view_bar. Both inflate
 * overloads end in bind, which throws a NullPointerException naming view_bar if that child is
 * absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class LayoutHorizonScrollBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView: bind casts the root once and passes it for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View viewBar;

    private LayoutHorizonScrollBarBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout container, @NonNull View viewBar) {
        this.rootView = rootView;
        this.container = container;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHorizonScrollBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHorizonScrollBarBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_horizon_scroll_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHorizonScrollBarBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name
        int id;
        missingId: {
            // The root itself is the container, so there is no lookup and id is not set. A root
            // that is not a ConstraintLayout fails this cast with ClassCastException, not the
            // missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.view_bar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            return new LayoutHorizonScrollBarBinding((ConstraintLayout) rootView, container, viewBar);
        }
        // view_bar is the only view looked up, so id always names it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
