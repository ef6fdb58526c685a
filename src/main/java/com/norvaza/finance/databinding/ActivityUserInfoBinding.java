/*
 * Holds typed references to the views of the activity_user_info layout and offers static factories
 * that inflate that layout or attach to a view already built from it. Every field is final and set
 * once by the protected constructor, which a subclass must call. That constructor hands the
 * binding component, root and local field count to ViewDataBinding. The inflate overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one, which call inflateInternal with R.layout.activity_user_info. bind works the same
 * way through ViewDataBinding.bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnExit;

    @NonNull
    public final ConstraintLayout clArea;

    @NonNull
    public final ConstraintLayout clAvatar;

    @NonNull
    public final ConstraintLayout clBirthday;

    @NonNull
    public final ConstraintLayout clNickname;

    @NonNull
    public final ConstraintLayout clSex;

    @NonNull
    public final ConstraintLayout clSignature;

    @NonNull
    public final LinearLayout llContent;

    /**
     * titleBar holds another binding object, not a View, so its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvAreaLabel;

    @NonNull
    public final TextView tvAvatarLabel;

    @NonNull
    public final TextView tvBirthdayLabel;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNicknameLabel;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSexLabel;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView tvSignatureLabel;

    /**
     * The parameter order differs from the field order: titleBar comes before llContent here,
     * while the fields declare llContent first, so subclasses must pass arguments in this
     * parameter order.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnExit, ConstraintLayout clArea, ConstraintLayout clAvatar, ConstraintLayout clBirthday,
        ConstraintLayout clNickname, ConstraintLayout clSex, ConstraintLayout clSignature,
        LayoutTitleBinding titleBar, LinearLayout llContent, TextView tvAreaLabel, TextView tvAvatarLabel,
        TextView tvBirthdayLabel, TextView tvNickname, TextView tvNicknameLabel, TextView tvSex,
        TextView tvSexLabel, TextView tvSignature, TextView tvSignatureLabel) {
        // super runs first and records the binding component, the root view and _localFieldCount,
        // the number of observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.clArea = clArea;
        this.clAvatar = clAvatar;
        this.clBirthday = clBirthday;
        this.clNickname = clNickname;
        this.clSex = clSex;
        this.clSignature = clSignature;
        this.llContent = llContent;
        this.titleBar = titleBar;
        this.tvAreaLabel = tvAreaLabel;
        this.tvAvatarLabel = tvAvatarLabel;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvNickname = tvNickname;
        this.tvNicknameLabel = tvNicknameLabel;
        this.tvSex = tvSex;
        this.tvSexLabel = tvSexLabel;
        this.tvSignature = tvSignature;
        this.tvSignatureLabel = tvSignatureLabel;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers of the common overload never
        // pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_user_info into root, attaching only when
        // attachToRoot is true, and returns the binding typed for this class.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the view detached, as the overload below shows by
        // passing null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false means no parent layout params are applied and nothing is
        // attached, so the caller must place the root view in a hierarchy itself.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    public static ActivityUserInfoBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the given layout id, and this cast
        // assumes the view was inflated from activity_user_info.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
