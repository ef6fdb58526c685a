/*
 * Shows two indicator cards whose description text and button labels depend on whether a login
 * token exists and on a stored unlock state. refreshUnlockState runs on any of three EventBus
 * events. It reads the state, sets labels, then asks the presenter for the two indicator counts.
 * The presenter's answer arrives in showIndicatorCount. That method stores the counts that the
 * click handlers check, and for a logged-in user in state 8 it writes date-prefixed remaining
 * counts. Clicks registered in onStart open either an unlock web page or MarketRankingActivity,
 * based on the token, unlockState and the matching count.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.NormUnLockEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.request.IndexIndicatorCountRequest;
import com.norvaza.finance.bean.response.IndexIndicatorCountInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.home.presenter.HomeIndexPresenter;
import com.norvaza.finance.ui.market.activity.MarketRankingActivity;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.security.QuoteManager;

import contract.HomeIndexContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class HomeIndexSelctStockFragment extends BaseFragment<HomeIndexContract.Presenter> implements HomeIndexContract.View2 {

    @BindView(R.id.tv_dxxl_text)
    TextView tvDxxlText;
    @BindView(R.id.tv_jgnl_text)
    TextView tvJgnlText;
    @BindView(R.id.tv_unlock1)
    TextView tvUnlock1;
    @BindView(R.id.tv_unlock2)
    TextView tvUnlock2;

    /**
     * Copied from the latest showIndicatorCount result and 0 before any result arrives, so in
     * state 8 an early click on the first card goes to the web page.
     */
    private int viceDxxlCount;
    private int viceJgnlCount;
    /**
     * Set only in refreshUnlockState and 0 until an event triggers it, so before then a logged-in
     * click takes the non-8 branch and opens MarketRankingActivity directly.
     */
    private int unlockState;

    /**
     * The Bundle is empty and the fragment reads no arguments from it.
     */
    public static HomeIndexSelctStockFragment newInstance() {
        Bundle args = new Bundle();

        HomeIndexSelctStockFragment fragment = new HomeIndexSelctStockFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_selected_stock;
    }

    @Override
    public void setupViews(View v, Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Routing for the first card: with no token it opens DXXL_UNLOCK_URL. With a token and
        // state 8 it opens the ranking screen only while viceDxxlCount > 0, so a count of 0 leads
        // to the web page. Any other state opens the ranking screen.
        RxView.clicks(tvUnlock1)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (TextUtils.isEmpty(UserManager2.getInstance().getToken())) {  //未登录
                            WebViewActivity.start(getContext(), AppConstants.DXXL_UNLOCK_URL, "1",
                                    "1", "", "1", 1);
                        } else {
                            if (unlockState == 8) {  //没解锁点是否还有免费额度
                                if (viceDxxlCount > 0) {
                                    MarketRankingActivity.start(mContext);
                                } else {
                                    WebViewActivity.start(getContext(), AppConstants.DXXL_UNLOCK_URL, "1",
                                            "1", "", "1", 1);
                                }
                            } else {
                                MarketRankingActivity.start(mContext);
                            }
                        }
                    }
                });

        // Same routing as the first card, but it uses JGNL_UNLOCK_URL and viceJgnlCount.
        RxView.clicks(tvUnlock2)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (TextUtils.isEmpty(UserManager2.getInstance().getToken())) {  //未登录
                            WebViewActivity.start(getContext(), AppConstants.JGNL_UNLOCK_URL, "1",
                                    "1", "", "1", 1);
                        } else {
                            if (unlockState == 8) {  //没解锁点是否还有免费额度
                                if (viceJgnlCount > 0) {
                                    MarketRankingActivity.start(mContext);
                                } else {
                                    WebViewActivity.start(getContext(), AppConstants.JGNL_UNLOCK_URL, "1",
                                            "1", "", "1", 1);
                                }
                            } else {
                                MarketRankingActivity.start(mContext);
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The instance is not kept here. presenter is assigned only in setPresenter, and
        // refreshUnlockState relies on it.
        new HomeIndexPresenter(this);
    }

    @Override
    public void setPresenter(HomeIndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showIndicatorCount(IndexIndicatorCountInfo indexIndicatorCountInfo) {
        // The counts are stored before the login and state checks, so the click handlers see the
        // latest values even when the text below is not rewritten.
        viceDxxlCount = indexIndicatorCountInfo.Vice_DXXL;
        viceJgnlCount = indexIndicatorCountInfo.Vice_JGNL;

        // The text changes only for a logged-in user in state 8; in every other case the text set
        // by refreshUnlockState stays.
        if (!TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
            if (unlockState == 8) {

                // Builds the trade date (converted from FORMAT_TRADE_DATE to FORMAT_DISPLAY_DATE),
                // fixed text, the count and more fixed text. The color span covers the whole
                // count, so a Vice_DXXL of 12 colors both digits (0 to 2).
                SpannableStringBuilder spb = new SpannableStringBuilder();
                spb.append(DateUtils.convertFormat(QuoteManager.getInstance().getTradeDate(),
                        DateUtils.FORMAT_TRADE_DATE, DateUtils.FORMAT_DISPLAY_DATE));
                spb.append("日剩余");
                SpannableString ssem = new SpannableString(indexIndicatorCountInfo.Vice_DXXL + "");
                ssem.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FD7825)),
                        0, ssem.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spb.append(ssem);
                spb.append("次解锁机会");


                tvDxxlText.setText(spb);

                // A second builder is used so each TextView gets its own text with the Vice_JGNL
                // count.
                SpannableStringBuilder spb2 = new SpannableStringBuilder();
                spb2.append(DateUtils.convertFormat(QuoteManager.getInstance().getTradeDate(),
                        DateUtils.FORMAT_TRADE_DATE, DateUtils.FORMAT_DISPLAY_DATE));
                spb2.append("日剩余");
                SpannableString ssem2 = new SpannableString(indexIndicatorCountInfo.Vice_JGNL + "");
                ssem2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FD7825)),
                        0, ssem2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spb2.append(ssem2);
                spb2.append("次解锁机会");

                tvJgnlText.setText(spb2);
            }
        }
    }

    /**
     * All three subscribed events lead to the same refreshUnlockState call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserInfoEvent event) {
        refreshUnlockState();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void setStatusBarInfo(int focusPosition, boolean newVisible) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        refreshUnlockState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormUnLockEvent event) {
        refreshUnlockState();
    }

    @Override
    public void refreshUnlockState() {
        // Read again on every refresh so a state saved elsewhere is picked up; the click handlers
        // then use the new value.
        unlockState = SpUtils.getInt(mContext, "tlby_product_check_code");

        // With no token, both cards share one builder showing a fixed, highlighted "5", and both
        // buttons show the login label.
        if (TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
            SpannableStringBuilder spb = new SpannableStringBuilder();
            spb.append("登录获得");
            SpannableString ssem = new SpannableString("5");
            ssem.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FD7825)),
                    0, ssem.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spb.append(ssem);
            spb.append("次解锁机会");
            tvDxxlText.setText(spb);
            tvJgnlText.setText(spb);
            tvUnlock1.setText("去登录");
            tvUnlock2.setText("去登录");
        } else {
            // In state 8 only the button labels change here; the description text waits for
            // showIndicatorCount.
            if (unlockState == 8) {
                tvUnlock1.setText("去解锁");
                tvUnlock2.setText("去解锁");
            } else {
                tvDxxlText.setText("已获得无限查看机会");
                tvJgnlText.setText("已获得无限查看机会");
                tvUnlock1.setText("去查看");
                tvUnlock2.setText("去查看");
            }
        }
        // Sent in every branch, including logged out. The two comma-separated codes match the
        // Vice_DXXL and Vice_JGNL fields read in showIndicatorCount.
        presenter.requestIndicatorCount(new IndexIndicatorCountRequest("Vice_DXXL,Vice_JGNL"));
    }
}
