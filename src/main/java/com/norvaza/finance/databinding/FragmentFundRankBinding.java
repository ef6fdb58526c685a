/*
 * Inflates the fragment_fund_rank layout and holds its LinearLayout root plus four child views
 * found by ID. The inflate overloads create the view tree and delegate to bind. bind checks the
 * children in a fixed order and either builds the instance or throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentFundRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ConstraintLayout conNoData;

    @NonNull
    public final ImageView imgJie;

    @NonNull
    public final RecyclerView rvAnnounce;

    @NonNull
    public final TextView tv1;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private FragmentFundRankBinding(@NonNull LinearLayout root,
        @NonNull ConstraintLayout conNoData, @NonNull ImageView imgJie,
        @NonNull RecyclerView rvAnnounce, @NonNull TextView tv1) {
        this.root = root;
        this.conNoData = conNoData;
        this.imgJie = imgJie;
        this.rvAnnounce = rvAnnounce;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFundRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFundRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so bind receives the layout's root rather than the
        // parent. When the flag is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_fund_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFundRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is overwritten before each search. If con_NoData and img_jie are found but
        // rv_announce is not, the block exits with id equal to R.id.rv_announce.
        missingId: {
            id = R.id.con_NoData;
            // Searches only below rootView; null here means no descendant has this ID.
            ConstraintLayout conNoData = ViewBindings.findChildViewById(rootView, id);
            if (conNoData == null) {
                break missingId;
            }

            id = R.id.img_jie;
            ImageView imgJie = ViewBindings.findChildViewById(rootView, id);
            if (imgJie == null) {
                break missingId;
            }

            id = R.id.rv_announce;
            RecyclerView rvAnnounce = ViewBindings.findChildViewById(rootView, id);
            if (rvAnnounce == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other type throws
            // ClassCastException.
            return new FragmentFundRankBinding((LinearLayout) rootView, conNoData, imgJie,
                rvAnnounce, tv1);
        }
        // Turns the numeric ID back into its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
