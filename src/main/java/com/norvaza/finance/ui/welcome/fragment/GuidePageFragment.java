/*
 * Shows the onboarding guide as a ViewPager of eight full-page images and leaves for the main
 * screen when the reader taps past the last page or taps skip. onViewCreated picks the image set
 * by screen shape and wires the adapter's page-click callback either to advance or to exit. Both
 * exits go through enterMain, which saves the version code, launches MainActivity and closes the
 * host activity.
 */
package com.norvaza.finance.ui.welcome.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.GuidePagerAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidePageFragment extends BaseFragment {
    public static GuidePageFragment newInstance() {
        return new GuidePageFragment();
    }

    /**
     * Drawable ids of the guide pages in display order; filled in onViewCreated and read again by
     * the click callback to detect the last page.
     */
    private List<Integer> tradeType = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        float screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Height over width: a 1080 by 2340 screen gives about 2.17 and takes the _p images, while
        // a 1080 by 1920 screen gives about 1.78 and takes the plain ones.
        float aspectRatio = ScreenUtils.getScreenHeight(getActivity()) / screenWidth;
        if (aspectRatio >= 2.0f) {
            tradeType.add(R.mipmap.guide_v1_p);
            tradeType.add(R.mipmap.guide_v2_p);
            tradeType.add(R.mipmap.guide_v3_p);
            tradeType.add(R.mipmap.guide_v4_p);
            tradeType.add(R.mipmap.guide_v5_p);
            tradeType.add(R.mipmap.guide_v6_p);
            tradeType.add(R.mipmap.guide_v7_p);
            tradeType.add(R.mipmap.guide_v8_p);
        } else {
            tradeType.add(R.mipmap.guide_v1);
            tradeType.add(R.mipmap.guide_v2);
            tradeType.add(R.mipmap.guide_v3);
            tradeType.add(R.mipmap.guide_v4);
            tradeType.add(R.mipmap.guide_v5);
            tradeType.add(R.mipmap.guide_v6);
            tradeType.add(R.mipmap.guide_v7);
            tradeType.add(R.mipmap.guide_v8);
        }

        // A limit equal to the page count keeps every page's view alive, so swiping back does not
        // rebuild pages.
        vpGuide.setOffscreenPageLimit(tradeType.size());
        vpGuide.setAdapter(new GuidePagerAdapter(tradeType, getActivity(), new GuidePagerAdapter.OnPageClickListener() {
            @Override
            public void onPageClick(int clickPosition) {
                // Turns the tapped index into the next one: tapping page 7 gives 8, which equals
                // the size, and exits; tapping page 2 moves to page 3.
                clickPosition++;
                if (clickPosition == tradeType.size()) {
                    enterMain();
                } else {
                    vpGuide.setCurrentItem(clickPosition);
                }
            }
        }));

        iv_skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterMain();
            }
        });
    }


    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.iv_skip_btn)
    ImageView iv_skip_btn;

    private void enterMain() {
        // The package's version code is saved under "versioncode" before leaving, and finish
        // removes the host activity so back does not return to the guide.
        int versionCode = AppUtils.getVersionCode(getActivity(), AppUtils.getPackageName(getActivity()));
        SpUtils.putInt(getActivity(), "versioncode", versionCode);
        MainActivity.launch(getActivity());
        getActivity().finish();
    }
}
