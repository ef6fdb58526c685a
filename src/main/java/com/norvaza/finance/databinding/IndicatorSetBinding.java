/*
 * Gives typed access to the views of the activity_indicator_set layout, whose root is a
 * LinearLayout. inflate creates the layout and passes it to bind, which finds seven required
 * children in a fixed order. It stops at the first one missing with an exception that names it.
 * The private constructor stores the results and getRoot returns the root.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public final class IndicatorSetBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RecyclerView indicatorList;

    @NonNull
    public final TextView afterText;

    @NonNull
    public final TextView beforeText;

    @NonNull
    public final TextView finishText;

    @NonNull
    public final TextView noText;

    @NonNull
    public final TextView titleText;

    private IndicatorSetBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = linearLayout;
        this.topLayout = relativeLayout;
        this.indicatorList = recyclerView;
        this.afterText = textView;
        this.beforeText = textView2;
        this.finishText = textView3;
        this.noText = textView4;
        this.titleText = textView5;
    }

    @NonNull
    public static IndicatorSetBinding bind(@NonNull View view) {
        // Each id assignment precedes its lookup, so on failure id names the view that was not
        // found: if tv_before is absent, the first three lookups succeed and the message reports
        // R.id.tv_before.
        int id = R.id.rl_top;
        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rl_top);
        if (relativeLayout != null) {
            id = R.id.rv_indicator;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_indicator);
            if (recyclerView != null) {
                id = R.id.tv_after;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_after);
                if (textView != null) {
                    id = R.id.tv_before;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_before);
                    if (textView2 != null) {
                        id = R.id.tv_finish;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_finish);
                        if (textView3 != null) {
                            id = R.id.tv_no;
                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_no);
                            if (textView4 != null) {
                                id = R.id.tv_title;
                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (textView5 != null) {
                                    // The root itself is not looked up but cast directly, so a
                                    // root of any other type fails with ClassCastException, and
                                    // only after all children were found.
                                    return new IndicatorSetBinding((LinearLayout) view, relativeLayout, recyclerView, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the resource name of the
        // ID left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static IndicatorSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root is created without container layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static IndicatorSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new LinearLayout, not the parent; that view
        // is what bind expects.
        View inflate = layoutInflater.inflate(R.layout.activity_indicator_set, viewGroup, false);
        // Needs a non-null viewGroup when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
