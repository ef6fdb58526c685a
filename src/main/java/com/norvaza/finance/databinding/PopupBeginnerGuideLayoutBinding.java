/*
 * Binds the popup_beginner_guide_layout layout, a ConstraintLayout root with fourteen children:
 * three constraint Groups, three icons, three linear containers and five text views. Callers get
 * an instance through inflate, which builds the layout and delegates to bind, or by calling bind
 * on an existing view. bind resolves the fourteen ids one after another and constructs the binding
 * only when all are present, so every public field is non-null for the life of the object. The
 * Group fields let callers change the visibility of the views each group references with a single
 * call on the group.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norvaza.finance.R;

public final class PopupBeginnerGuideLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Group draws nothing itself; its visibility is applied to the views it references. It still
     * sits in the hierarchy as a child view, which is why bind looks it up like any other view.
     */
    @NonNull
    public final Group completeGroup;

    @NonNull
    public final Group findGroup;

    @NonNull
    public final Group quanziGroup;

    @NonNull
    public final ImageView findIcon;

    @NonNull
    public final ImageView lookIcon;

    @NonNull
    public final ImageView quanziIcon;

    @NonNull
    public final LinearLayout findLayout;

    @NonNull
    public final LinearLayout quanziLayout;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView findText;

    @NonNull
    public final TextView knowText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView quanziText;

    @NonNull
    public final TextView text;

    /**
     * The argument order matches the call in bind below. Several parameters share a type (three
     * Groups, three ImageViews, three LinearLayouts and five TextViews), so reordering them would
     * still compile but would bind views to the wrong fields.
     */
    private PopupBeginnerGuideLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Group completeGroup, @NonNull Group findGroup,
                                            @NonNull Group quanziGroup, @NonNull ImageView findIcon,
                                            @NonNull ImageView lookIcon, @NonNull ImageView quanziIcon,
                                            @NonNull LinearLayout findLayout, @NonNull LinearLayout quanziLayout,
                                            @NonNull LinearLayout textLayout, @NonNull TextView findText,
                                            @NonNull TextView knowText, @NonNull TextView nextText,
                                            @NonNull TextView quanziText, @NonNull TextView text) {
        this.rootView = rootView;
        this.completeGroup = completeGroup;
        this.findGroup = findGroup;
        this.quanziGroup = quanziGroup;
        this.findIcon = findIcon;
        this.lookIcon = lookIcon;
        this.quanziIcon = quanziIcon;
        this.findLayout = findLayout;
        this.quanziLayout = quanziLayout;
        this.textLayout = textLayout;
        this.findText = findText;
        this.knowText = knowText;
        this.nextText = nextText;
        this.quanziText = quanziText;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBeginnerGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBeginnerGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to derive layout params. Attaching is done by addView so
        // that the returned root, not parent, reaches bind. An attachToParent of true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_beginner_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBeginnerGuideLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Groups are resolved first, then icons, containers and texts. This order decides
            // which id is reported when more than one is absent.
            id = R.id.group_complete;
            // The cast to Group throws ClassCastException if a view with this id exists but is of
            // another type. A missing view returns null instead and reaches the throw.
            Group completeGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (completeGroup == null) {
                break missingId;
            }

            id = R.id.group_find;
            Group findGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (findGroup == null) {
                break missingId;
            }

            id = R.id.group_quanzi;
            Group quanziGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (quanziGroup == null) {
                break missingId;
            }

            id = R.id.iv_find;
            ImageView findIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (findIcon == null) {
                break missingId;
            }

            id = R.id.iv_look;
            ImageView lookIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lookIcon == null) {
                break missingId;
            }

            id = R.id.iv_quanzi;
            ImageView quanziIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (quanziIcon == null) {
                break missingId;
            }

            id = R.id.ll_find;
            LinearLayout findLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (findLayout == null) {
                break missingId;
            }

            id = R.id.ll_quanzi;
            LinearLayout quanziLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (quanziLayout == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout textLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.tv_find;
            TextView findText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (findText == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView knowText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (knowText == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView nextText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.tv_quanzi;
            TextView quanziText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (quanziText == null) {
                break missingId;
            }

            // tv_text is the last lookup, so reaching the return below means every earlier id was
            // found as well.
            id = R.id.tv_text;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The ConstraintLayout cast is checked only here, after all fourteen lookups have
            // succeeded. A root of another type therefore fails with ClassCastException rather
            // than the missing-view message.
            return new PopupBeginnerGuideLayoutBinding((ConstraintLayout) rootView, completeGroup,
                    findGroup, quanziGroup, findIcon, lookIcon, quanziIcon, findLayout, quanziLayout,
                    textLayout, findText, knowText, nextText, quanziText, text);
        }
        // For example, if group_complete and group_find are present but group_quanzi is not, the
        // block exits before iv_find is searched and the message names group_quanzi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
