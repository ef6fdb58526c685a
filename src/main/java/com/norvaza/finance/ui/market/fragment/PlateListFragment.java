/*
 * Shows two 4-column grids of up to 16 plate blocks for one plate type. One list is fetched with 0
 * as the third argument and shown in the desc grid, the other with 1 and shown in the asc grid,
 * both using sortType. loadData creates one reusable callback per list, then has fetchPlates
 * request both lists 100 ms later. Each callback copies non-empty results into its adapter on the
 * UI thread. Reloads come from setupViews, becoming visible, a MarketRefreshEvent while visible,
 * and a sticky PlateSortStyleChangeEvent that also changes sortType. onDestroy cancels pending
 * fetches and unregisters both callbacks from DataClient.
 */
package com.norvaza.finance.ui.market.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MoneyLikeStockAdapter2;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.bean.eventmodel.PlateSortStyleChangeEvent;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.ui.market.activity.PlateSortActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlateListFragment extends BaseFragment {
    
    RecyclerView descRecycler;
    TextView descMoreText;
    RecyclerView ascRecycler;
    TextView ascMoreText;

    /**
     * These defaults must stay equal to the fallbacks read in onCreate. They apply when no
     * arguments were set.
     */
    private int plateType = 132;
    /**
     * Sent with every request, applied as both adapters' mode when results arrive, and passed to
     * the sort screen. A PlateSortStyleChangeEvent replaces it.
     */
    private int sortType = 2030;
    private RequestCallback<SortInfo<SortBlockInfo>> descListener;
    private RequestCallback<SortInfo<SortBlockInfo>> ascListener;
    /**
     * Set by a failed desc request and cleared by any desc success, so a run of consecutive
     * failures retries only once.
     */
    private boolean retried;

    private MoneyLikeStockAdapter2 descAdapter;
    private MoneyLikeStockAdapter2 ascAdapter;

    /**
     * All fetches are posted through this handler, so onDestroy can cancel any that has not run
     * yet.
     */
    private final Handler handler = new Handler();

    public static PlateListFragment newInstance(int plateType, int sortType) {
        PlateListFragment fragment = new PlateListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("plateType", plateType);
        bundle.putInt("sortType", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only schedules the fetch. The data comes back later through the two callbacks.
     */
    public void refresh() {
        loadData();
    }

    private void loadData() {
        // Each listener is created once and reused. The instances removed from DataClient in
        // onDestroy are therefore the same ones passed to every fetch.
        if (descListener == null) {
            descListener = new RequestCallback<SortInfo<SortBlockInfo>>() {
                @Override
                public void onError(int code, String msg) {
                    // A failed desc request calls loadData again, once until a desc request
                    // succeeds, which schedules a new fetch of both lists 100 ms later.
                    super.onError(code, msg);
                    // retry on failure
                    if (!retried) {
                        retried = true;
                        loadData();
                    }
                }

                @Override
                public void onSuccess(final SortInfo<SortBlockInfo> info) {
                    super.onSuccess(info);
                    retried = false;
                    // Null or empty results are ignored, so the grid keeps its previous blocks or
                    // placeholders. Once the fragment is detached, getActivity is null and nothing
                    // is posted.
                    if (info != null && info.mStockInfo != null && !info.mStockInfo.isEmpty() && getActivity() != null) {
                        // RecyclerView adapters have to be changed on the main thread, so the
                        // update is posted there instead of running in the callback.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateList(info);
                            }
                        });
                    }
                }

                private void updateList(SortInfo<SortBlockInfo> info) {
                    descAdapter.setMode(sortType);
                    // The adapter's own list is cleared and refilled in place, then every cell is
                    // redrawn.
                    descAdapter.getData().clear();
                    descAdapter.getData().addAll(info.mStockInfo);
                    descAdapter.notifyDataSetChanged();
                }
            };
        }
        if (ascListener == null) {
            ascListener = new RequestCallback<SortInfo<SortBlockInfo>>() {
                @Override
                public void onSuccess(final SortInfo<SortBlockInfo> info) {
                    super.onSuccess(info);
                    // The asc list has no retry on error, and its onError only defers to the base
                    // callback.
                    if (info != null && info.mStockInfo != null && !info.mStockInfo.isEmpty()) {
                        final Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateList(info);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                }

                private void updateList(SortInfo<SortBlockInfo> info) {
                    ascAdapter.setMode(sortType);
                    ascAdapter.getData().clear();
                    ascAdapter.getData().addAll(info.mStockInfo);
                    ascAdapter.notifyDataSetChanged();
                }
            };
        }

        // Each call posts its own fetch and earlier posts stay queued, so two quick calls, such as
        // a sticky sort event followed by setupViews, fetch twice.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchPlates();
            }
        }, 100);
    }

    private void fetchPlates() {
        // A plateType of 0 sends no request. The limit of 16 matches the 16 placeholder cells
        // built in setupViews.
        if (plateType != 0) {
            int limit = 16;
            SortDataFetcher.loadSortBlocks(0, limit, 0, sortType, plateType, descListener);
            SortDataFetcher.loadSortBlocks(0, limit, 1, sortType, plateType, ascListener);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        descRecycler = view.findViewById(R.id.rv_plate_sort_desc);
        descMoreText = view.findViewById(R.id.tv_desc_more);
        ascRecycler = view.findViewById(R.id.rv_plate_sort_asc);
        ascMoreText = view.findViewById(R.id.tv_asc_more);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            plateType = arguments.getInt("plateType", 132);
            sortType = arguments.getInt("sortType", 2030);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post, so a fetch still waiting out its 100 ms never
        // runs after destroy.
        handler.removeCallbacksAndMessages(null);
        DataClient.getInstance().removeListener(descListener);
        DataClient.getInstance().removeListener(ascListener);
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // Both lists reload whenever isUserVisible is true after the base class has handled the change.
        if (isUserVisible) {
            refresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // descAdapter and ascAdapter are created in setupViews, so this needs setupViews to have
        // run first.
        descAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                SortBlockInfo mockStock = descAdapter.getData().get(i);
                // A cell whose mSecurityID is 0 does nothing on click. Otherwise the plate screen
                // opens with the tapped block and the whole current list converted by
                // IndicatorUtils.
                if (mockStock.mSecurityID != 0) {
                    PlateActivity.startWithStocks(mContext, mockStock.mSzSecurityName, mockStock.mSecurityID,
                            IndicatorUtils.toSimpleStockInfos(descAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });

        ascAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                SortBlockInfo mockStock = ascAdapter.getData().get(i);
                if (mockStock.mSecurityID != 0) {
                    PlateActivity.startWithStocks(mContext, mockStock.mSzSecurityName, mockStock.mSecurityID,
                            IndicatorUtils.toSimpleStockInfos(ascAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });

        ascMoreText.setOnClickListener(this::onAscMoreClick);
        descMoreText.setOnClickListener(this::onDescMoreClick);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Because the subscription is sticky, EventBus also delivers the last posted event when this
     * fragment registers, so a sort change made earlier still sets sortType. MAIN mode runs the
     * handler on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PlateSortStyleChangeEvent event) {
        sortType = event.mSortType;
        loadData();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Sixteen empty blocks fill each grid, four rows of four, until the first results replace
        // them.
        List<SortBlockInfo> descData = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            descData.add(new SortBlockInfo());
        }
        descRecycler.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        descAdapter = new MoneyLikeStockAdapter2(mContext, descData);
        descAdapter.setLeadUp(true);
        // 2030 equals the default sortType. updateList later switches the mode to whatever
        // sortType is current.
        descAdapter.setMode(2030);
        descRecycler.setAdapter(descAdapter);
        descRecycler.addItemDecoration(new GridSpacingItemDecoration(
                DensityUtils.dp2px(mContext, 2.0f),
                DensityUtils.dp2px(mContext, 2.0f), 4));

        List<SortBlockInfo> ascData = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            ascData.add(new SortBlockInfo());
        }
        ascRecycler.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        ascAdapter = new MoneyLikeStockAdapter2(mContext, ascData);
        ascAdapter.setLeadUp(false);
        ascAdapter.setMode(2030);
        ascRecycler.setAdapter(ascAdapter);
        ascRecycler.addItemDecoration(new GridSpacingItemDecoration(
                DensityUtils.dp2px(mContext, 2.0f),
                DensityUtils.dp2px(mContext, 2.0f), 4));

        refresh();
    }

    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        if (isUserVisible) {
            loadData();
        }
    }

    /**
     * Opens the sort screen for the current plateType and sortType. The desc button passes 1 as
     * the last argument and the asc button passes 0.
     */
    public void openDescSort() {
        PlateSortActivity.start(mContext, plateType, sortType, 1);
    }

    public void openAscSort() {
        PlateSortActivity.start(mContext, plateType, sortType, 0);
    }

    void onDescMoreClick(View view) {
        openDescSort();
    }

    void onAscMoreClick(View view) {
        openAscSort();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plate_list;
    }
}
