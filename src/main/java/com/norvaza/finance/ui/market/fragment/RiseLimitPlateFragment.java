/*
 * Shows a list of stocks from one of six limit-up or limit-down categories, chosen by the "type"
 * argument, as a fixed name column beside a horizontally scrollable block of data columns.
 * setStocks stores the list and refreshStockList rebuilds both adapters from it on the UI thread,
 * applying any filter selections that arrive through DoPlateScreenDataEvent. A click on a column
 * header picks a sort key from the column and listType, flips or resets the sort direction, sorts
 * the stored list in place and refreshes again. Scroll listeners keep the two lists vertically
 * aligned and the header and data scroll views horizontally aligned.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import ui.list.GridSpacingDecoration;

/**
 * 涨停板列表
 */
public class RiseLimitPlateFragment extends BaseFragment {

    /**
     * 悬浮的标题
     */
    ObservableHorizontalScrollView titleScrollView;
    /**
     * 左边固定的股票名称列表
     */
    RecyclerView stockNameList;
    /**
     * 右边部分的数据信息列表
     */
    RecyclerView stockInfoList;

    /**
     * Horizontal scroller around the data rows; its x offset is mirrored onto titleScrollView and
     * back, so headers stay above their columns.
     */
    ObservableHorizontalScrollView infoScrollView;
    TextView stockBasicInfoText;
    TextView priceChangeRatioText;
    TextView newInfoText;

    /**
     * 封单家数
     */
    TextView fengDanCountText;
    /**
     * 封单金额
     */
    TextView fengDanMoneyText;
    /**
     * 首次涨停时间
     */
    TextView firstRiseLimitTimeText;

    /**
     * Header of the "last limit" time column; its label and the field it sorts on change with
     * listType.
     */
    TextView openTimeText;

    /**
     * 连版家数
     */
    TextView lianBanCountText;

    /**
     * Row of sortable header TextViews; resetTitleIcons casts every child to TextView, so only
     * TextViews may be placed in it.
     */
    LinearLayout titleLayout;
    LinearLayout emptyLayout;
    LinearLayout menuLayout;

    /**
     * 列表类型, 小于3为涨停类, 否则为跌停类
     */
    private int listType;
    /**
     * 当前排序的字段号
     */
    private int currentSortKey = 2007;

    /**
     * 请求是点击的排序字段号
     */
    private int requestedSortKey = 2007;
    /**
     * 排序的方向  0-表示从大到小; 1-表示从小到大
     */
    private int sortDirection = 0;

    /**
     * 筛选条件
     **/
    private Map<Integer, Integer> screenSelections = new HashMap<>();

    /**
     * Adapter for the left name column; it receives the same rows as stockInfoAdapter in the same
     * order, so a position means the same stock in both.
     */
    private StockMainMoneyAdapter stockNameAdapter;
    private RiseLimitPlateAdapter stockInfoAdapter;

    /**
     * Unfiltered rows, as given to setStocks and reordered in place by sortStocks; the adapters
     * get copies of its elements on each refresh.
     */
    private List<SortUpDownLimitInfo> stockList = new ArrayList<>();

    /**
     * Set while one list is scrolling the other, so the second list's onScrolled does not scroll
     * the first back and start a loop.
     */
    private boolean scrolling = false;

    /**
     * The type goes into the arguments bundle and is read back in setupViews, so it survives the
     * fragment being recreated.
     */
    public static RiseLimitPlateFragment newInstance(int type) {
        RiseLimitPlateFragment fragment = new RiseLimitPlateFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only looks up views; adapters are created later in setupViews, so nothing here may touch
     * them.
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
     * Uses both adapters, so it needs setupViews to have created them first; otherwise the
     * setOnItemClickListener calls meet a null adapter.
     */
    @Override
    public void initListener() {
        super.initListener();


        // Dragging the header scrolls the data block to the same x, and the data block's listener
        // does the reverse, so the columns stay aligned.
        titleScrollView.setOnScrollListener(new ObservableHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                infoScrollView.scrollTo(scrollX, 0);
            }
        });

