/*
 * Shows a market panel for one stock: quote figures from snapshot events, a short rotating list
 * from DataClient's monitor data in dingRecycler, and the same list again in dataRecycler. The
 * isDingPan flag is saved under the "isDingPan" preference key and picks the data source. When it
 * is true the source is getMonitorInfo(5); otherwise it is getMonitorList over the self-choice
 * ids. refreshData is the one path that rereads the flag, swaps the icons and feeds both adapters,
 * and click handlers, onResume and MonitorEvent all lead into it. onResume subscribes stockCode
 * with DataClient and starts the RefreshHandler loop, and onPause undoes both.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MonitorListAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.DingDataActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.anim.AnimType;
import com.norvaza.finance.widget.anim.SlideItemAnimator;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.MonitorEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.PreferenceUtil;

/**
 * Views must be bound by initView and the adapters built by setupAdapters before initListener
 * runs, because the listeners use dataRecycler, dingAdapter and dataAdapter directly.
 */
public class TapeMarketFragment extends BaseMvpFragment {

    /**
     * Message code for the ding-list rotation. onResume and onPause add and remove only this code,
     * and RefreshHandler rotates only when it sees it.
     */
    private static final int REFRESH_MSG = 1001;

    ImageView typeIcon;
    TextView emptyText;
    RecyclerView dingRecycler;
    View emptyView;
    LinearLayout lookLayout;
    ImageView dingpanIcon;
    ImageView dzxIcon;
    TextView moreText;
    RecyclerView dataRecycler;
    ImageView noDataIcon;
    TextView noDataText;
    LinearLayout noDataLayout;
    TextView limitUpText;
    TextView limitDownText;
    TextView amplitudeText;
    TextView averagePriceText;
    TextView outerVolumeText;
    TextView innerVolumeText;
    TextView circulateSharesText;
    TextView circulateValueText;
    TextView totalSharesText;
    TextView totalValueText;
    TextView peText;
    TextView pbText;
    TextView weibiText;
    TextView liangbiText;
    ImageView closePopupIcon;
    LinearLayout dingOpenLayout;
    ImageView riseIcon;
    FrameLayout containerLayout;
    NestedScrollView scrollContainer;

    /**
     * Created in setupAdapters around dingAdapter and null until then, which is why onResume and
     * onPause check it for null.
     */
    Handler refreshHandler;

    /**
     * Mirrors the "isDingPan" preference. refreshData and setupViews reread it with a default of
     * true, so this mode applies until the preference is first written.
     */
    private boolean isDingPan;
    private int stockCode;
    /**
     * Gates MonitorEvent refreshes. onVisibilityChanged sets it, onPause clears it, and onResume
     * sets it on every resume except the first.
     */
    private boolean isVisibleToUser;
    /**
     * Stays true until the first onResume, so that first resume leaves isVisibleToUser to
     * onVisibilityChanged.
     */
    private boolean firstResume = true;

    private MonitorListAdapter dingAdapter;
    private MonitorListAdapter dataAdapter;
    private SlideItemAnimator itemAnimator;

