/*
 * Shows a three-cell grid of fund-flow picks for a chosen date and period, and keeps live quotes
 * for the shown securities. The presenter delivers product ids to showProductIds, whose first
 * value becomes the date sent to queryFundFlow. The response is kept in lastFlows, given names
 * from StockCache, and split by type into day, three-day and five-day lists. refreshTopList then
 * copies three entries of the list for the current periodType into the adapter's data and
 * subscribes quotes for exactly those ids, which subscribedIds records. Snapshot, period, logout,
 * ready and download events each re-run part of this path.
 */
package com.norvaza.finance.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.contract.ProductContract;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FundFlowAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.response.FundProductInfo;
import com.norvaza.finance.dialog.DateSelectPopup;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.fund.FundRankActivity;
import com.norvaza.finance.ui.fund.presenter.FundProductPresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.event.DownLoadSuccessEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FundFlowFragment extends BaseMvpFragment<ProductContract.ProductPresenter>
        implements ProductContract.ProductView {

    ConstraintLayout timePickerLayout;
    ImageView moreImage;
    TextView timeText;
    TextView declareText;
    RecyclerView fundFlowList;
    private FundFlowAdapter fundFlowAdapter;
    private DateSelectPopup periodPopup;
    /**
     * Period in days, 1, 3 or 5 as chosen in the popup; it selects the source list in
     * getCurrentList and the rank tab opened from moreImage.
     */
    int periodType = 1;
    /**
     * Hold entries of type 1, type 3 and any other type respectively, each only once its name is
     * resolved; resolveSecurityNames rebuilds all three from scratch.
     */
    List<FundFlowEntity> dayList = new ArrayList<>();
    List<FundFlowEntity> threeDayList = new ArrayList<>();
    List<FundFlowEntity> fiveDayList = new ArrayList<>();
    /**
     * Ids of the securities currently in the grid and subscribed for quotes; unsubscribeQuotes
     * keeps them so the same set can be subscribed again, and only refreshTopList clears and
     * refills it.
     */
    private final List<Integer> subscribedIds = new ArrayList<>();
    /**
     * Starts as three empty cells so the grid shows three items before data arrives. It is the
     * grid's own list, which refreshTopList cuts down to the shown entries.
     */
    List<FundFlowEntity> placeholderList = new ArrayList<>();
    /**
     * The last fetched result, from which downLoadSuccess resolves names again.
     */
    private List<FundFlowEntity> lastFlows = new ArrayList<>();
    /**
     * Date sent to queryFundFlow as a string; it stays -1 until showProductIds sets it.
     */
    private int selectedDate = -1;

    public static FundFlowFragment newInstance() {
        return new FundFlowFragment();
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter with this fragment as its view while the layout id is looked up.
        new FundProductPresenter(this);
        return R.layout.fragment_home_fund_flow;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        timePickerLayout = view.findViewById(R.id.timepicker);
        moreImage = view.findViewById(R.id.img_more);
        timeText = view.findViewById(R.id.tvTime);
        declareText = view.findViewById(R.id.tv_shenbao);
        fundFlowList = view.findViewById(R.id.rv_tlby);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the quote subscriptions for the grid's ids on destroy; the ids themselves stay in
        // subscribedIds.
        unsubscribeQuotes();
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // Chooses by the inherited isUserVisible flag: when set, the stored ids are subscribed
        // again; otherwise they are dropped while subscribedIds keeps them for later.
        if (isUserVisible) {
            subscribeQuotes();
        } else {
            unsubscribeQuotes();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        fundFlowAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo basicStockInfo = fundFlowAdapter.getData().get(position);
                // Cells whose security id is 0 open nothing; otherwise the detail screen gets the
                // tapped name and id plus every shown cell converted to a stock list.
                if (basicStockInfo.mSecurityID != 0) {
                    MarketStockDetailActivity.start(context, basicStockInfo.mSzSecurityName, basicStockInfo.mSecurityID, IndicatorUtils.toStockList(fundFlowAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        RxView.clicks(timePickerLayout).subscribe(
                this::showPeriodPopup
        );
        RxView.clicks(moreImage).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object param) {
                // Maps periodType 1, 3 and 5 to rank tabs 0, 1 and 2; any other value opens
                // nothing.
                if(periodType==1) {
                    FundRankActivity.start(context, 0);
                }else if(periodType==3){
                    FundRankActivity.start(context, 1);
                }else if(periodType==5){
                    FundRankActivity.start(context, 2);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        // Snapshots for ids outside the grid are ignored; updateSnapshot's return value is used as
        // the adapter position to redraw.
        if (subscribedIds.contains(event.mSnapShot.mSecurityID)) {
            fundFlowAdapter.notifyItemChanged(fundFlowAdapter.updateSnapshot(event.mSnapShot));
        }
    }

    private List<FundFlowEntity> getCurrentList() {
        // Any periodType other than 1, 3 or 5 falls back to the one-day list.
        if (periodType == 1) return dayList;
        if (periodType == 3) return threeDayList;
        if (periodType == 5) return fiveDayList;
        return dayList;
    }

    private void unsubscribeQuotes() {
        // Skips the call when no ids are held, and leaves subscribedIds intact so subscribeQuotes
        // can reuse it.
        if (!subscribedIds.isEmpty()) {
            DataClient.getInstance().unsubscribe(subscribedIds, 100, 102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Drops and re-subscribes the same ids, so quotes restart without changing the grid.
        unsubscribeQuotes();
        subscribeQuotes();
    }

    private void resolveSecurityNames(List<FundFlowEntity> list) {
        // All three lists are rebuilt on each call, so an entry whose name is missing from
        // StockCache is left out until a later call finds it, for example when downLoadSuccess
        // re-runs over lastFlows.
        dayList.clear();
        threeDayList.clear();
        fiveDayList.clear();
        for (int i = 0; i < list.size(); i++) {
            FundFlowEntity item = list.get(i);
            // Only entries with a non-empty cached name are kept; the name is written onto the
            // entry object itself, which lastFlows also references.
            if (StockCache.getOrCreate(item.mSecurityID).getSecurityInfo() != null && !TextUtils.isEmpty(StockCache.getOrCreate(item.mSecurityID).getSecurityInfo().mSzSecurityName)) {
                item.mSzSecurityName = StockCache.getOrCreate(item.mSecurityID).getSecurityInfo().mSzSecurityName;
                // Type 1 goes to dayList, 3 to threeDayList, and every other type to fiveDayList.
                if (item.type == 1) {
                    dayList.add(item);
                } else if (item.type == 3) {
                    threeDayList.add(item);
                } else {
                    fiveDayList.add(item);
                }
                Activity activity = getActivity();
                // The refresh is posted only while handling the final entry and only when that
                // entry got a name; runOnUiThread moves the adapter update to the main thread, and
                // with no activity attached no refresh happens.
                if (i == list.size() - 1 && activity != null) {
                    activity.runOnUiThread(this::refreshCurrentList);
                }
            }
        }
    }

    private void refreshCurrentList() {
        refreshTopList(getCurrentList());
    }

    private void refreshTopList(List<FundFlowEntity> springFestivalBeans) {
        // An empty list returns before anything changes, so the grid and its subscriptions stay as
        // they were.
        if (springFestivalBeans.isEmpty()) {
            return;
        }
        // Old ids are dropped and forgotten before new ones are added, so after this method
        // subscribedIds matches the cells built below.
        if (!subscribedIds.isEmpty()) {
            unsubscribeQuotes();
            subscribedIds.clear();
        }
        // The grid is emptied first; if neither size condition below holds, it stays empty after
        // notifyDataSetChanged.
        fundFlowAdapter.getData().clear();
        // When isTlbyExpired is true, entries 40 to 42 are shown and the list needs at least 44
        // entries; otherwise entries 0 to 2 are shown and it needs at least 4. A list of 3 entries
        // leaves the grid empty either way, while a list of 30 shows its first three only when not
        // expired.
        if (LoginManager.getInstance().isTlbyExpired(context)) {
            if (springFestivalBeans.size() > 43) {
                for (int i = 40; i < 43; i++) {
                    fundFlowAdapter.getData().add(springFestivalBeans.get(i));
                    subscribedIds.add(springFestivalBeans.get(i).mSecurityID);
                }
            }
        } else if (springFestivalBeans.size() > 3) {
            for (int i = 0; i < 3; i++) {
                fundFlowAdapter.getData().add(springFestivalBeans.get(i));
                subscribedIds.add(springFestivalBeans.get(i).mSecurityID);
            }
        }
        fundFlowAdapter.notifyDataSetChanged();
        // Subscribes the ids just collected; with an empty grid nothing is sent.
        subscribeQuotes();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        periodPopup = new DateSelectPopup(context);
        placeholderList.add(new FundFlowEntity());
        placeholderList.add(new FundFlowEntity());
        placeholderList.add(new FundFlowEntity());
        // Three columns match the three cells that refreshTopList builds.
        fundFlowList.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        fundFlowAdapter = new FundFlowAdapter(context, placeholderList);
        fundFlowList.setAdapter(fundFlowAdapter);
    }

    @Override
    public void setPresenter(ProductContract.ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showProductInfo(FundProductInfo fundProductInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginout(LoginOutEvent event) {
        // Rebuilds the grid from the current list so the isTlbyExpired check is made again after
        // logout.
        refreshTopList(getCurrentList());
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void showProductIds(List<Integer> list, boolean hasMore) {
        // Precondition: list has at least one element; its first value is the date, formatted by
        // DateUtils for the label and then stored for the request.
        timeText.setText(DateUtils.formatDate("" + list.get(0)) + "入选");
        selectedDate = list.get(0);
        loadFundFlowData();
    }

    /** 按选中日期请求资金流数据 */
    public void loadFundFlowData() {
        // While selectedDate is still -1 the request carries "-1". On success the grid's list
        // first takes every returned entry, lastFlows keeps the same list object, and name
        // resolution then narrows the grid; a failure leaves all lists unchanged.
        DataClient.getInstance().queryFundFlow(selectedDate + "", new RequestCallback<List<FundFlowEntity>>() {
            @Override
            public void onSuccess(List<FundFlowEntity> response) {
                super.onSuccess(response);
                // 保存数据
                placeholderList.clear();
                placeholderList.addAll(response);
                lastFlows = response;
                // 解析股票名称
                resolveSecurityNames(response);
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downLoadSuccess(DownLoadSuccessEvent downLoadSuccess) {
        // Re-runs name resolution over the last response so entries left out for want of a cached
        // name can now join the lists.
        resolveSecurityNames(lastFlows);
    }

    private void subscribeQuotes() {
        if (!subscribedIds.isEmpty()) {
            DataClient.getInstance().subscribeList(subscribedIds, 100, 102);
        }
    }

    private void onPeriodSelected(String period) {
        // The raw text is shown as-is while its integer value becomes periodType, and the list for
        // that period is shown at once.
        periodType = TextHelper.toInt(period);
        declareText.setText(period);
        refreshTopList(getCurrentList());
    }

    private void showPeriodPopup(Void unused) {
        // Opens the popup below the time picker with offsets 0 and 5; each opening sets the
        // listener again, and a choice goes through onPeriodSelected.
        periodPopup.showAsDropDown(timePickerLayout, 0, 5);
        periodPopup.setListener(period -> onPeriodSelected(period));
    }
}
