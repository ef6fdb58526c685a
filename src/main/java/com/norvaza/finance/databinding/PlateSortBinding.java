/*
 * Maps the eleven required child views of the activity_plate_sort layout onto typed fields,
 * including an ExplainView, a TextVarietyTabLayout and a ViewPager, under a LinearLayout root. The
 * two inflate overloads build the layout and hand it to bind. bind checks each child in a fixed
 * order, and the first one it cannot find ends the search with an exception naming that ID. The
 * constructor only records the found views, and getRoot returns the root that bind received.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ExplainView;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;

public final class PlateSortBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ExplainView explainRoot;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextVarietyTabLayout titleTabLayout;

    @NonNull
    public final TextView ratioText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView streamInText;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager contentPager;

    private PlateSortBinding(@NonNull LinearLayout linearLayout, @NonNull ExplainView explainView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextVarietyTabLayout textVarietyTabLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull ViewPager viewPager) {
        this.root = linearLayout;
        this.explainRoot = explainView;
        this.backIcon = imageView;
        this.searchIcon = imageView2;
        this.titleLayout = linearLayout2;
        this.topLayout = relativeLayout;
        this.titleTabLayout = textVarietyTabLayout;
        this.ratioText = textView;
        this.speedText = textView2;
        this.streamInText = textView3;
        this.divider = view;
        this.contentPager = viewPager;
    }

    @NonNull
    public static PlateSortBinding bind(@NonNull View view) {
        // id is set before each of the eleven lookups so it always holds the one in progress; if
        // vp_content is the only view missing, the first ten succeed and the exception reports
        // R.id.vp_content.
        int id = R.id.explain_root;
        // Each cast assumes the view under this ID has the declared type; a view of another class
        // with the same ID throws ClassCastException here rather than the missing-view exception.
        ExplainView explainView = (ExplainView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.explain_root);
        if (explainView != null) {
            id = R.id.iv_back;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_back);
            if (imageView != null) {
                id = R.id.iv_search;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_search);
                if (imageView2 != null) {
                    id = R.id.ll_title;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_title);
                    if (linearLayout != null) {
                        id = R.id.rl_top;
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rl_top);
                        if (relativeLayout != null) {
                            id = R.id.tl_title;
                            TextVarietyTabLayout textVarietyTabLayout = (TextVarietyTabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tl_title);
                            if (textVarietyTabLayout != null) {
                                id = R.id.tv_ratio;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_ratio);
                                if (textView != null) {
                                    id = R.id.tv_speed;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_speed);
                                    if (textView2 != null) {
                                        id = R.id.tv_stream_in;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_stream_in);
                                        if (textView3 != null) {
                                            id = R.id.view_divider;
                                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_divider);
                                            if (divider != null) {
                                                id = R.id.vp_content;
                                                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vp_content);
                                                if (viewPager != null) {
                                                    // The root is cast to LinearLayout only here, at the
                                                    // end, so a mismatched root type is reported after
                                                    // every child was found.
                                                    return new PlateSortBinding((LinearLayout) view, explainView, imageView, imageView2, linearLayout, relativeLayout, textVarietyTabLayout, textView, textView2, textView3, divider, viewPager);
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
        // Reports the ID left in id; getResourceName converts it to its package:type/name form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PlateSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PlateSortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root; attaching is done by
        // hand below so bind always receives that root.
        View inflate = layoutInflater.inflate(R.layout.activity_plate_sort, viewGroup, false);
        // Calling with attachToParent true and a null viewGroup fails at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