    /**
     * Picks the list source from isDingPan, and both calls pass 5. A null or empty result is
     * handled later by updateEmptyState and showMonitorData.
     */
    private List<MonitorInfo> getMonitorInfos() {
        if (isDingPan) {
            return DataClient.getInstance().getMonitorInfo(5);
        } else {
            return DataClient.getInstance().getMonitorList(IndicatorUtils.getSelfChoiceIds(context), 5);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tape_market;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Puts stockCode into the arguments bundle. setupViews reads it back under the same
     * "stockCode" key, so the two keys must match.
     */
    public static TapeMarketFragment newInstance(int stockCode) {
        TapeMarketFragment fragment = new TapeMarketFragment();
        Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only looks up views here. Nothing is configured until setupViews, which relies on these
     * fields being set.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        this.typeIcon = (ImageView) rootView.findViewById(R.id.iv_type);
        this.emptyText = (TextView) rootView.findViewById(R.id.tv_empty);
        this.dingRecycler = (RecyclerView) rootView.findViewById(R.id.rv_ding);
        this.emptyView = rootView.findViewById(R.id.v_empty_2);
        this.lookLayout = (LinearLayout) rootView.findViewById(R.id.ll_look);
        this.dingpanIcon = (ImageView) rootView.findViewById(R.id.iv_dingpan);
        this.dzxIcon = (ImageView) rootView.findViewById(R.id.iv_dzx);
        this.moreText = (TextView) rootView.findViewById(R.id.tv_more);
        this.dataRecycler = (RecyclerView) rootView.findViewById(R.id.rv_data);
        this.noDataIcon = (ImageView) rootView.findViewById(R.id.iv_no_data);
        this.noDataText = (TextView) rootView.findViewById(R.id.tv_no_data);
        this.noDataLayout = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
        this.limitUpText = (TextView) rootView.findViewById(R.id.tv_zhang_ting);
        this.limitDownText = (TextView) rootView.findViewById(R.id.tv_die_ting);
        this.amplitudeText = (TextView) rootView.findViewById(R.id.tv_zhen_fu);
        this.averagePriceText = (TextView) rootView.findViewById(R.id.tv_jun_jia);
        this.outerVolumeText = (TextView) rootView.findViewById(R.id.tv_wai_pang);
        this.innerVolumeText = (TextView) rootView.findViewById(R.id.tv_nei_pang);
        this.circulateSharesText = (TextView) rootView.findViewById(R.id.tv_circulate_stock);
        this.circulateValueText = (TextView) rootView.findViewById(R.id.tv_circulate_count);
        this.totalSharesText = (TextView) rootView.findViewById(R.id.tv_zong_gu_ben);
        this.totalValueText = (TextView) rootView.findViewById(R.id.tv_zong_shi_zhi);
        this.peText = (TextView) rootView.findViewById(R.id.tv_shi_ying);
        this.pbText = (TextView) rootView.findViewById(R.id.tv_shi_jing_lv);
        this.weibiText = (TextView) rootView.findViewById(R.id.tv_wei_bi);
        this.liangbiText = (TextView) rootView.findViewById(R.id.tv_liang_bi);
        this.closePopupIcon = (ImageView) rootView.findViewById(R.id.iv_close_popup);
        this.dingOpenLayout = (LinearLayout) rootView.findViewById(R.id.ll_ding_open);
        this.riseIcon = (ImageView) rootView.findViewById(R.id.iv_rise);
        this.containerLayout = (FrameLayout) rootView.findViewById(R.id.fl_container);
        this.scrollContainer = (NestedScrollView) rootView.findViewById(R.id.scrollView);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A tap on any ding row opens the expanded layout rather than a detail screen. The
        // position is not used.
        this.dingAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                showDingOpen();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // One-shot listener: on the first layout pass of dataRecycler it unregisters itself, then
        // calls refreshData to fill both lists. Without the removal, every later layout would call
        // refreshData again, and the new data would itself cause another layout.
        this.dataRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup viewGroup = TapeMarketFragment.this.dataRecycler;
                if (viewGroup != null) {
                    viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                TapeMarketFragment.this.refreshData();
            }
        });
        this.dataAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // The position indexes dataAdapter's current data, so it matches the list most
                // recently passed to replaceAll.
                MonitorInfo monitorInfo = dataAdapter.getData().get(i);
                MarketStockDetailActivity.startByCode(TapeMarketFragment.this.context, monitorInfo.stockName, monitorInfo.mSecurityID);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // Each view click goes through a small private handler that forwards to a public method,
        // so other code can trigger the same actions directly.
        this.lookLayout.setOnClickListener(view -> onLookClick(view));
        this.moreText.setOnClickListener(view -> onMoreClick(view));
        this.closePopupIcon.setOnClickListener(view -> onCloseClick(view));
        this.dingpanIcon.setOnClickListener(view -> onDingpanClick(view));
        this.dzxIcon.setOnClickListener(view -> onDzxClick(view));
        this.noDataText.setOnClickListener(view -> onNoDataClick(view));
    }

    /** Rotates the items of the ding list every two seconds. */
    public static class RefreshHandler extends Handler {

        /**
         * Held weakly so the self-reposting loop does not keep the adapter, which was built with
         * the fragment's context, alive after the view is gone.
         */
        WeakReference<MonitorListAdapter> adapterRef;

        public RefreshHandler(MonitorListAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Rotation needs both the right message code and a live adapter. A collected adapter
            // only skips the rotation; the repost below still happens.
            if (message.what == TapeMarketFragment.REFRESH_MSG && this.adapterRef.get() != null) {
                this.adapterRef.get().rotateItems();
            }
            // Every message, whatever its what, schedules another REFRESH_MSG, so a single send
            // keeps this cycling every 2000 ms until onPause removes it. The adapter is only weakly held,
            // so this loop does not keep it alive; once it is collected, messages still repost but
            // nothing rotates.
            sendEmptyMessageDelayed(TapeMarketFragment.REFRESH_MSG, 2000);
        }
    }

