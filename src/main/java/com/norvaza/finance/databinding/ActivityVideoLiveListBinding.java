/*
 * Provides the data-binding holder for activity_video_live_list. It has the same six view fields
 * and overload structure as the live trailer binding but is tied to
 * R.layout.activity_video_live_list. The class is abstract, and the data-binding runtime supplies
 * the concrete instance returned by inflateInternal and bind. Overloads lacking a component
 * argument fill it with DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions that do the work.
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

public abstract class ActivityVideoLiveListBinding extends ViewDataBinding {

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
     * Passes the component, root view and local field count straight to ViewDataBinding, then
     * keeps each supplied view reference. Nothing here checks them for null.
     */
    protected ActivityVideoLiveListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView,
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
    public static ActivityVideoLiveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates through the component overload, so the result is an unattached tree inflated
        // with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityVideoLiveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only serves for layout parameters. The default
        // component is added before forwarding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityVideoLiveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_live_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityVideoLiveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_live_list, null, false, component);
    }

    public static ActivityVideoLiveListBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view instead of inflating. It pairs with the overload below, which
        // performs the lookup and cast for R.layout.activity_video_live_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoLiveListBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on the runtime mapping this layout ID to a subclass of this type.
        return (ActivityVideoLiveListBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_live_list);
    }
}
