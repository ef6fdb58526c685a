/*
 * Binds two RecyclerViews, a TextView and a HomeAutoViewPager from the fragment_home_zhi_bo
 * layout, whose root is a LinearLayout, using the view binding library. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the four children by ID in a fixed
 * order and returns a binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing child.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.autoscrollviewpager.HomeAutoViewPager;

public final class FragmentHomeZhiBoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvArticle;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final TextView tvMore;
    /**
     * This field is filled from the view with ID vp_zhibo, not from an ID matching the field name,
     * so a search for the field name will not find its layout entry.
     */
    @NonNull
    public final HomeAutoViewPager zhiboPager;

    private FragmentHomeZhiBoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvArticle, @NonNull RecyclerView rvVideo, @NonNull TextView tvMore, @NonNull HomeAutoViewPager zhiboPager) {
        this.rootView = rootView;
        this.rvArticle = rvArticle;
        this.rvVideo = rvVideo;
        this.tvMore = tvMore;
        this.zhiboPager = zhiboPager;
    }

    @NonNull
    public static FragmentHomeZhiBoBinding bind(@NonNull View view) {
        // i10 is set before each lookup so the error names the view that failed. For example, if
        // rv_article and rv_video are present but tv_more is missing, the message names tv_more
        // and vp_zhibo is not searched for.
        int i10 = R.id.rv_article;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_article);
        if (recyclerView != null) {
            i10 = R.id.rv_video;
            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_video);
            if (recyclerView2 != null) {
                i10 = R.id.tv_more;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_more);
                if (textView != null) {
                    i10 = R.id.vp_zhibo;
                    // The cast requires the view under vp_zhibo to be a HomeAutoViewPager or a
                    // subclass.
                    HomeAutoViewPager homeAutoViewPager = (HomeAutoViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vp_zhibo);
                    if (homeAutoViewPager != null) {
                        // The root must be a LinearLayout; another root type throws
                        // ClassCastException.
                        return new FragmentHomeZhiBoBinding((LinearLayout) view, recyclerView, recyclerView2, textView, homeAutoViewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static FragmentHomeZhiBoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeZhiBoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // Inflating unattached returns the layout root that bind expects. viewGroup only supplies
        // layout parameters here. It must be non-null when z10 is true, because it then receives
        // the new root through addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_zhi_bo, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
