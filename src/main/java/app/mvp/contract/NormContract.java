/*
 * Pairs a presenter that loads and receives a security's klines with a view that draws the
 * resulting BaseData series: a chart with a minimum value, a minute series, a line and named time
 * periods.
 */
package app.mvp.contract;

import android.content.Context;

import com.quarator.chartlib.data.BaseData;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.Kline;

import java.util.List;

public interface NormContract {
    interface NormPresenter extends BasePresenter {

        void showKlines(List<Kline> klines, boolean flag);

        List<BasicNormInfo> getNormInfos();

        /** Requests the security's recent minute klines. */
        void loadKlines(int securityId);
    }

    interface NormView extends BasePresenter2<NormPresenter> {

        void showChart(List<BaseData> dates, float minValue);

        void showMinute(List<BaseData> dates);

        void showLine(List<BaseData> dates);

        void showTimePeriods(String[] timePeriodNames);

        Context getContext();
    }
}
