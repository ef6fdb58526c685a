/*
 * Exposes seven views of the fragment_choice_list layout as fields of a data-binding object. Every
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflate with that
 * layout id. The overloads without a component argument pass DataBindingUtil's default component,
 * and the deprecated ones take it explicitly. The class is abstract, so callers get instances only
 * from those library calls, and each result is cast to this type.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public abstract class ChoiceListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView image;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * the child views it is given; the fields are final and set once.
     */
    protected ChoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView firstList,
            RecyclerView secondList, TextView firstText, TextView secondText, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.image = image;
    }

    public static ChoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library builds for fragment_choice_list extends this
        // class.
        return (ChoiceListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_choice_list);
    }

    @NonNull
    public static ChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent goes straight to the library inflate, so the root is attached by the
        // inflater itself rather than by a separate addView call.
        return (ChoiceListBinding) ViewDataBinding.inflate( inflater,
                R.layout.fragment_choice_list, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ChoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attaching, so the root gets no layout params from a container
        // until a caller adds it somewhere.
        return (ChoiceListBinding) ViewDataBinding.inflate(inflater, R.layout.fragment_choice_list, null, false, component);
    }
}
