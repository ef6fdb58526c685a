/*
 * Shows three fund-flow entries in a three-column grid and keeps their quotes updated while they
 * are on screen. Choosing a time calls fetchFlowData, which loads flows through QuoteManager.
 * addEntities then sorts them into period lists, using names from StockCache, and refreshTapeList
 * puts entries into the grid according to login state. The same method records which security ids
 * to subscribe to. SnapShot events update only those ids. Pausing or hiding drops the
 * subscriptions, while showing or a ready event restores them. Changing the period picks a new
 * period list from the last fetch without loading again.
 */
package com.norvaza.finance.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.adapter.FundFlowAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.response.FundProductInfo;
import com.norvaza.finance.dialog.DateSelectPopup;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.fund.FundRankActivity;
import com.norvaza.finance.ui.fund.presenter.FundFlowPresenter;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.event.DownLoadSuccessEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.listener.SortInfoCallback;

import contract.FundFlowContract;

import format.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFundFlowFragment extends BaseFragment<FundFlowContract.Presenter> implements FundFlowContract.View {

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.timepicker)
    ConstraintLayout timePicker;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_shenbao)
    TextView tvShenBao;
    @BindView(R.id.rv_tlby)
    RecyclerView rvTlBy;
    /**
     * Created in onViewCreated over tapeEntities; refreshTapeList replaces its data with the shown
     * entries.
     */
    private FundFlowAdapter tapeAdapter;
    /**
     * The time dropdown; its selection listener is set again on every click before it opens.
     */
    private DateSelectPopup timePopup;

    // 资金流向周期：1、3 或 5
    int fundType = 1;
    /**
     * addEntities rebuilds these lists by period: type 1, type 3, and everything else
     * goes to the five list.
     */
    List<FundFlowEntity> typeOneList = new ArrayList<>();
    List<FundFlowEntity> typeThreeList = new ArrayList<>();
    List<FundFlowEntity> typeFiveList = new ArrayList<>();

    public static HomeFundFlowFragment newInstance() {
        return new HomeFundFlowFragment();
    }

    @Override
    public int getLayoutId() {
        // The presenter is built with this view here, and attachPresenter is where the fragment
        // keeps its reference.
        new FundFlowPresenter(this);
        return R.layout.fragment_home_fund_flow;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onTimeSelected(List<Integer> result, boolean isFromTo) {
        // The first selected value is both shown in the label and used as the query. The result
        // list must therefore hold at least one element.
        tvTime.setText(FormatUtils.format(result.get(0) + "") + "入选");
        selectedTime = result.get(0);
        fetchFlowData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downLoadSuccess(DownLoadSuccessEvent event) {
        // Rebuilds the period lists from the last result and re-reads StockCache. Entries dropped
        // earlier for a missing security name are considered again.
        addEntities(lastFlows);
    }

    @Override
    public void onTextChanged(String content) {

    }

    /**
     * The ids currently subscribed, matching the grid entries. unsubscribeQuotes reads this list,
     * so it must be cleared only after unsubscribing.
     */
    private List<Integer> securityIds = new ArrayList<>();
    List<FundFlowEntity> tapeEntities = new ArrayList<>();
    /**
     * The last fetched result. tapeEntities is also the grid's own list, which refreshTapeList
     * cuts down to the shown entries.
     */
    private List<FundFlowEntity> lastFlows = new ArrayList<>();

    private void refreshList() {
        refreshTapeList(getCurrentList());
    }

    /**
     * A fundType other than 1, 3 or 5 falls back to the type-one list.
     */
    private List<FundFlowEntity> getCurrentList() {
        if (fundType == 1) {
            return typeOneList;
        } else if (fundType == 3) {
            return typeThreeList;
        } else if (fundType == 5) {
            return typeFiveList;
        }
        return typeOneList;
    }

    /**
     * An entity is kept only when its security has info with a non-empty name. The refresh is
     * posted to the UI thread once all entities are processed, while the fragment is attached.
     */
    private void addEntities(List<FundFlowEntity> newEntities) {
        typeOneList.clear();
        typeThreeList.clear();
        typeFiveList.clear();
        // An entity is skipped when its security info is null or its name is empty. Any type other
        // than 1 or 3 goes to the five list. For example, entities of types 1, 3, 5 and 2 land in
        // the one, three, five and five lists.
        for (int i = 0; i < newEntities.size(); i++) {
            FundFlowEntity entity = newEntities.get(i);
            if (StockCache.getSecurity(entity.mSecurityID).getInfo() != null) {
                if (!TextUtils.isEmpty(StockCache.getSecurity(entity.mSecurityID).getInfo().mSzSecurityName)) {
                    entity.mSzSecurityName = StockCache.getSecurity(entity.mSecurityID).getInfo().mSzSecurityName;
                    if (entity.type == 1) {
                        typeOneList.add(entity);
                    } else if (entity.type == 3) {
                        typeThreeList.add(entity);
                    } else {
                        typeFiveList.add(entity);
                    }
                }
            }
        }
        // With no activity the lists are still rebuilt, but the grid is not refreshed until a
        // later call.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                refreshList();
            });
        }
    }

    private void refreshTapeList(List<FundFlowEntity> tapeEntities) {
        // An empty list returns here before anything is unsubscribed. Switching to a period with
        // no entries therefore keeps the previous three cells and their subscriptions.
        if (tapeEntities.isEmpty()) return;
        // Unsubscribe first, while securityIds still names the old entries, then clear the ids.
        if (!securityIds.isEmpty()) {
            unsubscribeQuotes();
            securityIds.clear();
        }
        tapeAdapter.getData().clear();
        // Logged-in users see entries 40, 41 and 42, which needs at least 43 entries. Other users
        // see the first three, which needs at least 3. With fewer entries the grid stays empty and
        // nothing is subscribed.
        if (UserManager.getInstance().isLogin(mContext)) {
            if (tapeEntities.size() >= 43) {
                for (int j = 40; j < 43; j++) {
                    tapeAdapter.getData().add(tapeEntities.get(j));
                    securityIds.add(tapeEntities.get(j).mSecurityID);
                }
            }
        } else {
            if (tapeEntities.size() >= 3) {
                for (int j = 0; j < 3; j++) {
                    tapeAdapter.getData().add(tapeEntities.get(j));
                    securityIds.add(tapeEntities.get(j).mSecurityID);
                }
            }
        }
        // Runs even when the size check failed, so the grid shows empty.
        tapeAdapter.notifyDataSetChanged();
        // When no entries were added, securityIds is empty and subscribeQuotes does nothing.
        subscribeQuotes();
    }

    @Override
    public void initListener() {
        super.initListener();
        tapeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                // The position indexes the adapter's current data.
                FundFlowEntity item = tapeAdapter.getData().get(pos);
                int securityId = item.mSecurityID;
                // An id of 0 opens nothing. Any other id opens the detail screen with the entry's
                // name, its id and the ids of all grid entries.
                if (securityId != 0) {
                    MarketStockDetailActivity.start(mContext, item.mSzSecurityName, securityId, StockUtils.getSecurityIdList(tapeAdapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                return false;
            }
        });
        RxView.clicks(timePicker).subscribe(aVoid -> {
            timePopup.showAsDropDown(timePicker, 0, 5);
            timePopup.setListener(value -> {
                onDateSelected(value);
            });
        });

        RxView.clicks(imgMore).subscribe(new ClickAction<Void>(mContext) {
            @Override
            public void onClick(Void value) {
                // Periods 1, 3 and 5 open rank pages 0, 1 and 2; any other period opens nothing.
                if (fundType == 1) {
                    FundRankActivity.start(mContext, 0);
                } else if (fundType == 3) {
                    FundRankActivity.start(mContext, 1);
                } else if (fundType == 5) {
                    FundRankActivity.start(mContext, 2);
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the quote subscription is dropped. securityIds is kept, so becoming visible again
        // can resubscribe the same ids.
        unsubscribeQuotes();
    }

    private void onDateSelected(String value) {
        // The chosen text is converted to a period and shown as-is. The grid is redrawn from lists
        // built by the last fetch, with no new request.
        fundType = TextHelper.toFlowType(value);
        tvShenBao.setText(value);
        refreshTapeList(getCurrentList());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        timePopup = new DateSelectPopup(mContext);
        // Three placeholder entities give the grid three cells before any flow data arrives.
        tapeEntities.add(new FundFlowEntity());
        tapeEntities.add(new FundFlowEntity());
        tapeEntities.add(new FundFlowEntity());
        rvTlBy.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        tapeAdapter = new FundFlowAdapter(mContext, tapeEntities);
        rvTlBy.setAdapter(tapeAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        // Snapshots for securities outside the shown entries are ignored.
        if (securityIds.contains(event.mSnapShot.mSecurityID)) {
            tapeAdapter.updateSnapshot(event.mSnapShot);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginout(LoginOutEvent event) {
        // Login state selects entries 40 to 42 or 0 to 2, so the grid is rebuilt and resubscribed.
        refreshTapeList(getCurrentList());
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            subscribeQuotes();
        } else {
            unsubscribeQuotes();
        }
    }

    /**
     * 注册行情通知
     */
    private void subscribeQuotes() {
        if (!securityIds.isEmpty()) {
            // The same two arguments are passed to unsubscribe, so each subscription is undone
            // with a matching pair.
            QuoteManager.getInstance().subscribe(securityIds, 100, 102);
        }
    }

    /**
     * 取消注册行情通知
     */
    private void unsubscribeQuotes() {
        if (!securityIds.isEmpty()) {
            QuoteManager.getInstance().unsubscribe(securityIds,
                    100, 102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Drops and renews the current subscriptions in that order, so the same ids are registered
        // once.
        unsubscribeQuotes();
        subscribeQuotes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void attachPresenter(FundFlowContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProductInfo(FundProductInfo result) {

    }

    /**
     * Stays -1 until the first time selection, so fetchFlowData sends "-1" if it is called before
     * any selection.
     */
    private int selectedTime = -1;

    public void fetchFlowData() {
        QuoteManager.getInstance().loadFundFlow(selectedTime + "", new SortInfoCallback<List<FundFlowEntity>>() {
            @Override
            public void onSuccess(List<FundFlowEntity> flows) {
                super.onSuccess(flows);
                // tapeEntities is replaced with the new result, and addEntities rebuilds the
                // period lists from it.
                tapeEntities.clear();
                tapeEntities.addAll(flows);
                // lastFlows refers to the same list object as flows, which downLoadSuccess later
                // passes to addEntities again.
                lastFlows = flows;
                addEntities(flows);
            }

            @Override
            public void onFailure(int code, @NonNull String message) {
                super.onFailure(code, message);
            }
        });
    }
}
