/*
 * Shows a header quote for one index, a drop-down list of several index quotes, and entry buttons
 * with unread-message dots on the market's self-choice page. initData builds the index id list and
 * placeholder snapshots, then loadMsgState subscribes those ids with DataClient and, for a
 * logged-in user, asks the presenter for new-message state. SnapShotEvent updates arrive on the
 * main thread, refresh the header fields and the list, and redraw the popup when it is open.
 * Visibility drives the subscription: becoming visible re-subscribes and becoming hidden
 * unsubscribes. Presenter results come back through the View2 callbacks, which toggle the message
 * dots or open pre-warning screens.
 */
package com.norvaza.finance.ui.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.StockPreWarningEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.request.ChoiceSelfNewMsgRequest;
import com.norvaza.finance.bean.request.MyPreWarningListRequest;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.dialog.IndexListPopup;
import com.norvaza.finance.dialog.NoChoicePreWarningDialog;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.activity.ChoiceMainForceActivity;
import com.norvaza.finance.ui.market.activity.ChoiceSelfStockInformationActivity;
import com.norvaza.finance.ui.market.activity.DingDataActivity;
import com.norvaza.finance.ui.market.activity.MarketStockPreWarningSetActivity;
import com.norvaza.finance.ui.market.presenter.OptionalStockPresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.SnapShotEvent;
import ui.contract.ChoiceSelfNewMsgContract;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceIndexFragment extends BaseMvpFragment<ChoiceSelfNewMsgContract.Presenter> implements ChoiceSelfNewMsgContract.View2 {


    TextView tvNewPrice;
    TextView tvChangePercent;
    View vPoint;
    TextView tvPreWarning;
    TextView tvZijin;
    TextView tvZixun;
    TextView tvYidong;
    View vPreWarningMsg;
    View vZixunMsg;
    TextView tvRiskCount;
    ConstraintLayout rlIndex;

    //指数popupWindow
    private IndexListPopup indexPopup;

    /**
     * Quote shown in the header; only events for security 100000001 write into it, and its change
     * and ratio are derived locally rather than copied from the event.
     */
    private AppSnapShotInfo indexSnapShot;
    //指数合集
    private List<AppSnapShotInfo> indexSnapShots;
    /**
     * Starts as an empty list so the contains check in the SnapShotEvent handler works even if an
     * event arrives before initData fills it; the same list is passed to both subscribe and
     * unsubscribe.
     */
    private ArrayList<Integer> indexSecurityIds = new ArrayList<>();

    public static ChoiceIndexFragment newInstance() {
        return new ChoiceIndexFragment();
    }

    @Override
    public int getLayoutId() {
        // The created presenter is not kept here. presenter is assigned only through
        // setPresenter, and setListeners, loadMsgState and initData all call presenter.
        new OptionalStockPresenter(this);
        return R.layout.fragment_choice_index;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvNewPrice = view.findViewById(R.id.tv_new_price);
        tvChangePercent = view.findViewById(R.id.tv_change_percent);
        vPoint = view.findViewById(R.id.v_point);
        tvPreWarning = view.findViewById(R.id.tv_pre_warning);
        tvZijin = view.findViewById(R.id.tv_zijin);
        tvZixun = view.findViewById(R.id.tv_zixun);
        tvYidong = view.findViewById(R.id.tv_yidong);
        vPreWarningMsg = view.findViewById(R.id.v_pre_warning_msg);
        vZixunMsg = view.findViewById(R.id.v_zixun_msg);
        tvRiskCount = view.findViewById(R.id.tv_saolei_risk_count);
        rlIndex = view.findViewById(R.id.rl_index);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlIndex.setOnClickListener(this::onIndexClick);
        RxView.clicks(tvPreWarning).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                // With at least one tradable self-chosen stock the pre-warning list is requested
                // and the dot is cleared; otherwise a dialog is shown instead and no request is
                // made.
                if (hasAlertStocks(getContext())) {
                    presenter.loadPreWarnings(new MyPreWarningListRequest(1, 1));
                    vPreWarningMsg.setVisibility(View.GONE);
                } else {
                    NoChoicePreWarningDialog noChoicePreWarningDialog = new NoChoicePreWarningDialog(getContext());
                    noChoicePreWarningDialog.show();
                }
            }
        });
        RxView.clicks(tvZijin).subscribe(this::onZijinClick);
        RxView.clicks(tvZixun).subscribe(this::onZixunClick);
        RxView.clicks(tvYidong).subscribe(this::onYidongClick);
    }

    private void onZixunClick(Void aVoid) {
        vZixunMsg.setVisibility(View.GONE);
        ChoiceSelfStockInformationActivity.start(mContext, 0);
    }


    /**
     * Returns true as soon as any id in the self-choice list passes DataClient.isTradableSecurity;
     * an empty list returns false without looping.
     */
    private boolean hasAlertStocks(Context context) {
        List<Integer> stockIds = IndicatorUtils.getSelfChoiceIds(context);
        if (stockIds.size() == 0) {
            return false;
        }
        for (int i = 0; i < stockIds.size(); i++) {
            if (DataClient.isTradableSecurity(stockIds.get(i))) {
                return true;
            }
        }
        return false;
    }

    //点击指数
    void onIndexClick(View view) {
        showIndexPopup();
    }

    /**
     * 显示指数popup
     */
    public void showIndexPopup() {
        // The popup is created once and reused, so its showing state survives between clicks.
        if (null == indexPopup) {
            indexPopup = new IndexListPopup(mContext);
        }

        // Calling showAsDropDown on an already showing popup is skipped, but the data is pushed on
        // every call so a second click refreshes the list in place.
        if (!indexPopup.isShowing()) {
            indexPopup.showAsDropDown(vPoint);
        }
        indexPopup.setData(indexSnapShots);
    }

    public void loadMsgState() {
        // Returns early when the fragment has no context, since the preference reads below need
        // it.
        if (mContext == null) {
            return;
        }
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            vPreWarningMsg.setVisibility(View.GONE);
        }
        // Runs on every call, so each time the page becomes visible the index ids are subscribed
        // again after being unsubscribed on hide.
        subscribeSnapShot();
        if (LoginManager.getInstance().isLoggedIn()) {
            // The three stored ids are sent back so the presenter can report whether news, notices
            // and reports have anything newer; the answer arrives in showNewMessages.
            String choiceSelfNewId = PreferenceUtils.getString3(mContext, "choiceSelfNewId");
            String choiceSelfAnnounceId = PreferenceUtils.getString3(mContext, "choiceSelfAnnounceId");
            String choiceSelfReport = PreferenceUtils.getString3(mContext, "choiceSelfReport");
            presenter.loadNewMessages(new ChoiceSelfNewMsgRequest(choiceSelfNewId, choiceSelfAnnounceId, choiceSelfReport));
        }
    }

    /** The page's quote, group and list events reach it while its view lives. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Visible pages reload message state and re-subscribe quotes; hidden pages drop the quote
        // subscription so snapshot traffic stops while off screen.
        if (isUserVisible) {
            loadMsgState();
        } else {
            unsubscribeSnapShot();
        }
    }


    @Subscribe
    public void onEvent(LoginInEvent event) {
        // After login the unread count is fetched again, because initData only fetched it when a
        // token already existed.
        presenter.loadUnreadCount(new TokenRequest());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a token there is no pre-warning state to show, so the dot starts hidden.
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            vPreWarningMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            presenter.loadUnreadCount(new TokenRequest());
        }
        // Order here sets the order of indexSnapShots and therefore of the rows in the popup.
        indexSecurityIds = new ArrayList<Integer>() {{
            add(100000001);
            add(200399001);
            add(200399006);
            add(100000300);
            add(200399005);
            add(100000016);
        }};

        // One placeholder per id with only its id and display name set, so the popup can list
        // every index before any quote arrives.
        indexSnapShots = new ArrayList<AppSnapShotInfo>();
        for (int i = 0; i < indexSecurityIds.size(); i++) {
            AppSnapShotInfo snapshotInfo = new AppSnapShotInfo();
            snapshotInfo.mSecurityID = indexSecurityIds.get(i);
            snapshotInfo.mSzSecurityName = IndicatorUtils.getIndexName(snapshotInfo.mSecurityID);
            indexSnapShots.add(snapshotInfo);
        }

        // The header id is also the first entry of indexSecurityIds, so one event for it updates
        // both the header and the list.
        indexSnapShot = new AppSnapShotInfo();
        indexSnapShot.mSecurityID = 100000001;

        loadMsgState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockPreWarningEvent event) {
        if (vPreWarningMsg != null) {
            vPreWarningMsg.setVisibility(event.isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        // Change is last price minus previous close and ratio is change over previous close; e.g.
        // previous close 3000 and last 3030 give change 30 and ratio 0.01, shown as "+1.00%" in
        // red. A zero previous close forces the ratio to 0 instead of dividing by zero.
        if (indexSnapShot != null && event.mSnapShot.mSecurityID == 100000001) {
            indexSnapShot.mPreClosePx = event.mSnapShot.mPreClosePx;
            indexSnapShot.mPxChg = event.mSnapShot.mLastPx - indexSnapShot.mPreClosePx;
            indexSnapShot.mLastPx = event.mSnapShot.mLastPx;
            if (indexSnapShot.mPreClosePx == 0) {
                indexSnapShot.mPxChgRatio = 0;
            } else {
                indexSnapShot.mPxChgRatio = indexSnapShot.mPxChg / indexSnapShot.mPreClosePx;
            }
            //更新界面
            updatePriceViews();
        }

        //更新指数
        if (indexSecurityIds.contains(event.mSnapShot.mSecurityID)) {
            // Events for ids outside the list are ignored here; the popup is only redrawn while it
            // is showing, otherwise the next showIndexPopup call passes the updated list.
            IndicatorUtils.updateAppSnapShotInfos(indexSnapShots, event.mSnapShot);
            if (indexPopup != null && indexPopup.isShowing()) {
                indexPopup.setData(indexSnapShots);
            }
        }

    }

    private void updatePriceViews() {
        // Both prices zero means no data and shows "--"; a zero last price with a previous close
        // shows the previous close instead.
        if ((indexSnapShot.mLastPx == 0) && (indexSnapShot.mPreClosePx == 0)) {
            tvNewPrice.setText("--");
        } else if (indexSnapShot.mLastPx == 0) {
            tvNewPrice.setText(new DecimalFormat("0.00").format(indexSnapShot.mPreClosePx));
        } else {
            tvNewPrice.setText(new DecimalFormat("0.00").format(indexSnapShot.mLastPx));
        }
        // A negative ratio already carries its own minus sign from DecimalFormat, so only positive
        // values get an explicit "+"; a zero ratio prints "0.00%".
        if (indexSnapShot.mLastPx == 0) {
            tvChangePercent.setText("--");
        } else if (indexSnapShot.mPxChgRatio > 0) {
            tvChangePercent.setText("+" + new DecimalFormat("0.00").format(indexSnapShot.mPxChgRatio * 100) + "%");
        } else {
            tvChangePercent.setText(new DecimalFormat("0.00").format(indexSnapShot.mPxChgRatio * 100) + "%");
        }
        // Gray for no last price or no change, green for a fall and red for a rise, applied to
        // both price and percent.
        if ((indexSnapShot.mLastPx == 0) || (indexSnapShot.mPxChgRatio == 0)) {
            tvNewPrice.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
            tvChangePercent.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        } else if (indexSnapShot.mPxChg < 0) {
            tvNewPrice.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            tvChangePercent.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
        } else {
            tvNewPrice.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
            tvChangePercent.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        }
    }

    private void onZijinClick(Void aVoid) {
        ChoiceMainForceActivity.start(mContext);
    }

    private void onYidongClick(Void aVoid) {
        DingDataActivity.start(mContext);
    }


    @Override
    public void setLoading(boolean isLoading) {
        // The contract's loading flag is used to show or hide the pre-warning dot.
        vPreWarningMsg.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showCustomShort(mContext, error);
    }

    @Override
    public void setPresenter(ChoiceSelfNewMsgContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNewMessages(ChoiceSelfNewMsgInfo msgInfo) {
        // The dot is hidden only when all three read states equal 1; any other value in any of
        // them shows it.
        if (msgInfo.getNewsReadState() == 1 && msgInfo.getNoticeReadState() == 1 && msgInfo.getReportReadState() == 1) {
            vZixunMsg.setVisibility(View.GONE);
        } else {
            vZixunMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 指数指标订阅快照
     */
    public void subscribeSnapShot() {
        // Paired with unsubscribeSnapShot, which passes the same list and the same two values.
        DataClient.getInstance().subscribeList(indexSecurityIds, 100, 102);
    }

    public void unsubscribeSnapShot() {
        DataClient.getInstance().unsubscribe(indexSecurityIds, 100, 102);
    }


    @Override
    public void showEmptyView() {
        // Called through the contract; here it opens the pre-warning web page.
        WebViewActivity.startWebViewWithBack(getContext(), AppConstants.PRE_WARNING_WEB_URL, "", "1", "1", "", "1", 1, false);
    }

    @Override
    public void hideEmptyView() {
        // Called through the contract; here it opens the pre-warning settings screen.
        MarketStockPreWarningSetActivity.start(getContext());
    }


    @Override
    public void showNetworkError() {
        // On a network error the risk count label is hidden rather than left with a stale value.
        tvRiskCount.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String error) {
        tvRiskCount.setVisibility(View.GONE);
    }
}