    /**
     * Does nothing when already in this mode, so repeated taps neither rewrite the preference nor
     * reload. The preference is written before refreshData because refreshData rereads isDingPan
     * from it; in the opposite order the old value would come back.
     */
    public void enableDingPan() {
        boolean wasDingPan = this.isDingPan;
        if (wasDingPan) {
            return;
        }
        this.isDingPan = true;
        PreferenceUtil.putBoolean(this.context, "isDingPan", true);
        refreshData();
    }

    /**
     * Mirror of enableDingPan for turning the mode off. The preference is written first for the
     * same reason.
     */
    public void disableDingPan() {
        boolean wasDingPan = this.isDingPan;
        if (!wasDingPan) {
            return;
        }
        this.isDingPan = false;
        PreferenceUtil.putBoolean(this.context, "isDingPan", false);
        refreshData();
    }

    /**
     * Stops the live feed and the rotation loop. The handler reposts only from inside
     * handleMessage, so removing the pending REFRESH_MSG ends the loop.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Passes the same stockCode, 100 and 102 as subscribeOne in onResume, so the two calls
        // stay paired.
        DataClient.getInstance().unsubscribeOne(this.stockCode, 100, 102);
        this.isVisibleToUser = false;
        if (this.refreshHandler != null) {
            this.refreshHandler.removeMessages(REFRESH_MSG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DataClient.getInstance().subscribeOne(this.stockCode, 100, 102);
        if (this.refreshHandler != null) {
            // Clearing before sending leaves exactly one pending REFRESH_MSG. Without it, repeated
            // resumes would start parallel loops that rotate more often than every 2000 ms.
            this.refreshHandler.removeMessages(REFRESH_MSG);
            this.refreshHandler.sendEmptyMessageDelayed(REFRESH_MSG, 2000);
        }
        // Reloads at once so the lists reflect whatever changed while paused, such as the stored
        // flag or the self-choice ids.
        refreshData();
        if (this.firstResume) {
            this.firstResume = false;
        } else {
            this.isVisibleToUser = true;
        }
    }

    /**
     * Fills the calculated figures. Amplitude and the weibi value are fractions multiplied by 100
     * for display; for example, 0.05 becomes "5.00%".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeExpandInfo(SnapShotExpandEvent eventBusMessage) {
        SnapShotCalcInfo securityInfo = eventBusMessage.mSnapshotCalc;
        // Events for other securities arrive on the same bus and are dropped here.
        if (securityInfo.mSecurityID != this.stockCode) {
            return;
        }
        // An amplitude of exactly zero shows "--" instead of "0.00%". The weibi value below has no
        // such case: zero shows "0.00%" in gray.
        if (securityInfo.mPxAmplitude == 0.0f) {
            this.amplitudeText.setText("--");
        } else {
            this.amplitudeText.setText(new DecimalFormat("0.00").format(securityInfo.mPxAmplitude * 100.0f) + "%");
        }
        this.weibiText.setText(new DecimalFormat("0.00").format(securityInfo.mWeibi * 100.0f) + "%");
        // The sign of weibi picks the color: positive is red, negative is green and zero is gray.
        if (securityInfo.mWeibi > 0.0f) {
            this.weibiText.setTextColor(ContextCompat.getColor(this.context, R.color.market_red));
        } else if (securityInfo.mWeibi < 0.0f) {
            this.weibiText.setTextColor(ContextCompat.getColor(this.context, R.color.market_green));
        } else {
            this.weibiText.setTextColor(ContextCompat.getColor(this.context, R.color.market_gray));
        }
        this.liangbiText.setText(IndicatorUtils.formatPrice(securityInfo.mLiangbi));
        // Zero means no value and shows "--". Otherwise the volume is divided by 100 before unit
        // formatting; for example, 250000 is formatted as 2500.
        if (securityInfo.mLlInnerVolume == 0) {
            this.innerVolumeText.setText("--");
        } else {
            this.innerVolumeText.setText(NumberFormatter.formatTwoDecimalUnit(securityInfo.mLlInnerVolume / 100));
        }
        if (securityInfo.mLlOuterVolume == 0) {
            this.outerVolumeText.setText("--");
        } else {
            this.outerVolumeText.setText(NumberFormatter.formatTwoDecimalUnit(securityInfo.mLlOuterVolume / 100));
        }
        this.peText.setText(IndicatorUtils.formatPrice(securityInfo.mPE));
        this.pbText.setText(IndicatorUtils.formatPrice(securityInfo.mPB));
    }

    /**
     * Sets the average price from the snapshot and the remaining figures from the SecurityInfo
     * that StockCache holds for stockCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent eventBusMessage) {
        SnapShotInfo securityInfo = eventBusMessage.mSnapShot;
        if (securityInfo.mSecurityID != this.stockCode) {
            return;
        }
        this.averagePriceText.setText(IndicatorUtils.formatPrice(securityInfo.mAveragePx));
        StockCache stockCache = StockCache.getOrCreate(this.stockCode);
        SecurityInfo info = null;
        if (stockCache != null) {
            info = stockCache.getSecurityInfo();
        }
        // Without cached security info, all six cache-based fields reset to "--" so no earlier
        // figures stay on screen. The average price above is still updated.
        if (info == null) {
            this.limitUpText.setText("--");
            this.limitDownText.setText("--");
            this.circulateSharesText.setText("--");
            this.circulateValueText.setText("--");
            this.totalSharesText.setText("--");
            this.totalValueText.setText("--");
            return;
        }
        this.limitUpText.setText(IndicatorUtils.formatPrice(info.mHighLimitPx));
        this.limitDownText.setText(IndicatorUtils.formatPrice(info.mLowLimitPx));
        // A share or value count of zero shows "--". Unlike the volumes in getTapeExpandInfo,
        // these values go to the formatter unscaled.
        if (info.mLlCirculatingShares == 0) {
            this.circulateSharesText.setText("--");
        } else {
            this.circulateSharesText.setText(NumberFormatter.formatTwoDecimalUnit(info.mLlCirculatingShares));
        }
        if (info.mLlCirculatingValue == 0.0f) {
            this.circulateValueText.setText("--");
        } else {
            this.circulateValueText.setText(NumberFormatter.formatTwoDecimalUnit(info.mLlCirculatingValue));
        }
        if (info.mLlTotalShares == 0) {
            this.totalSharesText.setText("--");
        } else {
            this.totalSharesText.setText(NumberFormatter.formatTwoDecimalUnit(info.mLlTotalShares));
        }
        if (info.mLlTotalValue == 0.0f) {
            this.totalValueText.setText("--");
        } else {
            this.totalValueText.setText(NumberFormatter.formatTwoDecimalUnit(info.mLlTotalValue));
        }
    }

    /**
     * lookLayout and dingOpenLayout are shown one at a time; this swaps them and then reloads.
     */
    public void showDingOpen() {
        this.lookLayout.setVisibility(View.GONE);
        this.dingOpenLayout.setVisibility(View.VISIBLE);
        refreshData();
    }

