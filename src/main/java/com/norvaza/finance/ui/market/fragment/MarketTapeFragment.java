/*
 * Shows quote statistics and lists of monitor entries for one security whose id is passed in
 * through newInstance. A flag persisted under "isDingPan" picks the monitor source: QuoteManager's
 * ding-pan monitors or monitors for the saved self-stock codes. Snapshot events, delivered on the
 * main thread, fill the statistics views when their security id matches. refreshData reads the
 * flag, redraws the mode icons and pushes one monitor list into both rvDing and rvData, showing
 * empty-state views when that list is empty. The quote feed is subscribed in onResume and
 * unsubscribed in onPause, and a handler refreshes rvDing's adapter every 2000 ms until
 * onDestroyView clears its queue.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MonitorAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.DingDataActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.anim.AnimType;
import com.norvaza.finance.widget.anim.SlideItemAnimator;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.MonitorEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;

import format.FormatUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MarketTapeFragment extends BaseFragment {
    /**
     * The only message code the handler acts on, and the one it keeps reposting.
     */
    private static final int MSG_REFRESH = 1001;
    @BindView(R.id.ll_look)
    LinearLayout llLook;
    @BindView(R.id.ll_ding_open)
    LinearLayout llDingOpen;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rv_ding)
    RecyclerView rvDing;
    @BindView(R.id.iv_rise)
    ImageView ivRise;
    @BindView(R.id.iv_close_popup)
    ImageView ivClose2;
    @BindView(R.id.tv_more)
    TextView tvMore;

    private MonitorAdapter dingAdapter;
    private MonitorAdapter dataAdapter;

    @BindView(R.id.tv_jun_jia)
    TextView tvJunJia;
    @BindView(R.id.tv_zhang_ting)
    TextView tvZhangTing;
    @BindView(R.id.tv_die_ting)
    TextView tvDieTing;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tv_zhen_fu)
    TextView tvZhenFu;
    @BindView(R.id.tv_wei_bi)
    TextView tvWeiBi;
    @BindView(R.id.tv_liang_bi)
    TextView tvLiangBi;

    @BindView(R.id.tv_nei_pang)
    TextView tvNeiPang;
    @BindView(R.id.tv_wai_pang)
    TextView tvWaiPang;
    @BindView(R.id.tv_shi_ying)
    TextView tvShiYing;
    @BindView(R.id.tv_shi_jing_lv)
    TextView tvShiJingLv;

    @BindView(R.id.tv_circulate_stock)
    TextView tvCirculateStock;
    @BindView(R.id.tv_circulate_count)
    TextView tvCirculateCount;
    @BindView(R.id.tv_zong_gu_ben)
    TextView tvZongGuBen;
    @BindView(R.id.tv_zong_shi_zhi)
    TextView tvZongShiZhi;

    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.v_empty_2)
    View vEmpty2;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_dingpan)
    ImageView ivDingPan;
    @BindView(R.id.iv_dzx)
    ImageView ivDzx;
    /**
     * Security id read from the arguments; it filters incoming snapshot events and is the key for
     * the quote subscription.
     */
    private int stockCode;
    /**
     * Selects the monitor source, but refreshData reloads it from preferences on each call
     * (default true), so a change kept only in this field lasts until the next refresh.
     */
    private boolean isDingPan;
    /**
     * Gates MonitorEvent refreshes; onVisibilityChanged and onResume set it, and onPause clears
     * it.
     */
    private boolean visible;
    Handler refreshHandler;
    private SlideItemAnimator itemAnimator;
    /**
     * True until the first onResume, which leaves visible unchanged; every later resume sets
     * visible to true.
     */
    private boolean firstResume = true;

    /**
     * Both branches ask QuoteManager with the same limit of 5; the self-stock branch first
     * collects the saved self-stock codes through StockUtils.
     */
    private List<MonitorInfo> getMonitorList() {
        if (isDingPan) {
            return QuoteManager.getInstance().getDingPanMonitors(5);
        } else {
            return QuoteManager.getInstance().getSelfStockMonitors(StockUtils.getSelfStockCodes(mContext), 5);
        }
    }

    /**
     * Stores the id under "stockCode", the key onViewCreated reads back.
     */
    public static MarketTapeFragment newInstance(int stockCode) {
        MarketTapeFragment fragment = new MarketTapeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stockCode", stockCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 更新图标
     */
    private void refreshTypeIcons() {
        // Returning while ivType is null lets refreshData run when views are not bound; ivDingPan
        // and ivDzx are assumed bound whenever ivType is.
        if (ivType == null) {
            return;
        }
        // The active mode gets its highlighted icon in ivDingPan or ivDzx, the other gets its _nor
        // icon, and ivType shows the active mode.
        if (isDingPan) {
            ivType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.dp));
            ivDingPan.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.dp));
            ivDzx.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.dzx_nor));
        } else {
            ivType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.dzx));
            ivDingPan.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.dp_nor));
            ivDzx.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.dzx));
        }
    }

    private void updateDataList(List<MonitorInfo> monitorInfos) {
        if (rvData == null) {
            return;
        }
        // Null and empty lists both go to the empty state, which also clears dataAdapter.
        if (monitorInfos == null || monitorInfos.isEmpty()) {
            showNoData();
        } else {
            rvData.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            dataAdapter.setData(monitorInfos);
        }
    }

    public void refreshData() {
        // Re-reading the preference makes the persisted flag decide the mode, which is why dingPan
        // and dingZX write it before calling this.
        isDingPan = SpUtils.getBoolean(mContext, "isDingPan", true);
        refreshTypeIcons();
        List<MonitorInfo> monitorInfos = getMonitorList();
        // Both lists receive the same list object from a single QuoteManager call.
        updateDingList(monitorInfos);
        updateDataList(monitorInfos);
    }

    private void updateDingList(List<MonitorInfo> monitorInfos) {
        if (tvEmpty == null) {
            return;
        }
        // The first message is used in ding-pan mode or when self stocks are saved, the second
        // only in self-stock mode with none saved.
        if (monitorInfos == null || monitorInfos.size() == 0) {
            //设置空页面
            if (isDingPan || (StockUtils.getSelfStocks(mContext) != null && !StockUtils.getSelfStocks(mContext).isEmpty())) {
                tvEmpty.setText("暂无符合条件的数据");
            } else {
                tvEmpty.setText("未添加自选股");
            }
            tvEmpty.setVisibility(View.VISIBLE);
            rvDing.setVisibility(View.GONE);
            vEmpty2.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvDing.setVisibility(View.VISIBLE);
            vEmpty2.setVisibility(View.GONE);
        }
        // Running add and remove animations are jumped to their end before the data is swapped, so
        // they do not act on replaced items.
        if (itemAnimator != null && itemAnimator.isRunning()) {
            itemAnimator.endAnimations();
        }
        // Called in both branches, so the adapter is handed the latest result even when it is
        // empty.
        dingAdapter.setData(monitorInfos);
    }

    /**
     * Reached only from updateDataList, after its rvData null check.
     */
    private void showNoData() {
        rvData.setVisibility(View.GONE);
        dataAdapter.setData(new ArrayList<MonitorInfo>());
        //设置空页面
        llNoData.setVisibility(View.VISIBLE);
        Drawable drawable = null;
        // The same condition as in updateDingList chooses between a plain message and a prompt to
        // add stocks.
        if (isDingPan || (StockUtils.getSelfStocks(mContext) != null && !StockUtils.getSelfStocks(mContext).isEmpty())) {
            ivNoData.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_add_stock));
            tvNoData.setText("暂无符合条件的数据");
            tvNoData.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_deep));
        } else {
            ivNoData.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_add_stock));
            tvNoData.setText("无自选，立即添加");
            tvNoData.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
            // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
            // minimum size first; a freshly loaded drawable would otherwise have empty bounds.
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.market_more);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // In the first branch drawable stays null, which removes any arrow left over from an
        // earlier self-stock empty state.
        tvNoData.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Kept for onEvent, which refreshes only while this is true.
        visible = isVisibleToUser;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tape_market;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping any row of rvDing does the same as tapping tv_more.
        dingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                lookMore();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //首次布局完成后刷新数据
        rvData.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener makes this a one-shot refresh after the first layout.
                // refreshData still runs when rvData is null, because each of its update steps
                // checks its own view.
                if (rvData != null) {
                    rvData.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                refreshData();
            }
        });

        dataAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data, and the row's name and security
                // id open the detail screen.
                MonitorInfo monitorInfo = dataAdapter.getDatas().get(position);
                MarketStockDetailActivity.start(mContext, monitorInfo.stockName, monitorInfo.mSecurityID);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.ll_dingpan)
    public void dingPan() {
        // Returns early when already in this mode, so no preference write or refresh happens.
        if (isDingPan) {
            return;
        }
        isDingPan = true;
        // Written before refreshData because refreshData reloads the flag from preferences;
        // without this write the mode would fall back to the stored value.
        SpUtils.putBoolean(mContext, "isDingPan", isDingPan);
        refreshData();
    }

    @OnClick(R.id.ll_dzx)
    public void dingZX() {
        // Mirror of dingPan, switching to the self-stock source.
        if (!isDingPan) {
            return;
        }
        isDingPan = false;
        SpUtils.putBoolean(mContext, "isDingPan", isDingPan);
        refreshData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ivRise.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.xia));
        ivClose2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.shang));
        llLook.setBackground(null);
        flContainer.setBackground(null);

        // Expects the bundle written by newInstance; without arguments, getArguments returns null.
        stockCode = getArguments().getInt("stockCode");
        // The default of true matches refreshData, so with nothing stored the fragment opens in
        // ding-pan mode.
        isDingPan = SpUtils.getBoolean(mContext, "isDingPan", true);
        refreshTypeIcons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeExpandInfo(SnapShotExpandEvent snapShotExpandEvent) {
        SnapShotCalcInfo snapShotCalcInfo = snapShotExpandEvent.mSnapshotCalc;
        // Events for other securities arrive on the same bus and are dropped here.
        if (snapShotCalcInfo.mSecurityID != stockCode) {
            return;
        }
        // Amplitude is a fraction shown as a percent with two decimals, so 0.0345 becomes "3.45%";
        // exactly zero shows "--".
        if (snapShotCalcInfo.mPxAmplitude == 0) {
            tvZhenFu.setText("--");
        } else {
            tvZhenFu.setText(new DecimalFormat("0.00").format(snapShotCalcInfo.mPxAmplitude * 100) + "%");
        }
        // Zero prints as "0.00%" rather than "--". The color follows the sign: positive is red,
        // negative is green and zero is gray.
        tvWeiBi.setText(new DecimalFormat("0.00").format(snapShotCalcInfo.mWeibi * 100) + "%");
        if (snapShotCalcInfo.mWeibi > 0) {
            tvWeiBi.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        } else if (snapShotCalcInfo.mWeibi < 0) {
            tvWeiBi.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
        } else {
            tvWeiBi.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        }

        tvLiangBi.setText(StockUtils.formatValue(snapShotCalcInfo.mLiangbi));

        if (snapShotCalcInfo.mLlInnerVolume == 0) {
            tvNeiPang.setText("--");
        } else {
            // The volume is divided by 100 before formatting, and zero shows "--"; the outer
            // volume below follows the same rule.
            tvNeiPang.setText(FormatUtils.formatVolume(snapShotCalcInfo.mLlInnerVolume / 100));
        }

        if (snapShotCalcInfo.mLlOuterVolume == 0) {
            tvWaiPang.setText("--");
        } else {
            tvWaiPang.setText(FormatUtils.formatVolume(snapShotCalcInfo.mLlOuterVolume / 100));
        }

        tvShiYing.setText(StockUtils.formatValue(snapShotCalcInfo.mPE));
        tvShiJingLv.setText(StockUtils.formatValue(snapShotCalcInfo.mPB));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent snapShotExpandEvent) {
        SnapShotInfo snapShotInfo = snapShotExpandEvent.mSnapShot;
        if (snapShotInfo.mSecurityID != stockCode) {
            return;
        }
        tvJunJia.setText(StockUtils.formatValue(snapShotInfo.mAveragePx));

        // Limit prices and share figures come from the cached security info, not from the event.
        StockCache mSecurityRepository = StockCache.get(stockCode);
        SecurityInfo securityInfo = null;
        if (mSecurityRepository != null) {
            securityInfo = mSecurityRepository.getSecurityInfo();
        }

        // Without cached info, all six dependent fields are reset to "--" so values from an
        // earlier event do not linger.
        if (securityInfo == null) {
            tvZhangTing.setText("--");
            tvDieTing.setText("--");
            tvCirculateStock.setText("--");
            tvCirculateCount.setText("--");
            tvZongGuBen.setText("--");
            tvZongShiZhi.setText("--");
        } else {
            tvZhangTing.setText(StockUtils.formatValue(securityInfo.mHighLimitPx));
            tvDieTing.setText(StockUtils.formatValue(securityInfo.mLowLimitPx));

            // Each share or value field shows "--" when it is zero instead of a formatted zero.
            if (securityInfo.mLlCirculatingShares == 0) {
                tvCirculateStock.setText("--");
            } else {
                tvCirculateStock.setText(FormatUtils.formatAmount(securityInfo.mLlCirculatingShares));
            }

            if (securityInfo.mLlCirculatingValue == 0) {
                tvCirculateCount.setText("--");
            } else {
                tvCirculateCount.setText(FormatUtils.formatAmount(securityInfo.mLlCirculatingValue));
            }

            if (securityInfo.mLlTotalShares == 0) {
                tvZongGuBen.setText("--");
            } else {
                tvZongGuBen.setText(FormatUtils.formatAmount(securityInfo.mLlTotalShares));
            }

            if (securityInfo.mLlTotalValue == 0) {
                tvZongShiZhi.setText("--");
            } else {
                tvZongShiZhi.setText(FormatUtils.formatAmount(securityInfo.mLlTotalValue));
            }
        }
    }

    @OnClick(R.id.tv_more)
    public void lookMore() {
        // llLook and llDingOpen are swapped so that one is shown and the other hidden, and
        // openDing does the reverse. Both then refresh so the newly shown views carry current
        // data.
        llLook.setVisibility(View.GONE);
        llDingOpen.setVisibility(View.VISIBLE);
        refreshData();
    }

    @OnClick(R.id.ll_no_data)
    public void noSelfChoice() {
        // The add-stocks prompt appears only in self-stock mode, so only there does a tap open
        // search.
        if (!isDingPan) {
            SearchActivity.start(mContext);
        }
    }

    @OnClick(R.id.tv_all_ding)
    public void allDing() {
        DingDataActivity.start(mContext);
    }

    @OnClick(R.id.ll_open_ding)
    public void openDing() {
        llLook.setVisibility(View.VISIBLE);
        llDingOpen.setVisibility(View.GONE);
        refreshData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // These arguments match the unsubscribe in onPause, so each resume and pause pair opens
        // and closes the same feed.
        QuoteManager.getInstance().subscribe(stockCode, 100, 102);
        refreshData();
        // The first resume only clears firstResume; visibility in that case comes from
        // onVisibilityChanged.
        if (firstResume) {
            firstResume = !firstResume;
        } else {
            visible = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        QuoteManager.getInstance().unsubscribe(stockCode, 100, 102);
        // Stops MonitorEvent refreshes while the fragment is paused.
        visible = false;
    }

    @Override
    public void onDestroyView() {
        if (refreshHandler != null) {
            // Clears the self-reposting MSG_REFRESH loop, which would otherwise keep running after
            // the view is gone.
            refreshHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitorEvent event) {
        // Only monitor updates are gated by visibility; snapshot events update the views
        // regardless.
        if (visible) {
            refreshData();
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        rvDing.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // initListener dereferences both dingAdapter and dataAdapter, so it depends on them being
        // created here.
        dingAdapter = new MonitorAdapter(mContext, new ArrayList<MonitorInfo>());
        // The handler holds only dingAdapter, never the fragment.
        refreshHandler = new TapeRefreshHandler(dingAdapter);
        rvDing.setAdapter(dingAdapter);

        // New rows slide in from the bottom and removed rows slide out at the top.
        itemAnimator = new SlideItemAnimator();
        itemAnimator.setAnimEnabled(true);
        itemAnimator.setAddDirection(AnimType.BOTTOM_IN);
        itemAnimator.setRemoveDirection(AnimType.TOP_OUT);
        rvDing.setItemAnimator(itemAnimator);

        rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        dataAdapter = new MonitorAdapter(mContext, new ArrayList<MonitorInfo>());
        rvData.setAdapter(dataAdapter);
        // Starts the refresh loop, with the first message after 2000 ms; handleMessage then
        // reposts it.
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 2000);
    }

    /**
     * The adapter is held through a WeakReference, so it can be collected while messages are still
     * queued. After that, the handler skips the refresh but keeps reposting until its queue is
     * cleared.
     */
    public static class TapeRefreshHandler extends Handler {
        WeakReference<MonitorAdapter> activityRef;

        public TapeRefreshHandler(MonitorAdapter activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_REFRESH) {
                // The refresh is skipped once the adapter has been collected.
                if (activityRef.get() != null) {
                    activityRef.get().refresh();
                }
            }
            // Reposts after every message, whatever its what, so the single post from initView
            // becomes a refresh every 2000 ms.
            this.sendEmptyMessageDelayed(MSG_REFRESH, 2000);
        }
    }
}
