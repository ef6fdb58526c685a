/*
 * Shows a full-width popup of per-security figures such as limit prices, share counts, market
 * values, amplitude, volume ratio, inner and outer volume, PE, PB and average price. The
 * constructor inflates the layout and caches every field view. After that, callers fill it in any
 * order through updateSecurity (static data from the stock cache), updateSnapShot (computed
 * snapshot values) and setAvgPrice. Zero or missing values appear as "--", and the weibi field is
 * the only one that gets a color.
 */
package com.norvaza.finance.market.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;

/**
 * 个股盘口信息弹窗
 */
public class HandicapInfoPopup extends PopupWindow {


    private final Context context;


    private TextView amplitudeText, weiBiText, volumeRatioText, neiPangText, waiPangText;
    private TextView peText, pbText, riseLimitText, fallLimitText, circulatingSharesText;
    private TextView circulatingValueText, totalSharesText, totalValueText, avgPriceText;


    public HandicapInfoPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_stock_handicap_info, null, false);

        // The context is cast to Activity, so the popup can only be built from an Activity
        // context; its width is the full default display width.
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        this.setWidth(width);// 设置弹窗宽带


        this.setContentView(view);// 加载根视图

        // Setting a non-null background together with outside touchable lets a tap outside the
        // content dismiss the popup.
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_66000000)));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // With clipping disabled, the window may be placed partly outside the screen bounds.
        this.setClippingEnabled(false);

        amplitudeText = view.findViewById(R.id.tv_zhen_fu);
        weiBiText = view.findViewById(R.id.tv_wei_bi);
        volumeRatioText = view.findViewById(R.id.tv_liang_bi);
        neiPangText = view.findViewById(R.id.tv_nei_pang);
        waiPangText = view.findViewById(R.id.tv_wai_pang);
        peText = view.findViewById(R.id.tv_shi_ying);
        pbText = view.findViewById(R.id.tv_shi_jing_lv);

        riseLimitText = view.findViewById(R.id.tv_zhang_ting);
        fallLimitText = view.findViewById(R.id.tv_die_ting);
        circulatingSharesText = view.findViewById(R.id.tv_circulate_stock);
        circulatingValueText = view.findViewById(R.id.tv_circulate_count);
        totalSharesText = view.findViewById(R.id.tv_zong_gu_ben);
        totalValueText = view.findViewById(R.id.tv_zong_shi_zhi);
        avgPriceText = view.findViewById(R.id.tv_jun_jia);

        // Both the empty filler view and the close icon dismiss the popup.
        view.findViewById(R.id.v_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Picks red when value is above standardValue, green when below and gray when equal; a value
     * of exactly 0 is gray whatever the standard. For example, against 0, a value of 0.5 is red
     * and -0.5 is green.
     */
    private void setColorByCompare(TextView tv, float value, float standardValue) {
        if (value == 0) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
        } else {
            if (value > standardValue) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.market_red));
            } else if (value < standardValue) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.market_green));
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
            }
        }
    }


    /**
     * A null cache and a cache without security info both blank all six static fields with dashes,
     * so no figures from a previously shown security remain. The two market-value fields are
     * formatted directly, without the zero-to-dash rule the other fields use.
     */
    public void updateSecurity(int securityID) {
        StockCache stockCache = StockCache.getOrCreate(securityID);

        SecurityInfo securityInfo = null;
        if (stockCache != null) {
            securityInfo = stockCache.getSecurityInfo();
        }
        if (securityInfo == null) {
            riseLimitText.setText("--");
            fallLimitText.setText("--");
            circulatingSharesText.setText("--");
            circulatingValueText.setText("--");
            totalSharesText.setText("--");
            totalValueText.setText("--");
        } else {
            setPriceText(riseLimitText, securityInfo.mHighLimitPx);
            setPriceText(fallLimitText, securityInfo.mLowLimitPx);
            setVolumeText(circulatingSharesText, securityInfo.mLlCirculatingShares);
            circulatingValueText.setText(NumberFormatter.formatTwoDecimalUnit(securityInfo.mLlCirculatingValue));
            setVolumeText(totalSharesText, securityInfo.mLlTotalShares);
            totalValueText.setText(NumberFormatter.formatTwoDecimalUnit(securityInfo.mLlTotalValue));
        }
    }


    public void updateSnapShot(SnapShotCalcInfo snapShotCalcInfo) {
        // A null snapshot blanks the seven computed fields; the weibi color is not reset and keeps
        // its last value.
        if (snapShotCalcInfo == null) {
            amplitudeText.setText("--");
            weiBiText.setText("--");
            volumeRatioText.setText("--");
            neiPangText.setText("--");
            waiPangText.setText("--");
            peText.setText("--");
            pbText.setText("--");
        } else {
            setPercentText(amplitudeText, snapShotCalcInfo.mPxAmplitude);
            setPercentText(weiBiText, snapShotCalcInfo.mWeibi);
            setColorByCompare(weiBiText, snapShotCalcInfo.mWeibi, 0);

            setPriceText(volumeRatioText, snapShotCalcInfo.mLiangbi);
            // Inner and outer volumes go through integer division by 100 before formatting, so
            // 12345 becomes 123, and anything below 100 becomes 0 and shows as dashes.
            setVolumeText(neiPangText, snapShotCalcInfo.mLlInnerVolume / 100);
            setVolumeText(waiPangText, snapShotCalcInfo.mLlOuterVolume / 100);
            setPriceText(peText, snapShotCalcInfo.mPE);
            setPriceText(pbText, snapShotCalcInfo.mPB);
        }
    }

    /**
     * Multiplies the fraction by 100 before formatting and appends a percent sign, so 0.0345 is
     * passed on as 3.45; exact zero shows as dashes.
     */
    private void setPercentText(TextView tv, float value) {
        tv.setText(value == 0 ? "--" : NumberFormatter.formatTwoDecimal(value * 100) + "%");
    }

    /**
     * Exact zero is treated as no data and shown as dashes.
     */
    private void setPriceText(TextView tv, float value) {
        tv.setText(value == 0 ? "--" : NumberFormatter.formatTwoDecimal(value));
    }

    /**
     * Applies the same zero rule to long counts, formatted with a unit by the number formatter.
     */
    private void setVolumeText(TextView tv, long value) {
        tv.setText(value == 0 ? "--" : NumberFormatter.formatTwoDecimalUnit(value));
    }


    /**
     * Uses the price format, so an average of 0 appears as dashes.
     */
    public void setAvgPrice(float value) {
        setPriceText(avgPriceText, value);
    }


}
