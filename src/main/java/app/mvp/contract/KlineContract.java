package app.mvp.contract;

import android.content.Context;

import com.quarator.chartlib.data.BaseData;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.util.List;
import java.util.Map;

/**
 * The minute and other-period K-line screen and its presenter. The view receives string-keyed
 * maps of series: the main-chart map first, then the vice-chart map.
 */
public interface KlineContract {

    interface KlineView extends BasePresenter2<KlinePresenter> {

        Context getContext();

        void onKLinesLoaded(List<Kline> klines);

        void onLoadFailed();

        void showMainIndicators(Map<String, List<BaseData>> mainMap);

        void showViceIndicators(Map<String, List<BaseData>> viceMap);

        void showIndicators(Map<String, List<BaseData>> mainMap, Map<String, List<BaseData>> viceMap);

        void updateIndicatorData(Map<String, List<BaseData>> mainMap, Map<String, List<BaseData>> viceMap);
    }

    interface KlinePresenter extends BasePresenter {

        /** Sets the security and a minute period (300 to 304) and loads its history. */
        void setStockAndPeriod(int marketId, int period);

        /** Requests the day K-lines and folds them into the period's bars (91 to 94). */
        void loadKLines(int marketId, int period);

        void onKLinesChanged(List<Kline> source);

        void onSnapShotChanged(SnapShotInfo info);

        /** Re-reads the saved adjust type. */
        void onAdjustChanged();

        /** Hands the view the indicator maps built for the current adjust type. */
        void onRefresh();

        List<BasicNormInfo> getNormInfos();
    }
}
