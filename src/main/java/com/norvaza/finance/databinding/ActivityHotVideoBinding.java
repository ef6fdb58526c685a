/*
 * Holds typed references to the views of the activity_hot_video layout, built by the data-binding
 * runtime instead of by looking views up one by one. Each inflate and bind overload hands off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The runtime
 * picks and builds the concrete subclass, and the result is cast back to this type here.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvaza.finance.R;

/**
 * Abstract: instances come only from the data-binding runtime's factory for this layout. If the
 * layout maps to another binding class, the cast in inflate or bind throws ClassCastException.
 */
public abstract class ActivityHotVideoBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutTitleBinding hotVideoView;

    @NonNull
    public final TextView titleView;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * variables. The four view references are assigned once and are final afterwards.
     */
    protected ActivityHotVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
            LayoutTitleBinding hotVideoView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.hotVideoView = hotVideoView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, so the caller must
        // attach it, for example as activity content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules. When it is true, root must be non-null, and
        // it receives the new view.
        return (ActivityHotVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_video, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, passing a null root and false.
        return (ActivityHotVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_video, null, false, component);
    }

    public static ActivityHotVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHotVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The view must come from activity_hot_video, or the
        // runtime cannot map it to this class.
        return (ActivityHotVideoBinding)ViewDataBinding.bind(component, view, R.layout.activity_hot_video);
    }
}
