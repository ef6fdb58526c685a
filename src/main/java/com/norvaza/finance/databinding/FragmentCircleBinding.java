/*
 * Gives typed access to the views of the fragment_circle layout through the data binding library.
 * Instances come only from the static bind and inflate methods. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads pass R.layout.fragment_circle to ViewDataBinding and cast the result back to
 * this type. The constructor stores eleven views in final fields, which then stay bound to that
 * one inflated tree.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.AudioWaveView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers never construct it directly; they receive the instance ViewDataBinding
 * creates for this layout through the static factories.
 */
public abstract class FragmentCircleBinding extends ViewDataBinding {
    @NonNull
    public final AudioWaveView audioWaveView;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    /**
     * Typed as a plain View, so only generic View operations are available without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * obj, view and i10 are the component, root view and observable field count handed to the base
     * class.
     */
    protected FragmentCircleBinding(Object obj, View view, int i10,
                                    AudioWaveView audioWaveView,
                                    CircleImageView avatarImage,
                                    ConstraintLayout headerLayout,
                                    FrameLayout frameContainer,
                                    LinearLayout actionLayout,
                                    RecyclerView recyclerList,
                                    ConstraintLayout footerLayout,
                                    TextView titleText,
                                    TextView subtitleText,
                                    TextView countText,
                                    View dividerView) {
        // The base class is initialised first. The view arguments must stay in parameter order:
        // headerLayout and footerLayout share ConstraintLayout, and titleText, subtitleText and
        // countText share TextView, so a swap compiles but binds the wrong views.
        super(obj, view, i10);
        this.audioWaveView = audioWaveView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.frameContainer = frameContainer;
        this.actionLayout = actionLayout;
        this.recyclerList = recyclerList;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dividerView = dividerView;
    }

    public static FragmentCircleBinding bind(@NonNull View view) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout ID selects which binding the base class creates for the view; the result is
        // then narrowed to this type.
        return (FragmentCircleBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_circle);
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // viewGroup may provide layout parameters, and z10 decides whether the inflated root is
        // attached to it.
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10, @Nullable Object obj) {
        return (FragmentCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_circle, viewGroup, z10, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument overload with no parent and z10 false, so the root is left
        // detached.
        return (FragmentCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_circle, null, false, obj);
    }
}
