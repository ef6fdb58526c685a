/*
 * Shows one stock group's analysis rows as a two-part table: a name column (rankAdapter on
 * recyclerViewSecond) and a value column (stockAdapter on recyclerViewFirst), both fed the same
 * analysisList so row positions line up, with vertical and horizontal scrolling mirrored between
 * the parts. An owner calls loadData with a trade date, which takes the group's list from the
 * activity-scoped StockChoiceViewModel, records each row's load order and stock ids, and schedules
 * quote subscription. Header clicks sort the shared list in place by one metric and redraw the
 * sort icons. Quotes are subscribed for up to 20 rows from the first visible one, tracked in
 * loadedStockIds so later passes skip them, and dropped when the fragment is hidden. initView must
 * run before loadData, since the adapters are created there.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.databinding.FragmentBiddingXAnalysisChoiceSelfBinding;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.adapter.AnalysisContentAdapter;
import com.norvaza.finance.market.adapter.AnalysisNameAdapter;
import com.norvaza.finance.market.bean.AnalysisBean;
import com.norvaza.finance.market.utils.order.SortDirection;
import com.norvaza.finance.market.utils.order.SortStateTracker;
import com.norvaza.finance.viewmodel.StockChoiceViewModel;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.SnapShotEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalysisChoiceFragment extends BaseFragment2<FragmentBiddingXAnalysisChoiceSelfBinding> implements View.OnClickListener {
    /**
     * Both adapters are handed analysisList after every load and sort, so a position refers to the
     * same row in either column.
     */
    private AnalysisNameAdapter rankAdapter;
    /**
     * The current group's rows, read from the view model's map in loadData; null until a load
     * finds the group, and reordered in place by sortByKey.
     */
    private List<AnalysisBean> analysisList;
    @Getter
    private String groupId;
    @Getter
    private String tradeDate;
    private String tag;
    private StockChoiceViewModel viewModel;
    /**
     * Ids of every row at the last load; snapshot events for other ids are ignored, and
     * subscribeQuotes does nothing while this is null or empty.
     */
    private List<Integer> stockIds;
    /**
     * Held for the activity through getStockIds and setStockIds; nothing else in this fragment
     * reads it.
     */
    private String stockIdsParam;
    private AnalysisContentAdapter stockAdapter;
    /** Set once initView has run. */
    private boolean viewCreated;


    // 用于过滤已订阅的条目
    private final List<Integer> loadedStockIds = new ArrayList<>();

    /**
     * Keeps sort state between header clicks; select returns the direction to apply for the
     * clicked key.
     */
    private final SortStateTracker sortManager = new SortStateTracker();
    /**
     * Header key to its arrow icon, filled in initView with the same keys onClick passes to
     * sortByKey.
     */
    private final Map<String, ImageView> sortIconViews = new HashMap<>();

    /**
     * Numbers rows by current position, 0 to size-1, so the comparators' fallback branch can
     * restore load order. Example: rows A, B, C get 0, 1, 2; after a descending sort gives C, A,
     * B, a DEFAULT sort compares those numbers and yields A, B, C again.
     */
    private void resetDefaultOrder() {
        for (int i = 0; i < analysisList.size(); i++) {
            analysisList.get(i).setDefOrder(i);
        }
    }

    /**
     * The direction is fetched from sortManager before the switch, so it is taken even for a key
     * the switch lacks; such a key leaves the order as it is but still refreshes both adapters and
     * the icons. Does nothing before the first successful load.
     */
    private void sortByKey(String sortKey) {
        if (analysisList == null) {
            return;
        }
        SortDirection direction = sortManager.select(sortKey);
        switch (sortKey) {
            case "zdf":
                // Collections.sort is stable, so rows with equal values keep their relative order
                // from before the click.
                Collections.sort(analysisList, (o1, o2) -> comparePriceChange(direction, o1, o2));
                break;
            case "zf":
                Collections.sort(analysisList, (o1, o2) -> compareDailyIncrease(direction, o1, o2));
                break;
            case "cje":
                Collections.sort(analysisList, (o1, o2) -> compareDailyAmount(direction, o1, o2));
                break;
            case "zzcj":
                Collections.sort(analysisList, (o1, o2) -> compareYesterdayTurnover(direction, o1, o2));
                break;
            case "bv":
                Collections.sort(analysisList, (o1, o2) -> compareLargeBuy(direction, o1, o2));
                break;
            case "sv":
                Collections.sort(analysisList, (o1, o2) -> compareLargeSell(direction, o1, o2));
                break;
            case "nb":
                Collections.sort(analysisList, (o1, o2) -> compareUnfinishedBuy(direction, o1, o2));
                break;
            case "ns":
                Collections.sort(analysisList, (o1, o2) -> compareUnfinishedSell(direction, o1, o2));
                break;
        }
        // Both adapters must get the reordered list, or the name and value columns would show
        // different rows on the same line.
        stockAdapter.setItems(analysisList);
        rankAdapter.setItems(analysisList);
        updateSortIcon(sortKey, direction);
    }

    /**
     * 已有股票列表时订阅给定股票的行情
     */
    private void subscribeQuotes(List<Integer> stockIds) {
        // The guard checks the loaded stockIds field rather than the argument, so nothing is
        // subscribed before a load has filled it.
        if (this.stockIds != null && !this.stockIds.isEmpty()) {
            DataClient.getInstance().subscribeList(stockIds, 100);
            // Recording the ids lets subscribeVisibleQuotes skip them later and lets
            // unsubscribeQuotes drop exactly these.
            loadedStockIds.addAll(stockIds);
        }
    }

    private void unsubscribeQuotes() {
        if (!loadedStockIds.isEmpty()) {
            // Only the ids this fragment subscribed are dropped, then loadedStockIds is emptied.
            DataClient.getInstance().unsubscribe(new ArrayList<>(loadedStockIds), 100);
            // Emptying it lets the next subscribeVisibleQuotes subscribe the same rows again
            // instead of skipping them.
            loadedStockIds.clear();
        }
    }

    /**
     * Resets all eight icons to the neutral image, then marks only the clicked column: down for
     * DESC, up for ASC. DEFAULT, or a key with no icon, leaves every icon neutral.
     */
    private void updateSortIcon(String sortKey, SortDirection direction) {
        resetSortIcons();
        ImageView iconView = sortIconViews.get(sortKey);
        if (iconView != null) {
            if (direction != SortDirection.DEFAULT) {
                iconView.setImageResource(direction == SortDirection.DESC ? R.mipmap.down : R.mipmap.up);
            }
        }
    }

    /**
     * 返回RecyclerView当前第一个可见条目的位置
     */
    private int getFirstVisiblePosition() {
        // The value column is read; since both columns hold the same rows, its first visible
        // position serves for both.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerViewFirst.getLayoutManager();
        if (layoutManager != null) {
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
            // laid out, which subscribeVisibleQuotes clamps to 0.
            return layoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }


    public String getGroupId() {
        return groupId;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    /**
     * The group id goes into the arguments bundle, which Android restores when it recreates the
     * fragment; onCreate reads it back.
     */
    public static AnalysisChoiceFragment newInstance(String groupId) {
        AnalysisChoiceFragment fragment = new AnalysisChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupId = bundle.getString("groupId");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Scoped to the activity, so this fragment shares one StockChoiceViewModel, and its
            // analysisMap, with the activity and its other fragments. With no activity attached,
            // viewModel stays null and loadData only clears.
            viewModel = new ViewModelProvider(activity).get(StockChoiceViewModel.class);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bidding_x_analysis_choice_self;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Builds the list handed to the detail screen: one entry per row whose stockId is not 0, with
     * the id written as a decimal string in the code field. Example: rows with ids 600000, 0 and 1
     * give two entries, codes "600000" and "1". A null input gives an empty list.
     */
    private ArrayList<SimpleStockInfo> toSimpleStockInfos(List<AnalysisBean> stockBeans) {
        ArrayList<SimpleStockInfo> simpleStockInfos = new ArrayList<>();
        if (stockBeans == null) {
            return simpleStockInfos;
        }
        for (int i = 0; i < stockBeans.size(); i++) {
            AnalysisBean stockBean = stockBeans.get(i);
            if (stockBean.getStockId() != 0) {
                SimpleStockInfo simpleStockInfo = new SimpleStockInfo();
                simpleStockInfo.setStockName(stockBean.getStockName());
                simpleStockInfo.setStockCode(String.valueOf(stockBean.getStockId()));
                simpleStockInfos.add(simpleStockInfo);
            }
        }
        return simpleStockInfos;
    }

    /**
     * Passes the clicked row and the whole name-column list; tradeDate loses its dashes, so a
     * yyyy-MM-dd value becomes yyyyMMdd.
     */
    private void openStockDetail(int position) {
        AnalysisBean stockBean = rankAdapter.getItem(position);
        MarketStockDetailActivity.startWithSelectedDate(context, stockBean.getStockName(), stockBean.getStockId(), toSimpleStockInfos(rankAdapter.getItems()), tradeDate.replace("-", ""));
    }

    @Override
    protected void initView() {
        // Set first so snapshot events arriving from now on are processed.
        viewCreated = true;
        sortIconViews.put("zdf", binding.imageViewSixth);
        sortIconViews.put("zf", binding.imageViewSeventh);
        sortIconViews.put("cje", binding.imageViewSecond);
        sortIconViews.put("zzcj", binding.imageViewEighth);
        sortIconViews.put("bv", binding.imageViewFirst);
        sortIconViews.put("sv", binding.imageViewFifth);
        sortIconViews.put("nb", binding.imageViewThird);
        sortIconViews.put("ns", binding.imageViewFourth);

        binding.recyclerViewSecond.setLayoutManager(new LinearLayoutManager(context));
        rankAdapter = new AnalysisNameAdapter(context);
        binding.recyclerViewSecond.setAdapter(rankAdapter);

        // When a drag or fling on the value column comes to rest, the rows now in view are
        // subscribed.
        binding.recyclerViewFirst.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    subscribeVisibleLater();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rankAdapter.setItemClickListener(position -> {
            openStockDetail(position);
        });

        binding.recyclerViewFirst.setLayoutManager(new LinearLayoutManager(context));
        stockAdapter = new AnalysisContentAdapter(context);
        binding.recyclerViewFirst.setAdapter(stockAdapter);
        // Looks the row up in rankAdapter, which holds the same order, so a position opens the
        // same stock from either column.
        stockAdapter.setItemClickListener(position -> {
            AnalysisBean stockBean = rankAdapter.getItem(position);
            MarketStockDetailActivity.startWithSelectedDate(context, stockBean.getStockName(), stockBean.getStockId(), toSimpleStockInfos(rankAdapter.getItems()), tradeDate.replace("-", ""));
        });

        // Each horizontal scroller copies the other's x offset, keeping the two parts' columns
        // aligned.
        binding.horizontalScrollView.setOnScrollListener(screenWidth -> {
            binding.horizontalScrollViewSecond.scrollTo(screenWidth, 0);
        });
        binding.horizontalScrollViewSecond.setOnScrollListener(screenWidth -> {
            binding.horizontalScrollView.scrollTo(screenWidth, 0);
        });


        // Forwarding only while this list is itself dragged or flung stops a loop: scrollBy leaves
        // the other list idle, so its own listener does not send the movement back.
        binding.recyclerViewSecond.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerViewFirst.scrollBy(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        binding.recyclerViewFirst.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerViewSecond.scrollBy(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        binding.linearLayoutSixth.setOnClickListener(this);//ZDF
        binding.linearLayoutSeventh.setOnClickListener(this);//ZF
        binding.linearLayoutThird.setOnClickListener(this);//未平买
        binding.linearLayoutEighth.setOnClickListener(this);//周转次日
        binding.linearLayoutFirst.setOnClickListener(this);//大买
        binding.linearLayoutFifth.setOnClickListener(this);//大卖
        binding.linearLayoutSecond.setOnClickListener(this);//成交额
        binding.linearLayoutFourth.setOnClickListener(this);//未平卖
    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            subscribeVisibleLater();
        } else {
            unsubscribeQuotes();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_zdf:
                sortByKey("zdf");
                break;
            case R.id.ll_zf:
                sortByKey("zf");
                break;
            case R.id.ll_cje:
                sortByKey("cje");
                break;
            case R.id.ll_zzcj:
                sortByKey("zzcj");
                break;
            case R.id.ll_buy_je:
                sortByKey("bv");
                break;
            case R.id.ll_sell_je:
                sortByKey("sv");
                break;
            case R.id.ll_no_buy:
                sortByKey("nb");
                break;
            case R.id.ll_no_sell:
                sortByKey("ns");
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        if (!viewCreated) return;
        if ((stockAdapter == null) || (stockAdapter.getItems() == null) || (stockAdapter.getItems().isEmpty())) {
            return;
        }
        if (stockIds.contains(event.mSnapShot.mSecurityID)) {
            float newChange = event.mSnapShot.mPxChgRatio * 100;
            String newChangeStr = NumberFormatter.formatTwoDecimal(newChange) + "%";
            AnalysisBean stockBean = stockAdapter.findByStockId(event.mSnapShot.mSecurityID);
            if (stockBean == null) {
                return;
            }
            double oldChange = stockBean.getPriceChg() * 100;
            String oldChangeStr = NumberFormatter.formatTwoDecimal(oldChange) + "%";
            if (!oldChangeStr.equals(newChangeStr)) {
                // The raw ratio is stored, not the percent value.
                stockAdapter.updatePriceChg(event.mSnapShot.mSecurityID, event.mSnapShot.mPxChgRatio);
            }
        }
    }

    /**
     * Needs initView to have run, since both adapters are used without a null check once the
     * group's list is found. Clears the previous rows first; if the view model, its map or the
     * group entry is missing, the fragment is left empty and stockIds keeps its earlier contents.
     */
    public void loadData(String tradeDate) {
        this.tradeDate = tradeDate;
        clearData();
        if (viewModel != null) {
            Map<String, List<AnalysisBean>> analysisMap = viewModel.analysisMap.getValue();
            if (analysisMap != null) {
                analysisList = analysisMap.get(groupId);
                if (analysisList != null) {
                    resetDefaultOrder();
                    stockAdapter.setItems(analysisList);
                    rankAdapter.setItems(analysisList);
                    // A fresh list of every row's id, used to filter snapshot events; subscription
                    // itself covers only the visible window.
                    stockIds = new ArrayList<>();
                    for (AnalysisBean stock : analysisList) {
                        stockIds.add(stock.getStockId());
                    }
                    subscribeVisibleLater();
                }
            }
        }
    }

    /**
     * Empties, in place, the list object loadData last read from the view model, and refreshes the
     * name column; before initView it does nothing.
     */
    public void clearData() {
        if (stockAdapter != null) {
            if (analysisList != null) {
                analysisList.clear();
            }
            rankAdapter.setItems(analysisList);
        }
    }

    /**
     * DESC swaps the arguments to Double.compare so larger amounts come first, ASC puts smaller
     * first, and any other direction falls back to load order via defOrder. Example: amounts 5.0
     * and 2.0 give -1 under DESC, putting 5.0 first, and 1 under ASC.
     */
    private static int compareUnfinishedBuy(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getUnfinishedBuyAmount(), o1.getUnfinishedBuyAmount());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getUnfinishedBuyAmount(), o2.getUnfinishedBuyAmount());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    private static int compareUnfinishedSell(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getUnfinishedSellAmount(), o1.getUnfinishedSellAmount());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getUnfinishedSellAmount(), o2.getUnfinishedSellAmount());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    /**
     * Same three-way shape on getPriceChg; Double.compare ranks NaN above every other value, so
     * NaN rows lead under DESC and trail under ASC.
     */
    private static int comparePriceChange(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getPriceChg(), o1.getPriceChg());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getPriceChg(), o2.getPriceChg());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    private static int compareDailyIncrease(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getDailyIncrease(), o1.getDailyIncrease());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getDailyIncrease(), o2.getDailyIncrease());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    private static int compareDailyAmount(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getDailyAmount(), o1.getDailyAmount());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getDailyAmount(), o2.getDailyAmount());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    /**
     * Same three-way shape as compareUnfinishedBuy, applied to getYesterdayTurnover.
     */
    private static int compareYesterdayTurnover(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getYesterdayTurnover(), o1.getYesterdayTurnover());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getYesterdayTurnover(), o2.getYesterdayTurnover());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    private static int compareLargeBuy(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getLargeBuyAmount(), o1.getLargeBuyAmount());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getLargeBuyAmount(), o2.getLargeBuyAmount());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    private static int compareLargeSell(SortDirection direction, AnalysisBean o1, AnalysisBean o2) {
        if (direction == SortDirection.DESC) {
            return Double.compare(o2.getLargeSellAmount(), o1.getLargeSellAmount());
        }
        if (direction == SortDirection.ASC) {
            return Double.compare(o1.getLargeSellAmount(), o2.getLargeSellAmount());
        }
        return Integer.compare(o1.getDefOrder(), o2.getDefOrder());
    }

    /**
     * post queues the subscription as a later main-thread message, so positions are read after the
     * current callback finishes rather than during it.
     */
    private void subscribeVisibleLater() {

        binding.recyclerViewFirst.post(this::subscribeVisibleQuotes);
    }

    /**
     * 订阅当前可见条目的行情，避免重复订阅
     */
    private void subscribeVisibleQuotes() {
        if (analysisList == null) {
            return;
        }
        int firstVisible = getFirstVisiblePosition();
        firstVisible = Math.max(0, firstVisible);
        // The window is 20 rows from the first visible one, cut at the list end. Example: first
        // visible 35 in a 48-row list checks rows 35 to 47, thirteen rows; a first visible of -1
        // becomes 0 and checks rows 0 to 19.
        int lastItemCount = Math.min(firstVisible + 20, analysisList.size());
        List<Integer> idsToSubscribe = new ArrayList<>();
        for (int i = firstVisible; i < lastItemCount; i++) {
            // Ids already subscribed are skipped, so scrolling back over a range does not
            // subscribe it again.
            if (loadedStockIds.contains(analysisList.get(i).getStockId())) {
                continue;
            }
            idsToSubscribe.add(analysisList.get(i).getStockId());
        }
        subscribeQuotes(idsToSubscribe);
    }

    /**
     * 重置所有排序图标
     */
    private void resetSortIcons() {
        binding.imageViewSixth.setImageResource(R.mipmap.mo_ren);
        binding.imageViewSeventh.setImageResource(R.mipmap.mo_ren);
        binding.imageViewSecond.setImageResource(R.mipmap.mo_ren);
        binding.imageViewEighth.setImageResource(R.mipmap.mo_ren);
        binding.imageViewFirst.setImageResource(R.mipmap.mo_ren);
        binding.imageViewFifth.setImageResource(R.mipmap.mo_ren);
        binding.imageViewThird.setImageResource(R.mipmap.mo_ren);
        binding.imageViewFourth.setImageResource(R.mipmap.mo_ren);
    }


    /** The comma-separated ids the activity asks this group's analysis for. */
    public String getStockIds() {
        return stockIdsParam;
    }

    public void setStockIds(String stockIds) {
        this.stockIdsParam = stockIds;
    }

    /**
     * The activity calls this with true on pause and false on resume, the way onHiddenChanged takes
     * hidden: true drops the quote subscriptions, false subscribes the visible rows again.
     */
    public void onVisibilityChanged(boolean hidden) {
        // binding is checked only when showing, because subscribeVisibleLater posts to a view,
        // while unsubscribing touches no view.
        if (!hidden && binding != null) {
            subscribeVisibleLater();
        } else if (hidden) {
            unsubscribeQuotes();
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagValue() {
        return tag;
    }

}
