/*
 * Shows market-wide rise, drop, up-limit, down-limit and open-limit counts from an UpDownInfo, and
 * opens detail screens when its rows are tapped. onViewCreated fills the counts from
 * QuoteManager's cached info if there is any. Each later UpDownEvent refreshes the same views
 * through updateCounts. The click handlers are attached by the matching view binding.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.market.activity.BombBoardActivity;
import com.norvaza.finance.ui.market.activity.MarketStrengthActivity;
import com.norvaza.finance.ui.market.activity.RiseLimitStrengthActivity;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.UpDownEvent;

import format.FormatUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 市场强弱Fragment
 *
 */
public class MarketStrengthFragment extends CommonBaseFragment {

    @BindView(R.id.tv_rise_count)
    TextView tvRiseCount;
    @BindView(R.id.tv_drop_count)
    TextView tvDropCount;
    @BindView(R.id.tv_rise_limit_count)
    TextView tvRiseLimitCount;
    @BindView(R.id.tv_drop_limit_count)
    TextView tvDropLimitCount;
    @BindView(R.id.tv_bomb_board)
    TextView tvBombBoard;
    @BindView(R.id.tv_bomb_board_ratio)
    TextView tvBombBoardRatio;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_strength;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With no cached info the views keep the layout's initial text until the first UpDownEvent
        // arrives.
        UpDownInfo upDownInfo = QuoteManager.getInstance().getUpDownInfo();
        if (upDownInfo != null) {
            updateCounts(upDownInfo);
        }
    }

    /**
     * When upCount and downCount are both 0, the data is treated as absent and every view shows
     * "--", even if the limit counts are non-zero. Otherwise the counts are shown as plain
     * integers.
     */
    private void updateCounts(UpDownInfo upDownInfo) {
        int upCount = upDownInfo.upCount;
        int downCount = upDownInfo.downCount;
        int upLimitCount = upDownInfo.upLimit;
        int downLimitCount = upDownInfo.downLimit;
        int upOpenLimitCount = upDownInfo.upLimitOpen;
        if (upCount == 0 && downCount == 0) {
            tvRiseCount.setText("--");
            tvDropCount.setText("--");
            tvRiseLimitCount.setText("--");
            tvDropLimitCount.setText("--");
            tvBombBoardRatio.setText("--");
            tvBombBoard.setText("--家");
        } else {
            tvRiseCount.setText(String.valueOf(upCount));
            tvDropCount.setText(String.valueOf(downCount));
            tvRiseLimitCount.setText(String.valueOf(upLimitCount));
            tvDropLimitCount.setText(String.valueOf(downLimitCount));
            // openLimitRate goes through FormatUtils.formatNumber with a percent sign appended.
            // The label beside it carries upLimitOpen, so 12 produces a label ending in "(12家)".
            tvBombBoardRatio.setText(FormatUtils.formatNumber(upDownInfo.openLimitRate) + "%");
            tvBombBoard.setText("炸板率(" + upOpenLimitCount + "家)");
        }
    }

    /**
     * Delivered on the main thread so updateCounts can set the TextViews directly. A null info is
     * ignored and the previous values stay on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent event) {
        UpDownInfo upDownInfo = event.upDownInfo;
        if (upDownInfo != null) {
            updateCounts(upDownInfo);
        }
    }

    public static MarketStrengthFragment newInstance() {
        return new MarketStrengthFragment();
    }

    /**
     * Both this row and the tv_more link open the same MarketStrengthActivity.
     */
    @OnClick(R.id.ll_market_strength)
    public void goMarketStrength() {
        MarketStrengthActivity.start(context);
    }

    @OnClick(R.id.tv_more)
    public void goMarketStreight() {
        MarketStrengthActivity.start(context);
    }

    /**
     * Each remaining row opens its own activity, using the fragment's context.
     */
    @OnClick(R.id.ll_rise_limit)
    public void goRiseLimitStreight() {
        RiseLimitStrengthActivity.start(context);
    }

    @OnClick(R.id.ll_bomb)
    public void goBombBoard() {
        BombBoardActivity.start(context);
    }

}
