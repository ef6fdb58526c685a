/*
 * Shows one limit-up or limit-down board as two side-by-side vertical lists, stock names on the
 * left and data columns on the right, which are scrolled together. The type argument (0 to 5)
 * picks the default sort field, the board code sent to the server, which columns are shown and the
 * header labels. requestList fetches a 40-row page starting near the rows in view. Each response
 * is kept; updateList, run on the UI thread, places it in a full-length list of blank rows,
 * applies the filters from DoPlateScreenDataEvent and reports the row count in an UpDownNumEvent.
 * Header taps change the sort field or direction and refetch from offset 0.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RiseLimitPlateAdapter;
import com.norvaza.finance.adapter.StockMainMoneyAdapter;
import com.norvaza.finance.bean.eventmodel.DoPlateScreenDataEvent;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.bean.eventmodel.UpDownNumEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import ui.list.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiseLimitPlateFragment2 extends BaseFragment {

    /**
     * Header scroller for the column titles; it and infoScrollView follow each other's horizontal
     * position so each title stays over its column.
     */
    ObservableHorizontalScrollView titleScrollView;
    /**
     * Left list of names. It and stockInfoList are filled with the same rows in the same order and
     * scrolled together row for row, so a position means the same stock in both.
     */
    RecyclerView stockNameList;
    RecyclerView stockInfoList;
    ObservableHorizontalScrollView infoScrollView;
    TextView stockBasicInfoText;
    TextView priceChangeRatioText;
    TextView newInfoText;
    TextView fengDanCountText;
    TextView fengDanMoneyText;
    TextView firstRiseLimitTimeText;
    TextView openTimeText;
    TextView lianBanCountText;
    /**
     * Row of column headers. resetTitleIcons casts every child to TextView, so it may hold only
     * TextViews.
     */
    LinearLayout titleLayout;
    private StockMainMoneyAdapter stockNameAdapter;
    private RiseLimitPlateAdapter stockInfoAdapter;
    /**
     * 类型：0~2 为涨停类列表，3~5 为跌停类列表
     */
    private int type;
    /**
     * Board code sent with each request, set once from type in initTitleForType: 1, 3 and 5 for
     * types 0 to 2, and 2, 4 and 6 for types 3 to 5.
     */
    private int sortCode;
    /**
     * Field id the server sorts by. initTitleForType starts it at the last-time column, and each
     * header tap keeps or replaces it through updateSortState.
     */
    private int sortField;
    /**
     * Either 0 or 1, flipped or reset by updateSortState; setSortIcon shows it as the down or up
     * arrow.
     */
    private int sortDirection;
    /**
     * Start row of the next page request. computeOffset derives it from the rows in view, and
     * every sort change resets it to 0.
     */
    private int offset;
    /**
     * Last successful response. updateList always rebuilds from this, so a filter change needs no
     * new request.
     */
    private SortInfo sortInfo;
    /**
     * Set after a failed request so that onError retries only once; any success clears it.
     */
    private boolean retried;
    /** The offset sortInfo was requested from, where its page is inserted. */
    private int sortInfoOffset;
    LinearLayout emptyLayout;
    LinearLayout menuLayout;
    /**
     * The from argument. DoPlateScreenDataEvent is handled only when its from equals this value.
     */
    private int fromSource;
    /**
     * Filter choices, of which only the values are read: 0, 1 and 2 each switch on one rule in
     * updateList. An empty map means no filtering.
     */
    private Map<Integer, Integer> selectedFilters = new HashMap<>();

    /**
     * Re-entry guard for the row-scroll mirroring, so the scrollBy issued on one list is not
     * passed straight back to the other.
     */
    private boolean isSyncing = false;


    /**
     * Starts the page 20 rows above the first visible row of the info list, clamped to 0, then
     * refetches. For example, first visible row 57 gives offset 37, so the 40-row page covers rows
     * 37 to 76 with a margin on both sides; first visible row 12 gives -8, which becomes 0.
     */
    private void computeOffset() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) stockInfoList.getLayoutManager();
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        offset = first - 20;
        if (offset <= 0) {
            offset = 0;
        }
        requestList();
    }

    /**
     * Gives every header the neutral arrow. Callers then set the up or down arrow on the one
     * active header, so only one header shows a direction.
     */
    private void resetTitleIcons() {
        for (int j = 0; j < titleLayout.getChildCount(); j++) {
            TextView t = (TextView) titleLayout.getChildAt(j);
            Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.mo_ren);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            t.setCompoundDrawables(null, null, d, null);//动态加载右边图
        }
    }

    /**
     * Runs updateList on the UI thread, because the adapters and views must be touched there
     * whatever thread delivers the fetch callback. Does nothing once the fragment has no activity.
     */
    private void postUpdateList() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> updateList());
    }

    /**
     * Type and source travel in the arguments Bundle and are read back in setupViews, so they
     * survive when the system re-creates the fragment.
     */
    public static RiseLimitPlateFragment2 newInstance(int type, int from) {
        RiseLimitPlateFragment2 fragment = new RiseLimitPlateFragment2();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("from", from);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Sets the starting sort (the last-time column, direction 0) and the board code for this type.
     * It also hides the columns that type lacks and relabels the time headers. A type outside 0 to
     * 5 falls to field 4203 and leaves sortCode at 0.
     */
    private void initTitleForType() {
        sortDirection = 0;
        switch (type) {
            case 0:
            case 1: {
                sortField = 4101;
            }
            break;
            case 2:
                sortField = 4103;
                break;
            case 3:
            case 4: {
                sortField = 4201;
            }
            break;
            default:
                sortField = 4203;
                break;
        }

        // sortDirection was just set to 0, so the open-time header starts with the down arrow as
        // the active sort.
        setSortIcon(openTimeText, sortDirection);

        // Types 3 and 5 keep the first-time column but relabel it, while types 1 and 4 hide it.
        if (type == 0) {
            openTimeText.setText("最后涨停时间");
        } else if (type == 1) {
            firstRiseLimitTimeText.setVisibility(View.GONE);
            openTimeText.setText("最后涨停时间");
        } else if (type == 2) {
            fengDanCountText.setVisibility(View.GONE);
            fengDanMoneyText.setVisibility(View.GONE);
            lianBanCountText.setVisibility(View.GONE);
            openTimeText.setText("最后涨停打开时间");
        } else if (type == 3) {
            lianBanCountText.setVisibility(View.GONE);
            firstRiseLimitTimeText.setText("首次跌停时间");
            openTimeText.setText("最后跌停时间");
        } else if (type == 4) {
            lianBanCountText.setVisibility(View.GONE);
            openTimeText.setText("最后跌停时间");
            firstRiseLimitTimeText.setVisibility(View.GONE);
        } else if (type == 5) {
            fengDanCountText.setVisibility(View.GONE);
            fengDanMoneyText.setVisibility(View.GONE);
            lianBanCountText.setVisibility(View.GONE);
            firstRiseLimitTimeText.setText("首次跌停时间");
            openTimeText.setText("跌停打开时间");
        }

        if (type == 0) {
            sortCode = 1;
        } else if (type == 1) {
            sortCode = 3;
        } else if (type == 2) {
            sortCode = 5;
        } else if (type == 3) {
            sortCode = 2;
        } else if (type == 4) {
            sortCode = 4;
        } else if (type == 5) {
            sortCode = 6;
        }
    }

    /**
     * Rebuilds both adapters from sortInfo. The list is sized to the full total with blank rows,
     * and the fetched page is spliced in at the offset it was requested from. Positions therefore
     * match absolute ranks even though at most 40 rows hold data.
     */
    private void updateList() {
        // Returns early while the views are not bound yet or no response has arrived.
        if (menuLayout == null || sortInfo == null) {
            return;
        }

        // The empty view depends only on whether the page has rows, not on the total or on the
        // filtered result.
        if (sortInfo.mStockInfo != null && !sortInfo.mStockInfo.isEmpty()) {
            menuLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            menuLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // Both adapters are cleared and refilled from the same source in the same order. This
        // keeps row positions equal across the two lists for the press highlight and the scroll
        // sync.
        stockNameAdapter.getData().clear();
        stockInfoAdapter.getData().clear();
        List<SortUpDownLimitInfo> infos = new ArrayList();
        // For example, with mTotalNum 100, sortInfoOffset 20 and a 40-row page: 100 blanks, then
        // the page inserted at 20, gives 140 entries (20 blank, 40 real, 80 blank). subList(0,
        // 100) below drops the last 40 blanks.
        for (int i = 0; i < sortInfo.mTotalNum; i++) {
            infos.add(new SortUpDownLimitInfo());
        }
        // addAll at an index needs index <= size. If the total has shrunk below the stored offset,
        // the page is not placed and only blanks remain.
        if (sortInfo.mStockInfo != null && infos.size() >= sortInfoOffset) {
            infos.addAll(sortInfoOffset, sortInfo.mStockInfo);
        }

        List<SortUpDownLimitInfo> filterData = new ArrayList<>();

        // Runs over the whole padded list, blank rows included, and keeps rows that pass every
        // selected rule. Value 0 drops null names and names containing ST. Value 1 drops an
        // unknown listing date (-1) or a listing 365 days or fewer before the server date. Value 2
        // drops IDs whose decimal text starts with 100688.
        if (!selectedFilters.isEmpty()) {
            for (int i = 0; i < infos.size(); i++) {
                SortUpDownLimitInfo sortInfo = infos.get(i);
                // Listing date from the stock cache. A value of -1 fails the listing-age rule
                // whenever value 1 is selected.
                int lastVitalDate = StockCache.getListingDate(sortInfo.mSecurityID);

                // Each combination of the three values has its own branch. A map that is non-empty
                // but holds none of 0, 1 or 2 adds nothing, which leaves an empty list.
                if (selectedFilters.containsValue(0)) {
                    if (selectedFilters.containsValue(1)) {
                        if (selectedFilters.containsValue(2)) {
                            if (lastVitalDate != -1 && sortInfo.mSzSecurityName != null
                                    && !sortInfo.mSzSecurityName.contains("ST")
                                    && DateUtils.daysBetween(DataClient.getInstance().getServerDate(), lastVitalDate + "") > 365
                                    && !String.valueOf(sortInfo.mSecurityID).startsWith("100688")) {
                                //剔除近一年 剔除ST，剔除688
                                filterData.add(sortInfo);
                            }
                        } else {
                            if (lastVitalDate != -1 && sortInfo.mSzSecurityName != null
                                    && !sortInfo.mSzSecurityName.contains("ST")
                                    && DateUtils.daysBetween(DataClient.getInstance().getServerDate(), lastVitalDate + "") > 365) {
                                //剔除近一年 剔除ST
                                filterData.add(sortInfo);
                            }
                        }
                    } else {
                        if (selectedFilters.containsValue(2)) {
                            if (sortInfo.mSzSecurityName != null
                                    && !sortInfo.mSzSecurityName.contains("ST")
                                    && !String.valueOf(sortInfo.mSecurityID).startsWith("100688")) {
                                //剔除ST 剔除688
                                filterData.add(sortInfo);
                            }
                        } else {
                            if (sortInfo.mSzSecurityName != null
                                    && !sortInfo.mSzSecurityName.contains("ST")) {
                                filterData.add(sortInfo);
                            }
                        }
                    }
                } else {
                    // Without value 0 the name is not checked, so rows with a null name can pass
                    // these branches.
                    if (selectedFilters.containsValue(1)) {
                        if (selectedFilters.containsValue(2)) {
                            if (lastVitalDate != -1 && DateUtils.daysBetween(DataClient.getInstance().getServerDate(), lastVitalDate + "") > 365
                                    && !String.valueOf(sortInfo.mSecurityID).startsWith("100688")) {
                                filterData.add(sortInfo);
                            }
                        } else {
                            if (lastVitalDate != -1 && DateUtils.daysBetween(DataClient.getInstance().getServerDate(), lastVitalDate + "") > 365) {
                                filterData.add(sortInfo);
                            }
                        }
                    } else {
                        // Only value 2 is selected here, so only the ID prefix is checked.
                        if (selectedFilters.containsValue(2)) {
                            if (!String.valueOf(sortInfo.mSecurityID).startsWith("100688")) {
                                filterData.add(sortInfo);
                            }
                        }
                    }
                }
            }
        }

        // Without filters, the first mTotalNum entries are shown, which are the real page plus
        // blanks. A total of 0 leaves both lists empty.
        if (selectedFilters.isEmpty()) {
            if (sortInfo.mTotalNum > 0) {
                stockNameAdapter.getData().addAll(infos.subList(0, sortInfo.mTotalNum));
                stockInfoAdapter.getData().addAll(infos.subList(0, sortInfo.mTotalNum));
            }
        } else {
            // With filters, at most mTotalNum passing rows are shown. The min keeps subList in
            // range when fewer rows pass.
            if (sortInfo.mTotalNum > 0) {
                stockNameAdapter.getData().addAll(filterData.subList(0, Math.min(filterData.size(), sortInfo.mTotalNum)));
                stockInfoAdapter.getData().addAll(filterData.subList(0, Math.min(filterData.size(), sortInfo.mTotalNum)));
            }
        }
        // Reports the count actually shown for this type, after any filtering, before the adapters
        // are told to redraw.
        EventBusUtils.post(new UpDownNumEvent(type, stockNameAdapter.getData().size()));
        stockNameAdapter.notifyDataChanged();
        stockInfoAdapter.notifyDataChanged();
    }

    /**
     * Tapping the same field flips the direction between 0 and 1; a new field is taken with
     * direction 0. For example, two taps on price change give 2007 with 0, then 2007 with 1. Every
     * header is reset first so the caller's setSortIcon marks only the chosen one.
     */
    private void updateSortState(int filed) {
        resetTitleIcons();

        if (sortField == filed) {
            if (sortDirection == 0) {//降序变为升序
                sortDirection = 1;
            } else {//升序变为降序
                sortDirection = 0;
            }
        } else {
            sortField = filed;
            sortDirection = 0;
        }
    }

    /**
     * A value of 0 gives the down arrow, 1 the up arrow and anything else the neutral arrow. The
     * bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
     * uses the drawable's bounds as given.
     */
    private void setSortIcon(TextView textView, final int sortType) {
        Drawable d;
        if (sortType == 0) {
            d = ContextCompat.getDrawable(mContext, R.mipmap.down);
        } else if (sortType == 1) {
            d = ContextCompat.getDrawable(mContext, R.mipmap.up);
        } else {
            d = ContextCompat.getDrawable(mContext, R.mipmap.mo_ren);
        }
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        textView.setCompoundDrawables(null, null, d, null);//动态加载右边图
    }

    /**
     * Field 2004 is the same for every type. The offset goes back to 0 because the old position
     * belongs to the old order; every sort method below does the same.
     */
    public void sortByNewInfo() {
        int id = 2004;
        updateSortState(id);
        setSortIcon(newInfoText, sortDirection);
        offset = 0;
        requestList();
    }

    /**
     * Field 2007, shared by all types, works like sortByNewInfo.
     */
    public void sortByPriceChange() {
        int id = 2007;
        updateSortState(id);
        setSortIcon(priceChangeRatioText, sortDirection);
        offset = 0;
        requestList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rise_limit_plate;
    }

    /**
     * Only binds views. The adapters are created in setupViews and the listeners are attached in
     * initListener.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        titleScrollView = (ObservableHorizontalScrollView) view.findViewById(R.id.hsv_title);
        stockNameList = (RecyclerView) view.findViewById(R.id.rv_stock_name);
        stockInfoList = (RecyclerView) view.findViewById(R.id.rv_info);
        infoScrollView = (ObservableHorizontalScrollView) view.findViewById(R.id.hsv_info);
        stockBasicInfoText = (TextView) view.findViewById(R.id.tv_stock_basic_info);
        priceChangeRatioText = (TextView) view.findViewById(R.id.tv_price_change_ratio);
        newInfoText = (TextView) view.findViewById(R.id.tv_new_info);
        fengDanCountText = (TextView) view.findViewById(R.id.tv_feng_dan_count);
        fengDanMoneyText = (TextView) view.findViewById(R.id.tv_feng_dan_money);
        firstRiseLimitTimeText = (TextView) view.findViewById(R.id.tv_first_rise_limit_time);
        openTimeText = (TextView) view.findViewById(R.id.tv_open_time);
        lianBanCountText = (TextView) view.findViewById(R.id.tv_lian_ban_count);
        titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_empty);
        menuLayout = (LinearLayout) view.findViewById(R.id.ll_menu);
    }

    /**
     * Hidden pages stop reacting to refresh and filter events. Becoming visible refetches at once
     * through enableRefresh.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (!visible) {
            disableRefresh();
        } else {
            enableRefresh();
        }
    }

    /**
     * Wires scroll mirroring, row clicks, cross-list press feedback, page loading when scrolling
     * stops, and header taps. It reads both adapters, so setupViews must have created them before
     * this runs.
     */
    @Override
    public void initListener() {
        super.initListener();

        titleScrollView.setOnScrollListener(new ObservableHorizontalScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x) {
                infoScrollView.scrollTo(x, 0);
            }
        });
        infoScrollView.setOnScrollListener(new ObservableHorizontalScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x) {
                titleScrollView.scrollTo(x, 0);
            }
        });

        // Vertical scrolls are copied to the other list with scrollBy. The idle-state check and
        // isSyncing together keep a copied scroll from being sent back to the list that started
        // it.
        stockNameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (isSyncing)
                    return;
                isSyncing = true;
                stockInfoList.scrollBy(dx, dy);
                isSyncing = false;
            }
        });

        stockInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (isSyncing)
                    return;
                isSyncing = true;
                stockNameList.scrollBy(dx, dy);
                isSyncing = false;
            }
        });

        // Rows with security ID 0 open nothing. Any other row opens the detail screen with that
        // stock and the adapter's whole current list.
        stockNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo stockInfo = stockNameAdapter.getData().get(position);
                if (stockInfo.mSecurityID == 0) {
                    return;
                }
                MarketStockDetailActivity.startWithStockList(mContext, stockInfo.mSzSecurityName, stockInfo.mSecurityID, IndicatorUtils.toSimpleStockInfos(stockNameAdapter.getData()));
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        stockInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo stockInfo = stockInfoAdapter.getData().get(position);
                if (stockInfo.mSecurityID == 0) {
                    return;
                }
                MarketStockDetailActivity.startWithStockList(mContext, stockInfo.mSzSecurityName, stockInfo.mSecurityID, IndicatorUtils.toSimpleStockInfos(stockInfoAdapter.getData()));
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // When the body list stops, the page is refetched around the rows now in view. The name
        // list below does the same, so one synced stop can start a request from each list.
        stockInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    computeOffset();
                }
            }
        });

        stockNameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    computeOffset();
                }
            }
        });

        // Press and release in one list call the other adapter's selection setter for the same
        // position, first with false and then with true. Both lists hold the same rows, so the
        // position names the same stock.
        stockInfoAdapter.setListener(new RiseLimitPlateAdapter.PlateTouchListener() {
            @Override
            public void onPressed(int position) {
                stockNameAdapter.setSelected(position, false);
            }

            @Override
            public void onReleased(int position) {
                stockNameAdapter.setSelected(position, true);
            }

        });
        stockNameAdapter.setListener(new StockMainMoneyAdapter.ItemPressListener() {
            @Override
            public void onItemPress(int position) {
                stockInfoAdapter.setSelectedState(position, false);
            }

            @Override
            public void onItemRelease(int position) {
                stockInfoAdapter.setSelectedState(position, true);
            }
        });

        // Headers that initTitleForType hid keep these listeners but cannot be tapped while they
        // are gone.
        priceChangeRatioText.setOnClickListener(this::onPriceChangeRatioClick);
        newInfoText.setOnClickListener(this::onNewInfoClick);
        fengDanCountText.setOnClickListener(this::onFengDanCountClick);
        fengDanMoneyText.setOnClickListener(this::onFengDanMoneyClick);
        firstRiseLimitTimeText.setOnClickListener(this::onFirstRiseLimitTimeClick);
        openTimeText.setOnClickListener(this::onOpenTimeClick);
        lianBanCountText.setOnClickListener(this::onLianBanCountClick);
    }

    /**
     * Clears the flag that gates MarketRefreshEvent and DoPlateScreenDataEvent; a request already
     * in flight still completes and is shown.
     */
    public void disableRefresh() {
        isUserVisible = false;
    }

    /**
     * Refetches on every resume with the current offset, field and direction.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestList();
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread. requestList only starts the
     * fetch, and its result reaches the views through postUpdateList.
     */
    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        // Refresh events refetch only while isUserVisible is set.
        if (isUserVisible) {
            requestList();
        }
    }

    /**
     * Sets the flag and refetches at once, so a page that becomes visible shows fresh data.
     */
    public void enableRefresh() {
        isUserVisible = true;
        requestList();
    }

    /**
     * Uses the same field per type as initTitleForType. On a fresh list the first tap therefore
     * finds that field already active and flips to direction 1 instead of starting at 0.
     */
    public void sortByOpenTime() {
        if (type == 0 || type == 1) {
            int id = 4101;
            updateSortState(id);
        } else if (type == 2) {
            int id = 4103;
            updateSortState(id);
        } else if (type == 3 || type == 4) {
            int id = 4201;
            updateSortState(id);
        } else {
            int id = 4203;
            updateSortState(id);
        }
        setSortIcon(openTimeText, sortDirection);
        offset = 0;
        requestList();
    }

    /**
     * Limit-up types (0 to 2) use 41xx fields and limit-down types use 42xx. The three methods
     * below split the same way.
     */
    public void sortByFengDanCount() {
        if (type < 3) {
            int id = 4104;
            updateSortState(id);
        } else {
            int id = 4204;
            updateSortState(id);
        }
        setSortIcon(fengDanCountText, sortDirection);
        offset = 0;
        requestList();
    }

    public void sortByFirstRiseLimitTime() {
        if (type < 3) {
            int id = 4102;
            updateSortState(id);
        } else {
            int id = 4202;
            updateSortState(id);
        }
        setSortIcon(firstRiseLimitTimeText, sortDirection);
        offset = 0;
        requestList();
    }

    public void sortByLianBanCount() {
        if (type < 3) {
            int id = 4111;
            updateSortState(id);
        } else {
            int id = 4211;
            updateSortState(id);
        }
        setSortIcon(lianBanCountText, sortDirection);
        offset = 0;
        requestList();
    }

    public void sortByFengDanMoney() {
        if (type < 3) {
            int id = 4105;
            updateSortState(id);
        } else {
            int id = 4205;
            updateSortState(id);
        }
        setSortIcon(fengDanMoneyText, sortDirection);
        offset = 0;
        requestList();
    }

    /**
     * Reads the arguments and sets up the headers before creating the adapters. The info adapter
     * also receives type.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        fromSource = getArguments().getInt("from");
        initTitleForType();

        stockNameList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        stockNameAdapter = new StockMainMoneyAdapter(mContext, new ArrayList<>(), false);
        stockNameList.setAdapter(stockNameAdapter);
        stockNameList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider), 0, DensityUtils.dpToPx(mContext, 0.5f)));

        stockInfoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        stockInfoAdapter = new RiseLimitPlateAdapter(mContext, new ArrayList<>(), type);
        stockInfoList.setAdapter(stockInfoAdapter);
        stockInfoList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider), 0, DensityUtils.dpToPx(mContext, 0.5f)));
        // Keeps the info list at least as wide as the screen minus 105dp.
        stockInfoList.setMinimumWidth(ScreenUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 105.0f));

        // Turns off item animations on both lists, which are refilled as a whole by
        // notifyDataChanged on each response.
        stockNameList.setItemAnimator(null);
        stockInfoList.setItemAnimator(null);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * MAIN thread mode, so the runOnUiThread in postUpdateList runs updateList straight away here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DoPlateScreenDataEvent event) {
        if (event.from != fromSource) {
            return;
        }

        // Filters are taken only while isUserVisible is set. The event's map is stored by
        // reference and the list is rebuilt from the last response.
        if (isUserVisible) {
            selectedFilters = event.selected;
            postUpdateList();
        }
    }

    void onPriceChangeRatioClick(View v) {
        sortByPriceChange();
    }

    void onNewInfoClick(View v) {
        sortByNewInfo();
    }

    void onFengDanCountClick(View v) {
        sortByFengDanCount();
    }

    void onFengDanMoneyClick(View v) {
        sortByFengDanMoney();
    }

    void onFirstRiseLimitTimeClick(View v) {
        sortByFirstRiseLimitTime();
    }

    void onOpenTimeClick(View v) {
        sortByOpenTime();
    }

    private void onLianBanCountClick(View v) {
        sortByLianBanCount();
    }

    /**
     * Fetches 40 rows from offset using the current direction, field and code. The offset is
     * copied to requestOffset so the response is placed at the offset it was asked for, even if
     * scrolling has changed offset in the meantime.
     */
    private void requestList() {
        final int requestOffset = offset;
        SortDataFetcher.loadUpDownLimitSortAlt(requestOffset, 40, sortDirection, sortField, sortCode,
                new RequestCallback<SortInfo<SortUpDownLimitInfo>>() {
                    @Override
                    public void onError(int resultCode, String resultInfo) {
                        super.onError(resultCode, resultInfo);
                        // An error re-issues the same request at once, once until a request
                        // succeeds.
                        if (!retried) {
                            retried = true;
                            requestList();
                        }
                    }

                    @Override
                    public void onSuccess(SortInfo response) {
                        // Stores the page with its offset and rebuilds the lists. Clearing retried
                        // lets a later error retry once again.
                        super.onSuccess(response);
                        retried = false;
                        sortInfoOffset = requestOffset;
                        sortInfo = response;
                        postUpdateList();
                    }
                });
    }
}
