package app.mvp.contract;

import android.content.Context;

import com.quarator.chartlib.data.BaseData;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.util.List;
import java.util.Map;

/**
 * The day, week and month loaders each take the code as an argument, so the caller passes it on
 * every call. This presenter has no separate code setter.
 */
public interface ChartContract {
    interface ChartView extends BasePresenter2<ChartPresenter> {

        void showMinute(List<BaseData> data);

        void showLine(List<BaseData> data);

        void showBaseInfos(List<BaseInfo> data);

        void showInfos(List<BaseInfo> infos);

        Context getContext();

        void showMap(Map<String, List<BaseData>> map);

        void showLists(List<List<BaseData>> lineLs);
    }

    interface ChartPresenter extends BasePresenter {

        void loadDayKline(String code);

        void loadWeekKline(String code);

        void loadMonthKline(String code);

        /**
         * Unlike KlineContract, this variant also receives the snapshot alongside the klines and
         * the flag.
         */
        void showKlines(List<Kline> klines, boolean flag, SnapShotInfo data);

        void loadMinute(String code);

        List<BasicNormInfo> getNormInfos();
    }
}
