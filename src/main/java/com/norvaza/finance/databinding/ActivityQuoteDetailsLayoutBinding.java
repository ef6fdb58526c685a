/*
 * Data-binding holder for the activity_quote_details_layout layout, exposing its scroll view and a
 * content text view as final fields set in the protected constructor. The static inflate overloads
 * load that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * before delegating.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public abstract class ActivityQuoteDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView contentText;

    protected ActivityQuoteDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollView scrollView, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.contentText = contentText;
    }

    @NonNull
    public static ActivityQuoteDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuoteDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unless attachToRoot is true, root only serves as the parent for layout parameters;
        // either way the call reaches inflateInternal with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuoteDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quote_details_layout, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static ActivityQuoteDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree whose root has no layout
        // parameters derived from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quote_details_layout, null, false,
                component);
    }

    public static ActivityQuoteDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuoteDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from activity_quote_details_layout.
        return (ActivityQuoteDetailsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_quote_details_layout);
    }
}