        infoScrollView.setOnScrollListener(new ObservableHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                titleScrollView.scrollTo(scrollX, 0);
            }
        });

        stockNameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Idle scroll state means the motion came from code, such as the scrollBy of the
                // other list, rather than from a drag or fling, so it is not passed on; the
                // scrolling flag catches anything that still re-enters.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || scrolling) {
                    return;
                }
                // The flag is set around scrollBy because scrollBy can call this other list's
                // onScrolled synchronously.
                scrolling = true;
                stockInfoList.scrollBy(dx, dy);
                scrolling = false;
            }
        });
        stockInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || scrolling) {
                    return;
                }
                scrolling = true;
                stockNameList.scrollBy(dx, dy);
                scrolling = false;
            }
        });

        // A tap on a name opens the detail screen with the whole shown list, so the user can page
        // through the other stocks from there.
        stockNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the shown data, that is the filtered and sorted list, not
                // stockList.
                BasicStockInfo stock = stockNameAdapter.getData().get(position);
                int securityID = stock.mSecurityID;
                // A security ID of 0 skips navigation.
                if (securityID != 0) {
                    MarketStockDetailActivity.startWithStockList(context,
                            stock.mSzSecurityName,
                            securityID,
                            IndicatorUtils.toSimpleStockInfos(stockNameAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Same as the name column's handler, since both columns hold the same rows at the same
        // positions.
        stockInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo stock = (BasicStockInfo) stockInfoAdapter.getData().get(position);
                int securityID = stock.mSecurityID;
                if (securityID != 0) {
                    MarketStockDetailActivity.startWithStockList(context,
                            stock.mSzSecurityName,
                            securityID,
                            IndicatorUtils.toSimpleStockInfos(stockInfoAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Press feedback is mirrored across the columns: pressing a data row highlights the name
        // row at the same position, and the name listener below does the reverse.
        stockInfoAdapter.setListener(new RiseLimitPlateAdapter.PlateTouchListener() {
            @Override
            public void onReleased(int position) {
                stockNameAdapter.setSelected(position, false);
            }

            @Override
            public void onPressed(int position) {
                stockNameAdapter.setSelected(position, true);
            }
        });

        stockNameAdapter.setListener(new StockMainMoneyAdapter.ItemPressListener() {
            @Override
            public void onItemRelease(int position) {
                stockInfoAdapter.setSelectedState(position, false);
            }

            @Override
            public void onItemPress(int position) {
                stockInfoAdapter.setSelectedState(position, true);
            }
        });

        // Each header click goes to a sort method that sets the key and icon and then re-sorts the
        // list.
        priceChangeRatioText.setOnClickListener(this::onPriceChangeRatioClick);
        newInfoText.setOnClickListener(this::onLastPxClick);
        fengDanCountText.setOnClickListener(this::onFengDanCountClick);
        fengDanMoneyText.setOnClickListener(this::onFengDanMoneyClick);
        firstRiseLimitTimeText.setOnClickListener(this::onFirstLimitTimeClick);
        openTimeText.setOnClickListener(this::onOpenTimeClick);
        lianBanCountText.setOnClickListener(this::onLianBanCountClick);

    }

    /**
     * 刷新股票列表集合
     */
    public void refreshStockList() {
        // setStocks or a filter event can arrive before the fragment is attached or after it is
        // detached; with no activity the refresh is dropped.
        if (getActivity() == null) {
            return;
        }
        // Posting to the UI thread lets callers pass new data from any thread, because adapter
        // data may only be changed and notified on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // menuLayout is null until initView has run; the rows stay in stockList, and
                // setupViews calls refresh again once the views exist.
                if (menuLayout == null) {
                    return;
                }
                // Visibility follows the unfiltered stockList, so a filter that removes every row
                // still shows the menu with an empty table.
                if (!stockList.isEmpty()) {
                    menuLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    menuLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                // Both adapters are cleared and refilled from the same source in the same order,
                // which keeps their positions matched.
                stockNameAdapter.getData().clear();
                stockInfoAdapter.getData().clear();
                // Holds one empty placeholder per stored row; the filter loop uses only its size,
                // so it walks every index of stockList.
                List<SortUpDownLimitInfo> sortUpDownLimitInfos = new ArrayList<>();
                for (int i = 0; i < stockList.size(); i++) {
                    sortUpDownLimitInfos.add(new SortUpDownLimitInfo());
                }

                // Rows that pass the active filters are collected here and used only when
                // screenSelections is not empty.
                List<SortUpDownLimitInfo> screen = new ArrayList<>();

                // 筛选值: 0-剔除ST, 1-上市满365天, 2-剔除100688开头
                if (!screenSelections.isEmpty()) {
                    // The code checks the map's values, not its keys, against 0, 1 and 2. For
                    // example, selections whose values are 0 and 2 reach the branch that keeps
                    // names without "ST" whose security ID does not start with "100688".
                    for (int i = 0; i < sortUpDownLimitInfos.size(); i++) {
                        SortUpDownLimitInfo info = stockList.get(i);
                        // -1 is the value this code treats as having no listing date; such rows
                        // are dropped whenever filter 1 is on.
                        int listingDate = StockCache.getListingDate(info.mSecurityID);
                        // Each of the eight value combinations has its own branch; every branch
                        // that includes filter 0 also needs a non-null name.
                        if (screenSelections.containsValue(0)) {
                            if (screenSelections.containsValue(1)) {
                                if (screenSelections.containsValue(2)) {
                                    // Filter 1 keeps a row only when DateUtils.daysBetween, called
                                    // with DataClient's user key and the listing date written as a
                                    // string, gives more than 365.
                                    if (listingDate != -1 && info.mSzSecurityName != null && !info.mSzSecurityName.contains("ST") && DateUtils.daysBetween(DataClient.getInstance().getUserKey(), "" + listingDate) > 365 && !String.valueOf(info.mSecurityID).startsWith("100688")) {
                                        screen.add(info);
                                    }
                                } else {
                                    if (listingDate != -1 && info.mSzSecurityName != null && !info.mSzSecurityName.contains("ST") && DateUtils.daysBetween(DataClient.getInstance().getUserKey(), "" + listingDate) > 365) {
                                        screen.add(info);
                                    }
                                }
                            } else {
                                if (screenSelections.containsValue(2)) {
                                    // Filters 0 and 2 together: name present and free of "ST", and
                                    // ID not starting with "100688"; listing date is not checked.
                                    if (info.mSzSecurityName != null && !info.mSzSecurityName.contains("ST") && !String.valueOf(info.mSecurityID).startsWith("100688")) {
                                        screen.add(info);
                                    }
                                } else {
                                    if (info.mSzSecurityName != null && !info.mSzSecurityName.contains("ST")) {
                                        screen.add(info);
                                    }
                                }
                            }
                        } else {
                            if (screenSelections.containsValue(1)) {
                                if (screenSelections.containsValue(2)) {
                                    // Filters 1 and 2 without 0: the name is not checked, so rows
                                    // with a null or "ST" name can pass.
                                    if (listingDate != -1 && DateUtils.daysBetween(DataClient.getInstance().getUserKey(), "" + listingDate) > 365 && !String.valueOf(info.mSecurityID).startsWith("100688")) {
                                        screen.add(info);
                                    }
                                } else {
                                    if (listingDate != -1 && DateUtils.daysBetween(DataClient.getInstance().getUserKey(), "" + listingDate) > 365) {
                                        screen.add(info);
                                    }
                                }
                            } else {
                                //剔除科创
                                if (screenSelections.containsValue(2)) {
                                    // When filter 2 is the only recognized value it keeps IDs
                                    // without the "100688" prefix; with no recognized value at all
                                    // no branch adds anything, so the list comes out empty.
                                    if (!String.valueOf(info.mSecurityID).startsWith("100688")) {
                                        screen.add(info);
                                    }
                                }
                            }
                        }
                    }
                }


                // An empty stockList leaves both adapters empty, whatever the filter.
                if (!stockList.isEmpty()) {
                    // With no filter the whole sorted list is shown; otherwise only the screened
                    // rows, which keep the stockList order, so sorting still applies.
                    if (screenSelections.isEmpty()) {
                        stockNameAdapter.getData().addAll(stockList);
                        stockInfoAdapter.getData().addAll(stockList);
                    } else {
                        // The screened rows are shared by both adapters, so their positions stay
                        // aligned.
                        stockNameAdapter.getData().addAll(screen);
                        stockInfoAdapter.getData().addAll(screen);
                    }
                }
                // 发送当前涨停板 各种板块股票数量
                EventBusUtils.post(new UpDownNumEvent(listType, stockNameAdapter.getData().size()));
                // Both adapters are notified after every change, and item animators are off, so
                // the two columns redraw together.
                stockNameAdapter.notifyDataSetChanged();
                stockInfoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 高标筛选回调
     */
    @Subscribe
    public void onEvent(DoPlateScreenDataEvent event) {
        // The event's map replaces the current filter reference; it is not copied, and the same
        // map is read on every later refresh.
        screenSelections = event.selected;
        refreshStockList();
    }

    /**
     * Stores the caller's list by reference, so the sort methods reorder the caller's own list.
     */
    public void setStocks(List<SortUpDownLimitInfo> stocks) {
        this.stockList = stocks;
        refreshStockList();
    }

    /**
     * Tells BaseFragment to load data lazily.
     */
    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rise_limit_plate;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Lets a caller force the next lazy load to run again.
     */
    public void resetLoadState() {
        // Clears the isDataLoaded flag inherited from BaseFragment.
        isDataLoaded = false;
    }

    /**
     * Builds the adapters; listType must be read first, since the header labels and
     * RiseLimitPlateAdapter both depend on it.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not made through newInstance or some other
        // way that sets arguments.
        listType = requireArguments().getInt("type");
        // Starts with the change-ratio header showing the descending icon, matching the default
        // key 2007 and direction 0.
        updateSortIcon(priceChangeRatioText, sortDirection);
        updateTitleLabels();

        // 左侧固定的股票名称列表
        stockNameList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        stockNameAdapter = new StockMainMoneyAdapter(context, new ArrayList<>(), false);
        stockNameList.setAdapter(stockNameAdapter);
        // A 0.5 dp divider line in the divider color is drawn between rows, the same on both
        // lists, so row heights match.
        stockNameList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_devider),
                0,
                DensityUtils.dp2px(context, 0.5f)));

        // 右侧涨停板的数据列表
        stockInfoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // listType is passed into the data adapter together with the column setup done here.
        stockInfoAdapter = new RiseLimitPlateAdapter(context, new ArrayList<>(), listType);
        stockInfoList.setAdapter(stockInfoAdapter);
        stockInfoList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_devider),
                0,
                DensityUtils.dp2px(context, 0.5f)));
        // 右侧单元格列表的宽度撑满屏幕,这使得右侧单元格和头部信息对齐
        stockInfoList.setMinimumWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 55 + 50));
        // 禁用item动画
        stockNameList.setItemAnimator(null);
        // With animations on, the two columns could animate separately after notifyDataSetChanged
        // and drift out of line.
        stockInfoList.setItemAnimator(null);
        // Rows that setStocks kept before the views were made are shown now.
        refreshStockList();
    }

    /**
     * 排序标题状态图标复位
     */
    private void resetTitleIcons() {
        // Gives every header the neutral icon before one of them gets the up or down icon, so only
        // the active column shows a direction.
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TextView child = (TextView) titleLayout.getChildAt(i);
            // A new drawable is loaded per child and bounded to its intrinsic minimum size,
            // because setCompoundDrawables draws nothing without bounds.
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.mo_ren);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            child.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 设置排序字段, 点击同一字段时切换排序方向
     *
     * @param requestedSortKey 点击的排序字段号
     */
    private void setSortKey(int requestedSortKey) {
        // Clicking the active column flips the direction; any other column becomes active and
        // starts at descending. From key 2007 direction 0, a second click on change ratio gives
        // direction 1 (ascending); a click on last price then gives key 2004 with direction 0.
        resetTitleIcons();
        this.requestedSortKey = requestedSortKey;
        // requestedSortKey is always set before this check, so after this method the current and
        // requested keys are equal.
        if (this.currentSortKey == requestedSortKey) {
            // 点击了同一个排序,切换排序方向
            if (this.sortDirection == 0) {
                this.sortDirection = 1;
            } else {
                this.sortDirection = 0;
            }
        } else {
            // 排序的方向为从大到小
            this.currentSortKey = requestedSortKey;
            this.sortDirection = 0;
        }
    }

    /**
     * 更新排序图标
     */
    private void updateSortIcon(TextView textView, int direction) {
        // 0 gives the down icon, 1 the up icon, and any other value the neutral icon.
        Drawable drawable;
        if (direction == 0) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.down);
        } else if (direction == 1) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.up);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.mo_ren);
        }
        // Bounds are set from the drawable's minimum size, as setCompoundDrawables needs them, and
        // the icon goes to the right of the label.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 重新设置标题内容
     */
    private void updateTitleLabels() {

        // Types 0 to 2 are limit-up lists and 3 to 5 limit-down lists. Each type hides the columns
        // it does not use and relabels the time headers; any other type keeps the layout labels.
        if (listType == 0) {
            openTimeText.setText("最后涨停时间");
        } else if (listType == 1) {
            firstRiseLimitTimeText.setVisibility(View.GONE);
            openTimeText.setText("最后涨停时间");
        } else if (listType == 2) {
            fengDanCountText.setVisibility(View.GONE);
            fengDanMoneyText.setVisibility(View.GONE);
            lianBanCountText.setVisibility(View.GONE);
            openTimeText.setText("最后涨停打开时间");
        } else if (listType == 3) {
            lianBanCountText.setVisibility(View.GONE);
            firstRiseLimitTimeText.setText("首次跌停时间");
            openTimeText.setText("最后跌停时间");
        } else if (listType == 4) {
            lianBanCountText.setVisibility(View.GONE);
            openTimeText.setText("最后跌停时间");
            firstRiseLimitTimeText.setVisibility(View.GONE);
        } else if (listType == 5) {
            fengDanCountText.setVisibility(View.GONE);
            fengDanMoneyText.setVisibility(View.GONE);
            lianBanCountText.setVisibility(View.GONE);
            firstRiseLimitTimeText.setText("首次跌停时间");
            openTimeText.setText("跌停打开时间");
        }
    }

    /**
     * Each click handler passes the header's click to the matching sort method.
     */
    void onPriceChangeRatioClick(View view) {
        sortByPriceChangeRatio();
    }

    void onLastPxClick(View view) {
        sortByLastPx();
    }

    void onFengDanCountClick(View view) {
        sortByFengDanCount();
    }

    void onFengDanMoneyClick(View view) {
        sortByFengDanMoney();
    }

    void onFirstLimitTimeClick(View view) {
        sortByFirstLimitTime();
    }

    void onOpenTimeClick(View view) {
        sortByOpenTime();
    }

    private void onLianBanCountClick(View view) {
        sortByLianBanCount();
    }

    /**
     * 按照打开时间排序
     */
    public void sortByOpenTime() {
        // Open-time key by listType: 0 and 1 give 4101 and 3 and 4 give 4201, which sort by
        // last-limit time; 2 gives 4103 and any other type 4203, which sort by limit-break time.
        if (listType == 0 || listType == 1) {
            setSortKey(4101);
        } else if (listType == 2) {
            setSortKey(4103);
        } else if (listType == 3 || listType == 4) {
            setSortKey(4201);
        } else {
            setSortKey(4203);
        }
        updateSortIcon(openTimeText, sortDirection);
        sortStocks();
    }

    /**
     * 按照封单家数排序
     */
    public void sortByFengDanCount() {
        // Types 0 to 2 take the 41xx key and the rest the 42xx key; sortStocks sorts both keys on
        // the same field.
        if (listType < 3) {
            setSortKey(4104);
        } else {
            setSortKey(4204);
        }
        updateSortIcon(fengDanCountText, sortDirection);
        sortStocks();
    }

    /**
     * 按照首次涨停时间排序
     */
    public void sortByFirstLimitTime() {
        if (listType < 3) {
            setSortKey(4102);
        } else {
            setSortKey(4202);
        }
        updateSortIcon(firstRiseLimitTimeText, sortDirection);
        sortStocks();
    }

    /**
     * 按照连版家数排序
     */
    public void sortByLianBanCount() {
        if (listType < 3) {
            setSortKey(4111);
        } else {
            setSortKey(4211);
        }
        updateSortIcon(lianBanCountText, sortDirection);
        sortStocks();
    }

    /**
     * 按照封单金额排序
     */
    public void sortByFengDanMoney() {
        if (listType < 3) {
            setSortKey(4105);
        } else {
            setSortKey(4205);
        }
        updateSortIcon(fengDanMoneyText, sortDirection);
        sortStocks();
    }

    /**
     * 按照最新价排序
     */
    public void sortByLastPx() {
        // Last price and change ratio use one key for every listType.
        setSortKey(2004);
        updateSortIcon(newInfoText, sortDirection);
        sortStocks();
    }

    /**
     * 按照涨跌幅排序
     */
    public void sortByPriceChangeRatio() {
        // Key 2007 is also the starting key, so the first click on this header flips the list to
        // ascending instead of starting a new descending sort.
        setSortKey(2007);
        updateSortIcon(priceChangeRatioText, sortDirection);
        sortStocks();
    }

    /**
     * Sorts stockList in place by the field that currentSortKey maps to, then refreshes, which
     * filters the sorted list again; an unknown key leaves the order unchanged and still
     * refreshes.
     */
    private void sortStocks() {
        switch (currentSortKey) {
            case 2004:
                // Comparators swap their arguments for direction 0, giving descending order, and
                // use the natural order for direction 1. Collections.sort is stable, so rows with
                // equal values keep their previous relative order.
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        // Both keys are equal after setSortKey, so the direction decides the
                        // order; the other branch always sorts descending.
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {
                                return Float.compare(t1.mLastPx, info.mLastPx);
                            } else {
                                return Float.compare(info.mLastPx, t1.mLastPx);
                            }
                        } else {
                            // 切换其他排序为了从大到小
                            return Float.compare(t1.mLastPx, info.mLastPx);
                        }
                    }
                });
                break;
            // Sorts by mPxChgRatio; Float.compare gives NaN a fixed place and orders -0.0 before
            // 0.0.
            case 2007:
                // 按照涨幅排序,排序的为涨跌幅大小
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {
                                return Float.compare(t1.mPxChgRatio, info.mPxChgRatio);
                            } else {
                                return Float.compare(info.mPxChgRatio, t1.mPxChgRatio);
                            }
                        } else {
                            // 切换其他排序为了从大到小
                            return Float.compare(t1.mPxChgRatio, info.mPxChgRatio);
                        }
                    }
                });
                break;
            // Both open-time keys used for types 0, 1, 3 and 4 sort on mLastLimitTime.
            case 4101:
            case 4201:
                // 按照打开时间排序,对应数据为最后涨停的时间
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {
                                return Integer.compare(t1.mLastLimitTime, info.mLastLimitTime);
                            } else {
                                return Integer.compare(info.mLastLimitTime, t1.mLastLimitTime);
                            }
                        } else {
                            // 切换为从大的到小
                            return Integer.compare(t1.mLastLimitTime, info.mLastLimitTime);
                        }
                    }
                });
                break;
            // The first-limit keys for rise and fall lists both sort on mFirstLimitTime.
            case 4102:
            case 4202:
                // 首次涨停时间
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {
                                return Integer.compare(t1.mFirstLimitTime, info.mFirstLimitTime);
                            } else {
                                return Integer.compare(info.mFirstLimitTime, t1.mFirstLimitTime);
                            }
                        } else {
                            // 切换为从大的到小
                            return Integer.compare(t1.mFirstLimitTime, info.mFirstLimitTime);
                        }
                    }
                });
                break;
            // Keys 4103 and 4203, chosen for types 2 and 5 and above, sort on mLimitBreakTime.
            case 4103:
            case 4203:
                // 涨停打开时间
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {
                                return Integer.compare(t1.mLimitBreakTime, info.mLimitBreakTime);
                            } else {
                                return Integer.compare(info.mLimitBreakTime, t1.mLimitBreakTime);
                            }
                        } else {
                            // 切换为从大的到小
                            return Integer.compare(t1.mLimitBreakTime, info.mLimitBreakTime);
                        }
                    }
                });
                break;
            // The seal-count header sorts on mLlLimitVol, compared as floats.
            case 4104:
            case 4204:
                // 封单家数
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {
                                return Float.compare(t1.mLlLimitVol, info.mLlLimitVol);
                            } else {
                                return Float.compare(info.mLlLimitVol, t1.mLlLimitVol);
                            }
                        } else {
                            // 切换为从大的到小
                            return Float.compare(t1.mLlLimitVol, info.mLlLimitVol);
                        }
                    }
                });
                break;
            // The seal-amount header sorts on mLlLimitMoney.
            case 4105:
            case 4205:
                // 封单金额
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {

                                return Float.compare(t1.mLlLimitMoney, info.mLlLimitMoney);
                            } else {
                                return Float.compare(info.mLlLimitMoney, t1.mLlLimitMoney);
                            }
                        } else {
                            // 切换为从大的到小
                            return Float.compare(t1.mLlLimitMoney, info.mLlLimitMoney);
                        }
                    }
                });
                break;
            // The consecutive-board header sorts on mContinueLimitDays, and each comparison writes
            // both values to the error log.
            case 4111:
            case 4211:
                // 连板家数
                Collections.sort(stockList, new Comparator<SortUpDownLimitInfo>() {
                    @Override
                    public int compare(SortUpDownLimitInfo info, SortUpDownLimitInfo t1) {
                        Log.e("===============", "  info1 连板数：" + info.mContinueLimitDays + "  info2  :" + t1.mContinueLimitDays);
                        if (currentSortKey == requestedSortKey) {
                            if (sortDirection == 0) {
                                return Integer.compare(t1.mContinueLimitDays, info.mContinueLimitDays);
                            } else {
                                return Integer.compare(info.mContinueLimitDays, t1.mContinueLimitDays);
                            }
                        } else {
                            // 切换为从大的到小
                            return Integer.compare(t1.mContinueLimitDays, info.mContinueLimitDays);
                        }
                    }
                });
                break;
        }
        // The refresh rebuilds both adapters from the newly sorted list, so both columns show the
        // new order at the same time.
        refreshStockList();
    }

}
