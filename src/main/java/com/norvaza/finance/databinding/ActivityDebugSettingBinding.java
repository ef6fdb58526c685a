/*
 * Gives typed access to the views of the activity_debug_setting layout through the data binding
 * library. Callers get an instance only through the static bind and inflate methods. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the overloads that take a
 * component explicitly. Those overloads hand R.layout.activity_debug_setting to ViewDataBinding
 * and cast the result back to this type. The nine public view fields are set once in the
 * constructor and are final, so a binding stays tied to the view tree it was built for.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

/**
 * Abstract, so it is never constructed with new; the static factories return whatever
 * ViewDataBinding.bind or inflateInternal builds for this layout, cast to this type.
 */
public abstract class ActivityDebugSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final ConstraintLayout fifthLayout;
    @NonNull
    public final ConstraintLayout sixthLayout;
    @NonNull
    public final ConstraintLayout seventhLayout;
    /**
     * A nested LayoutTitleBinding rather than a plain view, so the views of the included title
     * layout are reached through this field's own members.
     */
    @NonNull
    public final LayoutTitleBinding contentPanel;
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The first three arguments go to ViewDataBinding unchanged; localFieldCount is the number of
     * observable local fields the base class tracks for this binding.
     */
    protected ActivityDebugSettingBinding(Object component,
                                          View rootView,
                                          int localFieldCount,
                                          ConstraintLayout firstLayout,
                                          ConstraintLayout secondLayout,
                                          ConstraintLayout thirdLayout,
                                          ConstraintLayout fourthLayout,
                                          ConstraintLayout fifthLayout,
                                          ConstraintLayout sixthLayout,
                                          ConstraintLayout seventhLayout,
                                          LayoutTitleBinding contentPanel,
                                          LinearLayout bottomLayout) {
        // The base class must be set up before the view fields are assigned. The seven
        // ConstraintLayout arguments share one type, so passing them out of order would still
        // compile but wire each field to the wrong view.
        super(component, rootView, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.contentPanel = contentPanel;
        this.bottomLayout = bottomLayout;
    }

    public static ActivityDebugSettingBinding bind(@NonNull View view) {
        // The default component is whatever was last registered with
        // DataBindingUtil.setDefaultComponent, and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDebugSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the base class which binding to create for the given view; the cast
        // only narrows the ViewDataBinding it returns.
        return (ActivityDebugSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_debug_setting);
    }

    @NonNull
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root can supply layout parameters for the inflated root even when attachToParent is
        // false.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToParent,
                                                      @Nullable Object component) {
        return (ActivityDebugSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_setting, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload with no parent and no attachment, so the
        // inflated root gets no parent layout parameters until it is added somewhere.
        return (ActivityDebugSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_setting, null, false, component);
    }
}
