/*
 * Shows up to five limit-up stocks as swipeable pages with a dot indicator, plus live limit-up and
 * limit-down counts. A caller hands a stock list to loadRiseLimitStocks, which requests quotes for
 * their codes; on success the UI thread toggles the sections and bindStocks matches quotes to
 * stocks, rebuilds the pages, subscribes to the codes and resets the dots. Separately, a
 * PollingTimer runs from onResume to onPause; each tick reads up/down totals from QuoteManager and
 * passes them through updateHandler to the count views. The dot methods and the page listener
 * share selectedIndex.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.FragmentListAdapter;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.find.fragment.RiseLimitPageFragment;
import com.norvaza.finance.ui.market.activity.RiseLimitAnalyzeActivity;
import com.norvaza.finance.utils.PollingTimer;
import com.norvaza.finance.widget.MarketUpDownView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.request.sort.StockSortRequest;
import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ZhangTingXGFragment extends BaseMvpFragment implements PollingTimer.RefreshListener{
    @BindView(R.id.go_zt_all)
    TextView goZtAll;
    @BindView(R.id.vp_rise_viewpage)
    ViewPager vp_rise_viewpage;
    @BindView(R.id.pointgroup)
    LinearLayout pointGroup;
    @BindView(R.id.find_zt_bot)
    LinearLayout find_Zt_Bot;
    @BindView(R.id.find_zt_no_data)
    RelativeLayout find_Zt_No_Data;
    @BindView(R.id.ll_hot_zt)
    LinearLayout ll_hot_zt;
    @BindView(R.id.find_rise_bot)
    LinearLayout find_rise_bot;
    @BindView(R.id.find_zt_top)
    LinearLayout find_zt_top;
    @BindView(R.id.tv_rise_count)
    TextView tvRiseCount;
    @BindView(R.id.tv_drop_count)
    TextView tvDropCount;
    @BindView(R.id.mudrv_ratio)
    MarketUpDownView mudrvRatio;

    private FragmentListAdapter pagerAdapter;
    private List<Fragment> pageFragments;
    /**
     * Dot that resetDots marks after each bind; it is always 0 here.
     */
    private int initialIndex = 0;
    /**
     * Dot currently marked selected; updateDots and resetDots clear it before moving the mark.
     */
    private int selectedIndex = 0;
    /**
     * Numeric codes of the shown stocks, cleared and refilled by each bindStocks and then passed
     * to QuoteManager.subscribe.
     */
    private ArrayList<Integer> stockCodes = new ArrayList<Integer>();
    private boolean hasData = false;
    /**
     * Quotes from the last non-empty response; setupPager reads index i here alongside index i of
     * riseLimitStocks.
     */
    private List<OptionalInfo> optionalInfos;
    /**
     * Set once the dots are added, so later binds reuse the existing dots even if the stock count
     * changes.
     */
    private boolean dotsInitialized = false;
    /**
     * Limits a failed request to one retry; any success clears it again.
     */
    private boolean retried = false;
    /**
     * Stocks that matched a quote, in quote order; each gets one page and one dot, and the size is
     * the modulus that maps pages to dots.
     */
    private ArrayList<RiseLimitStockInfo> riseLimitStocks;
    /**
     * Recreated on every onResume and stopped in onPause.
     */
    private PollingTimer upDownTimer;

    /**
     * Carries up/down totals from onRefreshTick to the views; message code 123 pairs with
     * sendUpDownInfo.
     */
    private Handler updateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skipped when the hosting MainActivity is gone, so views of a finishing screen are
            // not written.
            if (msg.what == 123 && !isActivityGone((MainActivity) context)) {
                UpDownInfo upDownInfo = (UpDownInfo) msg.obj;
                tvRiseCount.setText("涨停" + upDownInfo.upLimit);
                tvDropCount.setText("跌停" + upDownInfo.downLimit);
                // The ratio bar gets the same two counts shown as text.
                mudrvRatio.setValues(upDownInfo.upLimit, upDownInfo.downLimit);
            }
        }
    };

    /**
     * Creates the fragment with an empty arguments bundle; no parameters are read.
     */
    public static ZhangTingXGFragment newInstance() {
        ZhangTingXGFragment fragment = new ZhangTingXGFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhang_ting_x_g;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The lists must exist before the adapter, which is given pageFragments; setupPager
        // refills that list before attaching the adapter.
        riseLimitStocks=new ArrayList<>();
        optionalInfos = new ArrayList<OptionalInfo>();
        pageFragments = new ArrayList<Fragment>();
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), pageFragments);
        // Gap between pages, in pixels.
        vp_rise_viewpage.setPageMargin(35);

        vp_rise_viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (riseLimitStocks.size() > 0) {
                    // Maps the page position onto a dot, and the size check avoids a modulo by
                    // zero before any data: with 5 stocks, position 7 gives dot 2.
                    int index = position % riseLimitStocks.size();
                    updateDots(index);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        goZtAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiseLimitAnalyzeActivity.start(context);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results arrive in onRefreshTick. The timer is stopped in onPause.
        upDownTimer = new PollingTimer(this);
        upDownTimer.start(context, 0, 30000);
    }

    /**
     * Entry point for new stock data; the list must be non-null and each stock code must parse as
     * an int, or Integer.parseInt throws NumberFormatException.
     */
    public void loadRiseLimitStocks(final List<RiseLimitStockInfo> stocks) {
        // Only the first five are shown: 8 stocks become a copy of entries 0 to 4, while 3 stocks
        // are used as passed.
        final List<RiseLimitStockInfo> shownStocks = stocks.size()>5
                ? new ArrayList<RiseLimitStockInfo>(stocks.subList(0,5)) : stocks;

        // Stays false until bindStocks finds at least one stock that matches a quote.
        hasData = false;
        List<Integer> codeList=new ArrayList<>();
        for(RiseLimitStockInfo info:shownStocks){
            codeList.add(Integer.parseInt(info.getStock_code()));
        }

        // Requests quotes for the shown codes; the callback then decides which sections are
        // visible.
        StockSortRequest.request(getActivity(), codeList, 0, new SortInfoCallback<SortInfo<OptionalInfo>>() {
            @Override
            public void onSuccess(final SortInfo sortInfo) {
                super.onSuccess(sortInfo);
                // A success re-arms the single retry for a later failure.
                retried = false;
                Activity activity = getActivity();
                // Fragment no longer attached, so there is nothing to update.
                if (activity == null) {
                    return;
                }
                // View changes are posted to the UI thread through the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-empty quote list shows every section and hides the no-data view;
                        // otherwise the sections are hidden and the no-data view is left as it
                        // was.
                        if (sortInfo.mStockInfo != null && !sortInfo.mStockInfo.isEmpty()) {
                            find_rise_bot.setVisibility(View.VISIBLE);
                            ll_hot_zt.setVisibility(View.VISIBLE);
                            find_Zt_No_Data.setVisibility(View.GONE);
                            find_Zt_Bot.setVisibility(View.VISIBLE);
                            find_zt_top.setVisibility(View.VISIBLE);
                            vp_rise_viewpage.setVisibility(View.VISIBLE);
                            pointGroup.setVisibility(View.VISIBLE);

                        } else {
                            find_Zt_Bot.setVisibility(View.GONE);
                            find_rise_bot.setVisibility(View.GONE);
                            ll_hot_zt.setVisibility(View.GONE);
                            find_zt_top.setVisibility(View.GONE);
                            vp_rise_viewpage.setVisibility(View.GONE);
                            pointGroup.setVisibility(View.GONE);
                        }
                        // Called in both branches; bindStocks returns at once for a null or empty
                        // list, keeping the previous pages.
                        bindStocks(sortInfo.mStockInfo, shownStocks);
                    }
                });

            }
            @Override
            public void onFailure(int code, String s) {
                super.onFailure(code, s);
                // Hides every section on failure, including the top block.
                hideAllViews();
                // retry with the same stock list, once until a request succeeds
                if (!retried) {
                    retried = true;
                    // Passes the untrimmed list, so the five-stock cut is redone.
                    loadRiseLimitStocks(stocks);
                }
            }
        });
    }

    /**
     * Hides the stock sections; the no-data view's visibility is not changed here.
     */
    private void hideAllViews() {
        if (find_rise_bot != null || ll_hot_zt!=null||vp_rise_viewpage!=null||find_Zt_Bot!=null||pointGroup!=null) {
            find_rise_bot.setVisibility(View.GONE);
            ll_hot_zt.setVisibility(View.GONE);
            find_zt_top.setVisibility(View.GONE);
            vp_rise_viewpage.setVisibility(View.GONE);
            find_Zt_Bot.setVisibility(View.GONE);
            pointGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the selection mark: with selectedIndex 0 and position 3, dot 3 is selected, dot 0
     * cleared and selectedIndex becomes 3. Missing children are ignored.
     */
    private void updateDots(int position) {
        if (pointGroup.getChildAt(position) != null)
            pointGroup.getChildAt(position).setSelected(true);
        if (pointGroup.getChildAt(selectedIndex) != null)
            pointGroup.getChildAt(selectedIndex).setSelected(false);
        if (selectedIndex == position)
            selectedIndex = position - 1;
        else
            selectedIndex = position;
    }

    /**
     * Keeps the stocks that got a quote, rebuilds the pages from them, subscribes to all shown
     * codes and resets the dots.
     */
    private void bindStocks(List<OptionalInfo> optionalInfos, List<RiseLimitStockInfo> list) {

        // No quotes: earlier pages, dots and subscriptions are kept.
        if (optionalInfos == null || optionalInfos.isEmpty())
            return;
        // built but not applied; the quotes keep the order they arrived in
        Comparator<OptionalInfo> comparator = (OptionalInfo lhs,
                                               OptionalInfo rhs) -> {
            return compareByChange(lhs,rhs);
        };
        int stockNum = list.size();
        List<RiseLimitStockInfo> rightZT=new ArrayList<>();
        stockCodes.clear();
        // Matched stocks follow quote order: for codes 600001 and 600002 with quotes arriving as
        // 600002 then 600001, rightZT holds the 600002 entry first. Quotes matching no stock are
        // dropped, and the first matching stock wins.
        for (int i=0;i<optionalInfos.size();i++){
            OptionalInfo optionalInfo=optionalInfos.get(i);
            for (int j=0;j<list.size();j++){
                if (optionalInfo.mSecurityID==Integer.parseInt(list.get(j).getStock_code())){
                    rightZT.add(list.get(j));
                    break;
                }
            }
        }

        // Every shown code is subscribed, matched or not.
        for (int j = 0; j < stockNum; j++) {
            stockCodes.add(Integer.parseInt(list.get(j).getStock_code()));
        }
        // Replaces the field so that setupPager pairs page i with quote i.
        this.optionalInfos = optionalInfos;
        if (riseLimitStocks.size() > 0)
            riseLimitStocks.clear();
        // With no match the stock list stays empty and the old pager adapter remains set.
        if (rightZT.size()>0) {
            riseLimitStocks.addAll(rightZT);
            setupPager();
            hasData = true;
        }
        // Subscribes the shown codes again on every bind, after the pages are rebuilt.
        QuoteManager.getInstance(context).subscribe(stockCodes, new int[]{100, 102, 120});

        // Dots are created only on the first bind that has matched stocks.
        if (!dotsInitialized) {
            if (riseLimitStocks.size() > 0) {
                addPointViews();
                dotsInitialized = true;
            }
        }
        // Puts the mark back on dot initialIndex after every bind.
        resetDots();
    }

    /**
     * Orders by change ratio to four decimal places, then by last price, truncating differences
     * toward zero. Ratios 0.1003 and 0.1001 give about 1003 - 1001 = 2; equal ratios with prices
     * 12.8 and 12.3 give (int) 0.5 = 0, a tie.
     */
    private static int compareByChange(OptionalInfo lhs,OptionalInfo rhs){
        if (lhs.mPxChgRatio != rhs.mPxChgRatio) {
            return (int) (lhs.mPxChgRatio * 10000 - rhs.mPxChgRatio * 10000);
        }

        return (int) (lhs.mLastPx - rhs.mLastPx);
    }

    /**
     * Rebuilds one RiseLimitPageFragment per matched stock, each given its stock entry and the
     * quote at the same index.
     */
    private void setupPager() {
        if (pageFragments.size()>0)
            pageFragments.clear();
        for (int i = 0; i <riseLimitStocks.size(); i++) {
            RiseLimitPageFragment fragment = RiseLimitPageFragment.newInstance(riseLimitStocks.get(i), optionalInfos.get(i));
            pageFragments.add(fragment);
        }
        // Keeps every page alive off screen, so swiping does not recreate them.
        vp_rise_viewpage.setOffscreenPageLimit(riseLimitStocks.size());
        // The adapter is set again on every rebuild, not only once.
        vp_rise_viewpage.setAdapter(pagerAdapter);
    }


    /**
     * Adds one dot per matched stock: 30 by 8 pixels, spaced by dp_3 after the first, with only
     * the first selected.
     */
    private void addPointViews() {

        for (int i = 0; i < riseLimitStocks.size(); i++) {
            ImageView image = new ImageView(context);
            image.setImageResource(R.drawable.shape_point_selector);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
                image.setSelected(false);
            } else
                image.setSelected(true);
            image.setLayoutParams(lp);
            pointGroup.addView(image);
        }
    }

    /**
     * Selects dot initialIndex and clears the previous dot unless it is the same one, then records
     * initialIndex as selected.
     */
    private void resetDots() {
        if (pointGroup.getChildAt(initialIndex) != null)
            pointGroup.getChildAt(initialIndex).setSelected(true);
        if (selectedIndex != initialIndex&&pointGroup.getChildAt(selectedIndex) != null)
            pointGroup.getChildAt(selectedIndex).setSelected(false);
        selectedIndex = initialIndex;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer and clearing queued messages keeps a paused fragment from updating
        // views; onResume creates a fresh timer.
        if (upDownTimer!=null) {
            upDownTimer.stop();
        }
        if (updateHandler!=null) {
            updateHandler.removeCallbacksAndMessages(null);
        }
    }

    private void sendUpDownInfo(UpDownInfo upDownInfo) {
        // Message.obtain reuses a pooled message; code 123 is the only one handleMessage acts on.
        Message message = Message.obtain();
        message.obj = upDownInfo;
        message.what = 123;
        updateHandler.sendMessage(message);
    }

    public static boolean isActivityGone(MainActivity activity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions check only null
        // and finishing.
        return (activity == null || activity.isFinishing() || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                && activity.isDestroyed()));
    }

    @Override
    public void onRefreshTick(int timerID) {
        // timerID is ignored; a null snapshot sends nothing and leaves the last counts on screen.
        UpDownInfo info = QuoteManager.getInstance(getActivity()).getUpDownInfo();
        if (info != null) {
            sendUpDownInfo(info);
        }
    }
}
