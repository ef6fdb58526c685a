/*
 * Shows the user's watch-list as two side-by-side lists: a fixed name column (rvStockName) and a
 * horizontally scrollable data column (rvInfo), kept in the same row order and vertical position.
 * The list reaches showSelfStocks from a sticky event, from the presenter when a token exists, or
 * from locally stored codes. showSelfStocks rebuilds selfChoiceCodes, fills both adapters,
 * re-applies the current sort and saves the codes. selfChoiceCodes and quoteSubscribed are shared
 * state: visibility, resume and pause subscribe or unsubscribe quotes for those codes, and each
 * SnapShotEvent updates a matching data row. Sorting cycles through three states on click and is
 * mirrored through events.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.utils.SpUtils;
import app.prefs.AppPrefs;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseStockListAdapter;
import com.norvaza.finance.adapter.ChangeRatioAdapter;
import com.norvaza.finance.adapter.StockNameAdapter;
import com.norvaza.finance.adapter.StockNameAdapter2;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.eventmodel.ChoiceSelfStockEvent;
import com.norvaza.finance.bean.eventmodel.ChoiceSortEvent;
import com.norvaza.finance.bean.eventmodel.ChoiceSortMainEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.activity.IndexPlateActivity;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.presenter.ChoiceMainForcePresenter;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.listener.SortInfoCallback;

import contract.ChoiceMainForceContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceMainForceFragment extends BaseFragment<ChoiceMainForceContract.Presenter> implements ChoiceMainForceContract.View2 {

    @BindView(R.id.no_data)
    ConstraintLayout conNoData;
    @BindView(R.id.rv_stock_name)
    RecyclerView rvStockName;

    private StockNameAdapter2 stockNameAdapter;
    private ChangeRatioAdapter stockInfoAdapter;
    /**
     * True between subscribeQuotes and unsubscribeQuotes. showSelfStocks and onOasisStateChange
     * only subscribe the new or current codes while it is set.
     */
    private boolean quoteSubscribed;
    /**
     * Security ids of the rows on screen, in load order. They drive quote subscription, snapshot
     * filtering and the saved list. showSelfStocks clears and refills them.
     */
    List<Integer> selfChoiceCodes = new ArrayList<>();
    @BindView(R.id.hsv_info)
    ObservableHorizontalScrollView hsvInfo;
    @BindView(R.id.hsv_title)
    ObservableHorizontalScrollView hsvTitle;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    /**
     * Sort state: 0 is the loaded order, 1 is descending by mPxChgRatio, and 2 is state 1
     * reversed, which gives ascending order.
     */
    private int sortType = 0;
    @BindView(R.id.tv_sort)
    TextView tvChangeHand;
    @BindView(R.id.tv_zhuli3)
    TextView tvZhuli3;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zhuli)
    TextView tvZhuli;

    @BindView(R.id.line_data)
    LinearLayout lineData;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    /**
     * First visible data row minus 20, never below 0. It is recomputed whenever either list comes
     * to rest.
     */
    private int firstVisiblePos;

    @Override
    public int getLayoutId() {
        // Builds the presenter with this view while supplying the layout. The instance isn't
        // stored here, so the presenter field is filled only through setPresenter.
        new ChoiceMainForcePresenter(this);
        return R.layout.fragment_choice_main_force;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public static ChoiceMainForceFragment newInstance() {
        return new ChoiceMainForceFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        rvStockName.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        stockNameAdapter = new StockNameAdapter2(context, new ArrayList<WrapStockInfo>());
        rvStockName.setAdapter(stockNameAdapter);
        rvStockName.addItemDecoration(new
                GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_devider)));
        rvInfo.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        stockInfoAdapter = new ChangeRatioAdapter(context, new ArrayList<WrapStockInfo>());
        rvInfo.setAdapter(stockInfoAdapter);
        rvInfo.addItemDecoration(new
                GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_devider)));
        // The data column is at least the screen width minus 100dp. For example, a 1080px screen
        // at density 3 gives 1080 - 300 = 780px.
        rvInfo.setMinimumWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context,
                100.0F));
        // Animators are off on both columns, so full-data refreshes redraw rows in place and the
        // two columns don't animate out of step.
        rvStockName.setItemAnimator(null);
        rvInfo.setItemAnimator(null);
        conNoData.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the empty-state view opens search.
        RxView.clicks(conNoData)
                .subscribe(aVoid -> ChoiceMainForceFragment.this.openSearch(aVoid));
        // The title row and the data rows scroll horizontally as a pair: each scroll view moves
        // the other to the same x offset.
        hsvTitle.setOnScrollListener(position -> ChoiceMainForceFragment.this.scrollInfoTo(position));
        hsvInfo.setOnScrollListener(position -> {
            ChoiceMainForceFragment.this.scrollTitleTo(position);

        });
        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollState = recyclerView.getScrollState();
                // Forwards the scroll only while this list is dragged or settling. The list moved
                // by scrollBy stays idle, so it doesn't echo the scroll back and start a loop.
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    rvInfo.scrollBy(dx, dy);
                }
            }
        });
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollState = recyclerView.getScrollState();
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    rvStockName.scrollBy(dx, dy);
                }
            }
        });
        stockNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                WrapStockInfo stockInfo = stockNameAdapter.getData().get(position);
                int secid = stockInfo.mSecurityID;
                // Integer division takes the digits above the last six. For example, 800123456 /
                // 1000000 = 800 routes to the plate screen. Stock codes open the detail screen,
                // and everything else opens the index screen. Each screen gets the matching subset
                // from buildCodeJson.
                int plate = secid / 1000000;
                if (plate == 800) {
                    PlateActivity.start(context, stockInfo.mSzSecurityName, secid, buildCodeJson
                            (stockNameAdapter.getData(), 1));
                } else if (QuoteManager.isStockCode(secid)) {
                    MarketStockDetailActivity.start(context, stockInfo
                            .mSzSecurityName, stockInfo
                            .mSecurityID, buildCodeJson
                            (stockNameAdapter.getData(), 0));
                } else {
                    IndexPlateActivity.launchWithStockList(context, stockInfo.mSzSecurityName,
                            stockInfo.mSecurityID, buildCodeJson
                                    (stockNameAdapter.getData(), 2), IndexActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        stockInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Uses the same routing as the name column. The row is read from
                // stockNameAdapter's data because both columns hold their rows in the same order.
                WrapStockInfo stockInfo = stockNameAdapter.getData().get(position);
                int secid = stockInfo.mSecurityID;
                int plate = secid / 1000000;
                if (plate == 800) {
                    PlateActivity.start(context, stockInfo.mSzSecurityName, secid, buildCodeJson
                            (stockNameAdapter.getData(), 1));
                } else if (QuoteManager.isStockCode(secid)) {
                    MarketStockDetailActivity.start(context, stockInfo
                            .mSzSecurityName, stockInfo
                            .mSecurityID, buildCodeJson
                            (stockNameAdapter.getData(), 0));
                } else {
                    IndexPlateActivity.launchWithStockList(context, stockInfo.mSzSecurityName,
                            stockInfo.mSecurityID, buildCodeJson
                                    (stockNameAdapter.getData(), 2), IndexActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // When either column comes to rest, updateScrollOffset records the current position.
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateScrollOffset();
                }
            }
        });

        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateScrollOffset();
                }
            }
        });
        // Up and down clicks in one column are mirrored into the other column's selection, so the
        // row state matches on both sides.
        stockInfoAdapter.setOnChangeRatioListener(new BaseStockListAdapter.OnRatioChangeListener() {
            @Override
            public void onUpClick(int i) {
                stockNameAdapter.setItemSelected(i, false);

            }

            @Override
            public void onDownClick(int i) {
                stockNameAdapter.setItemSelected(i, true);

            }
        });
        stockNameAdapter.setOnStockNameChangeListener(new StockNameAdapter.OnStockNameChangeListener() {
            @Override
            public void onUpClick(int i) {
                stockInfoAdapter.setItemSelected(i, false);
            }

            @Override
            public void onDownClick(int i) {
                stockInfoAdapter.setItemSelected(i, true);
            }
        });
    }

    private void updateScrollOffset() {
        // Reads from rvInfo even when the name column triggered the call; both columns are kept at
        // the same vertical position.
        int firstPosition = ((LinearLayoutManager) rvInfo.getLayoutManager())
                .findFirstVisibleItemPosition();
        // Backs off 20 rows and floors at 0. For example, first visible 35 gives 15, and first
        // visible 12 gives 0.
        firstVisiblePos = firstPosition - 20 <= 0 ? 0 : firstPosition - 20;
    }

    private void scrollInfoTo(int position) {
        hsvInfo.scrollTo(position, 0);
    }

    private void scrollTitleTo(int position) {
        hsvTitle.scrollTo(position, 0);
    }

    private void openSearch(Void aVoid) {
        SearchActivity.start(context);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChoiceSelfStockEvent event) {
        // This sticky subscription also receives the last event posted before registration. When
        // logged out, it falls back to the codes stored under localChoiceSelf, and if there are
        // none, it shows the empty state.
        if (event != null && event.isLogin) {
            showSelfStocks(event.infos);
        } else {
            if (!TextUtils.isEmpty
                    (AppPrefs.getString(context, "localChoiceSelf", ""))) {
                showSelfStocks(StockUtils.getLocalSelfChoice(context));
            } else {
                setDataVisible(false);
                // 没有登录
            }
        }

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Stops here while the bound views are null, before binding or after unbinding, so quotes
        // aren't touched without a view.
        if (tvChangeHand == null) return;
        if (visible) {
            subscribeQuotes();
        } else {
            unsubscribeQuotes();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only when the fragment is visible to the user, which keeps hidden tabs from
        // subscribing on resume.
        if (!isVisibleToUser()) {
            return;
        }
        if (selfChoiceCodes.size() > 0) {
            subscribeQuotes();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // When the quote connection reports ready, it drops the current subscription and
        // subscribes again, but only if this fragment had subscribed.
        if (!quoteSubscribed) {
            return;
        }
        if (selfChoiceCodes.size() > 0) {
            QuoteManager.getInstance().unsubscribe(selfChoiceCodes, 100, 102);
            QuoteManager.getInstance().subscribe(selfChoiceCodes, 100, 102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortEvent(ChoiceSortMainEvent event) {
        // Applies a sort state chosen elsewhere. Unlike sortByChangeHand, it doesn't post
        // ChoiceSortEvent again.
        sortType = event.sortType;
        if (sortType == 1) {
            ivSort.setImageResource(R.mipmap.rank_xia);
            Collections.sort(stockNameAdapter.getData(),
                    (o1, o2) -> compareRatioStockEventDown(o1, o2));
            Collections.sort(stockInfoAdapter.getData(),
                    (o1, o2) -> compareRatioInfoEventDown(o1, o2));
            stockNameAdapter.notifyDataChanged();
            stockInfoAdapter.notifyDataChanged();
        } else if (sortType == 2) {
            ivSort.setImageResource(R.mipmap.rank_01);
            // Reversal assumes the lists are already in state 1 (descending), so the result is
            // ascending.
            Collections.reverse(stockNameAdapter.getData());
            Collections.reverse(stockInfoAdapter.getData());
            stockNameAdapter.notifyDataChanged();
            stockInfoAdapter.notifyDataChanged();
        } else {
            ivSort.setImageResource(R.mipmap.wu_xu);
            // State 0 has no comparator: reloading the list restores the loaded order.
            loadSelfChoice();
        }
    }

    @OnClick({R.id.iv_sort, R.id.tv_sort, R.id.tv_zhuli3})
    public void sortByChangeHand() {
        // Each click moves the state 0 → 1 → 2 → 0. Both lists are sorted with the same comparator
        // so the rows stay aligned.
        if (sortType == 0) {
            sortType = 1;
            ivSort.setImageResource(R.mipmap.rank_xia);
            Collections.sort(stockNameAdapter.getData(),
                    (o1, o2) -> compareRatioStockClickDown(o1, o2));
            Collections.sort(stockInfoAdapter.getData(),
                    (o1, o2) -> compareRatioInfoClickDown(o1, o2));
            stockNameAdapter.notifyDataChanged();
            stockInfoAdapter.notifyDataChanged();
        } else if (sortType == 1) {
            sortType = 2;
            ivSort.setImageResource(R.mipmap.rank_01);
            Collections.reverse(stockNameAdapter.getData());
            Collections.reverse(stockInfoAdapter.getData());
            stockNameAdapter.notifyDataChanged();
            stockInfoAdapter.notifyDataChanged();
        } else {
            sortType = 0;
            ivSort.setImageResource(R.mipmap.wu_xu);
            loadSelfChoice();
        }
        // Broadcasts the new state so other screens can match it.
        EventBusUtils.post(new ChoiceSortEvent(sortType));

    }

    /**
     * Positive means o1 goes after o2, so larger ratios come first. For example, o1 = 1.5 and o2 =
     * 3.0 gives sub = 1.5 > 0, which returns 1, so 3.0 is listed first. Equal ratios return 0 and
     * keep their relative order in Collections.sort.
     */
    private static int compareRatioInfoClickDown(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareRatioStockClickDown(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareInfoRatioUp(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareStockRatioUp(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareRatioInfoEventDown(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareInfoRatioDown(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareRatioStockEventDown(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareStockRatioDown(WrapStockInfo o1, WrapStockInfo o2) {
        //降序
        float sub = o2.mPxChgRatio - o1.mPxChgRatio;
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        // Ignores snapshots for codes that aren't in the list. Only the data column is updated,
        // because the name column doesn't show quote fields.
        if (selfChoiceCodes.contains(event.mSnapShot.mSecurityID)) {
            // The snapshot is converted twice: once to check membership and once to update.
            if (stockInfoAdapter.containsStock(StockUtils.convertSnapShot(event.mSnapShot))) {
                stockInfoAdapter.updateStock(StockUtils.convertSnapShot(event.mSnapShot));
                stockInfoAdapter.notifyDataChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // After logout, it shows the locally stored list if one exists. Otherwise it shows the
        // empty state, drops the quote subscription, clears the codes and saves the now-empty
        // list.
        if (!TextUtils.isEmpty
                (AppPrefs.getString(context, "localChoiceSelf", ""))) {
            showSelfStocks(StockUtils.getLocalSelfChoice(context));
        } else {
            setDataVisible(false);
            if (selfChoiceCodes != null && selfChoiceCodes.size() != 0) {
                QuoteManager.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
                // 没有登录
                selfChoiceCodes.clear();
            }
            saveSelfChoiceList();
        }
    }

    private void loadSelfChoice() {
        // With a token, the list is requested from the presenter. Without one, it follows the same
        // local fallback as the logout handler.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            // 有token去请求接口
            presenter.requestSelfStocks(new TokenRequest());
        } else {
            if (!TextUtils.isEmpty
                    (AppPrefs.getString(context, "localChoiceSelf", ""))) {
                showSelfStocks(StockUtils.getLocalSelfChoice(context));
            } else {
                setDataVisible(false);
                if (selfChoiceCodes != null && selfChoiceCodes.size() != 0) {
                    QuoteManager.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
                    // 没有登录
                    selfChoiceCodes.clear();
                }
                saveSelfChoiceList();
            }
        }
    }

    @Override
    public void showSelfStocks(List<AppStockInfo> stocks) {
        // Unsubscribes the previous codes before rebuilding, so stocks that were removed stop
        // sending quotes.
        if (selfChoiceCodes.size() != 0) {
            QuoteManager.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
            selfChoiceCodes.clear();
        }
        // An empty result goes through setDataVisible(false), which also clears both adapters'
        // data.
        if (stocks.size() == 0) {
            setDataVisible(false);
        } else {
            setDataVisible(true);
            List<WrapStockInfo> stockList = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                // Codes and rows are added in the same loop, so index i in selfChoiceCodes matches
                // row i as loaded.
                selfChoiceCodes.add(StockUtils.toSecurityId(stocks.get(i).getStockCode()));
                stockList.add(toWrapStockInfo(stocks.get(i)));
            }
            stockNameAdapter.setData(stockList);
            stockInfoAdapter.setData(stockList);
            // Subscribes only if the fragment currently holds a subscription. Otherwise
            // subscribeQuotes picks up the new codes once the fragment becomes visible.
            if (quoteSubscribed) {
                QuoteManager.getInstance().subscribe(selfChoiceCodes, 100, 102, 120);
            }
            // Re-applies the current sort state to the new data; state 0 keeps the loaded order.
            if (sortType == 1) {
                Collections.sort(stockNameAdapter.getData(),
                        (o1, o2) -> compareStockRatioDown(o1, o2));
                Collections.sort(stockInfoAdapter.getData(),
                        (o1, o2) -> compareInfoRatioDown(o1, o2));
                stockNameAdapter.notifyDataChanged();
                stockInfoAdapter.notifyDataChanged();
            } else if (sortType == 2) {
                // Sorting descending and then reversing gives the ascending order of state 2,
                // whatever order the data arrived in.
                Collections.sort(stockNameAdapter.getData(),
                        (o1, o2) -> compareStockRatioUp(o1, o2));
                Collections.sort(stockInfoAdapter.getData(),
                        (o1, o2) -> compareInfoRatioUp(o1, o2));
                Collections.reverse(stockNameAdapter.getData());
                Collections.reverse(stockInfoAdapter.getData());

                stockNameAdapter.notifyDataChanged();
                stockInfoAdapter.notifyDataChanged();
            } else {
                stockNameAdapter.notifyDataChanged();
                stockInfoAdapter.notifyDataChanged();

            }
            // Fetches the extra per-stock data for the data column after the rows are in place.
            requestSortInfo();

        }
        // Runs on both the empty and non-empty paths, so the saved list always matches
        // selfChoiceCodes.
        saveSelfChoiceList();
    }

    private void requestSortInfo() {
        if (selfChoiceCodes.isEmpty()) {
            return;
        }
        // An error calls requestSortInfo again straight away, with no delay or limit. The guard
        // above stops this only once the code list is empty.
        SortInfoModel.requestSortInfo(context, selfChoiceCodes, 2030, new
                SortInfoCallback<SortInfo<OptionalZLInfo>>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        ChoiceMainForceFragment.this.requestSortInfo();
                    }

                    @Override
                    public void onSuccess(SortInfo<OptionalZLInfo> searchCond) {
                        super.onSuccess(searchCond);
                        // The adapter update is posted to the UI thread because this callback may
                        // arrive on another thread.
                        getHostActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                stockInfoAdapter.setStockInfo(searchCond.mStockInfo);
                                stockInfoAdapter.notifyDataChanged();
                            }
                        });

                    }


                });
    }


    private void saveSelfChoiceList() {
        // Joins the codes with commas and no trailing comma. For example, [11, 22, 33] becomes
        // "11,22,33", and an empty list stores "".
        String str = "";
        for (int i = 0; i < selfChoiceCodes.size(); i++) {
            if (i == selfChoiceCodes.size() - 1) {
                str = str + String.valueOf(selfChoiceCodes.get(i));
            } else {
                str =
                        str + String.valueOf(selfChoiceCodes.get(i)) + ",";
            }
        }
        SpUtils.putString(context, "selfChoiceList", str);
    }

    private void setDataVisible(boolean b) {
        if (b) {
            lineData.setVisibility(View.VISIBLE);
            conNoData.setVisibility(View.GONE);
        } else {
            // Hiding the data also empties both adapters, so stale rows don't reappear when data
            // is shown again.
            stockNameAdapter.getData().clear();
            stockNameAdapter.notifyDataChanged();
            stockInfoAdapter.getData().clear();
            stockInfoAdapter.notifyDataChanged();
            lineData.setVisibility(View.GONE);
            conNoData.setVisibility(View.VISIBLE);
        }
    }


    private WrapStockInfo toWrapStockInfo(AppStockInfo appStockInfo) {
        // Reuses the existing row object for a code that is already shown, so its current field
        // values carry over into the new list. New codes get a fresh row with only the id and name
        // set. The search is linear, once per incoming stock.
        for (int i = 0; i < stockNameAdapter.getData().size(); i++) {
            if (StockUtils.toSecurityId(appStockInfo.getStockCode()) ==
                    stockNameAdapter.getData().get(i).mSecurityID) {
                return stockNameAdapter.getData().get(i);
            }
        }
        WrapStockInfo stockInfo = new WrapStockInfo();
        stockInfo.mSecurityID = StockUtils.toSecurityId(appStockInfo.getStockCode());
        stockInfo.mSzSecurityName = appStockInfo.getStockName();
        return stockInfo;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isVisibleToUser()) {
            return;
        }
        // Unsubscribes on pause only when the fragment is visible and has codes, matching the
        // conditions in onResume.
        if (selfChoiceCodes.size() > 0) {
            unsubscribeQuotes();
        }

    }

    @Override
    public void unLogin() {
    }

    @Override
    public void setPresenter(ChoiceMainForceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toast(String message) {

    }

    /**
     * Subscribes every code in selfChoiceCodes and marks the fragment as subscribed, even when the
     * list is empty.
     */
    public void subscribeQuotes() {
        QuoteManager.getInstance().subscribe(selfChoiceCodes, 100, 102, 120);
        quoteSubscribed = true;

    }

    public void unsubscribeQuotes() {
        QuoteManager.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
        quoteSubscribed = false;

    }

    /**
     * Selects the subset of rows that matches the tapped item's kind. For example, event 0 keeps
     * stock codes whose value / 1000000 isn't 800. Event 1 keeps non-stock codes in the 800 range.
     * Event 2 keeps codes that are neither stock codes nor in the 800 range. Rows that don't match
     * fall into the empty branch and are skipped.
     */
    public String buildCodeJson(List<WrapStockInfo> list, int event) {
        List<SimpleStockInfo> stocks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AppSnapShotInfo code = list.get(i);
            if (!QuoteManager.isStockCode(code.mSecurityID) || event == 0) {
                if ((code.mSecurityID / 1000000) != 800 || (event == 1)) {
                    if (!(QuoteManager.isStockCode((int) code.mSecurityID)) && !(code
                            .mSecurityID / 1000000 == 800) && (event != 2)) {

                    } else {
                        SimpleStockInfo stock = new SimpleStockInfo();
                        stock.setStockCode(String.valueOf(code.mSecurityID));
                        stock.setStockName(String.valueOf(code.mSzSecurityName));
                        stocks.add(stock);
                    }
                }
            }
        }
        // Serialises the selected codes and names, both as strings, into a JSON array in list
        // order.
        return new com.google.gson.Gson().toJson(stocks);
    }
}
