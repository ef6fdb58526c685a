/*
 * Binds the fragment_market_change layout, a LinearLayout root, to fourteen public child views.
 * Among them are two ConstraintLayout groups, two classes from the app's own widget package, a
 * RecyclerView and several TextViews. inflate builds the tree from the layout resource, attaches
 * it to a parent when asked, and passes the root to bind. bind looks each child up by id in a
 * fixed order and leaves at the first absent one with its id. Otherwise it returns an immutable
 * binding whose fields are final and non-null.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class FragmentMarketChangeBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * to LinearLayout.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conData;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conFuDong;

    @androidx.annotation.NonNull
    public final android.widget.ImageView img;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMoreRiseDrop;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lineData;

    /**
     * Typed as the app's own view class, so the layout must declare mudrv_ratio with exactly that
     * class or a subclass, or bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.norvaza.finance.widget.MarketUpDownRatioView mudrvRatio;

    /**
     * Same rule as mudrvRatio: the view under mvdcv_data must be this class or a subclass.
     */
    @androidx.annotation.NonNull
    public final com.norvaza.finance.widget.MarketVaryDistributionColumnarView mvdcvData;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDing;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvArticleTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvContral;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDropCount;

    /**
     * Looked up and required like every other child, so the layout must contain tv_empty whatever
     * its visibility.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmpty;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRiseCount;

    /**
     * Plain View, so the lookup accepts any widget class under v_devider.
     */
    @androidx.annotation.NonNull
    public final android.view.View vDevider;

    /**
     * After rootView, parameter order matches the lookup order in bind; several arguments share
     * the TextView or ConstraintLayout type, so a reordering compiles yet binds the wrong views.
     */
    private FragmentMarketChangeBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout conData,
                                        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout conFuDong,
                                        @androidx.annotation.NonNull android.widget.ImageView img,
                                        @androidx.annotation.NonNull android.widget.ImageView ivMoreRiseDrop,
                                        @androidx.annotation.NonNull android.widget.LinearLayout lineData,
                                        @androidx.annotation.NonNull com.norvaza.finance.widget.MarketUpDownRatioView mudrvRatio,
                                        @androidx.annotation.NonNull com.norvaza.finance.widget.MarketVaryDistributionColumnarView mvdcvData,
                                        @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvDing,
                                        @androidx.annotation.NonNull android.widget.TextView tvArticleTitle,
                                        @androidx.annotation.NonNull android.widget.TextView tvContral,
                                        @androidx.annotation.NonNull android.widget.TextView tvDropCount,
                                        @androidx.annotation.NonNull android.widget.TextView tvEmpty,
                                        @androidx.annotation.NonNull android.widget.TextView tvRiseCount,
                                        @androidx.annotation.NonNull android.view.View vDevider) {
        this.rootView = rootView;
        this.conData = conData;
        this.conFuDong = conFuDong;
        this.img = img;
        this.ivMoreRiseDrop = ivMoreRiseDrop;
        this.lineData = lineData;
        this.mudrvRatio = mudrvRatio;
        this.mvdcvData = mvdcvData;
        this.rvDing = rvDing;
        this.tvArticleTitle = tvArticleTitle;
        this.tvContral = tvContral;
        this.tvDropCount = tvDropCount;
        this.tvEmpty = tvEmpty;
        this.tvRiseCount = tvRiseCount;
        this.vDevider = vDevider;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentMarketChangeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentMarketChangeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent, if any, only builds layout parameters during inflation; addView attaches
        // afterwards so bind still receives the layout root, and attachToParent true with a null
        // parent fails at addView.
        android.view.View root = inflater.inflate(R.layout.fragment_market_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentMarketChangeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The labeled block acts as a single exit: each failed lookup breaks out with id left on
        // the view that was missing.
        int id;
        missingId:
        {
            // Lookups follow the order of the fields; with both conData and tv_empty missing, the
            // message names conData.
            id = R.id.conData;
            // findChildViewById returns null when no view below rootView has the id, and the
            // assignment casts the result, so an id on the wrong widget class throws
            // ClassCastException before the null check.
            androidx.constraintlayout.widget.ConstraintLayout conData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (conData == null) {
                break missingId;
            }

            id = R.id.conFuDong;
            androidx.constraintlayout.widget.ConstraintLayout conFuDong = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (conFuDong == null) {
                break missingId;
            }

            id = R.id.img;
            android.widget.ImageView img = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_more_rise_drop;
            android.widget.ImageView ivMoreRiseDrop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivMoreRiseDrop == null) {
                break missingId;
            }

            id = R.id.line_data;
            android.widget.LinearLayout lineData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lineData == null) {
                break missingId;
            }

            // The app's own widget classes are looked up in the middle of the sequence, so a
            // failure here means all five earlier ids were found.
            id = R.id.mudrv_ratio;
            com.norvaza.finance.widget.MarketUpDownRatioView mudrvRatio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mudrvRatio == null) {
                break missingId;
            }

            id = R.id.mvdcv_data;
            com.norvaza.finance.widget.MarketVaryDistributionColumnarView mvdcvData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mvdcvData == null) {
                break missingId;
            }

            id = R.id.rv_ding;
            androidx.recyclerview.widget.RecyclerView rvDing = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvDing == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            android.widget.TextView tvArticleTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_contral;
            android.widget.TextView tvContral = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvContral == null) {
                break missingId;
            }

            id = R.id.tv_drop_count;
            android.widget.TextView tvDropCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDropCount == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            android.widget.TextView tvEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_rise_count;
            android.widget.TextView tvRiseCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRiseCount == null) {
                break missingId;
            }

            id = R.id.v_devider;
            android.view.View vDevider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vDevider == null) {
                break missingId;
            }

            // Only reached with all fourteen children present; the root cast is the last step and
            // fails with ClassCastException if the layout root is not a LinearLayout.
            return new FragmentMarketChangeBinding((android.widget.LinearLayout) rootView, conData, conFuDong, img, ivMoreRiseDrop, lineData, mudrvRatio, mvdcvData, rvDing, tvArticleTitle, tvContral, tvDropCount, tvEmpty, tvRiseCount, vDevider);
        }
        // getResourceName turns the int id into a readable resource name, such as one ending in
        // id/tv_empty, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps every public field non-null in any binding that is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
