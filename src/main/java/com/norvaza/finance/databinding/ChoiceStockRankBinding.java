/*
 * Binds the views of the choice_stock_rank layout into one object whose public final fields hold a
 * button, a title ConstraintLayout, eight EditText fields, a horizontal scroll view, a refresh
 * layout, a RecyclerView and nineteen TextViews. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on a tree already inflated from that
 * layout. bind looks up every required child by ID in a fixed order and throws a
 * NullPointerException naming the first one absent, so a constructed binding never holds a null
 * view. The private constructor sets each field once, and no method changes them afterwards.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public final class ChoiceStockRankBinding implements ViewBinding {

    /**
     * Root of the tree, kept private and exposed only through getRoot, which returns it typed as
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under the root by R.id.btn_sure; like every public field below, it is non-null once
     * bind has returned.
     */
    @NonNull
    public final Button btnSure;

    @NonNull
    public final ConstraintLayout constTitle;

    /**
     * The eight EditText fields come in pairs suffixed 1 and 2 (etHsl1/etHsl2, etLb1/etLb2,
     * etSz1/etSz2, etZdf1/etZdf2), each bound to its own underscore ID such as R.id.et_hsl_1.
     */
    @NonNull
    public final EditText etHsl1;

    @NonNull
    public final EditText etHsl2;

    @NonNull
    public final EditText etLb1;

    @NonNull
    public final EditText etLb2;

    @NonNull
    public final EditText etSz1;

    @NonNull
    public final EditText etSz2;

    @NonNull
    public final EditText etZdf1;

    @NonNull
    public final EditText etZdf2;

    /**
     * Typed as the app's ObservableHorizontalScrollView, so the view under R.id.hsv_content must
     * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ObservableHorizontalScrollView hsvContent;

    /**
     * Same typing rule as hsvContent: the view under R.id.refresh_layout must be a
     * CustomRefreshLayout or the assignment in bind throws.
     */
    @NonNull
    public final CustomRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * tv1 through tv8 map to R.id.tv1 through R.id.tv8, which have no underscore before the digit.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tvCje;

    @NonNull
    public final TextView tvCjl;

    @NonNull
    public final TextView tvHsl;

    @NonNull
    public final TextView tvLb;

    @NonNull
    public final TextView tvLtsz;

    @NonNull
    public final TextView tvStockName;

    @NonNull
    public final TextView tvZdf;

    @NonNull
    public final TextView tvZf;

    @NonNull
    public final TextView tvZsz;

    @NonNull
    public final TextView tvZxj;

    /**
     * Private so that instances come only from bind, which has already checked every argument; it
     * only stores references and does no lookups.
     */
    private ChoiceStockRankBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnSure,
            @NonNull ConstraintLayout constTitle, @NonNull EditText etHsl1,
            @NonNull EditText etHsl2, @NonNull EditText etLb1, @NonNull EditText etLb2,
            @NonNull EditText etSz1, @NonNull EditText etSz2, @NonNull EditText etZdf1,
            @NonNull EditText etZdf2, @NonNull ObservableHorizontalScrollView hsvContent,
            @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
            @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tvCje,
            @NonNull TextView tvCjl, @NonNull TextView tvHsl, @NonNull TextView tvLb,
            @NonNull TextView tvLtsz, @NonNull TextView tvStockName, @NonNull TextView tvZdf,
            @NonNull TextView tvZf, @NonNull TextView tvZsz, @NonNull TextView tvZxj) {
        this.rootLayout = rootLayout;
        this.btnSure = btnSure;
        this.constTitle = constTitle;
        this.etHsl1 = etHsl1;
        this.etHsl2 = etHsl2;
        this.etLb1 = etLb1;
        this.etLb2 = etLb2;
        this.etSz1 = etSz1;
        this.etSz2 = etSz2;
        this.etZdf1 = etZdf1;
        this.etZdf2 = etZdf2;
        this.hsvContent = hsvContent;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvCje = tvCje;
        this.tvCjl = tvCjl;
        this.tvHsl = tvHsl;
        this.tvLb = tvLb;
        this.tvLtsz = tvLtsz;
        this.tvStockName = tvStockName;
        this.tvZdf = tvZdf;
        this.tvZf = tvZf;
        this.tvZsz = tvZsz;
        this.tvZxj = tvZxj;
    }

    /**
     * Returns the same LinearLayout reference that bind received, not a new view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so no parent-based layout params are built
     * for the root and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ChoiceStockRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is then used directly to
     * add the root.
     */
    @NonNull
    public static ChoiceStockRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching: parent still supplies layout params for the
        // root, and the separate addView keeps the returned value as the layout's own root rather
        // than parent, which is what bind expects.
        View root = inflater.inflate(R.layout.choice_stock_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates nothing; it works on any view already inflated from this layout. Throws
     * NullPointerException for the first required ID not found below rootView, and
     * ClassCastException if rootView is not a LinearLayout.
     */
    @NonNull
    public static ChoiceStockRankBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break it names exactly the view that
        // was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after the block, and only
        // the final return leaves it with every view present.
        missingId: {
            id = R.id.btn_sure;
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, and returns null when no match exists.
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.const_title;
            ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
            if (constTitle == null) {
                break missingId;
            }

            id = R.id.et_hsl_1;
            EditText etHsl1 = ViewBindings.findChildViewById(rootView, id);
            if (etHsl1 == null) {
                break missingId;
            }

            id = R.id.et_hsl_2;
            EditText etHsl2 = ViewBindings.findChildViewById(rootView, id);
            if (etHsl2 == null) {
                break missingId;
            }

            id = R.id.et_lb_1;
            EditText etLb1 = ViewBindings.findChildViewById(rootView, id);
            if (etLb1 == null) {
                break missingId;
            }

            id = R.id.et_lb_2;
            EditText etLb2 = ViewBindings.findChildViewById(rootView, id);
            if (etLb2 == null) {
                break missingId;
            }

            id = R.id.et_sz_1;
            EditText etSz1 = ViewBindings.findChildViewById(rootView, id);
            if (etSz1 == null) {
                break missingId;
            }

            id = R.id.et_sz_2;
            EditText etSz2 = ViewBindings.findChildViewById(rootView, id);
            if (etSz2 == null) {
                break missingId;
            }

            id = R.id.et_zdf_1;
            EditText etZdf1 = ViewBindings.findChildViewById(rootView, id);
            if (etZdf1 == null) {
                break missingId;
            }

            id = R.id.et_zdf_2;
            EditText etZdf2 = ViewBindings.findChildViewById(rootView, id);
            if (etZdf2 == null) {
                break missingId;
            }

            id = R.id.hsv_content;
            ObservableHorizontalScrollView hsvContent = ViewBindings.findChildViewById(rootView, id);
            if (hsvContent == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv_cje;
            TextView tvCje = ViewBindings.findChildViewById(rootView, id);
            if (tvCje == null) {
                break missingId;
            }

            id = R.id.tv_cjl;
            TextView tvCjl = ViewBindings.findChildViewById(rootView, id);
            if (tvCjl == null) {
                break missingId;
            }

            id = R.id.tv_hsl;
            TextView tvHsl = ViewBindings.findChildViewById(rootView, id);
            if (tvHsl == null) {
                break missingId;
            }

            id = R.id.tv_lb;
            TextView tvLb = ViewBindings.findChildViewById(rootView, id);
            if (tvLb == null) {
                break missingId;
            }

            id = R.id.tv_ltsz;
            TextView tvLtsz = ViewBindings.findChildViewById(rootView, id);
            if (tvLtsz == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_zdf;
            TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
            if (tvZdf == null) {
                break missingId;
            }

            id = R.id.tv_zf;
            TextView tvZf = ViewBindings.findChildViewById(rootView, id);
            if (tvZf == null) {
                break missingId;
            }

            id = R.id.tv_zsz;
            TextView tvZsz = ViewBindings.findChildViewById(rootView, id);
            if (tvZsz == null) {
                break missingId;
            }

            id = R.id.tv_zxj;
            TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
            if (tvZxj == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed, so a root of the wrong type that
            // also lacks a child reports the missing ID, not the cast failure.
            return new ChoiceStockRankBinding((LinearLayout) rootView, btnSure, constTitle,
                    etHsl1, etHsl2, etLb1, etLb2, etSz1, etSz2, etZdf1, etZdf2, hsvContent,
                    refreshLayout, rvContent, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvCje,
                    tvCjl, tvHsl, tvLb, tvLtsz, tvStockName, tvZdf, tvZf, tvZsz, tvZxj);
        }
        // Converts the numeric ID into its resource name in package:type/entry form, so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; a layout edit that drops or
        // renames any of these IDs surfaces here when bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
