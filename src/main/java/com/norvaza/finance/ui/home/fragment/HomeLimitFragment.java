/*
 * Fills a home card with limit-up and limit-down data. It has a horizontal, paged list of six
 * rise-limit items with matching indicator dots, a per-minute trend chart with its latest totals,
 * and a three-column stock grid filled from a sort request. refreshData first shows what
 * QuoteManager has cached, then starts the requests, whose callbacks move results onto the UI
 * thread through the host Activity. EventBus events push later updates. Two fields are shared:
 * lastUpDownLimitEvent lets a finished long-touch restore the latest totals, and
 * riseLimitRetryPending marks a failed grid request that the next ReadyCompleteEvent repeats.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.LimitStockAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RiseLimitAdapter2;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.RiseLimitInfo;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.MarketStrengthActivity;
import com.norvaza.finance.ui.market.activity.RiseLimitStrengthActivity;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.RiseAndDropTrendNewView;
import com.norvaza.finance.widget.RiseAndDropTrendNewView.TrendPoint;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.bean.vo.UpDownLimitInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.event.UpDownLimitEvent;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLimitFragment extends BaseFragment {

    @BindView(R.id.rv_rise_limit_home)
    RecyclerView rvRiseLimitHome;
    @BindView(R.id.tv_ztjk_more)
    TextView tvMore;
    @BindView(R.id.radtv_data)
    RiseAndDropTrendNewView radtvData;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_zhang)
    TextView tvZhang;
    @BindView(R.id.view_ztBack)
    View viewZtBack;
    @BindView(R.id.tv_die)
    TextView tvDie;

    @BindView(R.id.ll_point_group)
    LinearLayout llPointGroup;

    @BindView(R.id.rv_limit)
    RecyclerView rvLimit;

    private RiseLimitAdapter2 riseLimitAdapter;
    private LimitStockAdapter limitStockAdapter;


    /**
     * Holds whatever riseAndDrop last received, null included; showTrendPoint replays it after a
     * long-touch ends.
     */
    private UpDownLimitEvent lastUpDownLimitEvent;

    /**
     * Written in the sort request's failure callback and read in the main-thread
     * ReadyCompleteEvent handler.
     */
    private volatile boolean riseLimitRetryPending;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_limit;
    }

    public static HomeLimitFragment newInstance() {
        return new HomeLimitFragment();
    }


    /**
     * Six empty placeholder items make the pager and six dots exist before any data arrives. The
     * scroll listener indexes dots by item position, so the dot count must match the item count.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        rvRiseLimitHome.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<RiseLimitInfo> date = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            date.add(new RiseLimitInfo());
        }
        riseLimitAdapter = new RiseLimitAdapter2(mContext, date);
        rvRiseLimitHome.setAdapter(riseLimitAdapter);
        rvRiseLimitHome.addItemDecoration(new GridSpacingItemDecoration(0, DensityUtils.dp2px(mContext, 4f)));
        // Snaps scrolling to one item per page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvRiseLimitHome);
        addIndicatorDots(date.size());

        // Vertical scrolling is disabled, together with nested scrolling below, so the grid takes
        // its full height inside the parent instead of scrolling itself.
        rvLimit.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        limitStockAdapter = new LimitStockAdapter(mContext,new ArrayList<>());
        rvLimit.setAdapter(limitStockAdapter);
        rvLimit.setNestedScrollingEnabled(false);
    }

    /**
     * Order matters for display. The grid request starts first, cached chart data and cached
     * totals show at once, and request results replace them later through callbacks and events.
     */
    public void refreshData() {

        loadRiseLimit();

        List<UpDownLimitInfo> defaultLimitInfo = QuoteManager.getInstance().getUpDownLimitInfoList();
        if (defaultLimitInfo != null && !defaultLimitInfo.isEmpty()) {
            List<TrendPoint> data = buildTrendPoints(defaultLimitInfo);
            radtvData.setData(data);
        }

        subscribeUpDownInfo();

        UpDownInfo defaultUpDownInfo = QuoteManager.getInstance().getUpDownInfo();
        if (defaultUpDownInfo != null) {
            updateUpDownInfo(defaultUpDownInfo);
        }
    }

    /**
     * Re-subscribes and retries the grid request at most once per failure. The flag is cleared
     * before reloading, so a new failure sets it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        subscribeUpDownInfo();
        if (riseLimitRetryPending) {
            riseLimitRetryPending = false;
            loadRiseLimit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent event) {
        UpDownInfo upDownInfo = event.upDownInfo;
        if (upDownInfo != null) {
            updateUpDownInfo(upDownInfo);
        }
    }


    /**
     * The event is stored before the null and empty checks, so a later long-touch release replays
     * exactly this event. A null or empty list leaves the chart as it was, and the totals come
     * from the last entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void riseAndDrop(UpDownLimitEvent event) {
        lastUpDownLimitEvent = event;
        if (event == null)
            return;

        List<UpDownLimitInfo> upDownLimitInfos = event.upDownLimitInfos;

        if (upDownLimitInfos == null) {
            return;
        }

        if (upDownLimitInfos.isEmpty()) {
            return;
        }
        List<TrendPoint> data = buildTrendPoints(event.upDownLimitInfos);
        radtvData.setData(data);

        tvTime.setText("");
        tvTime.setVisibility(View.GONE);
        tvZhang.setText("" + upDownLimitInfos.get(upDownLimitInfos.size() - 1).upLimit);
        tvDie.setText("" + upDownLimitInfos.get(upDownLimitInfos.size() - 1).downLimit);
    }

    /**
     * Produces one point per entry, one minute apart from 09:30 on the trade date, with upLimit in
     * avgPrice and downLimit in price. Entry 120 gets 11:30. tempTime then falls in [11:30, 13:01)
     * and jumps to 13:01, so entry 121 gets 13:01 and entry 122 gets 13:02.
     */
    private List<TrendPoint> buildTrendPoints(List<UpDownLimitInfo> upDownLimitInfos) {
        List<TrendPoint> data = new ArrayList<>();

        String date = QuoteManager.getInstance().getTradeDate();
        long startTime = DateUtils.parseDate(date + " 09:30:00", "yyyyMMdd HH:mm:ss").getTime();

        long tempTime = startTime;

        long tempAfternoonStartTime = DateUtils.parseDate(date + " 11:30:00", "yyyyMMdd HH:mm:ss").getTime();

        long tempAfternoonEndTime = DateUtils.parseDate(date + " 13:01:00", "yyyyMMdd HH:mm:ss").getTime();

        for (int i = 0; i < upDownLimitInfos.size(); i++) {
            UpDownLimitInfo info = upDownLimitInfos.get(i);
            TrendPoint p = new TrendPoint();
            p.avgPrice = info.upLimit;
            p.price = info.downLimit;
            p.time = startTime;
            // 午间休市时段直接跳到 13:01
            if (tempTime < tempAfternoonStartTime || tempTime >= tempAfternoonEndTime) {

                tempTime = tempTime + 60 * 1000;
            } else {
                tempTime = tempAfternoonEndTime;
            }

            startTime = tempTime;
            data.add(p);
        }

        return data;
    }

    /**
     * Unlike the other handlers, this one has no thread mode, so EventBus calls it on the posting
     * thread.
     */
    @Subscribe
    public void onEvent(HomeRefreshEvent event) {
        refreshUnlockState();
    }

    /** The board has no locked rows: a home refresh reloads it. */
    private void refreshUnlockState() {
        refreshData();
    }

    /**
     * A null result is ignored. A result that arrives while the fragment has no Activity is
     * dropped, because the UI update is only posted through the Activity.
     */
    private void subscribeUpDownInfo() {
        QuoteManager.getInstance().requestUpDownInfo(new SortInfoCallback<UpDownInfo>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(final UpDownInfo info) {
                super.onSuccess(info);
                if (info == null) {
                    return;
                }
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> applyUpDownInfo(info));
                }
            }

            private void applyUpDownInfo(UpDownInfo info) {
                // Passes false to fillUpDownInfo, while updateUpDownInfo passes true for the
                // cached and event-pushed data.
                StockUtils.fillUpDownInfo(info, riseLimitAdapter.getData(), false);
                riseLimitAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each long-touch position on the chart goes to showTrendPoint, including the null it
        // receives when the touch ends.
        radtvData.setOnLongTouchSlideListener(point -> showTrendPoint(point));

        // Marks the dot for the last visible item: it clears every dot, then selects the child at
        // that position, so the dot index follows the adapter position one to one.
        rvRiseLimitHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager manager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
                int firstItemPosition = manager.findLastVisibleItemPosition();

                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }

                llPointGroup.getChildAt(firstItemPosition).setSelected(true);
            }
        });

        // Opens the strength screen at the tapped pager position.
        riseLimitAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                RiseLimitStrengthActivity.start(mContext, position);
            }
        });


        // Passes the tapped stock's name and ID along with a list built from the whole grid, so
        // the detail screen has every grid stock.
        limitStockAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                SortUpDownLimitInfo info = limitStockAdapter.getData().get(position);
                MarketStockDetailActivity.start(mContext, info.mSzSecurityName, info.mSecurityID,
                        StockUtils.toStockList(limitStockAdapter.getData()));
            }
        });

        // Both the back area and the more link open MarketStrengthActivity.
        RxView.clicks(viewZtBack)
                .subscribe(v -> onZtBackClick(v));

        RxView.clicks(tvMore)
				.subscribe(v -> onMoreClick(v));
    }

    private void onZtBackClick(Void v) {
        MarketStrengthActivity.start(mContext);
    }

    private void onMoreClick(Void v) {
        MarketStrengthActivity.start(mContext);
    }

    /**
     * When lastUpDownLimitEvent is null, the cached totals are written and riseAndDrop(null)
     * returns at once. When an event is stored, riseAndDrop redraws the chart and totals from it.
     */
    private void showTrendPoint(TrendPoint point) {
        // A null point hides the time label and restores the latest totals, from the stored event
        // or else from the cache.
        if (point != null) {
            // A non-null point shows its time as HH:mm and its two values in the totals views.
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("时间 : " + DateUtils.formatDate(new Date(point.time), "HH:mm"));
            tvZhang.setText(point.avgPrice + "");
            tvDie.setText(point.price + "");
        } else {
            tvTime.setText("");
            tvTime.setVisibility(View.GONE);
            List<UpDownLimitInfo> cached = QuoteManager.getInstance().getUpDownLimitInfoList();
            if (lastUpDownLimitEvent == null && cached != null && !cached.isEmpty()) {
                tvZhang.setText("" + cached.get(cached.size() - 1).upLimit);
                tvDie.setText("" + cached.get(cached.size() - 1).downLimit);
            }
            riseAndDrop(lastUpDownLimitEvent);
        }
    }

    /**
     * Adds one 30x8 pixel dot per item. The first is selected and each later dot gets a dp_4 left
     * margin.
     */
    private void addIndicatorDots(int size) {
        for (int i = 0; i < size; i++) {
            ImageView point = new ImageView(mContext);
            point.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams pointLp = new LinearLayout.LayoutParams(30, 8);

            if (i > 0) {
                pointLp.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                point.setSelected(false);
            } else {
                point.setSelected(true);
            }

            point.setLayoutParams(pointLp);
            llPointGroup.addView(point);
        }
    }

    /**
     * Fills the pager items from the given info and redraws them; used for cached data and
     * UpDownEvent updates.
     */
    private void updateUpDownInfo(UpDownInfo info) {
        StockUtils.fillUpDownInfo(info, riseLimitAdapter.getData(), true);
        riseLimitAdapter.notifyDataSetChanged();
    }

    /**
     * Requests six stocks with fixed arguments. Success replaces the grid data on the UI thread,
     * and failure leaves the grid unchanged but sets riseLimitRetryPending for the next
     * ReadyCompleteEvent.
     */
    private void loadRiseLimit() {
        SortInfoModel.requestSortInfo(mContext, 0, 6, 0, 4111, 3,
                new SortInfoCallback<SortInfo<SortUpDownLimitInfo>>() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        riseLimitRetryPending = true;
                    }

                    @Override
                    public void onSuccess(SortInfo info) {
                        super.onSuccess(info);
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> applySortInfo(info));
                        }
                    }

                    private void applySortInfo(SortInfo info) {
                        limitStockAdapter.setData(info.mStockInfo);
                    }
                });
    }

}
