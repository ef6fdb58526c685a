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
 * Offers the same offset, range, refresh and release controls as SnapShotContract. The view,
 * however, receives string-keyed maps of series, with a second weekMap passed alongside each main
 * map.
 */
public interface KlineContract {

    interface KlineView extends BasePresenter2<KlinePresenter> {


        void showKlines(List<Kline> klines);

        void showMa(Map<String, List<BaseData>> dates);

        void showVol(Map<String, List<BaseData>> dates);

        void showKlineMaps(Map<String, List<BaseData>> map, Map<String, List<BaseData>> weekMap);

        void showSnapShotMaps(Map<String, List<BaseData>> map, Map<String, List<BaseData>> weekMap);

        void showProgress();

        Context getContext();
    }

    interface KlinePresenter extends BasePresenter {


        void loadKlines(List<Kline> update);

        List<BasicNormInfo> getNormInfos();

        void loadSnapShot(SnapShotInfo data);

        void release();

        void setOffset(int offset, int lastValue);

        void setRange(int startIndex, int endIndex);

        void refresh();
    }
}
