/*
 * Binds dialog_stock_details_log_layout, whose LinearLayout root holds a copy Button, three plain
 * Views (line, line1, line2) and eight TextViews for index, K-line, socket and user text. inflate
 * builds the tree and passes its root to bind, which looks up each child by ID in order and throws
 * a NullPointerException naming the first absent one. The root is exposed twice, through getRoot
 * and through the detailsContainer field, and both refer to the same object. Because bind casts
 * the root partway through, a wrong root type can fail before some later missing IDs would be
 * reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DialogStockDetailsLogBinding implements ViewBinding {

    /**
     * Same object as detailsContainer; both are set from the single root that bind casts.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button btnCopy;

    /**
     * line, line1 and line2 are typed only as View, so any view class carrying those IDs satisfies
     * bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Not looked up by ID: bind assigns the root itself here, so it equals getRoot() and has every
     * other bound view somewhere beneath it.
     */
    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView tvIndexInfo;

    /**
     * The K-line fields map to IDs with a capital K: R.id.tv_K_line, R.id.tv_K_line_data and
     * R.id.tv_K_line_info.
     */
    @NonNull
    public final TextView tvKLine;

    @NonNull
    public final TextView tvKLineData;

    @NonNull
    public final TextView tvKLineInfo;

    @NonNull
    public final TextView tvSocket;

    @NonNull
    public final TextView tvSocketInfo;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvUserInfo;

    /**
     * Receives the root twice, once as rootLayout and once as detailsContainer; only bind calls
     * it, after all lookups have passed.
     */
    private DialogStockDetailsLogBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnCopy,
            @NonNull View line, @NonNull View line1, @NonNull View line2,
            @NonNull LinearLayout detailsContainer, @NonNull TextView tvIndexInfo,
            @NonNull TextView tvKLine, @NonNull TextView tvKLineData,
            @NonNull TextView tvKLineInfo, @NonNull TextView tvSocket,
            @NonNull TextView tvSocketInfo, @NonNull TextView tvUser,
            @NonNull TextView tvUserInfo) {
        this.rootLayout = rootLayout;
        this.btnCopy = btnCopy;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.detailsContainer = detailsContainer;
        this.tvIndexInfo = tvIndexInfo;
        this.tvKLine = tvKLine;
        this.tvKLineData = tvKLineData;
        this.tvKLineInfo = tvKLineInfo;
        this.tvSocket = tvSocket;
        this.tvSocketInfo = tvSocketInfo;
        this.tvUser = tvUser;
        this.tvUserInfo = tvUserInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStockDetailsLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static DialogStockDetailsLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root rather than parent;
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_stock_details_log_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing required ID and ClassCastException if rootView is
     * not a LinearLayout; which of the two appears depends on where the missing ID falls relative
     * to the cast.
     */
    @NonNull
    public static DialogStockDetailsLogBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.btn_copy;
            Button btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // The root view itself is exposed as this container
            LinearLayout detailsContainer = (LinearLayout) rootView;

            // The root cast has already run at this point: with a non-LinearLayout root, a missing
            // btn_copy or line ID is reported first, but a missing tv_* ID never is, because the
            // cast throws before these lookups.
            id = R.id.tv_index_info;
            TextView tvIndexInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexInfo == null) {
                break missingId;
            }

            id = R.id.tv_K_line;
            TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
            if (tvKLine == null) {
                break missingId;
            }

            id = R.id.tv_K_line_data;
            TextView tvKLineData = ViewBindings.findChildViewById(rootView, id);
            if (tvKLineData == null) {
                break missingId;
            }

            id = R.id.tv_K_line_info;
            TextView tvKLineInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvKLineInfo == null) {
                break missingId;
            }

            id = R.id.tv_socket;
            TextView tvSocket = ViewBindings.findChildViewById(rootView, id);
            if (tvSocket == null) {
                break missingId;
            }

            id = R.id.tv_socket_info;
            TextView tvSocketInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSocketInfo == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.tv_user_info;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            // detailsContainer fills both the root and the container arguments, so the root is
            // cast only once.
            return new DialogStockDetailsLogBinding(detailsContainer, btnCopy, line, line1,
                    line2, detailsContainer, tvIndexInfo, tvKLine, tvKLineData, tvKLineInfo,
                    tvSocket, tvSocketInfo, tvUser, tvUserInfo);
        }
        // Resource name in package:type/entry form, so the error message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
