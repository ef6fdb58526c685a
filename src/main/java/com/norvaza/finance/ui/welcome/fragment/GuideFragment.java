/*
 * Shows a swipeable run of eight full-screen guide images and then opens the main screen. The
 * image set depends on the screen's height-to-width ratio. Tapping a page moves to the next one.
 * Tapping the last page or the skip button stores the app's version code and starts the main
 * activity. `viewPager` and `skipButton` must be bound by `initView` before `onViewCreated` uses
 * them.
 */
package com.norvaza.finance.ui.welcome.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.GuidePagerAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferenceUtil;

public class GuideFragment extends BaseMvpFragment {
  ViewPager viewPager;
  ImageView skipButton;

  private final List<Integer> guideImages = new ArrayList<>();

  public GuideFragment() {
  }

  public static GuideFragment newInstance() {
    return new GuideFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_guide;
  }

  @Override
  public void initView(View v) {

    super.initView(v);
    viewPager = v.findViewById(R.id.vp_guide);
    skipButton = v.findViewById(R.id.iv_skip_btn);

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // 定义引导页resid

    float realwidth = ScreenUtils.getRealScreenWidth(getActivity());
    float realheight = ScreenUtils.getRealScreenHeight(getActivity());
    // For example, 2340/1080 ≈ 2.17 selects the `_p` images, while 1920/1080 ≈ 1.78 selects the
    // plain set.
    float ratio = realheight / realwidth;

    if (ratio >= 2.0f) {
      guideImages.add(R.mipmap.guide_v1_p);
      guideImages.add(R.mipmap.guide_v2_p);
      guideImages.add(R.mipmap.guide_v3_p);
      guideImages.add(R.mipmap.guide_v4_p);
      guideImages.add(R.mipmap.guide_v5_p);
      guideImages.add(R.mipmap.guide_v6_p);
      guideImages.add(R.mipmap.guide_v7_p);
      guideImages.add(R.mipmap.guide_v8_p);

    } else {
      guideImages.add(R.mipmap.guide_v1);
      guideImages.add(R.mipmap.guide_v2);
      guideImages.add(R.mipmap.guide_v3);
      guideImages.add(R.mipmap.guide_v4);
      guideImages.add(R.mipmap.guide_v5);
      guideImages.add(R.mipmap.guide_v6);
      guideImages.add(R.mipmap.guide_v7);
      guideImages.add(R.mipmap.guide_v8);
    }


    // The limit equals the page count (8), so every page stays attached and is not rebuilt while
    // swiping.
    viewPager.setOffscreenPageLimit(guideImages.size());
    // 填充适配器
    GuidePagerAdapter adapter = new GuidePagerAdapter(guideImages, getActivity(),
        new GuidePagerAdapter.OnPageClickListener() {
          @Override
          public void onPageClick(int position) {
            // With eight images, only a tap on position 7 gives 7 + 1 == 8 and leaves the guide.
            // Any earlier position advances one page.
            if (position + 1 == guideImages.size()) {
              enterMainAndFinish();
            } else {
              viewPager.setCurrentItem(position + 1);
            }
          }
        });

    viewPager.setAdapter(adapter);

    // 跳过引导页
    skipButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        enterMainAndFinish();
      }
    });
  }

  /**
   * 结束页面 进入主页
   */
  private void enterMainAndFinish() {
    String packageName;
    int versionCode = 0;
    packageName = AppUtils.getPackageName(getActivity());
    versionCode = AppUtils.getVersionCode(getActivity(), packageName);
    // Saves the installed version code under "versioncode", overwriting any earlier value. This
    // runs before the main activity starts.
    PreferenceUtil.putInt(getActivity(), "versioncode", versionCode);
    MainActivity.start(getActivity());

    // Finishing the host activity removes the guide from the back stack, so Back from the main
    // screen does not return to it.
    getActivity().finish();
  }

}
