/*
 * Binds the layout_simulate_mock layout: a RelativeLayout root with an ImageView, three TextViews
 * and a divider View. bind resolves the five children by ID in declaration order. It either
 * constructs the binding or throws a NullPointerException carrying the resource name of the first
 * missing child. The inflate overloads differ only in whether a parent is supplied; both inflate
 * R.layout.layout_simulate_mock detached and pass the result to bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class LayoutSimulateMockBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout root;

    @androidx.annotation.NonNull
    public final ImageView ivCompetitionIcon;

    @androidx.annotation.NonNull
    public final TextView tvCompetitionName1;

    @androidx.annotation.NonNull
    public final TextView tvCompetitionName2;

    @androidx.annotation.NonNull
    public final TextView tvCompetitionTime;

    @androidx.annotation.NonNull
    public final View vDevider;

    /**
     * tvCompetitionName1, tvCompetitionName2 and tvCompetitionTime share a type, so their
     * positions here and in the call in bind must stay aligned.
     */
    private LayoutSimulateMockBinding(@androidx.annotation.NonNull RelativeLayout root,
            @androidx.annotation.NonNull ImageView ivCompetitionIcon,
            @androidx.annotation.NonNull TextView tvCompetitionName1,
            @androidx.annotation.NonNull TextView tvCompetitionName2,
            @androidx.annotation.NonNull TextView tvCompetitionTime,
            @androidx.annotation.NonNull View vDevider) {
        this.root = root;
        this.ivCompetitionIcon = ivCompetitionIcon;
        this.tvCompetitionName1 = tvCompetitionName1;
        this.tvCompetitionName2 = tvCompetitionName2;
        this.tvCompetitionTime = tvCompetitionTime;
        this.vDevider = vDevider;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LayoutSimulateMockBinding bind(@androidx.annotation.NonNull View view) {
        // id holds the ID being looked up, so the first missing view can be reported.
        int id;
        // Each step writes id before calling findChildViewById. If a lookup returned null without
        // that write, the exception would name the previous child instead.
        missingId: {
            id = R.id.iv_competition_icon;
            ImageView ivCompetitionIcon = ViewBindings.findChildViewById(view, R.id.iv_competition_icon);
            if (ivCompetitionIcon == null) {
                break missingId;
            }

            id = R.id.tv_competition_name_1;
            TextView tvCompetitionName1 = ViewBindings.findChildViewById(view, R.id.tv_competition_name_1);
            if (tvCompetitionName1 == null) {
                break missingId;
            }

            id = R.id.tv_competition_name_2;
            TextView tvCompetitionName2 = ViewBindings.findChildViewById(view, R.id.tv_competition_name_2);
            if (tvCompetitionName2 == null) {
                break missingId;
            }

            id = R.id.tv_competition_time;
            TextView tvCompetitionTime = ViewBindings.findChildViewById(view, R.id.tv_competition_time);
            if (tvCompetitionTime == null) {
                break missingId;
            }

            // v_devider is also an ID in the layout_current_possess binding. The lookup is scoped
            // to view, so only this layout's divider is found.
            id = R.id.v_devider;
            View vDevider = ViewBindings.findChildViewById(view, R.id.v_devider);
            if (vDevider == null) {
                break missingId;
            }

            // The root cast means this binding only works on a tree whose top view is a
            // RelativeLayout.
            return new LayoutSimulateMockBinding((RelativeLayout) view, ivCompetitionIcon,
                    tvCompetitionName1, tvCompetitionName2, tvCompetitionTime, vDevider);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static LayoutSimulateMockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_simulate_mock, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutSimulateMockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, leaving the caller to place
        // the returned root.
        return inflate(inflater, null, false);
    }
}
