/*
 * Binds the fourteen child views of the header_rise_limit_analyze layout, which has a LinearLayout
 * root, using the view binding library. These are one ImageView, two LinearLayouts and eleven
 * TextViews. The inflate overloads inflate the layout unattached, optionally add it to a parent,
 * and pass its root to bind. bind looks up each child by ID in a fixed order, one nested null
 * check per view. It constructs the binding only when every lookup succeeds. If one fails, it
 * throws a NullPointerException naming the first missing ID.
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

import com.norvaza.finance.R;

public final class HeaderRiseLimitAnalyzeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the image view found under iv_no_data. It is bound like every other child and must
     * exist in the layout.
     */
    @NonNull
    public final ImageView ivNoData;
    /**
     * The two LinearLayout fields are containers found under ll_rise_drop_limit_ratio and
     * ll_rise_drop_ratio. Their TextView children with matching IDs are bound as separate fields.
     */
    @NonNull
    public final LinearLayout llRiseDropLimitRatio;
    @NonNull
    public final LinearLayout llRiseDropRatio;
    /**
     * The eleven TextView fields follow the alphabetical order of their IDs, the same order bind
     * looks them up in and the constructor takes them in.
     */
    @NonNull
    public final TextView tvBombBoardRatio;
    @NonNull
    public final TextView tvBombBoardRatioLabel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDropCount;
    @NonNull
    public final TextView tvDropLimitCount;
    @NonNull
    public final TextView tvRiseCount;
    @NonNull
    public final TextView tvRiseDropLimitRatio;
    @NonNull
    public final TextView tvRiseDropRatio;
    @NonNull
    public final TextView tvRiseLimitCount;
    @NonNull
    public final TextView tvSortRate;
    @NonNull
    public final TextView tvSortTime;

    /**
     * Arguments are positional and eleven of them are TextViews, so any reordering still compiles
     * but attaches fields to the wrong views. Keep the argument order identical to the field order
     * and to the call in bind.
     */
    private HeaderRiseLimitAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData, @NonNull LinearLayout llRiseDropLimitRatio, @NonNull LinearLayout llRiseDropRatio, @NonNull TextView tvBombBoardRatio, @NonNull TextView tvBombBoardRatioLabel, @NonNull TextView tvDate, @NonNull TextView tvDropCount, @NonNull TextView tvDropLimitCount, @NonNull TextView tvRiseCount, @NonNull TextView tvRiseDropLimitRatio, @NonNull TextView tvRiseDropRatio, @NonNull TextView tvRiseLimitCount, @NonNull TextView tvSortRate, @NonNull TextView tvSortTime) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.llRiseDropLimitRatio = llRiseDropLimitRatio;
        this.llRiseDropRatio = llRiseDropRatio;
        this.tvBombBoardRatio = tvBombBoardRatio;
        this.tvBombBoardRatioLabel = tvBombBoardRatioLabel;
        this.tvDate = tvDate;
        this.tvDropCount = tvDropCount;
        this.tvDropLimitCount = tvDropLimitCount;
        this.tvRiseCount = tvRiseCount;
        this.tvRiseDropLimitRatio = tvRiseDropLimitRatio;
        this.tvRiseDropRatio = tvRiseDropRatio;
        this.tvRiseLimitCount = tvRiseLimitCount;
        this.tvSortRate = tvSortRate;
        this.tvSortTime = tvSortTime;
    }

    @NonNull
    public static HeaderRiseLimitAnalyzeBinding bind(@NonNull View view) {
        // i10 always holds the ID of the lookup in progress, and the nesting stops at the first
        // null. Therefore the exception reports exactly one ID: the earliest missing one.
        int i10 = R.id.iv_no_data;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_no_data);
        if (imageView != null) {
            i10 = R.id.ll_rise_drop_limit_ratio;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_rise_drop_limit_ratio);
            if (linearLayout != null) {
                i10 = R.id.ll_rise_drop_ratio;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_rise_drop_ratio);
                if (linearLayout2 != null) {
                    i10 = R.id.tv_bomb_board_ratio;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_bomb_board_ratio);
                    if (textView != null) {
                        i10 = R.id.tv_bomb_board_ratio_label;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_bomb_board_ratio_label);
                        if (textView2 != null) {
                            i10 = R.id.tv_date;
                            // Worked example: if the first five lookups succeed and tv_date
                            // returns null, i10 already equals R.id.tv_date. The code then skips
                            // the remaining eight lookups and throws with a message naming
                            // tv_date. If tv_date and tv_sort_time were both missing, only tv_date
                            // would be reported.
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_date);
                            if (textView3 != null) {
                                i10 = R.id.tv_drop_count;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_drop_count);
                                if (textView4 != null) {
                                    i10 = R.id.tv_drop_limit_count;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_drop_limit_count);
                                    if (textView5 != null) {
                                        i10 = R.id.tv_rise_count;
                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_rise_count);
                                        if (textView6 != null) {
                                            i10 = R.id.tv_rise_drop_limit_ratio;
                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_rise_drop_limit_ratio);
                                            if (textView7 != null) {
                                                i10 = R.id.tv_rise_drop_ratio;
                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_rise_drop_ratio);
                                                if (textView8 != null) {
                                                    i10 = R.id.tv_rise_limit_count;
                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_rise_limit_count);
                                                    if (textView9 != null) {
                                                        i10 = R.id.tv_sort_rate;
                                                        TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_sort_rate);
                                                        if (textView10 != null) {
                                                            i10 = R.id.tv_sort_time;
                                                            TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_sort_time);
                                                            if (textView11 != null) {
                                                                // Reached only when all fourteen lookups are
                                                                // non-null. The root cast requires a LinearLayout,
                                                                // and any other root type throws ClassCastException.
                                                                return new HeaderRiseLimitAnalyzeBinding((LinearLayout) view, imageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
        // getResourceName resolves i10 through the view's resources, so the message carries the
        // resource name of the missing ID rather than its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static HeaderRiseLimitAnalyzeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderRiseLimitAnalyzeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // attachToRoot is always false here, so the call returns the layout root that bind
        // searches under. viewGroup, when present, supplies layout parameters for that root.
        View inflate = layoutInflater.inflate(R.layout.header_rise_limit_analyze, viewGroup, false);
        if (z10) {
            // Attachment is done manually after inflating. When z10 is true, viewGroup must be
            // non-null, and the new root is added as its last child before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
