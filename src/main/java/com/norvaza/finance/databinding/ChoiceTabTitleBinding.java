/*
 * Binds the views of the choice_tab_title layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands it to bind. bind looks up
 * each required child by ID and throws an exception naming the first one it cannot find. The
 * private constructor only stores what bind found, and getRoot returns the top-level
 * ConstraintLayout, which is also exposed as contentLayout.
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

import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;

public final class ChoiceTabTitleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView groupAddImage;

    @NonNull
    public final ImageView groupEditImage;

    @NonNull
    public final ImageView maskImage;

    @NonNull
    public final ImageView stareImage;

    @NonNull
    public final ImageView zljlrImage;

    /**
     * Holds the same object as root, because bind passes the cast top-level view for both
     * parameters, so changes made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout stareLayout;

    @NonNull
    public final LinearLayout zljlrLayout;

    @NonNull
    public final SlidingTabLayout tabList;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final View divider;

    @NonNull
    public final View secondDivider;

    private ChoiceTabTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView textView, @NonNull View view, @NonNull View view2) {
        this.root = constraintLayout;
        this.groupAddImage = imageView;
        this.groupEditImage = imageView2;
        this.maskImage = imageView3;
        this.stareImage = imageView4;
        this.zljlrImage = imageView5;
        this.contentLayout = constraintLayout2;
        this.stareLayout = linearLayout;
        this.zljlrLayout = linearLayout2;
        this.tabList = slidingTabLayout;
        this.analysisText = textView;
        this.divider = view;
        this.secondDivider = view2;
    }

    @NonNull
    public static ChoiceTabTitleBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, when a lookup returns null and control falls
        // out of the nested ifs, it still holds the ID that failed; for example a layout without
        // tv_analysis ends at the throw with id equal to R.id.tv_analysis.
        int id = R.id.img_groupAdd;
        // findChildViewById searches the descendants of view but not view itself, so the root
        // never satisfies these lookups.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_groupAdd);
        if (imageView != null) {
            id = R.id.img_groupBianJi;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_groupBianJi);
            if (imageView2 != null) {
                id = R.id.img_zhezhao;
                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_zhezhao);
                if (imageView3 != null) {
                    id = R.id.iv_stare;
                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_stare);
                    if (imageView4 != null) {
                        id = R.id.iv_zljlr;
                        ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_zljlr);
                        if (imageView5 != null) {
                            // The root is cast here, after five children have been found; a root
                            // that is not a ConstraintLayout throws ClassCastException at this
                            // point instead of the missing-view exception.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            id = R.id.ll_stare;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_stare);
                            if (linearLayout != null) {
                                id = R.id.ll_zljlr;
                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_zljlr);
                                if (linearLayout2 != null) {
                                    id = R.id.tb_list;
                                    SlidingTabLayout slidingTabLayout = (SlidingTabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tb_list);
                                    if (slidingTabLayout != null) {
                                        id = R.id.tv_analysis;
                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_analysis);
                                        if (textView != null) {
                                            id = R.id.view_divider;
                                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_divider);
                                            if (divider != null) {
                                                id = R.id.view_divider1;
                                                View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_divider1);
                                                if (secondDivider != null) {
                                                    // Every required view was found; constraintLayout
                                                    // appears twice because it fills both root and
                                                    // contentLayout.
                                                    return new ChoiceTabTitleBinding(constraintLayout, imageView, imageView2, imageView3, imageView4, imageView5, constraintLayout, linearLayout, linearLayout2, slidingTabLayout, textView, divider, secondDivider);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored int ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChoiceTabTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ChoiceTabTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and inflate
        // returns the new root rather than the parent; bind needs that root, and attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.choice_tab_title, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
