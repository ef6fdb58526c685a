/*
 * Shows a ranked list of limit-up or limit-down stocks as a fixed name column beside a
 * horizontally scrollable block of data columns, each backed by its own adapter over the same
 * rows. The type argument picks the default sort column, the sort field sent with each request and
 * which header columns show, and onViewCreated applies it before any load. loadData fetches
 * through SortDataFetcher and keeps the result in sortInfo, then refreshStockList rebuilds both
 * adapters on the UI thread, applying the filter values that arrive as events. Scroll, press and
 * header-scroll listeners keep the two halves aligned row for row.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.norvaza.finance.bean.eventmodel.UpDownNumEvent2;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.QuoteManager;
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

public class RiseLimitPlateFragment3 extends BaseFragment {
    /**
     * View references filled in initView; the title and info scroll views are paired horizontally
     * and the two RecyclerViews vertically.
     */
    ObservableHorizontalScrollView titleScroll;

    RecyclerView stockNameList;

    RecyclerView stockInfoList;

    ObservableHorizontalScrollView stockInfoScroll;

    TextView basicInfoText;

    TextView priceChangeRatioText;

    TextView newInfoText;

    TextView fengDanCountText;

    TextView fengDanMoneyText;

    TextView firstRiseLimitTimeText;

    TextView openTimeText;

    TextView lianBanCountText;

    /**
     * resetTitleArrows casts every child of this layout to TextView, so it may hold only
     * TextViews.
     */
    LinearLayout titleLayout;

    /**
     * Shown instead of menuLayout when a load returns no stocks.
     */
    LinearLayout emptyLayout;

    LinearLayout menuLayout;

    /**
     * Set from the "type" argument; 0 to 5 each pick a header layout and sort defaults in
     * initHeaderAndSort, and 3 and above switch the sortable column codes from the 41xx range to
     * the 42xx range.
     */
    private int type;
    /**
     * True between markVisible and markHidden; gates the load in onViewCreated and loads triggered
     * by MarketRefreshEvent.
     */
    private boolean isResumed;
    /**
     * Limits loadData to one immediate retry after a failure; cleared again on success.
     */
    private boolean retried;
    /**
     * 0 draws the down arrow and 1 the up arrow; a newly chosen column starts at 0 and a repeated
     * click flips it.
     */
    private int sortOrder;
    /**
     * Column code sent with each request; switchSortField compares against it to tell a repeat
     * click from a new column.
     */
    private int sortColumn;
    /**
     * Set only from type in initHeaderAndSort and sent unchanged with every request; header clicks
     * never change it.
     */
    private int sortField;
    /**
     * Index at which fetched rows are spliced into the placeholder list; every shown path sets it
     * to 0, so fetched rows lead the list.
     */
    private int listOffset;
    /**
     * Last successful response; refreshStockList renders from it, so a filter change redraws
     * without a new fetch.
     */
    private SortInfo<SortUpDownLimitInfo> sortInfo;
    /**
     * Matched against DoPlateScreenDataEvent.from so only filter events meant for this page are
     * taken.
     */
    private int from;
    /**
     * Only the values are read: 0, 1 and 2 each switch on one filter in refreshStockList, and the
     * keys are ignored. An empty map means no filtering.
     */
    private Map<Integer, Integer> selectedFilters = new HashMap<>();
    private boolean isScrolling = false; //标记是否正在同步滑动两个列表

    /**
     * Both adapters receive the same rows in the same order on every refresh, so a position in one
     * names the same stock in the other; press highlighting, taps and scroll mirroring rely on
     * that.
     */
    private StockMainMoneyAdapter stockNameAdapter;
    private RiseLimitPlateAdapter stockInfoAdapter;

    /**
     * Called when either list comes to rest, fetching again from the start with the current sort.
     */
    private void resetOffsetAndLoad() {
        listOffset = 0;
        loadData();
    }

    /**
     * 重置右边的指示箭头
     */
    private void resetTitleArrows() {
        // A fresh drawable is taken for each header and given bounds, because setCompoundDrawables
        // draws nothing for a drawable without bounds; afterwards only the column the caller marks
        // shows a direction.
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TextView child = (TextView) titleLayout.getChildAt(i);
            Drawable drawableMoRen = ContextCompat.getDrawable(mContext, R.mipmap.mo_ren);
            drawableMoRen.setBounds(0, 0, drawableMoRen.getMinimumWidth(), drawableMoRen.getMinimumHeight());
            child.setCompoundDrawables(null, null, drawableMoRen, null);
        }
    }


    private void updateListOnUiThread() {
        // Rendering touches views, so it is posted to the main thread from whatever thread calls
        // this; with no activity attached the update is simply dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(this::refreshStockList);
    }

    /**
     * onViewCreated reads "type" and "from" from these arguments with no null check, so the
     * fragment must be built here.
     */
    public static RiseLimitPlateFragment3 newInstance(int type, int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("from", from);
        RiseLimitPlateFragment3 riseLimitPlateFragment3 = new RiseLimitPlateFragment3();
        riseLimitPlateFragment3.setArguments(bundle);
        return riseLimitPlateFragment3;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rise_limit_plate;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        titleScroll = rootView.findViewById(R.id.hsv_title);
        stockNameList = rootView.findViewById(R.id.rv_stock_name);
        stockInfoList = rootView.findViewById(R.id.rv_info);
        stockInfoScroll = rootView.findViewById(R.id.hsv_info);
        basicInfoText = rootView.findViewById(R.id.tv_stock_basic_info);
        priceChangeRatioText = rootView.findViewById(R.id.tv_price_change_ratio);
        newInfoText = rootView.findViewById(R.id.tv_new_info);
        fengDanCountText = rootView.findViewById(R.id.tv_feng_dan_count);
        fengDanMoneyText = rootView.findViewById(R.id.tv_feng_dan_money);
        firstRiseLimitTimeText = rootView.findViewById(R.id.tv_first_rise_limit_time);
        openTimeText = rootView.findViewById(R.id.tv_open_time);
        lianBanCountText = rootView.findViewById(R.id.tv_lian_ban_count);
        titleLayout = rootView.findViewById(R.id.ll_title);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        menuLayout = rootView.findViewById(R.id.ll_menu);

    }

    /**
     * Types 0 and 1 start on 4101, 2 on 4103, 3 and 4 on 4201 and any other on 4203, the same
     * codes sortByOpenTime picks, which is why the open-time header gets the down arrow (order 0)
     * here.
     */
    private void initHeaderAndSort() { //初始化头部控件
        sortOrder = 0;
        if (type == 0 || type == 1) {
            sortColumn = 4101;
        } else if (type == 2) {
            sortColumn = 4103;
        } else if (type == 3 || type == 4) {
            sortColumn = 4201;
        } else {
            sortColumn = 4203;
        }
        setSortArrow(openTimeText, 0);
        // Hides the columns a type does not use and renames the time headers; types 3 to 5 switch
        // to limit-down wording.
        if(type==0){
            openTimeText.setText("最后涨停时间");
        }else if (type == 1) {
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
        // A type above 5 matches no branch and leaves sortField at its previous value, 0 on a new
        // fragment.
        if (type == 0) {
            sortField = 1;
        } else if (type == 1) {
            sortField = 3;
        } else if (type == 2) {
            sortField = 5;
        } else if (type == 3) {//跌停
            sortField = 2;
        } else if (type == 4) {
            sortField = 4;
        } else if (type == 5) {
            sortField = 6;
        }
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Header and info block scroll horizontally together; each listener moves the other view
        // to the same x.
        titleScroll.setOnScrollListener(this::scrollInfoTo);
        stockInfoScroll.setOnScrollListener(this::scrollTitleTo);
        // Mirrors a user's vertical scroll onto the other list. The state check ignores scrolls
        // made while idle, and isScrolling, set around the call, makes the other list's listener
        // ignore the scrollBy it causes, e.g. a 30 px drag here calls stockInfoList.scrollBy(0,
        // 30) once and stops there.
        stockNameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isScrolling) {
                        isScrolling = true;
                        stockInfoList.scrollBy(dx, dy);
                        isScrolling = false;
                    }
                }
            }
        });

        // Same mirroring in the opposite direction, sharing the one isScrolling flag.
        stockInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isScrolling) {
                        isScrolling = true;
                        stockNameList.scrollBy(dx, dy);
                        isScrolling = false;
                    }
                }
            }
        });

        // Opens the detail screen for the tapped row together with the adapter's whole list as the
        // stock list; rows with mSecurityID 0 are ignored.
        stockNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                BasicStockInfo stockInfo = stockNameAdapter.getData().get(position);
                if (stockInfo.mSecurityID != 0) {
                    MarketStockDetailActivity.startWithStockList(mContext,
                            stockInfo.mSzSecurityName,
                            stockInfo.mSecurityID,
                            IndicatorUtils.toSimpleStockInfos(stockNameAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });

        // Same handling for taps on the data side, so both halves of a row open the same stock.
        stockInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                BasicStockInfo stockInfo = stockInfoAdapter.getData().get(position);
                if (stockInfo.mSecurityID != 0) {
                    MarketStockDetailActivity.startWithStockList(mContext,
                            stockInfo.mSzSecurityName,
                            stockInfo.mSecurityID,
                            IndicatorUtils.toSimpleStockInfos(stockInfoAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });

        // Whenever either list comes to rest, the data is fetched again from offset 0 with the
        // current sort.
        stockInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resetOffsetAndLoad();
                }
            }
        });
        stockNameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resetOffsetAndLoad();
                }
            }
        });

        // Pressing a row in one list changes the background of the same position in the other,
        // passing false on press and true on release.
        stockNameAdapter.setItemPressListener(new StockMainMoneyAdapter.ItemPressListener() {
            @Override
            public void onItemPress(int position) {
                stockInfoAdapter.updateItemBackground(position, false);
            }

            @Override
            public void onItemRelease(int position) {
                stockInfoAdapter.updateItemBackground(position, true);
            }
        });

        stockInfoAdapter.setPlateTouchListener(new RiseLimitPlateAdapter.PlateTouchListener() {
            @Override
            public void onPressed(int position) {
                stockNameAdapter.updateItemBackground(position, false);
            }

            @Override
            public void onReleased(int position) {
                stockNameAdapter.updateItemBackground(position, true);
            }
        });

        priceChangeRatioText.setOnClickListener(this::onPriceChangeRatioClick);
        newInfoText.setOnClickListener(this::onNewInfoClick);
        fengDanCountText.setOnClickListener(this::onFengDanCountClick);
        fengDanMoneyText.setOnClickListener(this::onFengDanMoneyClick);
        firstRiseLimitTimeText.setOnClickListener(this::onFirstLimitTimeClick);
        openTimeText.setOnClickListener(this::onOpenTimeClick);
        lianBanCountText.setOnClickListener(this::onLianBanCountClick);
    }


    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // type has to be set before initHeaderAndSort and before the info adapter, which takes it
        // in its constructor.
        type = getArguments().getInt("type");
        from = getArguments().getInt("from");
        initHeaderAndSort();

        stockNameList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        stockNameAdapter = new StockMainMoneyAdapter(mContext, new ArrayList<>(), false);
        stockNameList.setAdapter(stockNameAdapter);
        stockNameList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider),
                0, DensityUtils.dp2px(mContext, 0.5f)));

        stockInfoList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        stockInfoAdapter = new RiseLimitPlateAdapter(mContext, new ArrayList<>(), type);
        stockInfoList.setAdapter(stockInfoAdapter);
        stockInfoList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider),
                0, DensityUtils.dp2px(mContext, 0.5f)));
        // The info list is at least the screen width less 105dp, e.g. on a 1080 px wide screen at
        // density 3 that is 1080 − 315 = 765 px.
        stockInfoList.setMinimumWidth(ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 105f));

        // With no item animators, notifyDataSetChanged redraws both lists at once without change
        // animations.
        stockNameList.setItemAnimator(null);
        stockInfoList.setItemAnimator(null);
        // The pager marks its first page visible before the page has a view, so the page loads
        // here once its type and sort are set.
        if (isResumed) {
            loadData();
        }
    }

    private void scrollInfoTo(int scrollX) { //同步标题和内容的滚动
        stockInfoScroll.scrollTo(scrollX, 0);
    }

    private void scrollTitleTo(int scrollX) {
        titleScroll.scrollTo(scrollX, 0);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Runs the base refresh, then fetches again with the current sort and filters.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        loadData();
    }

    public void markVisible() {
        isResumed = true;
        // Before its view the page has no list type, so onViewCreated loads it instead.
        if (getView() != null) {
            loadData();
        }
    }

    public void markHidden() {
        isResumed = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            markVisible();
        } else {
            markHidden();
        }
    }

    /**
     * 切换排序字段
     */
    private void switchSortField(int sortColumn) {
        // Clears all header arrows first, so each caller draws its own arrow afterwards. E.g. with
        // sortColumn 2007 and order 0, another click on 2007 gives order 1; a click on 2004
        // instead gives column 2004 with order 0.
        resetTitleArrows();
        //如果是本次排序的字段
        if (this.sortColumn == sortColumn) {
            if (sortOrder == 0)
                sortOrder = 1;
            else sortOrder = 0;
        } else {
            this.sortColumn = sortColumn;
            this.sortOrder = 0; //第一次点击按照降序排列
        }
    }

    /**
     * Any order other than 0 or 1 falls back to the neutral arrow; bounds are set because
     * setCompoundDrawables needs them.
     */
    private void setSortArrow(TextView textView, int order) {//设置字段排列的箭头
        Drawable drawableMoRen;
        if (order == 0) {
            drawableMoRen = ContextCompat.getDrawable(mContext, R.mipmap.down);
        } else if (order == 1) {
            drawableMoRen = ContextCompat.getDrawable(mContext, R.mipmap.up);
        } else {
            drawableMoRen = ContextCompat.getDrawable(mContext, R.mipmap.mo_ren);
        }
        drawableMoRen.setBounds(0, 0, drawableMoRen.getMinimumWidth(), drawableMoRen.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawableMoRen, null);
    }

    

    /**
     * 按封单手数排列
     */
    public void sortByFengDanCount() {
        // Types 0 to 2 send the 41xx code and 3 to 5 the 42xx code for this column; the arrow is
        // drawn only after switchSortField has cleared the others, then the list reloads from
        // offset 0.
        if (type < 3)
            switchSortField(4104);
        else
            switchSortField(4204);
        setSortArrow(fengDanCountText, sortOrder);
        listOffset = 0;
        loadData();
    }

    /**
     * 按首次涨停时间排列
     */
    public void sortByFirstLimitTime() {
        // Same pattern as the other sort methods, using 4102 or 4202.
        if (type < 3)
            switchSortField(4102);
        else
            switchSortField(4202);
        setSortArrow(firstRiseLimitTimeText, sortOrder);
        listOffset = 0;
        loadData();
    }

    /**
     * 按连板天数排列
     */
    public void sortByLianBanCount() {
        if (type < 3)
            switchSortField(4111);
        else
            switchSortField(4211);
        setSortArrow(lianBanCountText, sortOrder);
        listOffset = 0;
        loadData();
    }

    /**
     * 按封单金额排列
     */
    public void sortByFengDanMoney() {
        if (type < 3)
            switchSortField(4105);
        else
            switchSortField(4205);
        setSortArrow(fengDanMoneyText, sortOrder);
        listOffset = 0;
        loadData();
    }

    public void sortByOpenTime() {
        // Picks the code initHeaderAndSort already set for this type, so the first click on this
        // header after opening flips to order 1 instead of starting over; e.g. type 2 starts on
        // 4103 with order 0 and one click gives 4103 with order 1.
        if (type == 0 || type == 1)
            switchSortField(4101);
        else if (type == 2)
            switchSortField(4103);
        else if (type == 3 || type == 4)
            switchSortField(4201);
        else
            switchSortField(4203);
        setSortArrow(openTimeText, sortOrder);
        listOffset = 0;
        loadData();
    }

    /**
     * 点击'最新'时对列表进行排列
     */
    public void sortByNewInfo() {
        // 2004 and 2007 are the same for every type, unlike the time and count columns.
        switchSortField(2004);
        setSortArrow(newInfoText, sortOrder);
        listOffset = 0;
        loadData();
    }

    /**
     * 点击 涨幅
     */
    public void sortByPriceChangeRatio() {
        switchSortField(2007);
        setSortArrow(priceChangeRatioText, sortOrder);
        listOffset = 0;
        loadData();
    }

    // 处理筛选条件回传
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DoPlateScreenDataEvent event) {
        // 仅处理来源与本页面一致的筛选事件
        if (event.from == from) {
            // Sticky delivery also hands over the last filter event posted before this fragment
            // registered. The new filters are applied to the stored sortInfo straight away, with
            // no new fetch.
            selectedFilters = event.selected;
            updateListOnUiThread();
        }
    }

    /**
     * Only a visible page reloads; hidden pages ignore refresh broadcasts.
     */
    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        if (isResumed) {
            loadData();
        }
    }

    private void onPriceChangeRatioClick(View view) {
        sortByPriceChangeRatio();
    }

    private void onNewInfoClick(View view) {
        sortByNewInfo();
    }

    private void onFengDanCountClick(View view) {
        sortByFengDanCount();
    }

    private void onFengDanMoneyClick(View view) {
        sortByFengDanMoney();
    }

    private void onFirstLimitTimeClick(View view) {
        sortByFirstLimitTime();
    }

    private void onOpenTimeClick(View view) {
        sortByOpenTime();
    }

    private void onLianBanCountClick(View view) {
        sortByLianBanCount();
    }


    private void loadData() {

        // 0 and 200 are passed as they stand and listOffset is not sent; sortOrder, sortColumn and
        // sortField carry the current sort.
        SortDataFetcher.loadUpDownLimitSortAlt(0, 200, sortOrder, sortColumn, sortField, new RequestCallback<SortInfo<SortUpDownLimitInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failure loads again at once, once until a load succeeds.
                if (!retried) {
                    retried = true;
                    loadData();
                }
            }

            @Override
            public void onSuccess(SortInfo<SortUpDownLimitInfo> s) {
                super.onSuccess(s);
                // Clearing the flag lets a later failure retry once more.
                retried = false;
                sortInfo = s;
                updateListOnUiThread();
            }
        });
    }

    private void refreshStockList() {
        // 数据尚未返回时不刷新
        if (menuLayout == null || sortInfo == null) return;
        // A null or empty stock list shows the empty view in place of the menu.
        if (sortInfo.mStockInfo == null || sortInfo.mStockInfo.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            menuLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            menuLayout.setVisibility(View.VISIBLE);
        }
        // Both adapter lists are cleared and refilled together so their positions stay paired.
        stockNameAdapter.getData().clear();
        stockInfoAdapter.getData().clear();
        List<SortUpDownLimitInfo> freshList = new ArrayList<>();

        // Builds mTotalNum blank rows and inserts the fetched rows at listOffset, so fetched rows
        // come first and blanks fill up the count. E.g. mTotalNum 5 with 3 fetched rows gives 3
        // fetched then 5 blanks, 8 in all, of which the first 5 are shown. The size check keeps
        // addAll's index in range.
        for (int i = 0; i < sortInfo.mTotalNum; i++) {
            freshList.add(new SortUpDownLimitInfo());
        }
        if (sortInfo.mStockInfo != null)
            if (freshList.size() >= listOffset) {
                freshList.addAll(listOffset, sortInfo.mStockInfo);
            }
        List<SortUpDownLimitInfo> filterShowData = new ArrayList<>();
        // 根据selectedFilters更新adpter的数据
        if (!selectedFilters.isEmpty()) {
            // Filters combine: 0 drops rows whose name is null or contains "ST"; 1 keeps only rows
            // with a known listing date (not -1) more than 365 days from the trade date; 2 drops
            // rows whose security ID starts with "100688". Blank rows go through the same checks,
            // and if the map holds none of 0, 1 or 2, no row passes.
            for (int i = 0; i < freshList.size(); i++) {
                SortUpDownLimitInfo item = freshList.get(i);
                // Looked up once per row and passed as a string to DateUtils.daysBetween with the
                // current trade date.
                int listedDays = StockCache.getListingDate(item.mSecurityID);

                if (selectedFilters.containsValue(0)) {
                    if (selectedFilters.containsValue(1)) {
                        if (selectedFilters.containsValue(2)) {
                            if (listedDays != -1 && item.mSzSecurityName != null && !item.mSzSecurityName.contains("ST") && DateUtils.daysBetween(QuoteManager.getInstance().getTradeDate(), "" + listedDays) > 365
                                    && !String.valueOf(item.mSecurityID).startsWith("100688"))
                                filterShowData.add(item);
                        } else {
                            if (listedDays != -1 && item.mSzSecurityName != null && !item.mSzSecurityName.contains("ST") && DateUtils.daysBetween(QuoteManager.getInstance().getTradeDate(), "" + listedDays) > 365)
                                filterShowData.add(item);
                        }
                    } else {
                        if (selectedFilters.containsValue(2)) {
                            if (item.mSzSecurityName != null && !item.mSzSecurityName.contains("ST") && !String.valueOf(item.mSecurityID).startsWith("100688"))
                                filterShowData.add(item);
                        } else {
                            if (item.mSzSecurityName != null && !item.mSzSecurityName.contains("ST"))
                                filterShowData.add(item);
                        }

                    }
                } else {
                    if (selectedFilters.containsValue(1)) {
                        if (selectedFilters.containsValue(2)) {
                            if (listedDays != -1 && DateUtils.daysBetween(QuoteManager.getInstance().getTradeDate(), "" + listedDays) > 365
                                    && !String.valueOf(item.mSecurityID).startsWith("100688"))
                                filterShowData.add(item);
                        } else {
                            if (listedDays != -1 && DateUtils.daysBetween(QuoteManager.getInstance().getTradeDate(), "" + listedDays) > 365)
                                filterShowData.add(item);
                        }
                    } else {
                        if (selectedFilters.containsValue(2)) {
                            // Only filter 2 is on: every row passes except those with the excluded
                            // prefix.
                            if (String.valueOf(item.mSecurityID).startsWith("100688"))
                                continue;
                            filterShowData.add(item);
                        }
                    }
                }
            }
        }


        //根据filters 来设置Adapter的Data
        if (selectedFilters.isEmpty()) {
            if (sortInfo.mTotalNum > 0) {
                stockNameAdapter.getData().addAll(freshList.subList(0, sortInfo.mTotalNum));
                stockInfoAdapter.getData().addAll(freshList.subList(0, sortInfo.mTotalNum));
            }
        } else {
            if (sortInfo.mTotalNum > 0) {
                stockNameAdapter.getData().addAll(filterShowData.subList(0, Math.min(filterShowData.size(), sortInfo.mTotalNum)));
                stockInfoAdapter.getData().addAll(filterShowData.subList(0, Math.min(filterShowData.size(), sortInfo.mTotalNum)));
            }
        }

        // Announces the row count after filtering, tagged with type, before both adapters redraw.
        EventBusUtils.post(new UpDownNumEvent2(type,stockNameAdapter.getData().size()));
        stockNameAdapter.notifyDataSetChanged();
        stockInfoAdapter.notifyDataSetChanged();
    }
}
