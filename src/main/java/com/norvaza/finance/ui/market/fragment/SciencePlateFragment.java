/*
 * Shows a two-pane sortable table of science-plate stocks: a name column (stockNameList with
 * plateAdapter) beside a horizontally scrolling data area (infoList with stockAdapter). The two
 * lists mirror each other's vertical scroll, press highlight and item clicks, and the header
 * scroll mirrors the data area's horizontal scroll. requestData fetches a 40-row page at
 * listOffset for the current sortType and sortDirection. postResult then rebuilds both adapters as
 * a full-length list of placeholders with that page inserted. After every request the fetch
 * repeats every 3 seconds through a Handler, until onDestroy drops the Handler. Tapping a column
 * header changes the sort, resets to the top and fetches again.
 */
package com.norvaza.finance.ui.market.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SciencePlateAdapter;
import com.norvaza.finance.adapter.StockMainMoneyAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SciencePlateInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;
import ui.list.GridSpacingDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class SciencePlateFragment extends BaseMvpFragment {

    public static SciencePlateFragment newInstance() {
        return new SciencePlateFragment();
    }

    private StockMainMoneyAdapter plateAdapter;

    private SciencePlateAdapter stockAdapter;

    TextView priceView;

    TextView changeHandView;

    TextView weiBiView;

    TextView liangBiView;

    TextView zhengFuView;

    LinearLayout titleLayout;

    ObservableHorizontalScrollView titleScroll;

    LinearLayout menuLayout;

    RecyclerView stockNameList;

    RecyclerView infoList;

    ObservableHorizontalScrollView infoScroll;

    /**
     * Sort column code, 2004 by default, and the direction: 0 draws the down arrow, 1 the up
     * arrow.
     */
    private int sortType = 2004;
    private int sortDirection;
    /**
     * Index of the first row asked for in the next request, and where postResult inserts the page
     * it gets back.
     */
    private int listOffset;
    /**
     * Set while one list is scrolled to match the other, so the echoed onScrolled does not scroll
     * back.
     */
    private boolean syncing = false;

    /**
     * Set to null in onDestroy, so each later null check stops all rescheduling.
     */
    private Handler handler = new Handler();

    private final Runnable refreshRunnable = () -> requestData();

    /**
     * Runs when either list stops scrolling and starts the page 20 rows above the first visible
     * row. For example, with row 35 at the top, listOffset becomes 15 and rows 15 to 54 are
     * fetched. Near the top the offset is 0.
     */
    private void loadMore() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) infoList.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible = layoutManager.findFirstVisibleItemPosition();
        listOffset = Math.max(lastVisible - 20, 0);
        requestData();
    }

    private void resetScroll() {
        stockNameList.scrollToPosition(0);
        infoList.scrollToPosition(0);

    }

    /**
     * Sets the default arrow on every header cell. It casts each child of titleLayout to TextView,
     * so that layout must hold only TextViews.
     */
    private void clearArrows() {
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TextView view = ((TextView) titleLayout.getChildAt(i));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.mo_ren);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Leaves both adapters holding exactly mTotalNum rows. Example: total 100, offset 15, 40
     * fetched: 100 placeholders plus 40 inserted at 15 gives 140, and the first 100 keep rows 0 to
     * 14 as placeholders, rows 15 to 54 as real data and the rest as placeholders. Rows fetched
     * earlier are not kept, so only the latest page has real data.
     */
    private void postResult(SortInfo<SciencePlateInfo> data) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The callback may run off the main thread, so the adapters are changed on the UI thread.
        // A detached fragment has no activity and gets no update.
        activity.runOnUiThread(() -> {
            // Skips the update when the views have not been bound.
            if (menuLayout == null) return;
            plateAdapter.getData().clear();
            stockAdapter.getData().clear();
            // Placeholder rows for the whole list; the fetched page is inserted at the current offset
            ArrayList<SciencePlateInfo> replacement = new ArrayList<>();
            for (int i = 0; i < data.mTotalNum; i++) {
                replacement.add(new SciencePlateInfo());
            }
            // Inserting past the end would throw, so when the total is smaller than the offset the
            // page is dropped and only placeholders are shown.
            if (data.mStockInfo != null && replacement.size() >= listOffset) {
                replacement.addAll(listOffset, data.mStockInfo);
            }
            // A total of 0 leaves both lists empty after the clears above.
            if (data.mTotalNum > 0) {
                plateAdapter.getData().addAll(replacement.subList(0, data.mTotalNum));
                stockAdapter.getData().addAll(replacement.subList(0, data.mTotalNum));
            }
            plateAdapter.notifyDataSetChanged();
            stockAdapter.notifyDataSetChanged();
        });

    }

    @SuppressLint("WrongConstant")
    private void requestData() {
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // Page size. With loadMore's 20-row lead, a page covers the rows above and below the
        // visible ones.
        int length = 40;
        SortDataFetcher.loadSciencePlates(mContext, listOffset, length, sortDirection, sortType, 9, new RequestCallback<SortInfo<SciencePlateInfo>>() {

            @Override
            public void onFailure(int errCode, String des) {
                super.onFailure(errCode, des);
                if (handler != null) {
                    // On failure or success the same request is queued again after 3 seconds,
                    // which keeps the table polling for as long as the Handler exists.
                    handler.postDelayed(refreshRunnable, 3000);
                }
            }

            @Override
            public void onSuccess(SortInfo<SciencePlateInfo> data) {
                super.onSuccess(data);
                if (data != null) {
                    postResult(data);
                }
                if (handler != null) {
                    handler.postDelayed(refreshRunnable, 3000);
                }
            }
        });
    }

    /**
     * Only works out the new sort state. Tapping the active column flips its direction between 0
     * and 1, and a new column starts at 0. clearArrows runs first, so the caller must then draw
     * the arrow on the tapped header.
     */
    private void selectSort(int selectType) {
        clearArrows();
        if (sortType == selectType) {
            if (sortDirection == 0) {
                sortDirection = 1;
            } else {
                sortDirection = 0;
            }
        } else {
            sortType = selectType;
            sortDirection = 0;
        }
    }

    /**
     * Any direction other than 0 or 1 draws the neutral arrow. Bounds are set from the drawable's
     * minimum size because setCompoundDrawables does not size drawables.
     */
    private void updateArrow(TextView view, int direction) {
        Drawable drawable = null;
        if (direction == 0) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.down);

        } else if (direction == 1) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.up);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.mo_ren);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        priceView = view.findViewById(R.id.tv_price);
        changeHandView = view.findViewById(R.id.tv_change_hand);
        weiBiView = view.findViewById(R.id.tv_wei_bi);
        liangBiView = view.findViewById(R.id.tv_liang_bi);
        zhengFuView = view.findViewById(R.id.tv_zheng_fu);
        titleLayout = view.findViewById(R.id.ll_title);
        titleScroll = view.findViewById(R.id.hsv_title);
        menuLayout = view.findViewById(R.id.ll_menu);
        stockNameList = view.findViewById(R.id.rv_stock_name);
        infoList = view.findViewById(R.id.rv_info);
        infoScroll = view.findViewById(R.id.hsv_info);
    }

    /**
     * Cancels the pending refresh and drops the Handler, so callbacks still on their way cannot
     * schedule another.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        isUserVisible = !visible;
        if (handler == null) return;
        if (!visible) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 3000);
        } else {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Keeps the header row and the data area at the same horizontal offset in both directions.
        titleScroll.setOnScrollListener(offset -> {
            infoScroll.scrollTo(offset, 0);
        });
        infoScroll.setOnScrollListener(offset -> {
            titleScroll.scrollTo(offset, 0);
        });

        stockNameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls made while the list is being dragged or flung are passed on. The
                // syncing flag stops the other list's echoed callback from scrolling this one
                // back.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) return;

                if (!syncing) {
                    syncing = true;
                    infoList.scrollBy(dx, dy);
                    syncing = false;
                }
            }
        });

        infoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) return;

                if (!syncing) {
                    syncing = true;
                    stockNameList.scrollBy(dx, dy);
                    syncing = false;
                }
            }
        });

        // Both click listeners open the detail screen with the whole adapter list, so swiping
        // there follows the table order. Rows with security ID 0 open nothing.
        plateAdapter.setOnItemClickListener(
                new BaseRecyclerAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        BasicStockInfo info = plateAdapter.getData().get(position);
                        if (info.mSecurityID != 0)
                            MarketStockDetailActivity.startWithStockList(mContext, info.mSzSecurityName,
                                    info.mSecurityID, IndicatorUtils.toSimpleStockInfos(plateAdapter.getData()));
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                }
        );

        stockAdapter.setOnItemClickListener(
                new BaseRecyclerAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        BasicStockInfo info = (BasicStockInfo) stockAdapter.getData().get(position);
                        if (info.mSecurityID != 0)
                            MarketStockDetailActivity.startWithStockList(mContext, info.mSzSecurityName,
                                    info.mSecurityID, IndicatorUtils.toSimpleStockInfos(stockAdapter.getData()));
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                }
        );

        // When either list comes to rest, loadMore fetches the page around the new position.
        infoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMore();
                }
            }
        });

        stockNameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMore();
                }
            }
        });

        // A press in one list highlights the row at the same position in the other, so the row
        // reads as one line across both panes.
        stockAdapter.setOnPlateTouchListener(new SciencePlateAdapter.OnPlateTouchListener() {
            @Override
            public void onPressDown(int position) {
                plateAdapter.setItemHighlight(position, false);
            }

            @Override
            public void onPressUp(int position) {
                plateAdapter.setItemHighlight(position, true);
            }

        });

        plateAdapter.setListener(new StockMainMoneyAdapter.ItemPressListener() {
            @Override
            public void onItemPress(int position) {
                stockAdapter.setSelection(position, false);
            }

            @Override
            public void onItemRelease(int position) {
                stockAdapter.setSelection(position, true);
            }
        });

        priceView.setOnClickListener(view -> sortByPrice());
        changeHandView.setOnClickListener(view -> sortByChangeHand());
        weiBiView.setOnClickListener(view -> sortByWeiBi());
        liangBiView.setOnClickListener(view -> sortByLiangBi());
        zhengFuView.setOnClickListener(view -> sortByZhengFu());
    }

    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        if (isUserVisible) {
            requestData();
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Adapters are created here, after the views exist, so initListener must run after this
        // point, since it dereferences plateAdapter and stockAdapter.
        stockNameList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        plateAdapter = new StockMainMoneyAdapter(mContext, new ArrayList<>(), false);
        stockNameList.setAdapter(plateAdapter);
        stockNameList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider), 0, DensityUtils.dip2px(mContext, .5f)));

        infoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        stockAdapter = new SciencePlateAdapter(mContext, new ArrayList<>());
        infoList.setAdapter(stockAdapter);
        infoList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider), 0, DensityUtils.dip2px(mContext, 0.5f)));
        // Keeps the data area at least as wide as the screen minus 105dp, the space given to the
        // name column.
        infoList.setMinimumWidth(ScreenUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 105));
        // Without item animators, the full-list notifyDataSetChanged on every refresh does not
        // make the rows flicker.
        stockNameList.setItemAnimator(null);
        infoList.setItemAnimator(null);

        // The first request also starts the 3-second refresh loop.
        requestData();
    }

    /**
     * Each header sort follows the same order: update the sort state, draw the arrow from the
     * resulting direction, go back to row 0 and the top, then fetch.
     */
    public void sortByPrice() {
        selectSort(2004);
        updateArrow(priceView, sortDirection);
        listOffset = 0;
        resetScroll();
        requestData();
    }

    public void sortByChangeHand() {
        selectSort(2010);
        updateArrow(changeHandView, sortDirection);
        listOffset = 0;
        resetScroll();
        requestData();
    }

    public void sortByWeiBi() {
        selectSort(2014);
        updateArrow(weiBiView, sortDirection);
        listOffset = 0;
        resetScroll();
        requestData();
    }

    public void sortByLiangBi() {
        selectSort(2013);
        updateArrow(liangBiView, sortDirection);
        listOffset = 0;
        resetScroll();
        requestData();
    }

    public void sortByZhengFu() {
        selectSort(2008);
        updateArrow(zhengFuView, sortDirection);
        listOffset = 0;
        resetScroll();
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_science_plate;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
