/*
 * Declares the data-binding holder for the activity_k_line layout, whose five view references
 * marked non-null (an included title binding, a container and three text views) are fixed at
 * construction. Static factories either inflate that layout or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_k_line, so that layout id decides which concrete binding comes back. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public abstract class ActivityKLineBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includedLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView changeText;

    /**
     * Only subclasses can call this: the views arrive already found, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityKLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding includedLayout, LinearLayout containerLayout, TextView titleText, TextView priceText,
            TextView changeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.changeText = changeText;
    }

    @NonNull
    public static ActivityKLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no root and attachToRoot false,
        // so the caller must add the root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_k_line, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityKLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_k_line, null, false, component);
    }

    public static ActivityKLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_k_line; the returned binding is
        // whatever the data binding library maps to that layout id.
        return (ActivityKLineBinding)ViewDataBinding.bind(component, view, R.layout.activity_k_line);
    }
}
