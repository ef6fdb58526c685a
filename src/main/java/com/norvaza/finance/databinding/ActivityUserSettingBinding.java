/*
 * Holds typed references to the views of the user-settings layout, so callers can reach each row,
 * label, checkbox, arrow image and divider without looking them up by ID again. bind walks a fixed
 * list of IDs under a given root and stops at the first one it cannot find, reporting it by
 * resource name. Otherwise it passes every view it found to the private constructor in one call.
 * Both inflate overloads create the layout detached, add it to the parent when asked, and then run
 * the same bind, so every binding has passed the same checks. The root must be a LinearLayout, and
 * it is exposed a second time as contentLayout.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * activity_user_setting.xml 布局文件的 View Binding
 */
public final class ActivityUserSettingBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only CheckBox in the binding, and the first lookup in bind, so a layout with this view
     * missing reports cb_push before anything else.
     */
    @NonNull
    public final CheckBox cbPush;

    /**
     * Every ConstraintLayout field below is found by ID inside the root, and bind requires each
     * one, so removing any of these rows from the layout makes bind throw for the whole screen.
     */
    @NonNull
    public final ConstraintLayout constAccount;

    @NonNull
    public final ConstraintLayout constAuthorityManage;

    @NonNull
    public final ConstraintLayout constChangePwd;

    @NonNull
    public final ConstraintLayout constClearCache;

    @NonNull
    public final ConstraintLayout constContactUs;

    @NonNull
    public final ConstraintLayout constDebug;

    @NonNull
    public final ConstraintLayout constFeedback;

    @NonNull
    public final ConstraintLayout constNetDiagnose;

    @NonNull
    public final ConstraintLayout constPush;

    @NonNull
    public final ConstraintLayout constSwitchRoad;

    @NonNull
    public final ConstraintLayout constWithUs;

    @NonNull
    public final TextView content2;

    @NonNull
    public final ConstraintLayout devSetting;

    /**
     * The ImageView fields are likewise all required; bind looks up iv_more_1 to iv_more_7 in
     * numeric order before iv_more_diagnose and iv_more_road.
     */
    @NonNull
    public final ImageView ivMore1;

    @NonNull
    public final ImageView ivMore2;

    @NonNull
    public final ImageView ivMore3;

    @NonNull
    public final ImageView ivMore4;

    @NonNull
    public final ImageView ivMore5;

    @NonNull
    public final ImageView ivMore6;

    @NonNull
    public final ImageView ivMore7;

    @NonNull
    public final ImageView ivMoreDiagnose;

    @NonNull
    public final ImageView ivMoreRoad;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it and getRoot refer to one
     * LinearLayout, and no missing-view error can come from this field.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView settingCacheTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    /**
     * Each TextView field is required in the same way, and a TextView ID given to a view of
     * another class fails when bind runs rather than at first use.
     */
    @NonNull
    public final TextView tvChangePwd;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvDebug;

    @NonNull
    public final TextView tvDiagnose;

    @NonNull
    public final TextView tvFeed;

    @NonNull
    public final TextView tvLoginout;

    @NonNull
    public final TextView tvNetRoad;

    @NonNull
    public final TextView tvPushTip;

    @NonNull
    public final TextView tvRoad;

    @NonNull
    public final TextView tvSocketRoad;

    @NonNull
    public final TextView tvWithUs;

    /**
     * Typed only as View, so bind accepts any view class under the v_1 ID, and callers need a cast
     * to use subclass methods.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    @NonNull
    public final View vNet;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The parameter order must match the argument order in bind's return, because many
     * parameters share a type and a swap would still compile.
     */
    private ActivityUserSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPush,
            @NonNull ConstraintLayout constAccount, @NonNull ConstraintLayout constAuthorityManage,
            @NonNull ConstraintLayout constChangePwd, @NonNull ConstraintLayout constClearCache,
            @NonNull ConstraintLayout constContactUs, @NonNull ConstraintLayout constDebug,
            @NonNull ConstraintLayout constFeedback, @NonNull ConstraintLayout constNetDiagnose,
            @NonNull ConstraintLayout constPush, @NonNull ConstraintLayout constSwitchRoad,
            @NonNull ConstraintLayout constWithUs, @NonNull TextView content2,
            @NonNull ConstraintLayout devSetting, @NonNull ImageView ivMore1,
            @NonNull ImageView ivMore2, @NonNull ImageView ivMore3, @NonNull ImageView ivMore4,
            @NonNull ImageView ivMore5, @NonNull ImageView ivMore6, @NonNull ImageView ivMore7,
            @NonNull ImageView ivMoreDiagnose, @NonNull ImageView ivMoreRoad,
            @NonNull LinearLayout contentLayout, @NonNull TextView settingCacheTv,
            @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
            @NonNull TextView title3, @NonNull TextView tvChangePwd, @NonNull TextView tvClear,
            @NonNull TextView tvContactUs, @NonNull TextView tvDebug, @NonNull TextView tvDiagnose,
            @NonNull TextView tvFeed, @NonNull TextView tvLoginout, @NonNull TextView tvNetRoad,
            @NonNull TextView tvPushTip, @NonNull TextView tvRoad, @NonNull TextView tvSocketRoad,
            @NonNull TextView tvWithUs, @NonNull View v1, @NonNull View v2, @NonNull View v3,
            @NonNull View v4, @NonNull View v5, @NonNull View vNet) {
        // Every field is final and assigned once here, so a binding keeps the same view references
        // for its whole life.
        this.rootView = rootView;
        this.cbPush = cbPush;
        this.constAccount = constAccount;
        this.constAuthorityManage = constAuthorityManage;
        this.constChangePwd = constChangePwd;
        this.constClearCache = constClearCache;
        this.constContactUs = constContactUs;
        this.constDebug = constDebug;
        this.constFeedback = constFeedback;
        this.constNetDiagnose = constNetDiagnose;
        this.constPush = constPush;
        this.constSwitchRoad = constSwitchRoad;
        this.constWithUs = constWithUs;
        this.content2 = content2;
        this.devSetting = devSetting;
        this.ivMore1 = ivMore1;
        this.ivMore2 = ivMore2;
        this.ivMore3 = ivMore3;
        this.ivMore4 = ivMore4;
        this.ivMore5 = ivMore5;
        this.ivMore6 = ivMore6;
        this.ivMore7 = ivMore7;
        this.ivMoreDiagnose = ivMoreDiagnose;
        this.ivMoreRoad = ivMoreRoad;
        this.contentLayout = contentLayout;
        this.settingCacheTv = settingCacheTv;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.tvChangePwd = tvChangePwd;
        this.tvClear = tvClear;
        this.tvContactUs = tvContactUs;
        this.tvDebug = tvDebug;
        this.tvDiagnose = tvDiagnose;
        this.tvFeed = tvFeed;
        this.tvLoginout = tvLoginout;
        this.tvNetRoad = tvNetRoad;
        this.tvPushTip = tvPushTip;
        this.tvRoad = tvRoad;
        this.tvSocketRoad = tvSocketRoad;
        this.tvWithUs = tvWithUs;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.vNet = vNet;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 从View中绑定ActivityUserSettingBinding
     */
    @NonNull
    public static ActivityUserSettingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID of the view that was not
        // found.
        int id;
        // Labeled block used as the single exit for every failed lookup: each null result breaks
        // out to the shared error code below instead of repeating the throw after every lookup.
        missingId: {
            id = R.id.cb_push;
            // findChildViewById searches the children of rootView and their descendants and
            // returns null when no view has the ID. Its result type is taken from the variable, so
            // a view of another class under this ID fails with a ClassCastException rather than
            // the missing-view error.
            CheckBox cbPush = ViewBindings.findChildViewById(rootView, id);
            if (cbPush == null) {
                // Lookups run in a fixed order, so when several views are absent only the first
                // one in this sequence is reported.
                break missingId;
            }

            id = R.id.const_account;
            ConstraintLayout constAccount = ViewBindings.findChildViewById(rootView, id);
            if (constAccount == null) {
                break missingId;
            }

            id = R.id.const_authority_manage;
            ConstraintLayout constAuthorityManage = ViewBindings.findChildViewById(rootView, id);
            if (constAuthorityManage == null) {
                break missingId;
            }

            id = R.id.const_change_pwd;
            ConstraintLayout constChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (constChangePwd == null) {
                break missingId;
            }

            id = R.id.const_clear_cache;
            ConstraintLayout constClearCache = ViewBindings.findChildViewById(rootView, id);
            if (constClearCache == null) {
                break missingId;
            }

            id = R.id.const_contact_us;
            ConstraintLayout constContactUs = ViewBindings.findChildViewById(rootView, id);
            if (constContactUs == null) {
                break missingId;
            }

            id = R.id.const_debug;
            ConstraintLayout constDebug = ViewBindings.findChildViewById(rootView, id);
            if (constDebug == null) {
                break missingId;
            }

            id = R.id.const_feedback;
            ConstraintLayout constFeedback = ViewBindings.findChildViewById(rootView, id);
            if (constFeedback == null) {
                break missingId;
            }

            id = R.id.const_net_diagnose;
            ConstraintLayout constNetDiagnose = ViewBindings.findChildViewById(rootView, id);
            if (constNetDiagnose == null) {
                break missingId;
            }

            id = R.id.const_push;
            ConstraintLayout constPush = ViewBindings.findChildViewById(rootView, id);
            if (constPush == null) {
                break missingId;
            }

            id = R.id.const_switch_road;
            ConstraintLayout constSwitchRoad = ViewBindings.findChildViewById(rootView, id);
            if (constSwitchRoad == null) {
                break missingId;
            }

            id = R.id.const_with_us;
            ConstraintLayout constWithUs = ViewBindings.findChildViewById(rootView, id);
            if (constWithUs == null) {
                break missingId;
            }

            id = R.id.content2;
            TextView content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.dev_setting;
            ConstraintLayout devSetting = ViewBindings.findChildViewById(rootView, id);
            if (devSetting == null) {
                break missingId;
            }

            id = R.id.iv_more_1;
            ImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore1 == null) {
                break missingId;
            }

            id = R.id.iv_more_2;
            ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore2 == null) {
                break missingId;
            }

            id = R.id.iv_more_3;
            ImageView ivMore3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore3 == null) {
                break missingId;
            }

            id = R.id.iv_more_4;
            ImageView ivMore4 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore4 == null) {
                break missingId;
            }

            id = R.id.iv_more_5;
            ImageView ivMore5 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore5 == null) {
                break missingId;
            }

            id = R.id.iv_more_6;
            ImageView ivMore6 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore6 == null) {
                break missingId;
            }

            id = R.id.iv_more_7;
            ImageView ivMore7 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore7 == null) {
                break missingId;
            }

            id = R.id.iv_more_diagnose;
            ImageView ivMoreDiagnose = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDiagnose == null) {
                break missingId;
            }

            id = R.id.iv_more_road;
            ImageView ivMoreRoad = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreRoad == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and the cast throws ClassCastException if
            // rootView is not a LinearLayout. Because it comes after the lookups above, a missing
            // view from cb_push to iv_more_road is reported before a wrong root type.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.setting_cacheTv;
            TextView settingCacheTv = ViewBindings.findChildViewById(rootView, id);
            if (settingCacheTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.tv_change_pwd;
            TextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePwd == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_debug;
            TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
            if (tvDebug == null) {
                break missingId;
            }

            id = R.id.tv_diagnose;
            TextView tvDiagnose = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnose == null) {
                break missingId;
            }

            id = R.id.tv_feed;
            TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
            if (tvFeed == null) {
                break missingId;
            }

            id = R.id.tv_loginout;
            TextView tvLoginout = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginout == null) {
                break missingId;
            }

            id = R.id.tv_net_road;
            TextView tvNetRoad = ViewBindings.findChildViewById(rootView, id);
            if (tvNetRoad == null) {
                break missingId;
            }

            id = R.id.tv_push_tip;
            TextView tvPushTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPushTip == null) {
                break missingId;
            }

            id = R.id.tv_road;
            TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
            if (tvRoad == null) {
                break missingId;
            }

            id = R.id.tv_socket_road;
            TextView tvSocketRoad = ViewBindings.findChildViewById(rootView, id);
            if (tvSocketRoad == null) {
                break missingId;
            }

            id = R.id.tv_with_us;
            TextView tvWithUs = ViewBindings.findChildViewById(rootView, id);
            if (tvWithUs == null) {
                break missingId;
            }

            id = R.id.v_1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v_2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v_3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v_4;
            View v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v_5;
            View v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }

            // The last lookup; once it succeeds every field the constructor needs is known to be
            // non-null, as the field annotations state.
            id = R.id.v_net;
            View vNet = ViewBindings.findChildViewById(rootView, id);
            if (vNet == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; this cast of rootView repeats the one made
            // for contentLayout, so both constructor arguments are the same object.
            return new ActivityUserSettingBinding((LinearLayout) rootView, cbPush, constAccount,
                    constAuthorityManage, constChangePwd, constClearCache, constContactUs, constDebug,
                    constFeedback, constNetDiagnose, constPush, constSwitchRoad, constWithUs, content2,
                    devSetting, ivMore1, ivMore2, ivMore3, ivMore4, ivMore5, ivMore6, ivMore7,
                    ivMoreDiagnose, ivMoreRoad, contentLayout, settingCacheTv, title, title1, title2,
                    title3, tvChangePwd, tvClear, tvContactUs, tvDebug, tvDiagnose, tvFeed, tvLoginout,
                    tvNetRoad, tvPushTip, tvRoad, tvSocketRoad, tvWithUs, v1, v2, v3, v4, v5, vNet);
        }
        // This point is reached only through break, so id names the first missing view.
        // getResourceName turns it into a readable name, giving for example "Missing required view
        // with ID: com.norvaza.finance:id/cb_push".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is thrown, so a layout without a required view fails here at bind
        // time rather than leaving a null field to be used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate ActivityUserSettingBinding
     */
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching, so the inflater returns the
        // layout root itself rather than the parent, while parent is still used to build the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            // Attaching by hand keeps root as the view passed to bind; with the inflater's own
            // attach, the returned view would be the parent.
            parent.addView(root);
        }
        // bind checks the whole inflated hierarchy, so an inflate result has met the same
        // requirements as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout parameters from a
        // container; the caller adds it wherever it is used.
        return inflate(inflater, null, false);
    }
}
