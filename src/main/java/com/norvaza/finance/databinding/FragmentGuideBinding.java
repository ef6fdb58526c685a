/*
 * Binds the fragment_guide layout, a RelativeLayout root holding an ImageView and a ViewPager, to
 * two public fields; inflate builds and can attach the tree, and bind resolves both children by id
 * before wrapping them with the root.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class FragmentGuideBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSkipBtn;

    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager vpGuide;

    private FragmentGuideBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
                                 @androidx.annotation.NonNull android.widget.ImageView ivSkipBtn,
                                 @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager vpGuide) {
        this.rootView = rootView;
        this.ivSkipBtn = ivSkipBtn;
        this.vpGuide = vpGuide;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attaching is done by addView, so the
        // returned binding wraps the layout root, not the parent.
        android.view.View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentGuideBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // iv_skip_btn is checked first, so if both children are missing the exception names it
            // and vp_guide is never searched.
            id = R.id.iv_skip_btn;
            android.widget.ImageView ivSkipBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSkipBtn == null) {
                break missingId;
            }

            id = R.id.vp_guide;
            androidx.viewpager.widget.ViewPager vpGuide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpGuide == null) {
                break missingId;
            }

            // Reached only with both children non-null; casting the root to RelativeLayout is the
            // last check and throws ClassCastException for any other root type.
            return new FragmentGuideBinding((android.widget.RelativeLayout) rootView, ivSkipBtn, vpGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