    /**
     * Works only when isDingPan is off. It backs the tap on the no-data text, which showNoData may
     * give an arrow drawable in that mode.
     */
    public void openSearch() {
        if (!this.isDingPan) {
            SearchActivity.start(this.context);
        }
    }

    public void hideDingOpen() {
        this.lookLayout.setVisibility(View.VISIBLE);
        this.dingOpenLayout.setVisibility(View.GONE);
        refreshData();
    }

    /**
     * Returns early if initView has not yet bound the views. typeIcon takes the active mode's
     * image, and the inactive button gets its _nor image.
     */
    private void updateIcons() {
        if (this.typeIcon == null) {
            return;
        }
        if (this.isDingPan) {
            this.typeIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.dp));
            this.dingpanIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.dp));
            this.dzxIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.dzx_nor));
            return;
        }
        this.typeIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.dzx));
        this.dingpanIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.dp_nor));
        this.dzxIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.dzx));
    }

    /**
     * A null or empty list goes to showNoData. Otherwise the list replaces dataAdapter's contents
     * and the recycler is shown.
     */
    private void showMonitorData(List<MonitorInfo> list) {
        if (this.dataRecycler == null) {
            return;
        }
        if (!(list == null || list.isEmpty())) {
            this.dataRecycler.setVisibility(View.VISIBLE);
            this.noDataLayout.setVisibility(View.GONE);
            this.dataAdapter.replaceAll(list);
            return;
        }
        showNoData();
    }

    /**
     * Rereads the mode, updates the icons, fetches once, then gives that same list to both the
     * ding list and the data list, so the two never show different fetches.
     */
    public void refreshData() {
        // Rereads the flag on every call, so the preference, not the field, decides the mode.
        this.isDingPan = PreferenceUtil.getBoolean4(this.context, "isDingPan", true);
        updateIcons();
        List<MonitorInfo> monitorInfos = getMonitorInfos();
        updateEmptyState(monitorInfos);
        showMonitorData(monitorInfos);
    }

    /**
     * Shows one message when isDingPan is off and the self-choice id list is null or empty, and a
     * second message for every other empty case.
     */
    private void updateEmptyState(List<MonitorInfo> monitorInfos) {
        if (this.emptyText == null) {
            return;
        }
        if (monitorInfos == null || monitorInfos.size() == 0) {
            if (!this.isDingPan && (IndicatorUtils.getSelfChoiceIds(this.context) == null
                    || IndicatorUtils.getSelfChoiceIds(this.context).isEmpty())) {
                this.emptyText.setText("未添加自选股");
            } else {
                this.emptyText.setText("暂无符合条件的数据");
            }
            this.emptyText.setVisibility(View.VISIBLE);
            this.dingRecycler.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            this.dingRecycler.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
        // Ends any running slide animations before the data is swapped, so they finish on the old
        // rows rather than carrying over into the new list.
        if (this.itemAnimator != null && (this.itemAnimator.isRunning())) {
            this.itemAnimator.endAnimations();
        }
        // Called even for a null or empty list, so dingAdapter is cleared to match the empty state
        // shown above.
        this.dingAdapter.setData(monitorInfos);
    }

    /**
     * The condition mirrors updateEmptyState: ding mode, or a non-empty self-choice list, gets the
     * plain message. Only the remaining case uses a different message, a lighter text color and an
     * arrow drawable.
     */
    private void showNoData() {
        this.dataRecycler.setVisibility(View.GONE);
        // Clears the old rows so the hidden list does not keep stale entries.
        this.dataAdapter.replaceAll(new ArrayList());
        this.noDataLayout.setVisibility(View.VISIBLE);
        Drawable drawable = null;
        if (this.isDingPan || (IndicatorUtils.getSelfChoiceIds(this.context) != null
                && !IndicatorUtils.getSelfChoiceIds(this.context).isEmpty())) {
            this.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.no_add_stock));
            this.noDataText.setText("暂无符合条件的数据");
            this.noDataText.setTextColor(ContextCompat.getColor(this.context, R.color.color_text_deep));
        } else {
            this.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.no_add_stock));
            this.noDataText.setText("无自选，立即添加");
            this.noDataText.setTextColor(ContextCompat.getColor(this.context, R.color.color_text_middle));
            drawable = ContextCompat.getDrawable(this.context, R.mipmap.market_more);
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // A null end drawable removes any arrow left by an earlier call.
        this.noDataText.setCompoundDrawables((Drawable) null, (Drawable) null, drawable, (Drawable) null);
    }

    /**
     * Ignored while the fragment is not visible; onResume refreshes anyway when it returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitorEvent eventBusMessage) {
        if (this.isVisibleToUser) {
            refreshData();
        }
    }

    /**
     * Reads stockCode before onResume subscribes with it, and builds the adapters that
     * initListener and refreshData use.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        this.riseIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.xia));
        this.closePopupIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.mipmap.shang));
        this.lookLayout.setBackground(null);
        this.containerLayout.setBackground(null);
        this.stockCode = getArguments().getInt("stockCode");
        this.isDingPan = PreferenceUtil.getBoolean4(this.context, "isDingPan", true);
        updateIcons();
        setupAdapters();
    }

    public void setupAdapters() {
        this.dingRecycler.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        // The ding adapter gets an extra argument of 2 and the data adapter does not. Both start
        // empty until refreshData fills them.
        this.dingAdapter = new MonitorListAdapter(this.context, new ArrayList(), 2);
        // The handler wraps this exact adapter instance, so replacing dingAdapter without a new
        // handler would leave the loop pointing at the old one.
        this.refreshHandler = new RefreshHandler(this.dingAdapter);
        this.dingRecycler.setAdapter(this.dingAdapter);
        // New rows slide in from the bottom and removed rows slide out at the top.
        this.itemAnimator = new SlideItemAnimator();
        this.itemAnimator.setHideOldView(true);
        this.itemAnimator.setAddAnimations(AnimType.BOTTOM_IN);
        this.itemAnimator.setRemoveAnimations(AnimType.TOP_OUT);
        this.dingRecycler.setItemAnimator(this.itemAnimator);
        this.dataRecycler.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        this.dataAdapter = new MonitorListAdapter(this.context, new ArrayList());
        this.dataRecycler.setAdapter(this.dataAdapter);
    }

    /**
     * Keeps isVisibleToUser in step with the base class's visibility reports.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        this.isVisibleToUser = visible;
    }

    private void onLookClick(View view) {
        showDingOpen();
    }

    private void onMoreClick(View view) {
        openDingData();
    }

    private void onCloseClick(View view) {
        hideDingOpen();
    }

    private void onDingpanClick(View view) {
        enableDingPan();
    }

    private void onDzxClick(View view) {
        disableDingPan();
    }

    private void onNoDataClick(View view) {
        openSearch();
    }

    /**
     * Starts DingDataActivity in either mode, unlike openSearch.
     */
    public void openDingData() {
        DingDataActivity.start(this.context);
    }
}
