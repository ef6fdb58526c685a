/*
 * Gives typed, non-null handles to the views of the activity_fund_flow layout, so callers need no
 * findViewById calls or casts. The inflate methods build the view tree from that layout and hand
 * its root to bind. bind looks up every required id in a fixed order and constructs the binding
 * only when all of them are found; otherwise it throws, naming the first missing id. The root view
 * is held twice: as rootView for getRoot and as the public rootLayout. Every field is final and
 * set once in the private constructor, so a binding keeps referring to the same views for its
 * whole life.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.internal.SimpleHeader;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ExplainView;

public final class FundFlowBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout LayoutRiQi;
    @NonNull
    public final ConstraintLayout LayoutShenwan;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ExplainView explainRoot;
    @NonNull
    public final ImageView imgLiuru;
    @NonNull
    public final ImageView imgRiQi;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivOpenIndex;
    @NonNull
    public final LinearLayout lineTimer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SimpleHeader rlLoading;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final FrameLayout tradeFrame;
    @NonNull
    public final ImageView tvFundSort;
    @NonNull
    public final TextView tvRiQi;
    @NonNull
    public final TextView tvShenbao;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;
    @NonNull
    public final View webViewBg;
    @NonNull
    public final RecyclerView zjRv;

    private FundFlowBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull View view, @NonNull ExplainView explainView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout4, @NonNull SimpleHeader simpleHeader, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view2, @NonNull View view3, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.LayoutRiQi = constraintLayout2;
        this.LayoutShenwan = constraintLayout3;
        this.bottomView = view;
        this.explainRoot = explainView;
        this.imgLiuru = imageView;
        this.imgRiQi = imageView2;
        this.ivBack = imageView3;
        this.ivOpenIndex = imageView4;
        this.lineTimer = linearLayout;
        this.rootLayout = constraintLayout4;
        this.rlLoading = simpleHeader;
        this.rlTop = relativeLayout;
        this.tradeFrame = frameLayout;
        this.tvFundSort = imageView5;
        this.tvRiQi = textView;
        this.tvShenbao = textView2;
        this.tvStartDate = textView3;
        this.tvTitle = textView4;
        this.vBg = view2;
        this.webViewBg = view3;
        this.zjRv = recyclerView;
    }

    /**
     * Checks that the given root holds every view the binding exposes and wraps them. Each lookup
     * sits inside the success branch of the one before it, so the method either returns a fully
     * filled binding or falls out of the nesting to the single throw at the end. missingId is
     * reassigned just before each lookup, so at any point it names the lookup being tried.
     */
    @NonNull
    public static FundFlowBinding2 bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.Layout_riQi;
        // Lookups run in a fixed order and stop at the first null. The reported id is therefore
        // the first absent one in this sequence, and ids later in the chain are not checked at
        // all.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.Layout_riQi);
        if (constraintLayout != null) {
            missingId = R.id.Layout_shenwan;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.Layout_shenwan);
            if (constraintLayout2 != null) {
                missingId = R.id.bottomView;
                View findViewById = ViewBindings.findChildViewById(view, R.id.bottomView);
                if (findViewById != null) {
                    missingId = R.id.explain_root;
                    ExplainView explainView = (ExplainView) ViewBindings.findChildViewById(view, R.id.explain_root);
                    if (explainView != null) {
                        missingId = R.id.img_liuru;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_liuru);
                        if (imageView != null) {
                            missingId = R.id.img_riQi;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_riQi);
                            if (imageView2 != null) {
                                missingId = R.id.iv_back;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                if (imageView3 != null) {
                                    missingId = R.id.iv_open_index;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_open_index);
                                    if (imageView4 != null) {
                                        missingId = R.id.lineTimer;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineTimer);
                                        if (linearLayout != null) {
                                            // The root is cast rather than looked up. A root that
                                            // is not a ConstraintLayout throws ClassCastException
                                            // here instead of the missing-view exception. This
                                            // line is reached only once the nine lookups above
                                            // have all succeeded.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                            missingId = R.id.rl_loading;
                                            SimpleHeader simpleHeader = (SimpleHeader) ViewBindings.findChildViewById(view, R.id.rl_loading);
                                            if (simpleHeader != null) {
                                                missingId = R.id.rl_top;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top);
                                                if (relativeLayout != null) {
                                                    missingId = R.id.trade_frame;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.trade_frame);
                                                    if (frameLayout != null) {
                                                        missingId = R.id.tv_fundSort;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_fundSort);
                                                        if (imageView5 != null) {
                                                            missingId = R.id.tv_riQi;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_riQi);
                                                            if (textView != null) {
                                                                missingId = R.id.tv_shenbao;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_shenbao);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.tv_start_date;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_start_date);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.tv_title;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                        if (textView4 != null) {
                                                                            missingId = R.id.v_bg;
                                                                            View findViewById2 = ViewBindings.findChildViewById(view, R.id.v_bg);
                                                                            if (findViewById2 != null) {
                                                                                missingId = R.id.webView_bg;
                                                                                View findViewById3 = ViewBindings.findChildViewById(view, R.id.webView_bg);
                                                                                if (findViewById3 != null) {
                                                                                    missingId = R.id.zj_rv;
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.zj_rv);
                                                                                    if (recyclerView != null) {
                                                                                        // The cast root is passed twice, as the
                                                                                        // constructor's first parameter (rootView) and its
                                                                                        // eleventh (rootLayout). The remaining arguments
                                                                                        // follow the order of the fields they fill, not the
                                                                                        // order of the lookups.
                                                                                        return new FundFlowBinding2(constraintLayout3, constraintLayout, constraintLayout2, findViewById, explainView, imageView, imageView2, imageView3, imageView4, linearLayout, constraintLayout3, simpleHeader, relativeLayout, frameLayout, imageView5, textView, textView2, textView3, textView4, findViewById2, findViewById3, recyclerView);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. Example: with Layout_riQi and Layout_shenwan
        // present but bottomView absent, missingId holds R.id.bottomView. getResourceName then
        // turns it into the package:id/bottomView form, which ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with no parent and without attaching, so the layout params declared on the root in
     * XML are not applied. The caller must place getRoot() into a hierarchy or set it as content
     * itself.
     */
    @NonNull
    public static FundFlowBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates activity_fund_flow and returns the checked binding. viewGroup is used only so the
     * inflater can build layout params for the root. Attaching happens separately through addView
     * when z is true, so viewGroup must be non-null in that case. Either way bind runs on the new
     * root and throws if a required id is absent.
     */
    @NonNull
    public static FundFlowBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflater from attaching. The returned view is then the layout's
        // own root rather than the parent, which bind needs because it casts that view to
        // ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_fund_flow, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root stored by the constructor, the same object as rootLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
