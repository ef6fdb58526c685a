/*
 * Shows a live quote panel for one security: latest price, change, change rate, open, high, low,
 * turnover ratio, previous close and amount. The fragment subscribes through DataClient in
 * onResume and unsubscribes in onPause. SnapShotEvent and SnapShotExpandEvent arrive on the main
 * thread, are dropped unless they match stockCode, are cached, and are drawn unless refreshEnabled
 * is false. ChartLongClickEvent writes a chart item's values into the same views, and
 * CrossAxisChangeEvent turns snapshot drawing off and on. The iv_open button opens a popup that
 * receives later updates, and five quick taps on the price open a log dialog and send a report.
 */
package com.norvaza.finance.market.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.prefs.AppPrefs;

import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.dialog.StockLogDialog;
import com.norvaza.finance.market.bean.ChartLongClickEvent;
import com.norvaza.finance.market.bean.CrossAxisChangeEvent;
import com.norvaza.finance.market.popup.HandicapInfoPopup;
import com.norvaza.finance.viewmodel.EventReportViewModel;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TapeInfoFragment extends BaseFragment implements View.OnClickListener {
    TextView newPriceText;

    TextView priceChangeRateText;

    TextView priceChangeText;

    TextView openPriceText;

    TextView highPriceText;

    TextView lowPriceText;

    TextView turnoverRatioText;

    TextView preCloseText;

    TextView moneyText;
    /**
     * Latest snapshot for stockCode, replaced by each matching SnapShotEvent; updateSnapShotViews
     * writes the fallback price back into mLastPx.
     */
    private SnapShotInfo snapShot;

    /**
     * Null until the first matching expand event; updateTurnover does nothing while it is null.
     */
    private SnapShotCalcInfo snapShotCalc;

    private int stockCode;

    /**
     * Non-null only while the popup is showing; the dismiss listener clears it so later events
     * stop being forwarded.
     */
    private HandicapInfoPopup pricePopup;
    TextView startDateText;
    /**
     * False while the chart's cross axis is shown; incoming snapshots are still cached, only
     * drawing is skipped.
     */
    private boolean refreshEnabled = true;
    /**
     * For kLineType 300 long-press events, selects the date format and whether open, high, low and
     * previous close get filled.
     */
    private boolean useFullDate = false;

    // 点击次数
    private int clickCount = 0;
    // 上一次点击时间
    private long lastClickTime = 0;

    // 持有 ViewModel 引用
    private EventReportViewModel viewModel;

    /**
     * Builds an operate event and attaches a JSON extra with the three stored logs (empty string
     * if absent), the user pair when a session exists, the resolved socket host and stockCode.
     */
    private void reportTapeLog() {
        EventInfoRequest request = new EventInfoRequest(
                "TapeInfoFragment",
                0L,
                "operate",
                "function",
                "use",
                "盘口",
                BaseApplication.getAppContext().getPackageName() + "." + TapeInfoFragment.class.getSimpleName(),
                "上一页面地址",
                "盘口数据"
        );

        JSONObject extraJson = new JSONObject();
        try {
            String socketLog = AppPrefs.getString(mContext, "SOCKET_LOG_INFO", "");
            String kLineLog = AppPrefs.getString(mContext, "STOCK_LOG_INFO", "");
            String normLog = AppPrefs.getString(mContext, "NORM_LOG_INFO", "");
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                extraJson.put("userInfo", userInfo.getYnNo() + "/" + userInfo.getUserid());
            }
            extraJson.put("socketLog", socketLog);
            extraJson.put("socket_ip", com.norvaza.security.DataClient.resolvedHost);
            extraJson.put("kLineLog", kLineLog);
            extraJson.put("normLog", normLog);
            extraJson.put("stockCode", stockCode);
            extraJson.put("deviceType", "安卓");
            extraJson.put("operate", "连续点击最新价");
        } catch (JSONException je) {
            System.err.println("try-catch:" + je);
        }
        request.eventExtra = extraJson.toString();

        // The ViewModel is fetched lazily on the first report and is scoped to this fragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(EventReportViewModel.class);
        }
        viewModel.reportEvent(request);
    }

    /**
     * stockCode travels in the arguments bundle because onViewCreated reads it back from there.
     */
    public static TapeInfoFragment newInstance(int stockCode) {
        TapeInfoFragment fragment = new TapeInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stockCode", stockCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void clearPopup() {
        pricePopup = null;
    }

    /**
     * Red above the previous close, green below, gray when equal; a zero value counts as missing
     * and is gray. Needs snapShot to be non-null. Example: preClose 10.00 and data 10.50 gives
     * red.
     */
    private void setColorByPreClose(TextView text, float data) {
        if (data == 0) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        } else if (data > snapShot.mPreClosePx) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        } else if (data < snapShot.mPreClosePx) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
        } else {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        }
    }

    /**
     * Same rule against an explicit reference; the long-press handler passes 0 so the sign of the
     * change picks the color.
     */
    private void setColorByCompare(TextView text, float data, float compare) {
        if (data == 0) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        } else if (data > compare) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        } else if (data < compare) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
        } else {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        }

    }

    /**
     * More than 7 characters shrinks to 11sp, so "12345.67" (8 characters) gets 11 and "123.45"
     * gets 13.
     */
    private void adjustTextSize(TextView text) {
        if (text.getText().length() > 7) {
            text.setTextSize(11);
        } else {
            text.setTextSize(13);
        }
    }

    /**
     * A new popup is built on each click; the average price is set only when a snapshot exists,
     * and it is anchored below the change-rate text.
     */
    private void showPopup() {
        pricePopup = new HandicapInfoPopup(mContext);
        pricePopup.updateSecurity(stockCode);
        if (snapShot != null) {
            pricePopup.setAvgPrice(snapShot.mAveragePx);
        }
        pricePopup.updateSnapShot(snapShotCalc);
        pricePopup.showAsDropDown(priceChangeRateText, 0, 0);
        pricePopup.setOnDismissListener(this::clearPopup);
    }

    private void updateTurnover() {
        if (snapShotCalc == null) {
            return;
        }
        // The ratio is scaled by 100 before formatting and "%" is appended, so 0.0123 is formatted
        // as 1.23; zero shows "--".
        turnoverRatioText.setText(snapShotCalc.mTurnOver == 0 ? "--" : (NumberFormatter.formatTwoDecimal(snapShotCalc.mTurnOver * 100) + "%"));
    }

    private void updateSnapShotViews() {
        if (snapShot == null) {
            return;
        }
        // With no last trade the previous close stands in and is stored back, so change and rate
        // become 0 and all three price views turn gray. Example: preClose 10, last 0 gives price
        // 10, change 0.00, rate 0.00%.
        float price = snapShot.mLastPx == 0 ? snapShot.mPreClosePx : snapShot.mLastPx;
        snapShot.mLastPx = price;
        newPriceText.setText(NumberFormatter.formatTwoDecimal(price));
        String newPriceStr = NumberFormatter.formatTwoDecimal(snapShot.mLastPx);
        // Six or more characters, such as "123.45", switch to 17sp normal; "12.34" stays 24sp
        // bold.
        if (newPriceStr.length() >= 6) {
            newPriceText.setTextSize(17);
            newPriceText.setTypeface(null, Typeface.NORMAL);
        } else {
            newPriceText.setTextSize(24);
            newPriceText.setTypeface(null, Typeface.BOLD);
        }

        // The date label is hidden in live mode; only a chart long-press shows it.
        startDateText.setText("");
        startDateText.setVisibility(View.INVISIBLE);

        String data0 = snapShot.mOpenPx == 0 ? "--" : NumberFormatter.formatTwoDecimal(snapShot.mOpenPx);
        if (data0.length() >= 6) {
            openPriceText.setTextSize(12);
        } else {
            openPriceText.setTextSize(14);
        }
        openPriceText.setText(data0);

        String data1 = snapShot.mHighPx == 0 ? "--" : NumberFormatter.formatTwoDecimal(snapShot.mHighPx);
        if (data1.length() >= 6) {
            highPriceText.setTextSize(12);
        } else {
            highPriceText.setTextSize(14);
        }
        highPriceText.setText(data1);

        String data2 = snapShot.mLowPx == 0 ? "--" : NumberFormatter.formatTwoDecimal(snapShot.mLowPx);
        if (data2.length() >= 6) {
            lowPriceText.setTextSize(12);
        } else {
            lowPriceText.setTextSize(14);
        }
        lowPriceText.setText(data2);
        // The previous close is shown only when the volume is nonzero, otherwise "--".
        preCloseText.setText(snapShot.mLlVolume == 0 ? "--" : NumberFormatter.formatTwoDecimalUnit(snapShot.mPreClosePx));
        moneyText.setText(snapShot.mLlTurnover == 0 ? "--" : NumberFormatter.formatTwoDecimalUnit(snapShot.mLlTurnover));

        float change = snapShot.mLastPx - snapShot.mPreClosePx;
        String price_change = NumberFormatter.formatTwoDecimal(change);
        if (price_change.length() >= 6) {
            priceChangeText.setTextSize(10);
            priceChangeRateText.setTextSize(10);
        } else {
            priceChangeText.setTextSize(12);
            priceChangeRateText.setTextSize(12);
        }
        priceChangeText.setText(price_change);

        // Guards the division; with last 10.5 and preClose 10 the rate is (0.5 / 10) * 100 =
        // 5.00%.
        if (snapShot.mPreClosePx == 0) {
            priceChangeRateText.setText("0.00%");
        } else {
            priceChangeRateText.setText(NumberFormatter.formatTwoDecimal((snapShot.mLastPx - snapShot.mPreClosePx) / snapShot.mPreClosePx * 100) + "%");
        }

        adjustTextSize(preCloseText);
        adjustTextSize(moneyText);

        setColorByPreClose(newPriceText, snapShot.mLastPx);
        setColorByPreClose(priceChangeText, snapShot.mLastPx);
        setColorByPreClose(priceChangeRateText, snapShot.mLastPx);
        setColorByPreClose(openPriceText, snapShot.mOpenPx);
        setColorByPreClose(highPriceText, snapShot.mHighPx);
        setColorByPreClose(lowPriceText, snapShot.mLowPx);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Uses the same arguments as the subscribe call in onResume, so each resume/pause pair
        // subscribes once and unsubscribes once.
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 102);
    }

    /**
     * Needs the views to exist because it writes turnoverRatioText. The old code is unsubscribed
     * before stockCode is overwritten, and a fresh SnapShotInfo is drawn before the new code is
     * subscribed.
     */
    public void changeStock(int stockCode) {
        DataClient.getInstance().unsubscribeOne(this.stockCode, 100, 102);
        this.stockCode = stockCode;
        snapShot = new SnapShotInfo();
        turnoverRatioText.setText("--");
        updateSnapShotViews();
        DataClient.getInstance().subscribeOne(stockCode, 100, 102);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeExpandInfo(SnapShotExpandEvent event) {
        // Events for other securities are ignored.
        if (event.mSnapshotCalc.mSecurityID != stockCode) {
            return;
        }

        // The cache is stored before the refreshEnabled check so that re-enabling redraws the
        // latest values.
        snapShotCalc = event.mSnapshotCalc;
        if (!refreshEnabled) {
            return;
        }
        updateTurnover();
        if (pricePopup != null) {
            pricePopup.updateSnapShot(snapShotCalc);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        if (event.mSnapShot.mSecurityID != stockCode) {
            return;
        }
        // Cached first for the same reason as in getTapeExpandInfo.
        snapShot = event.mSnapShot;
        if (!refreshEnabled) {
            return;
        }
        updateSnapShotViews();
        if (pricePopup != null) {
            pricePopup.setAvgPrice(snapShot.mAveragePx);
        }

    }

    @Override
    public void onClick(View view) {
        // Only iv_open opens the popup; clicks from the other views routed here fall through.
        if (view.getId() == R.id.iv_open) {
            showPopup();
        }
    }

    @Subscribe
    public void onEvent(ChartLongClickEvent event) {
        // Fills the views from a chart item instead of the live snapshot; no stockCode filter is
        // applied here.
        BasicNormInfo item = event.info;

        // A zero close falls back to the item's previous close, as the live path does.
        float newPrice = item.mClosePx == 0 ? item.preClosePx : item.mClosePx;
        String new_price = NumberFormatter.formatTwoDecimal(newPrice);
        if (new_price.length() >= 6) {
            newPriceText.setTextSize(17);
            newPriceText.setTypeface(null, Typeface.NORMAL);
        } else {
            newPriceText.setTextSize(24);
            newPriceText.setTypeface(null, Typeface.BOLD);
        }
        newPriceText.setText(new_price);
        String price_change = NumberFormatter.formatTwoDecimal(item.priceChange);
        if (price_change.length() >= 6) {
            priceChangeText.setTextSize(10);
            priceChangeRateText.setTextSize(10);
        } else {
            priceChangeText.setTextSize(12);
            priceChangeRateText.setTextSize(12);
        }
        priceChangeText.setText(price_change);
        // priceChangeRate is multiplied by 100, so 0.015 is formatted as 1.5 before "%".
        priceChangeRateText.setText(NumberFormatter.formatTwoDecimal(item.priceChangeRate * 100) + "%");
        setColorByCompare(newPriceText, item.priceChange, 0);
        setColorByCompare(priceChangeText, item.priceChange, 0);
        setColorByCompare(priceChangeRateText, item.priceChange, 0);

        // Turnover ratio always shows "--" for a chart item.
        String data5 = "--";
        turnoverRatioText.setText(data5);
        moneyText.setText(item.businessBalance == 0 ? "--" : NumberFormatter.formatTwoDecimalUnit(item.businessBalance));

        startDateText.setVisibility(View.VISIBLE);
        // kLineType picks the date format: 300 uses the minute or month-day form depending on
        // useFullDate, 555 always uses month-day, and any other type shows the raw date.
        if (event.kLineType == 300) {
            if (useFullDate) {
                startDateText.setText(DateUtils.normalizeDateMinute(event.info.date));
            } else {
                startDateText.setText(DateUtils.convertToMonthDayTime(event.info.date));
            }
        } else if (event.kLineType == 555) {
            startDateText.setText(DateUtils.convertToMonthDayTime(event.info.date));
        } else {
            startDateText.setText(event.info.date);
        }

        // For 555, and for 300 without full dates, the open, high, low and previous-close views
        // keep their earlier contents.
        if (event.kLineType == 555) {
            return;
        }
        if (event.kLineType == 300 && !useFullDate) {
            return;
        }

        String data0 = item.mOpenPx == 0 ? "--" : NumberFormatter.formatTwoDecimal(item.mOpenPx);
        if (data0.length() >= 6) {
            openPriceText.setTextSize(12);
        } else {
            openPriceText.setTextSize(14);
        }
        openPriceText.setText(data0);

        String data1 = item.mHighPx == 0 ? "--" : NumberFormatter.formatTwoDecimal(item.mHighPx);
        if (data1.length() >= 6) {
            highPriceText.setTextSize(12);
        } else {
            highPriceText.setTextSize(14);
        }
        highPriceText.setText(data1);

        String data2 = item.mLowPx == 0 ? "--" : NumberFormatter.formatTwoDecimal(item.mLowPx);
        if (data2.length() >= 6) {
            lowPriceText.setTextSize(12);
        } else {
            lowPriceText.setTextSize(14);
        }
        lowPriceText.setText(data2);

        // As in live mode, the previous close shows only when the item's volume is nonzero.
        preCloseText.setText(item.volume == 0 ? "--" : NumberFormatter.formatTwoDecimalUnit(item.preClosePx));


        adjustTextSize(preCloseText);
        adjustTextSize(moneyText);

        // These three are colored against the item's previous close, not against zero.
        setColorByCompare(openPriceText, item.mOpenPx, item.preClosePx);
        setColorByCompare(highPriceText, item.mHighPx, item.preClosePx);
        setColorByCompare(lowPriceText, item.mLowPx, item.preClosePx);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Unsubscribing first means the ready event re-registers the current code without adding a
        // second subscription.
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 102);
        DataClient.getInstance().subscribeOne(stockCode, 100, 102);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reads the code stored by newInstance; getArguments must not be null here.
        stockCode = getArguments().getInt("stockCode");
        newPriceText = (TextView) view.findViewById(R.id.tv_new_price);
        priceChangeRateText = (TextView) view.findViewById(R.id.tv_price_change_rate);
        priceChangeText = (TextView) view.findViewById(R.id.tv_price_change);
        openPriceText = (TextView) view.findViewById(R.id.tv_today_open);
        highPriceText = (TextView) view.findViewById(R.id.tv_hightest);
        lowPriceText = (TextView) view.findViewById(R.id.tv_lowest);
        turnoverRatioText = (TextView) view.findViewById(R.id.tv_turnoverRatio);
        preCloseText = (TextView) view.findViewById(R.id.tv_pre_close);
        moneyText = (TextView) view.findViewById(R.id.tv_money);
        startDateText = (TextView) view.findViewById(R.id.tv_start_date);

        view.findViewById(R.id.iv_open).setOnClickListener(this);
        view.findViewById(R.id.ll_first).setOnClickListener(this);
        view.findViewById(R.id.ll_second).setOnClickListener(this);

        // Hidden tap counter: a tap within 2000 ms of the previous one adds to the count, and a
        // longer gap restarts it at 1. Taps at 0, 500, 1000, 1500 and 1900 ms reach 5, which opens
        // the dialog, sends the report and resets the count. uptimeMillis does not change when the
        // wall clock is changed.
        newPriceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = SystemClock.uptimeMillis();

                if (currentTime - lastClickTime < 2000) {
                    clickCount++;

                    if (clickCount >= 5) {
                        new StockLogDialog(mContext).show();
                        // 调用上报接口
                        reportTapeLog();
                        clickCount = 0;
                    }
                } else {
                    clickCount = 1;
                }

                lastClickTime = currentTime;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unsubscribe in onPause; stockCode must already be read by onViewCreated.
        DataClient.getInstance().subscribeOne(stockCode, 100, 102);
    }

    @Subscribe
    public void onEvent(CrossAxisChangeEvent event) {
        // When the cross axis hides, the cached snapshot is redrawn, which also hides the date
        // label and restores the live font sizes.
        refreshEnabled = !event.isShow;
        if (refreshEnabled) {
            updateSnapShotViews();
            updateTurnover();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tape_info;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Affects only long-press events with kLineType 300 that arrive after this call.
     */
    public void setUseFullDate(boolean useMinute) {
        this.useFullDate = useMinute;
    }
}
