/*
 * Declares the data-binding holder for the activity_live_trailer layout. It is an abstract
 * ViewDataBinding, and the data-binding runtime produces its concrete subclass when the static
 * inflate or bind methods call into ViewDataBinding with R.layout.activity_live_trailer. Every
 * public overload leads to one of two paths: inflating a fresh view tree or binding to an existing
 * one. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * final fields expose the layout's views, including includedBinding for a nested layout, once the
 * constructor has stored them.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvaza.finance.R;

public abstract class ActivityLiveTrailerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final LayoutTitleBinding includedBinding;

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * Only subclasses call this. _localFieldCount goes to ViewDataBinding unchanged, and each view
     * argument is stored as given in the matching final field.
     */
    protected ActivityLiveTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, ImageView imageView,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
            LayoutTitleBinding includedBinding, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static ActivityLiveTrailerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes to the two-argument component overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityLiveTrailerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLiveTrailerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends here or in the next method, so
        // R.layout.activity_live_trailer is named only in these two calls and in bind.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_trailer, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLiveTrailerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_trailer, null, false, component);
    }

    public static ActivityLiveTrailerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveTrailerBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from activity_live_trailer.
        // The cast assumes the runtime returns this type for that layout ID.
        return (ActivityLiveTrailerBinding) ViewDataBinding.bind(component, view, R.layout.activity_live_trailer);
    }
}
