/*
 * Binds the main_title_layout layout: a ConstraintLayout root with three ImageViews and three
 * TextViews. inflate creates the tree and hands it to bind. bind searches below the root for each
 * of the six ids in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only when all six are found does it build the immutable holder, whose getRoot() returns
 * the ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class MainTitleLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final ImageView ivLogin;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final TextView tvMessageNum;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private: reached only through bind, after every view has been found.
     */
    private MainTitleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCustomerService, @NonNull ImageView ivLogin,
            @NonNull ImageView ivMessage, @NonNull TextView tvMessageNum,
            @NonNull TextView tvSearch, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivCustomerService = ivCustomerService;
        this.ivLogin = ivLogin;
        this.ivMessage = ivMessage;
        this.tvMessageNum = tvMessageNum;
        this.tvSearch = tvSearch;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root. That root is what bind
        // and addView need.
        View root = inflater.inflate(R.layout.main_title_layout, parent, false);
        // A true flag with a null parent throws a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTitleLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id holds the id being looked up at each step, so after a break it is the first missing
        // one. For example, if iv_login exists but iv_message does not, iv_customer_service and
        // iv_login were found, and the message names iv_message.
        missingId: {
            id = R.id.iv_customer_service;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.iv_login;
            ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivLogin == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_num;
            TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new MainTitleLayoutBinding((ConstraintLayout) rootView, ivCustomerService,
                    ivLogin, ivMessage, tvMessageNum, tvSearch, tvVersion);
        }
        // getResourceName resolves the id to a package:type/name string, giving a readable view
        // name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
