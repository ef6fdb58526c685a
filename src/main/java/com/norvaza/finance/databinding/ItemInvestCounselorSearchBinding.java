/*
 * Gives callers typed access to the five child views of the item_invest_counselor_search layout
 * through final fields. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called directly on a view that is already inflated. bind looks up every child
 * before it constructs the object, so an instance exists only when all five were found. Otherwise
 * it throws an exception naming the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.HomeTextLabelLinearLayoutV2;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInvestCounselorSearchBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView head;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final HomeTextLabelLinearLayoutV2 textLabel;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView teacherName;

    private ItemInvestCounselorSearchBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView head,
                                             @NonNull ImageView icon, @NonNull HomeTextLabelLinearLayoutV2 textLabel,
                                             @NonNull TextView desc, @NonNull TextView teacherName) {
        this.rootView = rootView;
        this.head = head;
        this.icon = icon;
        this.textLabel = textLabel;
        this.desc = desc;
        this.teacherName = teacherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvestCounselorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvestCounselorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can derive layout params
        // from it while still returning the layout root, which bind needs. An attachToParent of
        // true with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_invest_counselor_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestCounselorSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.civ_head;
            // findChildViewById searches only the views below rootView, so the root itself never
            // matches. A null result jumps past the return to the throw.
            CircleImageView head = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tll_text;
            HomeTextLabelLinearLayoutV2 textLabel = (HomeTextLabelLinearLayoutV2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textLabel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView desc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView teacherName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a RelativeLayout, even when
            // every child was found.
            return new ItemInvestCounselorSearchBinding((RelativeLayout) rootView, head, icon,
                    textLabel, desc, teacherName);
        }
        // id still holds the first lookup that failed, in the order above. For example, if
        // civ_head is found but iv_icon is not, the message names iv_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
