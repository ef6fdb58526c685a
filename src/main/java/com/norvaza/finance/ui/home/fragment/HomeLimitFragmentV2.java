/*
 * Shows a home-screen panel with a limit trend chart, a five-label count axis, four headline
 * counts and a four-page ViewPager of HomeRiseLimitFragment pages. Chart and counts come either
 * from QuoteManager through refreshData or from EventBus events: UpDownLimitEvent carries the
 * chart series, UpDownEvent the counts, and HomeRefreshEvent reloads the current page. A Handler
 * runs refreshTask on a 30-second cycle while the fragment is resumed or visible, and each run
 * reloads only the page on screen. Long-touching the chart shows one point's values, and a null
 * point brings back the display of the last UpDownLimitEvent kept in lastLimitEvent.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.HomeLimitPagerAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.ui.market.activity.RiseLimitStrengthActivity;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.widget.RiseAndDropTrendNewView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.bean.vo.UpDownLimitInfo;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.event.UpDownLimitEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLimitFragmentV2 extends BaseFragment {

    @BindView(R.id.tv_ztjk_more)
    TextView tvMore;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_limit_today_Num)
    TextView tvTodayNum;
    @BindView(R.id.tv_limit_open_Num)
    TextView tvOpenNum;
    @BindView(R.id.tv_limit_down_Num)
    TextView tvDownNum;
    @BindView(R.id.tv_limit_down_open_Num)
    TextView tvDownOpenNum;
    @BindView(R.id.tv_zhang)
    TextView tvZhang;
    @BindView(R.id.tv_die)
    TextView tvDie;
    @BindView(R.id.radtv_data)
    RiseAndDropTrendNewView radtvData;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.vp_norm)
    ViewPager vpNorm;

    @BindView(R.id.tv_1)
    TextView tv_num1;
    @BindView(R.id.tv_2)
    TextView tv_num2;
    @BindView(R.id.tv_3)
    TextView tv_num3;
    @BindView(R.id.tv_4)
    TextView tv_num4;
    @BindView(R.id.tv_5)
    TextView tv_num5;

    /**
     * Filled with exactly four pages in initView; page positions 0 to 3 index into it, and every
     * entry is cast to HomeRiseLimitFragment.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Drives refreshTask; set to null in onDestroyView and created again in initView, so its null
     * state marks a fragment without a view.
     */
    private Handler handler = new Handler();
    /**
     * Latest UpDownLimitEvent received, null included, so the chart header can be restored once a
     * touched point is cleared.
     */
    private UpDownLimitEvent lastLimitEvent;

    // Reschedules itself every 30 seconds and reloads the currently shown page
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Queuing the next run before loading means the 30-second spacing is measured from the
            // start of each run, and the chain goes on whether or not a page is loaded.
            handler.postDelayed(refreshTask, 30000L);
            // The checks cover runs before initView has filled the list or after the view bindings
            // are cleared.
            if (!fragments.isEmpty() && vpNorm != null) {
                ((HomeRiseLimitFragment) fragments.get(vpNorm.getCurrentItem())).loadLimitData();
            }
        }
    };

    /**
     * Highest value across both the upLimit and downLimit series, used for the top of the axis; an
     * empty list would return Integer.MIN_VALUE, but buildTrendData is only reached with a
     * non-empty list.
     */
    private int getMaxLimit(List<UpDownLimitInfo> upDownLimitInfos) {
        int maxY = Integer.MIN_VALUE;
        for (int i = 0; i < upDownLimitInfos.size(); i++) {
            if (maxY < upDownLimitInfos.get(i).downLimit) {
                maxY = upDownLimitInfos.get(i).downLimit;
            }

            if (maxY < upDownLimitInfos.get(i).upLimit) {
                maxY = upDownLimitInfos.get(i).upLimit;
            }
        }

        return maxY;
    }

    /**
     * Lowest value across both series, the counterpart of getMaxLimit; an empty list would return
     * Integer.MAX_VALUE.
     */
    private int getMinLimit(List<UpDownLimitInfo> upDownLimitInfos) {
        int minY = Integer.MAX_VALUE;
        for (int i = 0; i < upDownLimitInfos.size(); i++) {
            if (minY > upDownLimitInfos.get(i).downLimit) {
                minY = upDownLimitInfos.get(i).downLimit;
            }

            if (minY > upDownLimitInfos.get(i).upLimit) {
                minY = upDownLimitInfos.get(i).upLimit;
            }
        }
        return minY;
    }

    /**
     * Pulls the cached series and counts from QuoteManager and draws whatever is present; unlike
     * riseAndDrop it leaves the time, date and latest-value labels untouched.
     */
    public void refreshData() {
        List<UpDownLimitInfo> upDownLimitInfos = QuoteManager.getInstance().getUpDownLimitList();

        if (upDownLimitInfos != null && !upDownLimitInfos.isEmpty()) {
            List<RiseAndDropTrendNewView.TrendPoint> trendPoints = buildTrendData(upDownLimitInfos);
            radtvData.setData(trendPoints);
        }

        UpDownInfo upDownInfo = QuoteManager.getInstance().getUpDownInfo();
        if(upDownInfo != null){
            showUpDownInfo(upDownInfo);
        }
    }

    /**
     * Shows the touched point's time, date and its two values; tvZhang gets avgPrice, which holds
     * upLimit, and tvDie gets price, which holds downLimit.
     */
    private void showTrendPoint(RiseAndDropTrendNewView.TrendPoint trendPoint) {
        if (trendPoint != null) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("时间 : " + DateUtils.formatDate(new Date(trendPoint.time), "HH:mm"));
            tvMore.setText(DateUtils.formatDate(new Date(trendPoint.time), DateUtils.DATE_FORMAT_DAY));
            tvZhang.setText(trendPoint.avgPrice + "");
            tvDie.setText(trendPoint.price + "");
        } else {
            // A null point falls back to redrawing from the last event; if that event is null as
            // well, riseAndDrop returns without changing anything.
            riseAndDrop(lastLimitEvent);
        }
    }

    /**
     * Builds one chart point per list entry and, as a side effect, writes the five axis labels; it
     * assumes the list is not empty.
     */
    private List<RiseAndDropTrendNewView.TrendPoint> buildTrendData(List<UpDownLimitInfo> upDownLimitInfos) {
        List<RiseAndDropTrendNewView.TrendPoint> trendPoints = new ArrayList<>();
        String tradeDate = QuoteManager.getInstance().getTradeDate();
        // All three anchors are parsed from QuoteManager's trade date in yyyyMMdd form, so the
        // points take that day's timestamps.
        long time = DateUtils.parseDate(tradeDate + " 09:30:00", "yyyyMMdd HH:mm:ss").getTime();
        long morningEnd = DateUtils.parseDate(tradeDate + " 11:30:00", "yyyyMMdd HH:mm:ss").getTime();
        long afternoonStart = DateUtils.parseDate(tradeDate + " 13:01:00", "yyyyMMdd HH:mm:ss").getTime();
        for (int i = 0; i < upDownLimitInfos.size(); i++) {
            UpDownLimitInfo info = upDownLimitInfos.get(i);
            RiseAndDropTrendNewView.TrendPoint trendPoint = new RiseAndDropTrendNewView.TrendPoint();
            trendPoint.avgPrice = info.upLimit;
            trendPoint.price = info.downLimit;
            // The point takes the current time before the clock moves on, so entry 0 is 09:30,
            // entry 120 is 11:30, and entry 121 jumps to 13:01, with one minute per step after
            // that.
            trendPoint.time = time;
            // One point per minute, skipping the midday trading break
            if (time >= morningEnd && time < afternoonStart) {
                time = afternoonStart;
            } else {
                time += 60 * 1000;
            }
            trendPoints.add(trendPoint);
        }
        // Axis top sits one above the largest value; the bottom sits one below the smallest unless
        // the smallest is 0, so the axis never drops below 0 for a zero minimum.
        int maxNum = getMaxLimit(upDownLimitInfos) + 1;
        int minNum;

        if (getMinLimit(upDownLimitInfos) != 0) {
            minNum = getMinLimit(upDownLimitInfos) - 1;
        } else {
            minNum = getMinLimit(upDownLimitInfos);
        }

        // Integer halving gives the middle labels, e.g. max 40 and min 3 give maxNum 41, minNum 2,
        // centerNum 21, centerNum1 31 and centerNum2 11.
        int centerNum = (maxNum + minNum) / 2;
        int centerNum1 = (centerNum + maxNum) / 2;
        int centerNum2 = (centerNum + minNum) / 2;

        tv_num1.setText("" + maxNum);
        tv_num2.setText("" + centerNum1);
        tv_num3.setText("" + centerNum);
        tv_num4.setText("" + centerNum2);
        tv_num5.setText("" + minNum);

        return trendPoints;
    }

    /**
     * Writes the four headline counts; the null guard makes it safe for callers that skip their
     * own check.
     */
    private void showUpDownInfo(UpDownInfo upDownInfo) {
        if (upDownInfo == null) {
            return;
        }
        tvTodayNum.setText("" + upDownInfo.upLimit);
        tvOpenNum.setText("" + upDownInfo.upLimitOpen);
        tvDownNum.setText("" + upDownInfo.downLimit);
        tvDownOpenNum.setText("" + upDownInfo.downLimitOpen);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_limit_v2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // throttleFirst keeps the first click and drops further clicks on the same tab for one
        // second; the subscriptions are made again on each onStart.
        RxView.clicks(view1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectFirstPage);
        RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectSecondPage);
        RxView.clicks(view3).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectThirdPage);
        RxView.clicks(view4).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectFourthPage);
        // Added on each onStart and removed in onStop, so only one page listener is attached while
        // the fragment is started.
        vpNorm.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is first reset to the unselected image and then only the tab for the
                // new position is highlighted, so exactly one tab stands out for positions 0 to 3.
                view1.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab_unsel));
                view2.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab_unsel));
                view3.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab_unsel));
                view4.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab_unsel));
                ((HomeRiseLimitFragment) fragments.get(position)).loadLimitData();
                switch (position) {
                    case 0:
                        view1.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab));
                        break;
                    case 1:
                        view2.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab));
                        break;
                    case 2:
                        view3.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab));
                        break;
                    case 3:
                        view4.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.home_limit_tab));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The chart reports the point under a long touch, or null, and showTrendPoint handles both
        // cases.
        radtvData.setOnLongTouchSlideListener(trendPoint -> showTrendPoint(trendPoint));
        // The date label doubles as a link that opens the rise-limit strength screen; this click
        // has no throttle.
        RxView.clicks(tvMore).subscribe(this::openRiseLimitStrength);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart adds the page listener again.
        vpNorm.clearOnPageChangeListeners();
    }

    private void selectFirstPage(Void aVoid) {
        vpNorm.setCurrentItem(0);
    }

    private void selectSecondPage(Void aVoid) {
        vpNorm.setCurrentItem(1);
    }

    private void selectThirdPage(Void aVoid) {
        vpNorm.setCurrentItem(2);
    }

    private void selectFourthPage(Void aVoid) {
        vpNorm.setCurrentItem(3);
    }

    private void openRiseLimitStrength(Void unused) {
        RiseLimitStrengthActivity.start(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Clearing the handler makes the null checks in setUserVisibleHint skip all scheduling
            // until initView makes a new one for the next view.
            handler.removeCallbacks(refreshTask);
            // Dropping the handler also keeps onResume's later post off a stale handler chain,
            // since initView builds a fresh one.
            handler = null;
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A handler is only missing after onDestroyView, so a recreated view gets a new one here.
        if (handler == null) {
            handler = new Handler();
        }
        // Clearing first keeps the list at four pages when the view is created again.
        fragments.clear();
        fragments.add(HomeRiseLimitFragment.newInstance(0));
        fragments.add(HomeRiseLimitFragment.newInstance(1));
        fragments.add(HomeRiseLimitFragment.newInstance(2));
        fragments.add(HomeRiseLimitFragment.newInstance(3));
        vpNorm.setAdapter(new HomeLimitPagerAdapter(getChildFragmentManager(), fragments, mContext));
        // An offscreen limit equal to the page count keeps all four pages alive, so switching tabs
        // does not recreate them.
        vpNorm.setOffscreenPageLimit(fragments.size());
        vpNorm.setCurrentItem(0);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (handler != null) {
            // Acts on isFragmentVisible from the base class; becoming visible redraws from the
            // cache at once and restarts the chain, removing any queued run first so only one
            // chain is active.
            if (isFragmentVisible) {
                refreshData();
                handler.removeCallbacks(refreshTask);
                handler.post(refreshTask);
            } else {
                handler.removeCallbacks(refreshTask);
            }
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, which then reaches
     * into the page fragment directly.
     */
    @Subscribe
    public void onEvent(HomeRefreshEvent homeRefreshEvent) {
        if (!fragments.isEmpty() && vpNorm != null) {
            ((HomeRiseLimitFragment) fragments.get(vpNorm.getCurrentItem())).loadLimitData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void riseAndDrop(UpDownLimitEvent upDownLimitEvent) {
        // Kept before the null check so that showTrendPoint restores exactly what the last event
        // held.
        lastLimitEvent = upDownLimitEvent;
        if (upDownLimitEvent == null) {
            return;
        }

        List<UpDownLimitInfo> upDownLimitInfos = upDownLimitEvent.upDownLimitInfos;
        if (upDownLimitInfos != null && !upDownLimitInfos.isEmpty()) {
            List<RiseAndDropTrendNewView.TrendPoint> trendPoints = buildTrendData(upDownLimitEvent.upDownLimitInfos);
            radtvData.setData(trendPoints);
            tvTime.setVisibility(View.GONE);
            // The date label takes the timestamp of the final built point, and the two value
            // labels show the final entry's upLimit and downLimit, matching the right end of the
            // chart.
            tvMore.setText(DateUtils.formatDate(new Date(trendPoints.get(trendPoints.size() - 1).time), DateUtils.DATE_FORMAT_DAY));
            tvZhang.setText(upDownLimitInfos.get(upDownLimitInfos.size() - 1).upLimit + "");
            tvDie.setText(upDownLimitInfos.get(upDownLimitInfos.size() - 1).downLimit + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps a single chain when visibility was reported first.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling chain while paused; onResume starts it again.
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Delivered on the main thread, so the count labels can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent upDownEvent) {
        UpDownInfo upDownInfo = upDownEvent.upDownInfo;
        if (upDownInfo != null) {
            showUpDownInfo(upDownInfo);
        }
    }

    /**
     * Callers get a fresh instance with no arguments; all setup happens in initView and the
     * lifecycle callbacks.
     */
    public static HomeLimitFragmentV2 newInstance() {
        return new HomeLimitFragmentV2();
    }
}
