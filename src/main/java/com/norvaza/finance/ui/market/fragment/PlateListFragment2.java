/*
 * Shows a four-column grid of plate blocks for one plate type and lets the user re-sort it by one
 * of three sort codes. Every load goes through loadPlates: the first view, a sort button, unhiding
 * and refresh events. loadPlates builds a fresh callback in dataListener, and 100 ms later
 * requestPlateList fetches with the current sortType and plateType. A result reaches the adapter
 * on the UI thread only when it is non-empty and its sort still matches sortType. A failure of the
 * latest request triggers one retry. The More controls broadcast two events, and tapping a loaded
 * block opens PlateActivity with the whole list.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SortBlockAdapter;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.bean.eventmodel.MoreClickEvent;
import com.norvaza.finance.bean.eventmodel.PlateMoreClickEvent;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.download.SecurityDataManager;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlateListFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String PLATE_TYPE_ARG = "PlateType";

    TextView titleText;

    ImageView moreIcon;

    TextView moreText;

    TextView sortMoneyText;

    TextView sortRatioText;

    TextView sortSpeedText;

    RecyclerView plateRecycler;

    /**
     * Plate type sent with each request, replaced from the arguments in onCreate; 132 and 131 pick
     * the two titles in onViewCreated, and 0 stops requests.
     */
    private int plateType = 132;

    /**
     * Callback of the most recent loadPlates call, shared by requestPlateList, the retry check in
     * onFailure and removeCallback in onDestroy.
     */
    private RequestCallback<SortInfo<SortBlockInfo>> dataListener;
    /**
     * Set when the latest callback has retried; any success clears it so a later failure may retry
     * again.
     */
    private boolean retried;

    private SortBlockAdapter adapter;

    /**
     * Current sort code, one of 2030, 2007 or 2017 as set by the three select methods; it is read
     * both when a request is sent and when a result is applied.
     */
    private int sortType = 2030;

    /**
     * Captures sortType at call time in requestSortType, so that a result can be matched against a
     * later selection.
     */
    private void loadPlates() {
        // A new callback is kept per request, so the latest one reaches removeCallback in onDestroy.
        final int requestSortType = sortType;
            dataListener = new RequestCallback<SortInfo<SortBlockInfo>>() {
                @Override
                public void onFailure(int retCode, String data) {
                    super.onFailure(retCode, data);

                    // A failure schedules another request after 100 ms, once until a request
                    // succeeds.
                    if (this == dataListener && !retried) {
                        // Set before calling loadPlates, so the retry's own failure sees it true
                        // and stops; it stays true until a success, so a later load that fails is
                        // not retried either.
                        retried = true;
                        loadPlates();
                    }
                }

                @Override
                public void onSuccess(SortInfo sortInfo) {
                    super.onSuccess(sortInfo);
                    retried = false;
                    // A null result, a null list or an empty list leaves the grid as it is,
                    // placeholder cells included.
                    if (sortInfo != null && sortInfo.mStockInfo != null && !sortInfo.mStockInfo.isEmpty()) {
                        if (getActivity() != null) {
                            // Adapter changes are posted to the UI thread; when getActivity() is
                            // null the result is dropped.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips a result whose request used a sort other than the
                                    // latest selection.
                                    if (requestSortType != sortType) {
                                        return;
                                    }
                                    // Example: the user picks 2007 while a 2030 request is
                                    // pending; that result arrives with requestSortType 2030,
                                    // differs from 2007 and is ignored, and only the 2007 result
                                    // tells the adapter its sort, replaces every item and redraws
                                    // the grid.
                                    adapter.setSortType(requestSortType);
                                    adapter.getData().clear();
                                    adapter.getData().addAll(sortInfo.mStockInfo);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }

                    }
                }
            };

        // Because of the delay, requestPlateList reads dataListener and sortType when it runs, so
        // two calls within 100 ms both send with the newest callback.
        new Handler().postDelayed(() -> requestPlateList(), 100);
    }

    /**
     * Stores plateType in the fragment arguments, which survive recreation and are read back in
     * onCreate.
     */
    public static PlateListFragment2 newInstance(int plateType) {
        PlateListFragment2 plateListFragment = new PlateListFragment2();
        Bundle args = new Bundle();
        args.putInt(PLATE_TYPE_ARG, plateType);
        plateListFragment.setArguments(args);
        return plateListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_concept_plate;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Fills the grid with 8 empty SortBlockInfo cells in 4 columns (two rows) before any data
     * arrives. The adapter starts with setIsUp(true) and sort 2030, matching sortType's start
     * value. It must run after plateRecycler is found, and it ends by starting the first load.
     */
    private void setupRecyclerView() {
        // Placeholder items shown until the first data arrives
        List<SortBlockInfo> sortBlocks = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            sortBlocks.add(new SortBlockInfo());
        }

        plateRecycler.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));

        adapter = new SortBlockAdapter(context, sortBlocks);
        adapter.setIsUp(true);
        adapter.setSortType(2030);

        plateRecycler.setAdapter(adapter);

        // Uses 2 dp converted to pixels for both spacing values; the 4 passed here matches the
        // span count of the GridLayoutManager above.
        plateRecycler.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(context, 2.0f), DensityUtils.dp2px(context, 2.0f), 4));

        loadPlates();
    }

    private void requestPlateList() {
        // getInt returns 0 when the arguments lack the PlateType key, so such a fragment never
        // sends a request.
        if (plateType == 0) {
            return;
        }

        int queryType = 0;

        SortDataFetcher.loadSortBlocks(0, 8, queryType, sortType, plateType, dataListener);
    }

    /**
     * The guard keeps a second tap on the active sort from reloading. sortType changes before
     * loadPlates, so the new request and its requestSortType carry the new code. Then the chosen
     * button gets white text and the selected background, and the other two get the middle color
     * and plain background.
     */
    private void selectMoneySort() {
        if (sortType == 2030) {
            return;
        }

        sortType = 2030;
        loadPlates();

        sortMoneyText.setTextColor(ContextCompat.getColor(context, R.color.white));
        sortMoneyText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back_select));

        sortRatioText.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
        sortRatioText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back));

        sortSpeedText.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
        sortSpeedText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back));
    }

    /**
     * Same pattern as selectMoneySort, with code 2007 and the ratio button highlighted.
     */
    private void selectRatioSort() {
        if (sortType == 2007) {
            return;
        }

        sortType = 2007;
        loadPlates();

        sortMoneyText.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
        sortMoneyText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back));

        sortRatioText.setTextColor(ContextCompat.getColor(context, R.color.white));
        sortRatioText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back_select));

        sortSpeedText.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
        sortSpeedText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back));
    }

    /**
     * Same pattern, with code 2017 and the speed button highlighted.
     */
    private void selectSpeedSort() {
        if (sortType == 2017) {
            return;
        }

        sortType = 2017;
        loadPlates();

        sortMoneyText.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
        sortMoneyText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back));

        sortRatioText.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
        sortRatioText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back));

        sortSpeedText.setTextColor(ContextCompat.getColor(context, R.color.white));
        sortSpeedText.setBackground(ContextCompat.getDrawable(context, R.drawable.hushen_plate_back_select));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments plateType keeps its default of 132.
        if (getArguments() != null) {
            plateType = getArguments().getInt(PLATE_TYPE_ARG);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the latest callback so late results and failure retries are not delivered through
        // it.
        SecurityDataManager.getInstance().removeCallback(dataListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again after being hidden.
        if (!hidden) {
            reloadPlates();
        }
    }

    /**
     * Public entry for forcing a reload; it takes the same path as every other load.
     */
    public void reloadPlates() {
        loadPlates();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        titleText = (TextView) view.findViewById(R.id.plate_title);

        moreIcon = (ImageView) view.findViewById(R.id.iv_more);
        moreText = (TextView) view.findViewById(R.id.tv_more);

        sortMoneyText = (TextView) view.findViewById(R.id.tv_sort_money);
        sortRatioText = (TextView) view.findViewById(R.id.tv_sort_ratio);
        sortSpeedText = (TextView) view.findViewById(R.id.tv_sort_speed);

        plateRecycler = (RecyclerView) view.findViewById(R.id.rv_plate);
        // Resets to the money sort. On the first view sortType is already 2030, so the call
        // returns at once; on a view recreated after another sort was chosen, it switches back and
        // reloads.
        selectMoneySort();
        // Only types 132 and 131 set a title; any other type keeps the layout's text.
        if (plateType == 132) {
            titleText.setText("概念板块");
        } else if (plateType == 131) {
            titleText.setText("行业板块");
        }
        // Creates adapter, which initListener dereferences, so this must have run before
        // initListener.
        setupRecyclerView();
    }

    @Override
    public void initListener() {
        super.initListener();

        moreText.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        moreText.setOnClickListener(this);

        sortMoneyText.setOnClickListener(this);
        sortRatioText.setOnClickListener(this);
        sortSpeedText.setOnClickListener(this);

        // Opens PlateActivity for the tapped block with the whole current list converted by
        // IndicatorUtils; a block whose mSecurityID is 0 does nothing.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                SortBlockInfo stockInfo = adapter.getData().get(position);
                if (stockInfo.mSecurityID != 0) {
                    PlateActivity.startWithStocks(context, stockInfo.mSzSecurityName, stockInfo.mSecurityID, IndicatorUtils.toSimpleStockInfos(adapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sort_money:
                selectMoneySort();
                break;
            case R.id.tv_sort_ratio:
                selectRatioSort();
                break;
            case R.id.tv_sort_speed:
                selectSpeedSort();
                break;
            case R.id.iv_more:
            case R.id.tv_more:
                // MoreClickEvent goes out at once and PlateMoreClickEvent 200 ms later, both
                // carrying plateType, so they are posted in that order.
                EventBusUtils.post(new MoreClickEvent(plateType));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBusUtils.post(new PlateMoreClickEvent(plateType));
                    }
                }, 200);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Subscribe
    public void onEvent(HuShenStockRefreshEvent event) {
        // Refresh events are ignored while isUserVisible is false; onHiddenChanged reloads when
        // the fragment is shown again.
        if (isUserVisible) {
            loadPlates();
        }
    }
}
