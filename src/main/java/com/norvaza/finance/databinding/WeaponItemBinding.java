/*
 * Binds the weapon_item layout's six required children and its ConstraintLayout root to typed
 * fields. inflate creates the view and passes it to bind, which finds the children in a fixed
 * order and throws with the resource name of the first missing one. The private constructor stores
 * the results.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

public final class WeaponItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView botBody;

    @NonNull
    public final ImageView botLaba;

    @NonNull
    public final View botView;

    /**
     * Same object as root, because bind passes the cast root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView headIv;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final TextView headTvname;

    private WeaponItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull View view, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.botBody = textView;
        this.botLaba = imageView;
        this.botView = view;
        this.itemLayout = constraintLayout2;
        this.headIv = imageView2;
        this.headTitle = textView2;
        this.headTvname = textView3;
    }

    @NonNull
    public static WeaponItemBinding bind(@NonNull View view) {
        // id follows the lookups, so a missing weapon_item_head_title, for example, leaves id at
        // that ID when control reaches the throw.
        int id = R.id.weapon_item_bot_body;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.weapon_item_bot_body);
        if (textView != null) {
            id = R.id.weapon_item_bot_laba;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.weapon_item_bot_laba);
            if (imageView != null) {
                id = R.id.weapon_item_bot_view;
                // Kept as a plain View, so any view class under this ID is accepted without a
                // cast.
                View botView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.weapon_item_bot_view);
                if (botView != null) {
                    // The root is cast midway, after the first three children; a root that is not
                    // a ConstraintLayout throws ClassCastException here before the remaining
                    // lookups run.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.weapon_item_head_iv;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.weapon_item_head_iv);
                    if (imageView2 != null) {
                        id = R.id.weapon_item_head_title;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.weapon_item_head_title);
                        if (textView2 != null) {
                            id = R.id.weapon_item_head_tvname;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.weapon_item_head_tvname);
                            if (textView3 != null) {
                                // constraintLayout is passed twice, filling both root and
                                // itemLayout.
                                return new WeaponItemBinding(constraintLayout, textView, imageView, botView, constraintLayout, imageView2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WeaponItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the item root gets no container layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static WeaponItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root, which bind needs; with
        // attachToParent true the root is then added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.weapon_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
