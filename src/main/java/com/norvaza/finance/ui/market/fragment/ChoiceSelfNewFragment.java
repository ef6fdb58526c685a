/*
 * Holds ButterKnife-bound header views, an explain dialog and an index popup, and manages a quote
 * subscription and timed handler messages. initData builds snapShotList from six fixed security
 * IDs; openIndex later shows that list in a three-column grid and opens IndexActivity for a tapped
 * entry. startPolling and stopPolling pair up: the first schedules MSG_REFRESH, subscribes
 * securityIds to QuoteManager and, when a login token exists, asks the presenter for new-message
 * data, while the second removes the scheduled refresh and unsubscribes the same IDs. The
 * ChoiceSelfNewContract view callbacks have empty bodies, so presenter results do not change the
 * screen.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter.OnRecyclerItemClickListener;
import com.norvaza.finance.R;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.adapter.IndexPopupAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.request.ChoiceSelfNewMsgRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.contract.ChoiceSelfNewContract;
import com.norvaza.finance.ui.market.presenter.ChoiceSelfNewPresenter;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;
import com.norvaza.security.QuoteManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding.view.RxView;

public class ChoiceSelfNewFragment extends BaseMvpFragment<ChoiceSelfNewContract.Presenter> implements ChoiceSelfNewContract.View {
    public static final String EXTRA_IS_ZNDP = "isZndp";
    public static final String EXTRA_IS_ZLJLR = "isZljlr";
    public static final String EXTRA_IS_SHARE = "isShare";

    /**
     * Views below are injected by ButterKnife through ChoiceSelfNewFragment_ViewBinder and are
     * usable only after binding.
     */
    @BindView(R.id.tv_saolei_risk_count)
    TextView tvSaoleiRiskCount;
    @BindView(R.id.ll_menu)
    ConstraintLayout llMenu;
    @BindView(R.id.ll_title)
    ConstraintLayout llTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tb_list)
    TextVarietyTabLayout tabLayout;
    @BindView(R.id.vp_stock)
    ViewPager vpStock;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;

    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_change_percent)
    TextView tvChangePercent;
    @BindView(R.id.ll_zndp)
    LinearLayout llZndp;
    @BindView(R.id.iv_zndp)
    ImageView ivZndp;
    @BindView(R.id.iv_stare)
    ImageView ivStare;
    @BindView(R.id.ll_stare)
    LinearLayout llStare;
    @BindView(R.id.ll_zljlr)
    LinearLayout llZljlr;
    @BindView(R.id.v_point)
    View vPoint;
    @BindView(R.id.tv_yidong)
    TextView tvYidong;
    @BindView(R.id.v_pre_warning_msg)
    View vPreWarningMsg;
    @BindView(R.id.tv_pre_warning)
    TextView tvPreWarning;
    @BindView(R.id.v_zixun_msg)
    View vZixunMsg;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_saolei)
    TextView tvSaolei;
    @BindView(R.id.img_explain)
    ImageView imgExplain;

    /**
     * One entry per ID in securityIds, in the same order; filled in initData and shared with every
     * IndexPopupAdapter built in openIndex.
     */
    private List<AppSnapShotInfo> snapShotList;
    /**
     * Default snapshot whose ID matches the first entry of securityIds; set in initData.
     */
    private AppSnapShotInfo snapShotInfo;
    /**
     * Adapter of the open popup; set back to null when the popup is closed through its pickup icon
     * or empty area.
     */
    private IndexPopupAdapter indexAdapter;

    /**
     * Empty until initData replaces it, so polling calls made earlier subscribe and unsubscribe no
     * IDs.
     */
    private ArrayList<Integer> securityIds = new ArrayList<>();

    private boolean isResumed;
    /**
     * Created lazily by startPolling; the no-argument Handler constructor binds it to the calling
     * thread's looper.
     */
    private WeakFragmentHandler handler;
    /**
     * Message codes and their repeat delays: 60 * 1000 ms is one minute, and 30 * 60 * 1000 ms is
     * 1,800,000 ms, or thirty minutes.
     */
    private static final int MSG_HEARTBEAT = 10086;
    private static final int HEARTBEAT_DELAY_MS = 60 * 1000;
    private static final int MSG_REFRESH = 10010;
    private static final int REFRESH_DELAY_MS = 30 * 60 * 1000;

    @Override
    public void bindPresenter(ChoiceSelfNewContract.Presenter presenter) {
        setPresenter(presenter);
    }

    /**
     * Creates a presenter with this view; the instance is not kept here, so the presenter field is
     * filled only through bindPresenter or setPresenter.
     */
    public ChoiceSelfNewFragment() {
        new ChoiceSelfNewPresenter(this);
    }

    public void setPresenter(ChoiceSelfNewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_self_new;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The explain dialog has to exist before an image click can show it; showExplainDialog
        // skips showing while it is still null.
        initExplainDialog();
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void initData() {
        super.initData();
        // Index securities offered in the index popup
        securityIds = new ArrayList<Integer>() {{
            add(100000001);
            add(200399001);
            add(200399006);
            add(100000300);
            add(200399005);
            add(100000016);
        }};
        // Builds one snapshot per ID holding only the ID and a display name looked up by
        // StockUtils; with six IDs the list has six entries.
        snapShotList = new ArrayList<>();
        for (int i = 0; i < securityIds.size(); i++) {
            AppSnapShotInfo snapShotInfo = new AppSnapShotInfo();
            snapShotInfo.mSecurityID = securityIds.get(i);
            snapShotInfo.mSzSecurityName = com.norvaza.finance.utils.StockUtils.getSecurityName(snapShotInfo.mSecurityID);
            snapShotList.add(snapShotInfo);
        }
        // The default selection uses the same ID as the first list entry.
        snapShotInfo = new AppSnapShotInfo();
        snapShotInfo.mSecurityID = 100000001;
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onLoginRequired() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Each click emission is passed to showExplainDialog, whose Void parameter matches the
        // click events RxView emits.
        RxView.clicks(imgExplain).subscribe(this::showExplainDialog);
    }

    private AlertDialog explainDialog;

    private void initExplainDialog() {
        explainDialog = new AlertDialog.Builder(context).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_choice_explain, null);

        // Zero view spacing and a transparent window background leave only the inflated layout
        // visible; touches outside do not cancel it, and the close image inside the layout
        // dismisses it.
        explainDialog.setView(view, 0, 0, 0, 0);
        explainDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        explainDialog.setCanceledOnTouchOutside(false);

        ImageView imgDismiss = view.findViewById(R.id.img_dismiss);
        imgDismiss.setOnClickListener(view1 -> explainDialog.dismiss());

    }

    private void showExplainDialog(Void unused) {
        if (explainDialog != null) {
            explainDialog.show();
        }
    }

    /**
     * Sets isResumed, creates the handler if needed and queues MSG_REFRESH before the context
     * check, so the refresh is scheduled even without a context; each call queues another
     * MSG_REFRESH, and removeMessages in stopPolling clears every queued one.
     */
    public void startPolling() {
        isResumed = true;
        if (handler == null) {
            handler = new WeakFragmentHandler(this);
        }
        handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS);

        if (context == null) return;
        // Subscribes the same IDs and type codes that stopPolling unsubscribes; the two arrays
        // must stay equal for the pair to match.
        QuoteManager.getInstance(context).subscribe(securityIds, new int[]{100, 102});
        // The message request is sent only when the login token is non-empty; the three values
        // read through SpUtils go unchanged into ChoiceSelfNewMsgRequest.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            String choiceSelfNewDate = SpUtils.getString(context, "choiceSelfNewId");
            String choiceSelfAnnounceDate = SpUtils.getString(context, "choiceSelfAnnounceId");
            String choiceSelfReportDate = SpUtils.getString(context, "choiceSelfReport");
            presenter.requestChoiceSelfNewMsg(new ChoiceSelfNewMsgRequest(choiceSelfNewDate, choiceSelfAnnounceDate, choiceSelfReportDate));
        }
    }

    /**
     * Clears isResumed, drops pending MSG_REFRESH messages and unsubscribes the quotes that
     * startPolling added.
     */
    public void stopPolling() {
        isResumed = false;
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH);
        }

        QuoteManager.getInstance(context).unsubscribe(securityIds, new int[]{100, 102});
    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Opens a full-screen popup (width and height -1, which is MATCH_PARENT) below vPoint that
     * lists snapShotList in a three-column grid, so six entries fill two rows. The transparent
     * background drawable lets outside touches dismiss it, and disabled clipping lets it extend
     * past the screen edge.
     */
    @OnClick(R.id.ll_menu)
    public void openIndex() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_index_list, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, -1,
                -1, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(vPoint);

        RecyclerView rvIndex = contentView.findViewById(R.id.rv_index);
        ImageView ivPickup = contentView.findViewById(R.id.iv_pickup);
        View vEmpty = contentView.findViewById(R.id.v_empty);

        rvIndex.setLayoutManager(new GridLayoutManager(context, 3,
                RecyclerView.VERTICAL, false));

        // A new adapter is built on each open over the shared snapShotList, so cells show whatever
        // fields the list entries currently hold.
        indexAdapter = new IndexPopupAdapter(context, snapShotList);
        rvIndex.setAdapter(indexAdapter);

        // Both the pickup icon and the empty area close the popup and drop the adapter reference.
        ivPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexAdapter = null;
                popupWindow.dismiss();
            }
        });

        vEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexAdapter = null;
                popupWindow.dismiss();
            }
        });

        indexAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the tapped entry from the adapter's data and ignores entries without a
                // name; the grid position is passed to IndexActivity as the plate position, so
                // tapping the fourth cell passes 3.
                AppSnapShotInfo snapShotInfo = indexAdapter.getData().get(position);
                if (!TextUtils.isEmpty(snapShotInfo.mSzSecurityName)) {
                    int platePosition = position;
                    IndexActivity.start(context, snapShotInfo.mSzSecurityName, snapShotInfo.mSecurityID, platePosition, IndexActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Returns a fragment with no arguments bundle; the constructor creates its presenter.
     */
    public static ChoiceSelfNewFragment newInstance() {
        return new ChoiceSelfNewFragment();
    }

    /**
     * The contract callbacks from here on have empty bodies, so data delivered through them is
     * received without changing any view.
     */
    @Override
    public void showBanner(BannerInfo banner) {

    }

    @Override
    public void showChoiceSelfNewMsg(ChoiceSelfNewMsgInfo msgInfo) {

    }

    @Override
    public void showWxBinding(WXBindingInfo msgInfo) {

    }

    @Override
    public void showOptionalFeed(OptionalFeedInfo msgInfo) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showStockList(List<AppStockInfo> stockInfoList) {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void setLoading(boolean pullToRefresh) {

    }

    @Override
    public void showNotice(String noticeMsg) {

    }

    @Override
    public void showWarning(String warningMsg) {

    }

    @Override
    public void showOptionalFeedDetails(List<OptionalFeedInfoDetail> optionalFeedDetails) {

    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * Static and holding only a weak reference, so queued delayed messages do not keep the
     * fragment reachable.
     */
    static class WeakFragmentHandler extends Handler {
        WeakReference<ChoiceSelfNewFragment> fragmentRef;

        public WeakFragmentHandler(ChoiceSelfNewFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the fragment has been collected, a message is dropped and not rescheduled,
            // which ends its repeat cycle.
            ChoiceSelfNewFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // The only action per message is rescheduling the same message: the heartbeat
                // every 60,000 ms and the refresh every 1,800,000 ms.
                switch (msg.what) {
                    case MSG_HEARTBEAT:
                        sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_DELAY_MS);
                        break;

                    case MSG_REFRESH:
                        sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS);
                        break;
                }
            }
        }
    }
}
