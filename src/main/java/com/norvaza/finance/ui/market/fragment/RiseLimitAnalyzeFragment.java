/*
 * Shows one stock from a rise-limit analysis as a card. The presenter fetches the list, and
 * showRiseLimitStocks fills the name and reason from the first entry. updateStockInfo then asks
 * SortInfoModel for that stock's quote, which fills the consecutive-limit badge and the time. The
 * fromHome argument keeps the layout's own styling or, when false, makes setupViews apply other
 * images and colors before the first request. The same request is sent on setup and on each
 * HuShenStockRefreshEvent, a failed quote is retried once per shown list, and tapping the card
 * opens RiseLimitAnalyzeActivity.
 */
package com.norvaza.finance.ui.market.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.bean.request.RiseLimitAnalyzeRequest;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.ui.market.activity.RiseLimitAnalyzeActivity;
import com.norvaza.finance.ui.market.presenter.RiseLimitAnalyzePresenter;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import ui.contract.RiseLimitAnalyzeContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RiseLimitAnalyzeFragment extends
        CommonBaseFragment<RiseLimitAnalyzeContract.RiseLimitAnalyzePresenterContract> implements
        RiseLimitAnalyzeContract.RiseLimitAnalyzeViewContract {
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_lian_ban_count)
    TextView tvLianBanCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.v_devider)
    View vDevider;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.v_bg)
    View vBg;

    /**
     * Read from the arguments in setupViews; false selects the alternate styling.
     */
    private boolean fromHome;
    /**
     * Shared by the quote callback and showRiseLimitStocks. The callback sets it when the single
     * retry is spent, and it is cleared when a new list arrives.
     */
    private boolean quoteRetried;

    /**
     * The flag travels in the arguments bundle rather than a field, so setupViews reads it back,
     * including after the system recreates the fragment.
     */
    public static RiseLimitAnalyzeFragment newInstance(boolean fromHome) {
        RiseLimitAnalyzeFragment fragment = new RiseLimitAnalyzeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromHome", fromHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The presenter built here is not stored by this constructor. The presenter field is assigned
     * only through setPresenter, so the request in setupViews depends on that call having
     * happened.
     */
    public RiseLimitAnalyzeFragment() {
        new RiseLimitAnalyzePresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rise_limit_analyze;
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // getArguments must be non-null here, so the fragment should be created with newInstance.
        fromHome = getArguments().getBoolean("fromHome");
        // When fromHome is true nothing is overridden and the layout's own images and colors stay;
        // otherwise images, backgrounds and text colors are replaced.
        if (!fromHome) {
            ivPic.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.zt_fen_xi_1));
            ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.market_more));
            vDevider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.devider_rise_analyze));
            llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff_to_171921));
            vBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_deep));
            tvLianBanCount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_rise_analyze_1));
            tvLianBanCount.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_deep));
            tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
            tvEmpty.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        }
        requestRiseLimitAnalyze();
    }

    public void requestRiseLimitAnalyze() {
        // Builds a request stamped with the current time; onEvent builds the same three values.
        RiseLimitAnalyzeRequest riseLimitAnalyzeRequest = new RiseLimitAnalyzeRequest(0, 1, System.currentTimeMillis());
        presenter.requestRiseLimitStocks(riseLimitAnalyzeRequest);
    }

    @Override
    public void setPresenter(final RiseLimitAnalyzeContract.RiseLimitAnalyzePresenterContract presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showRiseLimitStocks(List<RiseLimitStockInfo> riseLimitStockInfoList) {
        // A null or empty list clears the text fields and hides the badge, leaving only the empty
        // notice visible.
        if (riseLimitStockInfoList == null || riseLimitStockInfoList.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvLianBanCount.setVisibility(View.GONE);
            tvDesc.setText("");
            tvStockName.setText("");
            tvTime.setText("");
        } else {
            tvEmpty.setVisibility(View.GONE);
            // Only the first entry is shown; any later entries are ignored.
            tvStockName.setText(riseLimitStockInfoList.get(0).getStock_name());
            tvDesc.setText(String.valueOf(riseLimitStockInfoList.get(0).getRise_reason()));
            // Reset so each newly shown list gets its own single quote retry.
            quoteRetried = false;
            updateStockInfo(riseLimitStockInfoList.get(0));
        }
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Requests a quote for one stock. Its code goes through Integer.valueOf, so a code that is not
     * numeric throws before any request is sent. The success path posts its view changes with
     * runOnUiThread.
     */
    private void updateStockInfo(final RiseLimitStockInfo stockInfo) {
        List<Integer> codeList = new ArrayList<>();
        codeList.add(Integer.valueOf(stockInfo.getStock_code()));
        SortInfoCallback<SortInfo<OptionalInfo>> sortInfoCallback =
                new SortInfoCallback<SortInfo<OptionalInfo>>() {
                    @Override
                    public void onError(int code, String message) {
                        // An error sends the same request again for the same stock once.
                        super.onError(code, message);
                        // retry on failure
                        if (!quoteRetried) {
                            quoteRetried = true;
                            updateStockInfo(stockInfo);
                        }
                    }

                    @Override
                    public void onSuccess(final SortInfo<OptionalInfo> info) {
                        super.onSuccess(info);
                        // If the fragment is no longer attached, getActivity is null and the
                        // result is dropped.
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null badge means the views were unbound after the request was
                                // sent, so nothing is updated.
                                if (tvLianBanCount == null) {
                                    return;
                                }
                                // Fewer than two consecutive limit days hides the badge. For
                                // example, a value of 3 is cast to int and shown as 3 followed by
                                // the suffix.
                                if (info.mStockInfo.get(0).mContinueLimitDays < 2) {
                                    tvLianBanCount.setVisibility(View.GONE);
                                } else {
                                    tvLianBanCount.setText((int) info.mStockInfo.get(0).mContinueLimitDays + "连板");
                                    tvLianBanCount.setVisibility(View.VISIBLE);
                                }
                                // The last limit time is set even when the badge is hidden.
                                tvTime.setText(StockUtils.formatTime(info.mStockInfo.get(0).mLastLimitTime));
                            }
                        });
                    }
                };
        SortInfoModel.requestOptionalInfo(mContext, codeList, 0, sortInfoCallback);
    }

    @Subscribe
    public void onEvent(HuShenStockRefreshEvent stockRefreshEvent) {
        RiseLimitAnalyzeRequest riseLimitAnalyzeRequest = new RiseLimitAnalyzeRequest(0, 1, System.currentTimeMillis());
        presenter.requestRiseLimitStocks(riseLimitAnalyzeRequest);
    }

    /**
     * Called from the click listener that the view binding sets on the content area.
     */
    @OnClick(R.id.rl_content)
    public void goRiseLimitAnalyze() {
        RiseLimitAnalyzeActivity.start(mContext);
    }
}
