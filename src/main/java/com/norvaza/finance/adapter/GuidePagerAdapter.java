/*
 * Builds guide pages for a ViewPager, each showing one image resource. instantiateItem inflates a
 * page, adds it to the container and returns the page view as its key; isViewFromObject compares
 * by identity and destroyItem removes that same view. Only the last page shows the go button.
 * Tapping it stores the version code under "versioncode", starts MainActivity and finishes the
 * activity. Taps elsewhere on a page report its position to OnPageClickListener.
 */
package com.norvaza.finance.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.ScreenUtils;

import app.prefs.PreferenceUtil;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    List<Integer> guideImages;
    Activity activity;
    private final OnPageClickListener listener;

    public GuidePagerAdapter(List<Integer> guideImages, Activity activity, OnPageClickListener listener) {
        this.guideImages = guideImages;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return guideImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view itself, so an identity check
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent. The container.addView call below attaches it, which
        // PagerAdapter expects instantiateItem to do.
        View inflate = View.inflate(activity, R.layout.item_guide, null);
        ImageView iv_guide = (ImageView) inflate.findViewById(R.id.iv_guide);
        ImageView iv_go = (ImageView) inflate.findViewById(R.id.iv_go);
        ImageLoader.loadImage(activity, guideImages.get(position), iv_guide);
        container.addView(inflate);
        // 适配全面屏手机
        float realWidth = ScreenUtils.getRealScreenWidth(activity);
        float realHeight = ScreenUtils.getRealScreenHeight(activity);
        // Picks the go button's bottom margin percent from the real screen aspect ratio: 0.06 when
        // height / width is at least 2.0, e.g. 2340 / 1080 ≈ 2.17, otherwise 0.02.
        if (realHeight / realWidth >= 2.0f) {
            PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) iv_go.getLayoutParams();
            params.getPercentLayoutInfo().bottomMarginPercent = 0.06f;
            // requestLayout makes the changed percent margin apply to the page.
            inflate.requestLayout();
        } else {
            PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) iv_go.getLayoutParams();
            params.getPercentLayoutInfo().bottomMarginPercent = 0.02f;
            inflate.requestLayout();
        }
        iv_go.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Stores the current version code in preferences under "versioncode" before
                // opening MainActivity. finish removes the guide from the back stack.
                int versionCode = AppUtils.getVersionCode(activity, AppUtils.getPackageName(activity));
                PreferenceUtil.putInt(activity, "versioncode", versionCode);
                MainActivity.start(activity);
                activity.finish();
            }
        });

        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, so it is checked on each tap.
                if (getListener(GuidePagerAdapter.this) != null) {
                    GuidePagerAdapter.this.getListener(GuidePagerAdapter.this).onPageClick(position);
                }
            }
        });

        // Hides the go button on every page but the last. For example, with 3 images, pages 0 and
        // 1 hide it and page 2 shows it.
        if (guideImages != null && !guideImages.isEmpty()) {
            if (position != guideImages.size() - 1) {
                iv_go.setVisibility(View.GONE);
            }
        }
        return inflate;
    }

    static OnPageClickListener getListener(GuidePagerAdapter pager) {
        return pager.listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as the key object.
        container.removeView((View) object);

    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

}
