/*
 * Binds the fragment_chat_room_pager layout through the data binding library, exposing its
 * ConstraintLayout root, an ImageView, a RecyclerView and a TextView as final fields. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind; both casts expect the result to be this abstract type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() in its
 * place.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public abstract class FragmentChatRoomPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The constructor takes the views in the order rootLayout, imageView, recyclerView, textView,
     * which differs from the field order, so a subclass must pass them in exactly this sequence;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentChatRoomPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, RecyclerView recyclerView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static FragmentChatRoomPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChatRoomPagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_chat_room_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatRoomPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached and without
        // parent layout params.
        return (FragmentChatRoomPagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_chat_room_pager, null, false, component);
    }

    public static FragmentChatRoomPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatRoomPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding created for fragment_chat_room_pager is an instance
        // of this type.
        return (FragmentChatRoomPagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chat_room_pager);
    }
}
