/*
 * Shows live videos in a HomeAutoViewPager carousel with a row of dot indicators and advances it
 * every 5000 ms. setVideoList drives setup. Its first call creates the adapter, starts auto-scroll
 * and attaches the page and touch listeners; later calls only swap the data. autoScrollRunnable
 * sends a message whose code equals the interval, and the handler moves forward one page or jumps
 * to page 0 at the end. Touching the pager pauses scrolling until release. Pager positions can be
 * very large and are mapped to dots modulo pageCount.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VideoLiveAdapter3;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.bean.response.HomeVideoLiveInfo;
import com.norvaza.finance.widget.autoscrollviewpager.HomeAutoViewPager;
import com.norvaza.finance.widget.PageChangeListener;

import java.util.List;

import pagetransformer.ZoomOutPageTransformer;

public class HomeVideoLiveFragment extends BaseFragment {
    @BindView(R.id.vp_video_live)
    HomeAutoViewPager vpVideoLive;

    @BindView(R.id.circle_indicator)
    LinearLayout circleIndicator;

    private int autoScrollInterval = 5000;

    /**
     * ViewPager keeps this many pages alive on each side of the current page.
     */
    private int offscreenPageLimit = 7;

    private int pageCount = 0;

    /**
     * -1 means no list has been shown yet; setVideoList uses it to choose between centering and
     * continuing.
     */
    private int currentPosition = -1;

    // The scroll interval doubles as the message code
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == autoScrollInterval) {
                if (pageCount == 0) {
                    return;
                }
                if(vpVideoLive != null && adapter != null) {
                    currentPosition = vpVideoLive.getCurrentItem();
                    int size = adapter.getCount();
                    // Moves to the next page with animation; past the adapter's last item it jumps
                    // to item 0 without animation.
                    if (currentPosition + 1 < size) {
                        vpVideoLive.setCurrentItem(currentPosition + 1, true);
                    } else {
                        vpVideoLive.setCurrentItem(0, false);
                    }
                }
            }
        }
    };

    /**
     * Rebuilds one dot per page: a 5dp square with a 4dp left margin. Its selected state drives
     * the selector background.
     */
    private void updateIndicators() {
        circleIndicator.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getActivity());
            dot.setSelected(false);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(getActivity(), 5), DensityUtils.dip2px(getActivity(), 5));
            layoutParams.setMargins(DensityUtils.dip2px(getActivity(), 4), 0, 0, 0);
            dot.setLayoutParams(layoutParams);

            dot.setBackgroundResource(R.drawable.selector_home_banner_indicator);

            circleIndicator.addView(dot);
        }
    }

    private void selectIndicator(int position) {
        if (circleIndicator.getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < circleIndicator.getChildCount(); i++) {
            circleIndicator.getChildAt(i).setSelected(false);
        }
        // position must be below the child count; callers keep it there by taking positions modulo
        // pageCount.
        circleIndicator.getChildAt(position).setSelected(true);
    }

    private void setupListeners() {
        vpVideoLive.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageCount == 0) return;

                currentPosition = position;
                // For example, position 1073741820 with five videos selects dot 0.
                selectIndicator(currentPosition % pageCount);
            }
        });
        vpVideoLive.setOnHomeVideoTouchListener(new HomeAutoViewPager.HomeVideoTouchListener() {
            @Override
            public void onTouchDown() {
                stopAutoScroll();
            }

            @Override
            public void onTouchUp() {
                // Releasing the pager schedules the next advance a full interval later.
                startAutoScroll();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first setVideoList there is no adapter, and setVideoList starts the scroll
        // itself.
        if (adapter != null) {
            startAutoScroll();
        }
    }

    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = handler.obtainMessage();
            msg.what = autoScrollInterval;
            handler.sendMessage(msg);
            // Removing pending copies before re-posting leaves at most one scheduled run, even if
            // startAutoScroll posted extras.
            handler.removeCallbacks(this);
            handler.postDelayed(this, autoScrollInterval);
        }
    };
    private VideoLiveAdapter3 adapter;

    public static HomeVideoLiveFragment newInstance() {
        HomeVideoLiveFragment fragment = new HomeVideoLiveFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video_live;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        vpVideoLive.setOffscreenPageLimit(offscreenPageLimit);
        vpVideoLive.setPageTransformer(false, new ZoomOutPageTransformer(vpVideoLive));
    }

    public void setVideoList(List<HomeVideoLiveInfo> videoList) {
        // Set before any modulo below, because both the dot count and the position mapping use it.
        pageCount = videoList.size();

        if (adapter == null) {
            adapter = new VideoLiveAdapter3(getActivity(), videoList);
            vpVideoLive.setAdapter(adapter);
            startAutoScroll();
            setupListeners();
        } else {
            adapter.setData(videoList);
        }
        updateIndicators();

        if (currentPosition == -1) {
            // Start near the middle, aligned to the first page, so the pager can scroll both ways
            int middle = Integer.MAX_VALUE / 2;
            // Integer.MAX_VALUE / 2 is 1073741823; with five videos the remainder is 3, so the
            // start is 1073741820, which maps to dot 0.
            int toBeginning = (middle) % pageCount;
            middle = middle - toBeginning;
            selectIndicator(middle % pageCount);
            vpVideoLive.setCurrentItem(middle, false);
        } else {
            // Goes back to one position before the start of the current cycle. For example,
            // 1073741822 with five videos gives 1073741819 (dot 4); the animated step then lands
            // on 1073741820, the first video.
            int previous = currentPosition - currentPosition % pageCount - 1;
            selectIndicator(previous % pageCount);
            vpVideoLive.setCurrentItem(previous, false);
            vpVideoLive.setCurrentItem(previous + 1, true);
        }
    }

    private void startAutoScroll() {
        // Stacked posts from onResume or onTouchUp are collapsed by the runnable's own
        // removeCallbacks on its next run.
        handler.postDelayed(autoScrollRunnable, autoScrollInterval);
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }
}
