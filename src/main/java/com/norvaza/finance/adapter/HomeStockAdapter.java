/*
 * Binds stock rows for a home-page tab. For an item with a stock id, the row shows the security
 * name from DataClient, the change ratio as a percentage coloured by its sign, a date or the last
 * price depending on tabType, and an underlined link labelled by unlock state. Tapping the link
 * stores a fixed set of main and sub-chart indicator settings, then opens the stock detail screen.
 * setUnlockMode and setLoginState only store fields for later binds and do not notify the adapter,
 * so the caller must refresh the list itself. Items with an empty stockId get dashes and a
 * disabled link.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.HomeStockListResponse;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;

import app.prefs.PreferenceUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class HomeStockAdapter extends BaseListAdapter<HomeStockListResponse> {

    /**
     * Must be non-null because convert calls equals on it. "rgc" shows the trade date and "zxc"
     * shows the last price; other tabs do not set tv_date in the filled branch.
     */
    private final String tabType;
    private boolean unlockMode;
    private int pageType;
    private boolean isLogin;
    private String checkCode;

    public HomeStockAdapter(Context context, List<HomeStockListResponse> data,
           String tabType) {
        super(context, R.layout.item_san_bu_qin_long, data);
        this.tabType = tabType;
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeStockListResponse item,
            int position) {

        final TextView mTvName = (TextView) holder.getView(R.id.tv_name);
        TextView mTvDate = (TextView) holder.getView(R.id.tv_date);
        final TextView mTvUnlock = (TextView) holder.getView(R.id.tv_unlock);

        if (!TextUtils.isEmpty(item.stockId)) {
            mTvUnlock.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            String name = "";
            if (!TextUtils.isEmpty(item.stockId)) {
                // stockId must parse as an int. If the name lookup returns empty, tv_name shows
                // "--" and finalName stays "".
                name  = DataClient.getSecurityName(Integer.parseInt(item.stockId));
                if (!TextUtils.isEmpty(name)) {
                    mTvName.setText(name);
                } else {
                    mTvName.setText("--");
                }
            }
            // mPxChgRatio is a fraction. 0.0123 shows "+1.23%" in red, -0.005 shows "-0.50%" in
            // green, and 0 shows "0.00%" in gray. DecimalFormat writes the minus sign itself, so
            // only positive values get an explicit "+".
            if (item.mPxChgRatio > 0) {
                holder.setText(R.id.tv_num,
                        "+" + new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
                holder.setTextColor(R.id.tv_num,
                        ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
            } else if (item.mPxChgRatio < 0) {
                holder.setText(R.id.tv_num,
                        "" + new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
                holder.setTextColor(R.id.tv_num,
                        ContextCompat.getColor(context, R.color.home_weapon_00a200_to_449455));
            } else {
                holder.setText(R.id.tv_num,
                        "" + new DecimalFormat("0.00").format(item.mPxChgRatio * 100) + "%");
                holder.setTextColor(R.id.tv_num,
                        ContextCompat.getColor(context, R.color.index_gray));
            }

            // tradeDate is parsed as PATTERN_YMD and shown as PATTERN_MONTH_DAY.
            if (item.tradeDate != null && tabType.equals("rgc")) {
                mTvDate.setText(DateUtils
                        .convertDateFormat(item.tradeDate, DateUtils.PATTERN_YMD,
                                DateUtils.PATTERN_MONTH_DAY));
                mTvDate.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
            }

            if (tabType.equals("zxc")) {
                mTvDate.setText(item.mLastPx + "");
                mTvDate.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
            }

            // In unlock mode, only pageType 8 with isPower other than 1 shows the red unlock
            // label; every other case shows the blue view label. Outside unlock mode, the label
            // depends only on isPower. For example, unlockMode true, pageType 3 and isPower 0
            // gives the view label.
            if (unlockMode) {
                if (pageType == 8 && item.isPower != 1) {
                    mTvUnlock.setText("立即解锁");
                    mTvUnlock.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
                } else {
                    mTvUnlock.setText("立即查看");
                    mTvUnlock.setTextColor(ContextCompat.getColor(context, R.color.color_2A77E0));
                }
            } else {
                if (item.isPower == 1) {
                    mTvUnlock.setText("立即查看");
                    mTvUnlock.setTextColor(ContextCompat.getColor(context, R.color.color_2A77E0));
                } else {
                    mTvUnlock.setText("立即解锁");
                    mTvUnlock.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
                }
            }

            // Re-enabled on each filled bind because the empty-id branch disables the link and
            // holders are recycled.
            mTvUnlock.setEnabled(true);

            // The captured name for the click handler; it is "" when the lookup returned nothing,
            // even though tv_name shows "--".
            final String finalName = name;
            mTvUnlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These preference writes happen before the detail screen starts, so it opens
                    // with these settings: three main-chart lines, one sub-chart indicator in each
                    // of slots 1 to 3, and VICE_NUM set to 3 to match.
                    IndicatorUtils
                            .saveMainIndicators(90, true, 95,
                                    Arrays.asList("Main_QSCY_LLPS", "Main_QSCY_QSX",
                                            "Main_QSCY_DKD"));
                    IndicatorUtils
                            .saveNewIndicatorSetting(context, 90, true, 1, 95, "Vice_BHLN");
                    IndicatorUtils
                            .saveNewIndicatorSetting(context, 90, true, 2, 95, "Vice_DKJC");
                    IndicatorUtils
                            .saveNewIndicatorSetting(context, 90, true, 3, 95, "Vice_SLJS");
                    // 显示三个副图指标
                    PreferenceUtil.putInt(context, "VICE_NUM", 3);
                    // stockId is parsed again here, so it must still be a valid int when the link
                    // is clicked.
                    MarketStockDetailActivity
                            .startWithChildIndex(context, finalName, Integer.parseInt(item.stockId), 0,2);
                }
            });

        } else {
            mTvName.setText("--");
            holder.setText(R.id.tv_num, "--");
            holder.setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.index_gray));
            mTvDate.setText("--");
            mTvUnlock.setText("--");
            mTvUnlock.setEnabled(false);
        }

    }

    /**
     * Keeps the user's login state and product check code for the next bind; does not notify the
     * adapter.
     */
    public void setLoginState(boolean isLogin, String checkCode) {
        this.isLogin = isLogin;
        this.checkCode = checkCode;
    }

    /** {@link #setLoginState}. */
    public void setLoginInfo(boolean isLogin, String checkCode) {
        setLoginState(isLogin, checkCode);
    }

    /**
     * Only stores the values; rows change on the next bind, which the caller has to trigger.
     */
    public void setUnlockMode(boolean unlockMode, int pageType) {
        this.unlockMode = unlockMode;
        this.pageType = pageType;
    }
}
