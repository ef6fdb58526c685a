/*
 * Shows a two-part scrolling table of stocks: a name column and a wide column of quote figures,
 * filled page by page from a sorted server query. initView sets up both lists and sends the first
 * request, and initListener links them so vertical scrolls, horizontal scrolls, selection and
 * presses stay in step. When a scroll stops, the fetch window moves to bracket the visible rows; a
 * click on a column header changes the sort, resets to the top and fetches again. Each reply is
 * merged into a full-length list of blank rows, so the list length equals the server's total while
 * only the fetched rows hold data. MarketRefreshEvent refetches only while autoRefresh is true,
 * and setUserVisibleHint switches that flag.
 */
package com.norvaza.finance.ui.market.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockInfoAdapter2;
import com.norvaza.finance.adapter.StockMainMoneyAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.bean.vo.BJStockPlateInfo;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BJStockFragment extends BaseFragment {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_PxChgRatio)
    TextView tvPxChgRatio;
    @BindView(R.id.tv_PxChg)
    TextView tvPxChg;
    @BindView(R.id.tv_PxChgRatioIn5Min)
    TextView tvPxChgRatioIn5Min;
    @BindView(R.id.tv_zhen_fu)
    TextView tvZhenFu;
    @BindView(R.id.tv_liang_bi)
    TextView tvLiangBi;
    @BindView(R.id.tv_change_hand)
    TextView tvChangeHand;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_LlValue)
    TextView tvLlValue;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.hsv_title)
    ObservableHorizontalScrollView hsvTitle;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.rv_stock_name)
    RecyclerView rvStockName;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.hsv_info)
    ObservableHorizontalScrollView hsvInfo;

    /**
     * Server code for the column being sorted on; the price header sends the same code, so the
     * price column starts as the active sort.
     */
    private int sortField = 2004;
    /**
     * 0 or 1; updateSortOrder flips it, and setSortArrowIcon draws 0 as the down arrow and 1 as
     * the up arrow.
     */
    private int sortDirection;

    /**
     * Both adapters get the same merged rows from showSortedList, so row i is the same stock in
     * both lists.
     */
    private StockInfoAdapter2 stockInfoAdapter;
    private StockMainMoneyAdapter stockNameAdapter;

    /**
     * First row index of the 40-row page to fetch; requestStockList sends it, and showSortedList
     * puts the returned rows at this index.
     */
    private int startPosition;
    /**
     * Starts false, so refresh events are ignored until setUserVisibleHint reports the fragment
     * visible.
     */
    private boolean autoRefresh;
    /**
     * Set by the first failure and cleared by a success, so a run of failures causes only one
     * extra request.
     */
    private boolean retried;

    /**
     * Both lists go back to row 0 together; otherwise they would show different stocks side by
     * side until the next scroll.
     */
    private void resetScrollPosition() {
        rvStockName.scrollToPosition(0);
        rvInfo.scrollToPosition(0);
    }

    /**
     * Every child of llTitle is cast to TextView, so a header row that holds any other view type
     * throws here.
     */
    private void clearSortArrows() {
        for (int i = 0; i < llTitle.getChildCount(); i++) {
            TextView textView = (TextView) llTitle.getChildAt(i);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.mo_ren);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Expects mTotalNum to be the server's full row count and mStockInfo to be the page that
     * starts at startPosition.
     */
    private void showSortedList(SortInfo info) {
        if (getActivity() == null) {
            return;
        }
        getActivity()
                .runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // llMenu is null once the bindings are cleared, so a reply that arrives
                        // after the views are gone is dropped.
                        if (null == llMenu) {
                            return;
                        }
                        stockNameAdapter.getData().clear();
                        stockInfoAdapter.getData().clear();
                        // Example: mTotalNum 100, startPosition 35 and a 40-row page give 140 rows
                        // after insertion; taking rows 0–99 leaves blanks at 0–34, data at 35–74
                        // and blanks at 75–99.
                        List<BJStockPlateInfo> stockPlateInfos = new ArrayList<>();
                        for (int i = 0; i < info.mTotalNum; i++) {
                            BJStockPlateInfo stockPlateInfo = new BJStockPlateInfo();
                            stockPlateInfos.add(stockPlateInfo);
                        }
                        if (info.mStockInfo != null) {
                            // If startPosition is past the total (the list shrank), the page is
                            // skipped and only blank rows are shown.
                            if (stockPlateInfos.size() >= startPosition) {
                                stockPlateInfos.addAll(startPosition, info.mStockInfo);
                            }
                        }
                        // A total of 0 leaves both lists empty, while the notify calls still run
                        // and clear the screen.
                        if (info.mTotalNum > 0) {
                            stockNameAdapter.getData().addAll(stockPlateInfos.subList(0, info.mTotalNum));
                            stockInfoAdapter.getData().addAll(stockPlateInfos.subList(0, info.mTotalNum));
                        }
                        stockNameAdapter.notifyDataSetChanged();
                        stockInfoAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Clicking the active column again flips the direction; choosing another column always starts
     * at direction 0. Every header arrow is reset first, so only the caller's header gets a
     * direction icon afterwards.
     */
    private void updateSortOrder(int sortField) {
        clearSortArrows();
        if (this.sortField == sortField) {
            if (sortDirection == 0) {
                sortDirection = 1;
            } else {
                sortDirection = 0;
            }
        } else {
            this.sortField = sortField;
            sortDirection = 0;
        }
    }

    private void setSortArrowIcon(TextView textView, int direction) {
        Drawable drawable;
        if (direction == 0) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.down);
        } else if (direction == 1) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.up);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.mo_ren);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private void updateStartPosition() {
        // Re-anchors the window 20 rows above the position from findFirstVisibleItemPosition(), so
        // the 40-row request brackets the visible rows. Example: 55 gives startPosition 35 and rows
        // 35–74. Values of 20 or less clamp to 0.
        startPosition = ((LinearLayoutManager) rvInfo.getLayoutManager()).findFirstVisibleItemPosition() - 20;
        if (startPosition <= 0) {
            startPosition = 0;
        }
        // Refetches at the new window even if it has not changed, which keeps the rows on screen
        // up to date after each scroll.
        requestStockList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bj_stock;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // tvChangeHand is null before binding and after unbind; in those states the visibility
        // change is ignored.
        if (tvChangeHand == null) {
            return;
        }
        if (isVisibleToUser) {
            startAutoRefresh();
        } else {
            stopAutoRefresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The two horizontal scroll views copy each other's x offset, so the header row and the
        // figure columns scroll together.
        hsvTitle.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int x) {
                hsvInfo.scrollTo(x, 0);
            }
        });
        hsvInfo.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int x) {
                hsvTitle.scrollTo(x, 0);
            }
        });

        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the list the user is moving forwards its offset. The list moved by scrollBy
                // stays idle, so it does not send the offset back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvInfo.scrollBy(dx, dy);
                }

            }
        });
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvStockName.scrollBy(dx, dy);
                }
            }
        });
        // Opens the detail screen with the tapped stock plus the codes of every loaded row. A row
        // with mSecurityID 0 does not open it.
        stockNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo stockInfo = stockNameAdapter.getData().get(position);
                if (0 != stockInfo.mSecurityID) {
                    MarketStockDetailActivity.launch(context,
                            stockInfo.mSzSecurityName,
                            stockInfo.mSecurityID,
                            StockUtils.getStockCodes(stockNameAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Same as the name-column handler, so a tap on either half of a row opens the same stock.
        stockInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo stockInfo = stockInfoAdapter.getData().get(position);
                if (0 != stockInfo.mSecurityID) {
                    MarketStockDetailActivity.launch(context,
                            stockInfo.mSzSecurityName,
                            stockInfo.mSecurityID,
                            StockUtils.getStockCodes(stockInfoAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Both lists end their scroll at the same time, so each one's idle state calls
        // updateStartPosition, which reads rvInfo's position.
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateStartPosition();
                }
            }
        });

        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateStartPosition();
                }
            }
        });
        // Carries the highlighted row from the figure columns to the name column; the second
        // argument tells whether the change is smooth.
        stockInfoAdapter.setOnStockInfoChangeListener(new StockInfoAdapter2.OnStockInfoChangeListener() {
            @Override
            public void onPositionChanged(int position) {
                stockNameAdapter.setSelected(position, false);
            }

            @Override
            public void onPositionChangedSmooth(int position) {
                stockNameAdapter.setSelected(position, true);
            }
        });

        // A press in the name column moves the figure columns to that row: pressing passes true,
        // releasing passes false.
        stockNameAdapter.setListener(new StockMainMoneyAdapter.ItemPressListener() {
            @Override
            public void onItemRelease(int position) {
                stockInfoAdapter.scrollToPosition(position, false);
            }

            @Override
            public void onItemPress(int position) {
                stockInfoAdapter.scrollToPosition(position, true);
            }
        });
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        rvStockName.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        stockNameAdapter = new StockMainMoneyAdapter(context, new ArrayList<>(), true);
        rvStockName.setAdapter(stockNameAdapter);
        // Both lists get the same 0.5dp divider, so their rows keep equal heights and stay lined
        // up while scrolling.
        rvStockName.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_devider), 0, DensityUtils.dp2px(context, 0.5f)));
        rvInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        stockInfoAdapter = new StockInfoAdapter2(context, new ArrayList<>());
        rvInfo.setAdapter(stockInfoAdapter);
        rvInfo.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_devider), 0, DensityUtils.dp2px(context, 0.5f)));
        // Leaves 105dp of the screen width for the fixed name column.
        rvInfo.setMinimumWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 105));
        // Item animations are turned off, so a full data reload redraws the rows without animating
        // them.
        rvStockName.setItemAnimator(null);
        rvInfo.setItemAnimator(null);
        // The first fetch uses startPosition 0 and the price sort in direction 0.
        requestStockList();
    }

    /**
     * Refetches the current window and sort only while the fragment is marked visible.
     */
    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        if (autoRefresh) {
            requestStockList();
        }
    }

    public static BJStockFragment newInstance() {
        return new BJStockFragment();
    }

    @SuppressLint("WrongConstant")
    private void requestStockList() {
        // Requests 40 rows from startPosition with the current sort. The failure branch sends the
        // same request again once, until a request succeeds.
        final int requestStart = startPosition;
        // The window and sort are copied at send time so that the reply can be checked against the
        // state when it arrives.
        final int requestField = sortField;
        final int requestDirection = sortDirection;
        // Always asks for 40 rows starting at startPosition, together with the sort direction, the
        // sort field and a fixed code.
        SortInfoModel.requestSortInfo(context, startPosition, 40, sortDirection, sortField, 14, new SortInfoCallback<SortInfo<BJStockPlateInfo>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // A retry reads startPosition and the sort again, so if the user scrolled or
                // re-sorted in between, the retry fetches the new state.
                if (!retried) {
                    retried = true;
                    requestStockList();
                }
            }

            @Override
            public void onSuccess(SortInfo sortInfo) {
                super.onSuccess(sortInfo);
                // A success clears the flag, so the next failure can retry once more.
                retried = false;
                if (getActivity() == null) {
                    return;
                }
                // The callback may run off the main thread. From inside this Runnable,
                // showSortedList's runOnUiThread runs its work at once.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A page for an older window or sort is not shown; the latest request
                        // supplies the current one.
                        if (requestStart != startPosition || requestField != sortField
                                || requestDirection != sortDirection) {
                            return;
                        }
                        showSortedList(sortInfo);
                    }
                });
            }
        });
    }

    /**
     * Each header handler does the same steps in this order: update the sort, show its arrow, go
     * back to row 0, scroll both lists to the top, then fetch.
     */
    @OnClick(R.id.tv_PxChgRatio)
    public void sortByPxChgRatio() {
        // updateSortOrder must run before setSortArrowIcon, because the icon reads the direction
        // it has just set.
        updateSortOrder(2007);
        setSortArrowIcon(tvPxChgRatio, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_PxChg)
    public void sortByPxChg() {
        updateSortOrder(2009);
        setSortArrowIcon(tvPxChg, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_price)
    public void sortByPrice() {
        updateSortOrder(2004);
        setSortArrowIcon(tvPrice, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_volume)
    public void sortByVolume() {
        updateSortOrder(2005);
        setSortArrowIcon(tvVolume, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_LlValue)
    public void sortByLlValue() {
        updateSortOrder(2006);
        setSortArrowIcon(tvLlValue, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_liang_bi)
    public void sortByLiangBi() {
        updateSortOrder(2013);
        setSortArrowIcon(tvLiangBi, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_change_hand)
    public void sortByChangeHand() {
        //换手率
        updateSortOrder(2010);
        setSortArrowIcon(tvChangeHand, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_zhen_fu)
    public void sortByZhengFu() {
        updateSortOrder(2008);
        setSortArrowIcon(tvZhenFu, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    @OnClick(R.id.tv_PxChgRatioIn5Min)
    public void sortByPxChgRatioIn5Min() {
        updateSortOrder(2017);
        setSortArrowIcon(tvPxChgRatioIn5Min, sortDirection);
        startPosition = 0;
        resetScrollPosition();
        requestStockList();
    }

    /**
     * Clears the flag that onEvent checks; pending requests still finish and update the lists.
     */
    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }
}
